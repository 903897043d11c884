/*
 * Adds pull-to-refresh to a LinearLayout: a header view is inserted as the first child with a
 * negative top margin, so it starts hidden above the content. onInterceptTouchEvent takes over a
 * downward move only when the second child (a ListView or ScrollView) is at its top. onTouchEvent
 * then passes each move's distance to doMovement, which shifts the header's margin and switches
 * the hint and arrow between pull and release states. On release, fling either calls refresh,
 * which notifies the RefreshListener, or hides the header again; computeScroll animates the margin
 * from the Scroller. finishRefresh must be called to leave REFRESHING, a state in which every
 * touch is swallowed.
 */
package com.cj5260.common.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.galtedex.project.footprint.R;

import java.util.Calendar;

/**
 * 下拉刷新布局，支持ListView滚动以及原生ScrollView滚动
 */
public class WaterFallFlowLinearLayout extends LinearLayout {

	/* 状态指示 */
	public static final int READYTOREFRESH = 0;
	public static final int TAP_TO_REFRESH = 1;
	public static final int PULL_TO_REFRESH = 2;
	public static final int RELEASE_TO_REFRESH = 3;
	public static final int REFRESHING = 4;

	/* 上一次坐标，头部视图初始位置 */
	private int intLastY;
	/**
	 * Resting top margin of the header, in pixels. init gives the header a height of its negation
	 * (80), so at this margin the header sits fully above the layout.
	 */
	private int intRefreshViewTop = -80;

	private boolean isDragging = false;// 是否拖动

	/**
	 * Holds one of the state constants above; doMovement, refresh, returnInitState and
	 * finishRefresh move it between them.
	 */
	public int intState;// 当前状态

	private Scroller scroller;// 回滚构件
	private View vRefresh;// 头部视图
	private ProgressBar pbMain;// 刷新进度条
	private ImageView ivIndicator;// 刷新指示器
	private TextView tvHint, tvTime;
	private LinearLayout llTime;
	private Calendar calLastTime;// 最后刷新时间

	private Context context;

	/* 指示器上箭头动画 */
	private RotateAnimation aFlip;

	/* 指示器下箭头动画 */
	private RotateAnimation aRFlip;

	/* 刷新监听器 */
	private RefreshListener refreshListener;

	/**
	 * 
	 * <p>
	 * title：RefreshListener
	 * </p>
	 * <p>
	 * descripiton：刷新监听器
	 * </p>
	 */
	public interface RefreshListener {

		/**
		 * @param view
		 *            传递视图
		 */
		public void onRefresh(WaterFallFlowLinearLayout view);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public WaterFallFlowLinearLayout(Context context) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public WaterFallFlowLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// The Scroller only computes positions over time; computeScroll reads them and applies
		// them to the header margin.
		scroller = new Scroller(context);

		// The elapsed-time text counts from construction until the first finishRefresh resets
		// this.
		calLastTime = Calendar.getInstance();

		// aFlip turns the arrow from 0 to -180 degrees about its centre over 250 ms and aRFlip
		// turns it back; setFillAfter keeps the final angle after each one ends.
		aFlip = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		aFlip.setInterpolator(new LinearInterpolator());
		aFlip.setDuration(250);
		aFlip.setFillAfter(true);
		aRFlip = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		aRFlip.setInterpolator(new LinearInterpolator());
		aRFlip.setDuration(250);
		aRFlip.setFillAfter(true);

		// The header is inflated without a parent, so its size and margin come only from lp below.
		// It is added in the constructor, before any XML children, so it is always child 0.
		vRefresh = LayoutInflater.from(context).inflate(
				R.layout.com_cj5260_common_control_vw_waterfallflowscrollview_refresh, null);
		ivIndicator = (ImageView) vRefresh
				.findViewById(R.id.ivIndicatorForWaterFallFlowScrollViewRefreshView);
		pbMain = (ProgressBar) vRefresh
				.findViewById(R.id.pbMainForWaterFallFlowScrollViewRefreshView);
		tvHint = (TextView) vRefresh
				.findViewById(R.id.tvHintForWaterFallFlowScrollViewRefreshView);
		llTime = (LinearLayout) vRefresh
				.findViewById(R.id.llTimeForWaterFallFlowScrollViewRefreshView);
		tvTime = (TextView) vRefresh
				.findViewById(R.id.tvTimeForWaterFallFlowScrollViewRefreshView);

		// -1 is MATCH_PARENT for the width; the height is 80 and the top margin is -80, which
		// hides the header exactly.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1,
				-intRefreshViewTop);
		lp.topMargin = intRefreshViewTop;
		lp.gravity = Gravity.CENTER;
		addView(vRefresh, lp);

