/*
 * Checks the task detail screen, which is opened either by a period id or by a task id. For an
 * open task the screen shows the category, a title fallback, the start time, an open end and a
 * running total. It builds its period list in pages of ten, and each period block holds icons that
 * open that period's records. Releasing the list loads the next page. For paused and ended tasks
 * the total shown is only the stored one, formatted in hours, minutes and seconds.
 */
package com.galtedex.project.footprint.customer.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task detail: its header, its total, its periods ten at a time with their records, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {
	@Test
	public void theOpenTaskShowsItsPeriodsTenAtATime() throws Exception {
		RecordFixture.init();
		String start = RecordFixture.ago(30 * RecordFixture.HOUR);
		// 600 s of earlier periods; the open period started 10 minutes ago.
		String taskID = RecordFixture.task("2", "", start, RecordFixture.OPEN, 600, "1");
		// Eleven closed periods of one hour each, starting 25, 23 … 5 hours ago; with the open
		// period that makes twelve, so a first page of ten leaves two for the next.
		for (int hour = 25; hour > 3; hour -= 2) {
			RecordFixture.period(taskID, RecordFixture.ago(hour * RecordFixture.HOUR), RecordFixture.ago((hour - 1) * RecordFixture.HOUR));
		}
		// The open period is the newest, so it is the first block, and all four records are
		// attached to it.
		String open = RecordFixture.period(taskID, RecordFixture.ago(10 * RecordFixture.MINUTE), RecordFixture.OPEN);
		String noted = RecordFixture.ago(5 * RecordFixture.MINUTE);
		String twitterID = RecordFixture.twitter(open, noted, "读书");
		String photoID = RecordFixture.photo(open, noted, "local/p", "");
		String voiceID = RecordFixture.voice(open, noted, "local/v");
		String positionID = RecordFixture.position(open, noted, "31.2", "121.4");

		TaskActivity screen = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("periodid", open)).setup().get();
		assertEquals("学习", text(screen, R.id.tvTaskCategoryForCustomerViewTaskAC));
		// The task was stored with an empty title, so the screen shows its fallback.
		assertEquals("无标题", text(screen, R.id.tvTaskTitleForCustomerViewTaskAC));
		assertEquals(start, text(screen, R.id.tvTaskStartTimeForCustomerViewTaskAC));
		assertEquals("未结束", text(screen, R.id.tvTaskEndTimeForCustomerViewTaskAC));
		String total = text(screen, R.id.tvTaskTimeForCustomerViewTaskAC);
		// 600 stored seconds plus ten minutes of the open period make twenty minutes; the eleven
		// closed hours are not added in. Only the prefix is checked because the seconds keep
		// counting.
		assertTrue(total, total.startsWith("共用20分钟"));

		LinearLayout list = screen.findViewById(R.id.llPeroidListForCustomerViewTaskAC);
		// The periods arrive asynchronously, so the test waits until the first page of ten is in
		// place.
		AppFixture.await(() -> periods(list) == 10);
		// The newest block holds the open period's four record icons, each opening its detail screen.
		assertArrayEquals(new String[] {"twitterid=" + twitterID, "photoid=" + photoID, "voiceid=" + voiceID, "positionid=" + positionID},
				RecordFixture.opened(screen, (ViewGroup) list.getChildAt(0)));

		// Releasing the list twice at the same place loads the next page: the two oldest periods.
		ScrollView scroll = screen.findViewById(R.id.svPeroidListForCustomerViewTaskAC);
		// The scroll only holds once the list is tall enough, so it is retried until scrollY reads
		// 40.
		AppFixture.await(() -> {
			scroll.scrollTo(0, 40);
			return scroll.getScrollY() == 40;
		});
		release(scroll);
		release(scroll);
		AppFixture.await(() -> periods(list) > 10);
		// Exactly twelve: the two oldest periods were added, and the first page was not repeated.
		assertEquals(12, periods(list));

		screen.findViewById(R.id.tvShareForCustomerViewTaskAC).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The start time, a dash and the end label, then the category and title after a fixed
		// word.
		assertEquals(start + "—未结束 我在学习 无标题", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Only a running period adds to the stored total: a paused task shows that total, an ended one its end too. */
	@Test
	public void aPausedOrEndedTaskShowsItsStoredTotal() throws Exception {
		RecordFixture.init();
		// A stored total of 600 seconds with no open period; its only period is already closed.
		String paused = RecordFixture.task("2", "背单词", RecordFixture.ago(3 * RecordFixture.HOUR), RecordFixture.OPEN, 600, "2");
		RecordFixture.period(paused, RecordFixture.ago(3 * RecordFixture.HOUR), RecordFixture.ago(2 * RecordFixture.HOUR));
		TaskActivity screen = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("taskid", paused)).setup().get();
		assertEquals("背单词", text(screen, R.id.tvTaskTitleForCustomerViewTaskAC));
		// 600 seconds show as ten minutes and zero seconds, and nothing is added because no period
		// is running.
		assertEquals("共用10分钟0秒钟", text(screen, R.id.tvTaskTimeForCustomerViewTaskAC));

		String end = RecordFixture.ago(RecordFixture.HOUR);
		// 3661 seconds is 1 hour, 1 minute and 1 second, as the assertion below shows.
		String ended = RecordFixture.task("2", "", RecordFixture.ago(3 * RecordFixture.HOUR), end, 3661, "0");
		screen = Robolectric.buildActivity(TaskActivity.class, new Intent().putExtra("taskid", ended)).setup().get();
		assertEquals(end, text(screen, R.id.tvTaskEndTimeForCustomerViewTaskAC));
		assertEquals("共用1小时1分钟1秒钟", text(screen, R.id.tvTaskTimeForCustomerViewTaskAC));
	}

	private static String text(TaskActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The period blocks of the list (the blank gaps between them are LinearLayouts). */
	private static int periods(ViewGroup list) {
		int count = 0;
		for (int i = 0; i < list.getChildCount(); i++) {
			count += list.getChildAt(i) instanceof RelativeLayout ? 1 : 0;
		}
		return count;
	}

	private static void release(View view) {
		long now = SystemClock.uptimeMillis();
		// A lone up event at (10, 10) with no down before it; the list reacts to the release
		// itself.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
	}
}
