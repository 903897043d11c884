/*
 * Runs TimeSpanListActivity's timeline through one long scenario. It seeds one task with three
 * periods: a recent one carrying one record of each kind, one about 30 hours back and one three
 * days back. It then drives the screen by scrolling, pulling and the date picker. After each
 * action it polls the list until the expected hour labels or period appear, then compares the
 * period ids top down. Hour labels and period blocks share one RelativeLayout: hours() picks out
 * children that hold the hour label view, and periods() picks out children tagged with a period
 * row.
 */
package com.galtedex.project.footprint.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.view.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.model.table.FPSCustomerPeriodExtend;

/** The full timeline: the last 24 hours, the day before at the bottom, a reload from now by pull or at the top, a jump to a day. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
	@Test
	public void theTimelinePagesReloadsAndJumps() throws Exception {
		RecordFixture.init();
		long hour = RecordFixture.HOUR, minute = RecordFixture.MINUTE;
		// The task started 40 hours ago, so its start lies before both the first and the second
		// 24-hour page.
		String taskID = RecordFixture.task("1", "", RecordFixture.ago(40 * hour), RecordFixture.OPEN, 0, "1");
		// This period ends an hour ago, inside the first page. Its four records fall between 130
		// and 100 minutes ago, and the array is ordered as RecordFixture.opened clicks the icons:
		// twitter, photo, voice, position.
		String recent = RecordFixture.period(taskID, RecordFixture.ago(3 * hour), RecordFixture.ago(hour));
		String[] records = {"twitterid=" + RecordFixture.twitter(recent, RecordFixture.ago(130 * minute), "开会"),
				"photoid=" + RecordFixture.photo(recent, RecordFixture.ago(120 * minute), "local/p", ""),
				"voiceid=" + RecordFixture.voice(recent, RecordFixture.ago(110 * minute), "local/v"),
				"positionid=" + RecordFixture.position(recent, RecordFixture.ago(100 * minute), "31.2", "121.4")};
		// From 30 to 29 hours ago, outside the first page and inside the second.
		String dayBefore = RecordFixture.period(taskID, RecordFixture.ago(30 * hour), RecordFixture.ago(29 * hour));
		// This day is more than 48 hours back, so neither paging step reaches it and only the date
		// picker can show it.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -3);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		String thatDay = RecordFixture.period(taskID, date + " 10:00:00", date + " 11:00:00");

		TimeSpanListActivity screen = Robolectric.buildActivity(TimeSpanListActivity.class).setup().get();
		RelativeLayout list = screen.findViewById(R.id.rlTimeSpanListForCustomerTimeSpanListAC);
		// 24 hour labels mark a loaded first page; the count is polled because loading does not
		// finish within setup.
		AppFixture.await(() -> hours(list).size() == 24);
		assertEquals(List.of(recent), periods(list));
		ViewGroup block = (ViewGroup) list.getChildAt(0);
		// opened clicks the block's last four views and returns key=id pairs, which must match the
		// seeded records in order.
		assertArrayEquals(records, RecordFixture.opened(screen, block));
		// The info icon opens TaskActivity with the block's period id under periodid.
		block.findViewById(R.id.ivInfoForCustomerTimeSpanListPeriodView).performClick();
		Intent task = shadowOf(screen).getNextStartedActivity();
		assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
		assertEquals(recent, task.getStringExtra("periodid"));

		// At the bottom the day before is added.
		ScrollView scroll = screen.findViewById(R.id.wffsvTimeSpanListForCustomerTimeSpanListAC);
		// ScrollView clamps 100000 to its maximum scroll, so this releases at the bottom. The day
		// before is then appended, and the hour labels double to 48.
		release(scroll, 100000);
		AppFixture.await(() -> hours(list).size() == 48);
		assertEquals(List.of(recent, dayBefore), periods(list));

		// Pulling the list down reloads the last 24 hours.
		View pull = screen.findViewById(R.id.wffllTimeSpanListForCustomerTimeSpanListAC);
		// The list must be at the top for the pull to count. The finger then moves 310 px down in
		// two steps, 10 and then 300, before lifting.
		scroll.scrollTo(0, 0);
		touch(pull, MotionEvent.ACTION_DOWN, 100);
		touch(pull, MotionEvent.ACTION_MOVE, 110);
		touch(pull, MotionEvent.ACTION_MOVE, 410);
		touch(pull, MotionEvent.ACTION_UP, 410);
		// Back to 24 labels, so the reload replaced both pages rather than adding to them.
		AppFixture.await(() -> hours(list).size() == 24);
		assertEquals(List.of(recent), periods(list));

		// The date picker jumps to a day; its hours are placed from that day's end, below none of today's records.
		screen.findViewById(R.id.tvSearchForCustomerTimeSpanListAC).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Calendar months are zero-based, as DatePickerDialog takes them, so the fields pass
		// straight through.
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppFixture.await(() -> periods(list).contains(thatDay));
		assertEquals(List.of(thatDay), periods(list));
		// One page is twice the screen height and covers 24 hours, so an hour is pageHeight / 24
		// px. That day's 23时 label sits one hour below the top, so the page starts at the end of
		// the picked day.
		int pageHeight = screen.getResources().getDisplayMetrics().heightPixels * 2;
		assertEquals(pageHeight / 24, hours(list).get(date + " 23时").topMargin);

		// At the top the list reloads from now.
		release(scroll, 0);
		// Releasing at y 0 reloads from now, not from the picked day.
		AppFixture.await(() -> periods(list).contains(recent));
		assertEquals(List.of(recent), periods(list));
	}

	/** The hour labels by their text, with their placement. */
	private static Map<String, RelativeLayout.LayoutParams> hours(ViewGroup list) {
		// Keyed by label text, the date followed by the hour; children that lack the label view
		// give null and are skipped.
		Map<String, RelativeLayout.LayoutParams> hours = new HashMap<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView label = list.getChildAt(i).findViewById(R.id.tvDateTimeForCustomerTimeSpanListHourSpotView);
			if (label != null) {
				hours.put(label.getText().toString(), (RelativeLayout.LayoutParams) list.getChildAt(i).getLayoutParams());
			}
		}
		return hours;
	}

	/** The ids of the period blocks, top down. */
	private static List<String> periods(ViewGroup list) {
		// Ids come in child order, which the assertions treat as top down.
		List<String> periods = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i).getTag() instanceof FPSCustomerPeriodExtend) {
				periods.add(((FPSCustomerPeriodExtend) list.getChildAt(i).getTag())._FP_ID);
			}
		}
		return periods;
	}

	/** Lifts the finger with the list scrolled to y; once the scroll rests the list tells its listener where it stands. */
	private static void release(ScrollView scroll, int y) {
		// The 100 ms of main-looper time lets the delayed check for a resting scroll run before
		// the test goes on.
		scroll.scrollTo(0, y);
		touch(scroll, MotionEvent.ACTION_UP, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static void touch(View view, int action, int y) {
		// Down time and event time are both now, x is fixed at 10 and meta state is 0; only the
		// action and y vary.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
	}
}