		// Starting in TAP_TO_REFRESH lets the first doMovement at a margin of 0 or less switch to
		// PULL_TO_REFRESH without playing aRFlip, because the arrow is already unturned.
		intState = TAP_TO_REFRESH;
	}

	/**
	 * Shows only the largest non-zero unit: 90 minutes gives intDay 0 and intHour 1, so the text
	 * is "1小时". Under one minute no branch matches and tvTime keeps its previous text.
	 */
	private void setLastRefreshTimeText() {
		this.llTime.setVisibility(View.VISIBLE);
		Calendar NowTime = Calendar.getInstance();
		long lngInterval = NowTime.getTimeInMillis()
				- calLastTime.getTimeInMillis();// 总毫秒数
		int intDay = new Long(lngInterval / (24 * 60 * 60 * 1000)).intValue();
		int intHour = new Long(lngInterval / (60 * 60 * 1000)).intValue();
		int intMinute = new Long(lngInterval / (60 * 1000)).intValue();

		if (intDay != 0) {
			this.tvTime.setText(intDay + "天");
		} else if (intHour != 0) {
			this.tvTime.setText(intHour + "小时");
		} else if (intMinute != 0) {
			this.tvTime.setText(intMinute + "分钟");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Raw screen Y is used here and in onInterceptTouchEvent, so an intLastY stored by either
		// method stays comparable in the other.
		int y = (int) event.getRawY();
		// While refreshing, every event is consumed and only intLastY is tracked, so a drag cannot
		// move the header.
		if (intState == REFRESHING) {
			intLastY = y;
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			intLastY = y;
			break;

		case MotionEvent.ACTION_UP:
			fling();
			break;

		case MotionEvent.ACTION_CANCEL:
			returnInitState();
			break;

		case MotionEvent.ACTION_MOVE:
			int intRow = y - intLastY;// 移动距离
			// While isDragging is false, this test passes on every move, whatever intRow is.
			if ((intRow < 6 && intRow > -1) || !isDragging) {
				setLastRefreshTimeText();
				// 纵向移动
				doMovement(intRow);
			}
			// Stored after the move, so each intRow is the distance since the previous event, not
			// since the press.
			intLastY = y;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * 刷新或返回初始位置
	 */
	private void fling() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
				.getLayoutParams();
		// The threshold is 0: a margin of 5 starts a refresh, while a margin of 0 (header just
		// fully shown) hides it again.
		if (lp.topMargin > 0) {// 如果超过头部视图
			refresh();// 刷新
		} else {
			returnInitState();// 返回初始位置
		}
	}

	/**
	 * 返回初始位置
	 */
	private void returnInitState() {
		intState = TAP_TO_REFRESH;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
				.getLayoutParams();
		int intTop = lp.topMargin;

		// The scroll ends at intRefreshViewTop (-80), so the header ends hidden also after a
		// cancel with the header pulled past 0.
		scroller.startScroll(0, intTop, 0, intRefreshViewTop - intTop);
		invalidate();
	}

	/**
	 * 刷新
	 */
	private void refresh() {
		// The state stays READYTOREFRESH while onRefresh runs and becomes REFRESHING only after
		// the listener returns.
		intState = READYTOREFRESH;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
				.getLayoutParams();
		int intTop = lp.topMargin;
		llTime.setVisibility(View.GONE);
		ivIndicator.setVisibility(View.GONE);
		ivIndicator.clearAnimation();
		pbMain.setVisibility(View.VISIBLE);
		tvTime.setVisibility(View.GONE);
		tvHint.setVisibility(View.GONE);
		// Scrolls from the current margin to 0, so the header stays exactly in view for the whole
		// refresh.
		scroller.startScroll(0, intTop, 0, 0 - intTop);
		invalidate();

		if (refreshListener != null) {
			refreshListener.onRefresh(this);
		}
		intState = REFRESHING;
	}

	@Override
	public void computeScroll() {
		// Runs on each draw. The margin is clamped to -80 or above, and invalidate asks for
		// another frame until computeScrollOffset reports that the scroll is finished.
		if (scroller.computeScrollOffset()) {
			int intY = scroller.getCurrY();
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
					.getLayoutParams();
			lp.topMargin = Math.max(intY, intRefreshViewTop);
			vRefresh.setLayoutParams(lp);
			vRefresh.invalidate();
			invalidate();
		}
	}

	/**
	 * 纵向移动
	 * 
	 * @param intRow
	 *            移动距离
	 */
	private void doMovement(int intRow) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
				.getLayoutParams();
		if (intRow > 0) {// 手指向下移动
			// A downward drag is damped to 30%. A 20 px finger move adds 6 px of margin; the step
			// truncates to int but is at least 1 px.
			lp.topMargin += Math.max(1, (int) (intRow * 0.3F));

			vRefresh.setLayoutParams(lp);
			vRefresh.invalidate();
			invalidate();
		} else {// 手指向上移动
			// An upward move applies 90% of the distance and is dropped entirely if it would pass
			// -80. From -75 with intRow -10, the result is -84, so the margin stays -75. The cast
			// truncates: 10 with intRow -3 gives 7.3, stored as 7. An intRow of 0 also lands here
			// and leaves the margin unchanged.
			int intMargin = (int) (lp.topMargin + intRow * 0.9F);
			if (intMargin >= intRefreshViewTop) {
				lp.topMargin = intMargin;

				vRefresh.setLayoutParams(lp);
				vRefresh.invalidate();
				invalidate();
			}
		}

		// On every move the arrow is shown and the progress bar hidden, undoing what refresh set.
		tvTime.setVisibility(View.VISIBLE);
		tvHint.setVisibility(View.VISIBLE);
		ivIndicator.setVisibility(View.VISIBLE);
		pbMain.setVisibility(View.GONE);

		// The state check lets each flip animation start once per crossing of margin 0, not on
		// every move on the same side.
		if (lp.topMargin > 0 && intState != RELEASE_TO_REFRESH) {
			tvHint.setText("松开可刷新");
			ivIndicator.clearAnimation();
			ivIndicator.startAnimation(aFlip);
			intState = RELEASE_TO_REFRESH;
		} else if (lp.topMargin <= 0 && intState != PULL_TO_REFRESH) {
			if (intState != TAP_TO_REFRESH) {
				tvHint.setText("下拉可刷新");
				ivIndicator.clearAnimation();
				ivIndicator.startAnimation(aRFlip);
			}
			intState = PULL_TO_REFRESH;
		}
	}

	/**
	 * 是否允许拉动，加载（未实现，调用无效果）
	 * 
	 * @param b
	 */
	public void setRefreshEnabled(boolean b) {
	}

	/**
	 * 监听器
	 * 
	 * @param listener
	 */
	public void setRefreshListener(RefreshListener listener) {
		// Only one listener is kept; a later call replaces it, and null stops notifications.
		refreshListener = listener;
	}

	/**
	 * 刷新完成
	 */
	public void finishRefresh() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vRefresh
				.getLayoutParams();
		int intTop = lp.topMargin;
		ivIndicator.setVisibility(View.GONE);
		tvTime.setVisibility(View.VISIBLE);
		// Scrolls the header back to -80 from wherever it is, then resets the state so touches are
		// handled again.
		scroller.startScroll(0, intTop, 0, intRefreshViewTop - intTop);
		invalidate();
		tvHint.setText("下拉可刷新");
		intState = TAP_TO_REFRESH;

		// Only a finished refresh resets the time, so the hint measures time since the last
		// completed refresh.
		calLastTime = Calendar.getInstance();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int intaction = e.getAction();
		int intY = (int) e.getRawY();
		switch (intaction) {
		case MotionEvent.ACTION_DOWN:
			// Stores the press position here because a later move may be intercepted and handed to
			// onTouchEvent, which computes its first distance from intLastY.
			intLastY = intY;
			break;
		case MotionEvent.ACTION_MOVE: // 垂直移动，忽略水平移动
			int intRow = intY - intLastY;// 纵向移动距离
			intLastY = intY;
			// Takes the gesture only for a downward step of more than 6 px between two events,
			// outside a refresh, with the content at its top. After true is returned, the
			// following events go to onTouchEvent instead of the child.
			if (intRow > 6 && intState != REFRESHING && canScroll()) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * 判断是否可以下拉
	 * 
	 * @return
	 */
	private boolean canScroll() {
		// Child 0 is the header, so child 1 is the content; any other child type, or no content,
		// blocks pulling.
		if (getChildCount() > 1) {
			View childView = getChildAt(1);
			if (childView instanceof ListView) {// 如果是ListView
				View vFirst = ((ListView) childView).getChildAt(0);
				if (vFirst == null) {// 列表为空，视为位于顶部
					return true;
				}
				int intTop = vFirst.getTop();// 第一个子视图的顶部位置
				int intPadding = ((ListView) childView).getListPaddingTop();// 内间隔高度
				// A list counts as at the top when its first row is position 0 and lies within 3
				// px of the top padding: with padding 0 and a row top of -2, abs(-2) is 2, which
				// is under 3.
				return (Math.abs(intTop - intPadding) < 3 && ((ListView) childView)
						.getFirstVisiblePosition() == 0);// 列表位于顶部时可下拉

			} else if (childView instanceof ScrollView) {
				return ((ScrollView) childView).getScrollY() == 0;
			}
		}
		return false;
	}
}
