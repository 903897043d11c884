package com.cj5260.common.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 瀑布流滚动视图. When a touch gesture (with its fling) comes to rest, the listener is told
 * whether the view stands at the bottom, at the top, or in between; every scroll change is passed
 * on as onAutoScroll.
 */
public class WaterFallFlowScrollView extends ScrollView {

	/**
	 * 滚动监听器
	 */
	public interface OnScrollListener {
		public void onTop();

		public void onScroll();

		public void onBottom();

		public void onAutoScroll(int l, int t, int oldl, int oldt);
	}

	/* 停止判断的间隔（毫秒） */
	private static final int INTERVAL = 50;

	private View vContent = null;// 内容视图
	private OnScrollListener onScrollListener = null;
	private int intLastY = -1;// 上一次检查时的位置

	/* 滚动停止后通知监听器 */
	private Runnable rCheck = new Runnable() {
		public void run() {
			if (intLastY != getScrollY()) {
				intLastY = getScrollY();
				postDelayed(this, INTERVAL);
				return;
			}
			if (onScrollListener == null || getView() == null) {
				return;
			}
			if (vContent.getMeasuredHeight() <= getScrollY() + getHeight()) {
				onScrollListener.onBottom();
			} else if (getScrollY() == 0) {
				onScrollListener.onTop();
			} else {
				onScrollListener.onScroll();
			}
		}
	};

	public WaterFallFlowScrollView(Context context) {
		super(context);
	}

	public WaterFallFlowScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 取得内容视图
	 */
	public View getView() {
		this.vContent = getChildAt(0);
		return this.vContent;
	}

	/**
	 * 设置滚动监听器
	 */
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean blResult = super.onTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			removeCallbacks(this.rCheck);
			this.intLastY = getScrollY();
			postDelayed(this.rCheck, INTERVAL);
		}
		return blResult;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (this.onScrollListener != null) {
			this.onScrollListener.onAutoScroll(l, t, oldl, oldt);
		}
	}
}
