/*
 * Drives WaterFallFlowLinearLayout under Robolectric with synthetic touches and checks its refresh
 * state, header hint and header top margin. touch sends one MotionEvent at x 50 to the layout;
 * draw advances the main looper by a second and then draws the decor view, so the layout's scroll
 * steps have run before a margin is read.
 */
package com.cj5260.common.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.project.footprint.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WaterFallFlowLinearLayout over a WaterFallFlowScrollView: pull, release, refresh, finish. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
	@Test
	public void pullingPastTheHeaderRefreshesAndFinishHidesIt() {
		// A set-up activity gives the layout a window; this test uses the attribute-set
		// constructor, the second test the plain one.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WaterFallFlowLinearLayout layout = new WaterFallFlowLinearLayout(activity, Robolectric.buildAttributeSet().build());
		layout.setOrientation(LinearLayout.VERTICAL);
		WaterFallFlowScrollView scroll = new WaterFallFlowScrollView(activity);
		scroll.addView(new TextView(activity));
		layout.addView(scroll, new LinearLayout.LayoutParams(-1, 400));
		activity.setContentView(layout);
		final WaterFallFlowLinearLayout[] refreshed = new WaterFallFlowLinearLayout[1];
		layout.setRefreshListener(new WaterFallFlowLinearLayout.RefreshListener() {
			public void onRefresh(WaterFallFlowLinearLayout view) {
				refreshed[0] = view;
			}
		});
		// Idling lets queued layout work finish; the header is then expected as the layout's first
		// child, ahead of the scroll view.
		shadowOf(Looper.getMainLooper()).idle();
		View header = layout.getChildAt(0);
		TextView hint = (TextView) header.findViewById(R.id.tvHintForWaterFallFlowScrollViewRefreshView);

		// A 10 px move and then 400 px more pull the header far past its height, which must switch
		// the hint to release-to-refresh.
		touch(layout, MotionEvent.ACTION_DOWN, 100);
		touch(layout, MotionEvent.ACTION_MOVE, 110);
		touch(layout, MotionEvent.ACTION_MOVE, 510);
		assertEquals("松开可刷新", hint.getText().toString());
		assertEquals(WaterFallFlowLinearLayout.RELEASE_TO_REFRESH, layout.intState);
		// Releasing in that state must call onRefresh once with the layout itself and enter
		// REFRESHING.
		touch(layout, MotionEvent.ACTION_UP, 510);
		assertSame(layout, refreshed[0]);
		assertEquals(WaterFallFlowLinearLayout.REFRESHING, layout.intState);
		draw(activity);
		// After a frame the header is fully shown at margin 0; finishRefresh then scrolls it back
		// to -80, its hidden margin here.
		assertEquals(0, ((LinearLayout.LayoutParams) header.getLayoutParams()).topMargin);

		layout.finishRefresh();
		draw(activity);
		assertEquals(-80, ((LinearLayout.LayoutParams) header.getLayoutParams()).topMargin);
	}

	@Test
	public void cancelledPullHidesTheHeaderWithoutRefreshing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WaterFallFlowLinearLayout layout = new WaterFallFlowLinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		activity.setContentView(layout);
		final int[] refreshes = new int[1];
		layout.setRefreshListener(new WaterFallFlowLinearLayout.RefreshListener() {
			public void onRefresh(WaterFallFlowLinearLayout view) {
				refreshes[0]++;
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		View header = layout.getChildAt(0);
		// slow steps of 2 px still move the header, 1 px each
		touch(layout, MotionEvent.ACTION_DOWN, 100);
		for (int y = 102; y <= 120; y += 2)
			touch(layout, MotionEvent.ACTION_MOVE, y);
		// Ten steps from -80 give -80 + 10 = -70.
		assertEquals(-70, ((LinearLayout.LayoutParams) header.getLayoutParams()).topMargin);
		touch(layout, MotionEvent.ACTION_MOVE, 520);
		// CANCEL after a pull past the threshold must not refresh, and after a frame the header is
		// back at -80.
		touch(layout, MotionEvent.ACTION_CANCEL, 520);
		draw(activity);
		assertEquals(0, refreshes[0]);
		assertEquals(-80, ((LinearLayout.LayoutParams) header.getLayoutParams()).topMargin);

		// a second pull, on the header shown while refreshing, starts no second refresh
		for (int pull = 0; pull < 2; pull++) {
			// Each pass pulls 400 px more from y 20; the first starts a refresh, the second lands
			// while REFRESHING, so the count stays 1.
			touch(layout, MotionEvent.ACTION_DOWN, 10);
			touch(layout, MotionEvent.ACTION_MOVE, 20);
			touch(layout, MotionEvent.ACTION_MOVE, 420);
			touch(layout, MotionEvent.ACTION_UP, 420);
			draw(activity);
		}
		assertEquals(1, refreshes[0]);
		assertEquals(WaterFallFlowLinearLayout.REFRESHING, layout.intState);
	}

	/** A frame a second on: drawing runs each view's computeScroll. */
	private static void draw(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View decor = activity.getWindow().getDecorView();
		// Drawing into a bitmap of the decor's size gives a full draw pass without a display.
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	private static void touch(View view, int action, float y) {
		// Down time 0 and meta state 0; only action and y vary, x stays at 50.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
