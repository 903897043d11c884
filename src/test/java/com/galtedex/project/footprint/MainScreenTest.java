/*
 * Tests the main screen of an existing customer, id 1001, with the first-use tip already seen.
 * Each test seeds task and period rows through RecordFixture, opens the screen, and then clicks,
 * long-presses, types or sends touch events. It checks the stored rows through the table DALs and
 * the views by id. The time strip's enabled flag works as the sign that a load is done: opening
 * the screen and every reload wait for it. Both timers of the activity are cancelled after each
 * test.
 */
package com.galtedex.project.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtedex.project.footprint.customer.RecordFixture;
import com.galtedex.project.footprint.customer.TimeSpanListActivity;
import com.galtedex.project.footprint.customer.spot.PhotoActivity;
import com.galtedex.project.footprint.customer.spot.PositionActivity;
import com.galtedex.project.footprint.customer.spot.TwitterActivity;
import com.galtedex.project.footprint.customer.spot.VoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.business.client.CBaseData;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;

/**
 * The main screen's jobs. The stored config says the initial sync is done, so the DataSynchronizer that
 * the screen runs on open shows no dialog; its calls find no back end and change nothing here.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Holds the screen last opened by open; stopTimers cancels only this one.
	 */
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		AppFixture.init();
		Customer.strCustomerID = "1001";
		// With the initial sync marked done, opening the screen needs no dialog to finish, as the
		// class comment notes.
		AppFixture.setConfig(CBaseData.strCConfigTypeForInitSyn, "1");
		AppFixture.setConfig(CBaseData.strCConfigTypeForUsed, "1");
	}

	@After
	public void stopTimers() {
		if (activity != null) {
			// Both timers are cancelled so they stop firing into a screen the next test no longer
			// uses.
			activity.timerForTask.cancel();
			activity.tExit.cancel();
		}
	}

	/**
	 * A non-null command goes in as the "command" extra, the way the widget tests start the
	 * screen; null opens the screen plainly.
	 */
	private MainActivity open(String command) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		if (command != null) {
			intent.putExtra("command", command);
		}
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// The strip is checked only once it is enabled again, which is the point where its first
		// load has finished.
		AppFixture.await(() -> strip().isEnabled());
		return activity;
	}

	private TextView text(int id) {
		return (TextView) activity.findViewById(id);
	}

	private ScrollView strip() {
		return (ScrollView) activity.findViewById(R.id.svTimeSpanListForMainAC);
	}

	private ViewGroup blocks() {
		return (ViewGroup) activity.findViewById(R.id.llTimeSpanListForMainAC);
	}

	private Intent nextStarted() {
		// Unlike peek, get removes the intent it returns, so each call sees the next launch, and
		// null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A task of the seeded category with that server id, in that state; returns its local id. */
	private static String task(String categoryServerID, String state, long timeSpan, String title) throws Exception {
		// The task starts 30 hours ago and has an open end time; its stored span, in seconds, and
		// its state come from the caller.
		return RecordFixture.task(categoryServerID, title, RecordFixture.ago(30 * RecordFixture.HOUR), RecordFixture.OPEN, timeSpan, state);
	}

	private static String running(String categoryServerID, long timeSpan, long periodSecondsAgo) throws Exception {
		// State "1" marks the task as running; its single period starts periodSecondsAgo seconds
		// back and has no end, so the screen adds that time to the stored span.
		String task = task(categoryServerID, "1", timeSpan, "");
		RecordFixture.period(task, RecordFixture.ago(periodSecondsAgo * 1000), RecordFixture.OPEN);
		return task;
	}

	/** The periods of a task, newest first. */
	private static ArrayList<FPSCustomerPeriodExtend> periods(String taskID) throws Exception {
		// Period rows refer to their task as "C" followed by the task's local id; sorting by FP_ID
		// DESC puts the newest period at index 0.
		return FPSCustomerPeriodExtendDAL.getByWhere(false, "FP_CustomerTaskID = ?", new String[] {"C" + taskID}, "", "", "FP_ID DESC", 0, -1);
	}

	@Test
	public void firstUseTipShowsUntilTappedAndTheTapStoresUsed() throws Exception {
		// "0" here undoes the "1" stored in setUp, so the tip shows.
		AppFixture.setConfig(CBaseData.strCConfigTypeForUsed, "0");
		open(null);
		View tip = activity.findViewById(R.id.rlTipForMainAC);
		assertEquals(View.VISIBLE, tip.getVisibility());

		tip.performClick();
		assertEquals(View.GONE, tip.getVisibility());
		// The tap also writes "1" back to the config, so the tip stays hidden on later opens.
		assertEquals("1", AppFixture.config(CBaseData.strCConfigTypeForUsed));
	}

	@Test
	public void pickingACategoryStartsATaskWithItsFirstPeriod() throws Exception {
		open(null);
		text(R.id.tvTaskForMainAC).performClick();
		ViewGroup row1 = (ViewGroup) activity.findViewById(R.id.llTaskCategory1ForMainAC);
		ViewGroup row2 = (ViewGroup) activity.findViewById(R.id.llTaskCategory2ForMainAC);
		assertEquals(View.VISIBLE, row1.getVisibility());
		// The picker spreads the 8 seeded categories over its two rows.
		assertEquals(8, row1.getChildCount() + row2.getChildCount());
		TextView study = (TextView) row2.getChildAt(0);
		assertEquals("学习", study.getText().toString());

		study.performClick();
		// Tasks are looked up by customer id; exactly one row must come from the single tap.
		ArrayList<FPSCustomerTaskExtend> tasks = FPSCustomerTaskExtendDAL.getByWhere(false, "FP_CustomerID = ?", new String[] {"1001"}, "", "", "", 0, -1);
		assertEquals(1, tasks.size());
		FPSCustomerTaskExtend task = tasks.get(0);
		assertEquals("1", task._FP_State);
		// The stored category id must be exactly "|100001||2|".
		assertEquals("|100001||2|", task._FP_CategoryID);
		ArrayList<FPSCustomerPeriodExtend> periods = periods(task._FP_ID);
		assertEquals(1, periods.size());
		assertEquals(RecordFixture.OPEN, periods.get(0)._FP_EndTime);

		assertEquals(View.GONE, row1.getVisibility());
		// Once a task runs, the picker closes and the main button reads "结束".
		assertEquals("结束", text(R.id.tvTaskForMainAC).getText().toString());
		TextView category = text(R.id.tvNowTaskCategoryForMainAC);
		assertEquals("我正在学习", category.getText().toString());
		// 0xFF007EFF is the opaque text color that the running category's label must carry.
		assertEquals(0xFF007EFF, category.getCurrentTextColor());
		assertEquals(View.VISIBLE, text(R.id.tvTaskTimeForMainAC).getVisibility());
		assertTrue(text(R.id.tvTaskTimeForMainAC).getText().toString().startsWith("已过"));
	}

	@Test
	public void longPressPausesAddingTheElapsedSecondsThenResumesWithANewPeriod() throws Exception {
		// The running task has a stored span of 0 and an open period that began 100 s ago.
		String task = running("1", 0, 100);
		open(null);
		TextView button = text(R.id.tvTaskForMainAC);
		assertEquals("结束", button.getText().toString());

		button.performLongClick();
		FPSCustomerTaskExtend paused = FPSCustomerTaskExtendDAL.getByID(task);
		assertEquals("2", paused._FP_State);
		// The pause adds the open period's length to the span: 0 + 100 s, with up to 5 s of slack
		// for test run time, so from 100 to 105.
		long seconds = Long.parseLong(paused._FP_TimeSpan);
		assertTrue(String.valueOf(seconds), seconds >= 100 && seconds <= 105);
		// Pausing gives the newest period an end time.
		assertNotEquals(RecordFixture.OPEN, periods(task).get(0)._FP_EndTime);
		assertEquals("继续", button.getText().toString());

		// A second long press resumes the task by opening a new period, so there are now two, with
		// the newest one open.
		button.performLongClick();
		assertEquals("1", FPSCustomerTaskExtendDAL.getByID(task)._FP_State);
		ArrayList<FPSCustomerPeriodExtend> periods = periods(task);
		assertEquals(2, periods.size());
		assertEquals(RecordFixture.OPEN, periods.get(0)._FP_EndTime);
		assertEquals("结束", button.getText().toString());
	}

	@Test
	public void endingARunningTaskStoresStateAndEndTimeAndShowsTheIdleScreen() throws Exception {
		// Stored span 50 plus an open period of 10 s means ending the task must store 60 s, with
		// slack up to 65.
		String task = running("1", 50, 10);
		open(null);
		text(R.id.tvTaskForMainAC).performClick();

		FPSCustomerTaskExtend ended = FPSCustomerTaskExtendDAL.getByID(task);
		assertEquals("0", ended._FP_State);
		// Ending stores a real end time on the task, not the open marker.
		assertNotEquals(RecordFixture.OPEN, ended._FP_EndTime);
		long seconds = Long.parseLong(ended._FP_TimeSpan);
		assertTrue(String.valueOf(seconds), seconds >= 60 && seconds <= 65);
		assertEquals("开始", text(R.id.tvTaskForMainAC).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.rlNowTaskStateForMainAC).getVisibility());
		assertEquals(View.GONE, text(R.id.tvTaskTimeForMainAC).getVisibility());
	}

	@Test
	public void typingATitleStoresItOnTheRunningTask() throws Exception {
		String task = running("1", 0, 10);
		open(null);
		((EditText) activity.findViewById(R.id.etNowTaskTitleForMainAC)).setText("读书");
		assertEquals("读书", FPSCustomerTaskExtendDAL.getByID(task)._FP_Title);
	}

	@Test
	public void runningTimeCountsTheStoredSpanPlusTheOpenPeriod() throws Exception {
		// 90000 s is 25 h, so 1 day and 1 hour; the open period adds 60 s, so 1 minute. Only the
		// prefix is checked, since the seconds go on counting.
		running("1", 90000, 60);
		open(null);
		String shown = text(R.id.tvTaskTimeForMainAC).getText().toString();
		assertTrue(shown, shown.startsWith("已过去1天1小时1分钟"));
	}

	@Test
	public void recordMenuOpensTheRecordScreensForTheOpenPeriod() throws Exception {
		String task = running("1", 0, 10);
		open(null);
		String periodID = periods(task).get(0)._FP_ID;
		text(R.id.tvSpotPeroidForMainAC).performClick();
		// Opening the record menu turns its button's text to "-" and shows the panel.
		assertEquals("-", text(R.id.tvSpotPeroidForMainAC).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llSpotPeroidForMainAC).getVisibility());

		int[] buttons = {R.id.tvSpotPeroidByTwitterForMainAC, R.id.tvSpotPeroidByPhotoForMainAC, R.id.tvSpotPeroidByVoiceForMainAC, R.id.tvSpotPeroidByPositionForMainAC};
		Class<?>[] screens = {TwitterActivity.class, PhotoActivity.class, VoiceActivity.class, PositionActivity.class};
		// The buttons and screens arrays pair up by index; each click must launch its screen and
		// pass the open period's id as "periodid".
		for (int i = 0; i < buttons.length; i++) {
			text(buttons[i]).performClick();
			Intent started = nextStarted();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(periodID, started.getStringExtra("periodid"));
		}
		text(R.id.tvSpotPeroidByVideoForMainAC).performClick();
		// Video shows the toast with this text and launches nothing.
		assertEquals("功能内测中，即将开放……", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	@Test
	public void timelineStripShowsTheLastDayLoadsTheDayBeforeAtItsEndAndOpensTheFullTimeline() throws Exception {
		String task = task("1", "0", 0, "");
		// One period ran from 3 h to 1 h ago, within the last day, and the other from 30 h to 29 h
		// ago, the day before; only the first must show when the screen opens.
		RecordFixture.period(task, RecordFixture.ago(3 * RecordFixture.HOUR), RecordFixture.ago(RecordFixture.HOUR));
		RecordFixture.period(task, RecordFixture.ago(30 * RecordFixture.HOUR), RecordFixture.ago(29 * RecordFixture.HOUR));
		open(null);
		assertEquals(1, blocks().getChildCount());
		ViewGroup today = (ViewGroup) blocks().getChildAt(0);
		assertEquals(1, today.getChildCount());
		// That first day holds one block, whose background is the solid color rgb(0, 0, 255).
		assertEquals(Color.rgb(0, 0, 255), ((ColorDrawable) today.getChildAt(0).getBackground()).getColor());

		// 100000 is far past the strip's content, so the scroll stops at its end.
		strip().scrollTo(0, 100000);
		assertTrue(strip().getScrollY() > 0);
		for (int i = 0; i < 2; i++) {
			// Two ACTION_UP events are sent at the strip's end; the test then waits for a second
			// day group and for the strip to be enabled again.
			strip().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
		}
		AppFixture.await(() -> blocks().getChildCount() == 2 && strip().isEnabled());
		// The day before holds one block: the period from 30 h to 29 h ago.
		assertEquals(1, ((ViewGroup) blocks().getChildAt(1)).getChildCount());

		// A tap on a block opens the full timeline screen.
		today.getChildAt(0).performClick();
		assertEquals(TimeSpanListActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void settingsOpensSetScreenAndItsResult131RebuildsTheStripFromNow() throws Exception {
		String task = task("1", "0", 0, "");
		RecordFixture.period(task, RecordFixture.ago(3 * RecordFixture.HOUR), RecordFixture.ago(RecordFixture.HOUR));
		open(null);
		text(R.id.tvSetForMainAC).performClick();
		Intent set = nextStarted();
		assertEquals(com.galtedex.project.footprint.set.MainActivity.class.getName(), set.getComponent().getClassName());

		// 131 is the result code this test sends back from the settings screen.
		shadowOf(activity).receiveResult(set, 131, new Intent());
		AppFixture.await(() -> strip().isEnabled());
		// After the rebuild the strip holds one day group with one block, just as on open.
		assertEquals(1, blocks().getChildCount());
		assertEquals(1, ((ViewGroup) blocks().getChildAt(0)).getChildCount());
	}

	@Test
	public void backTwiceInTimeExitsThroughMyApplication() throws Exception {
		// The field is static, so its value can stay from an earlier test; setting it through
		// reflection with a null target resets it to false before the screen opens.
		Field isExit = MainActivity.class.getDeclaredField("isExit");
		isExit.setAccessible(true);
		isExit.set(null, false);
		open(null);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press is consumed: it only shows the toast and the activity does not finish.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// A second press within the window finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void everyFirstBackArmsAFreshTwoSecondWindow() throws Exception {
		open(null);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		int toasts = ShadowToast.shownToastCount();
		// Each pass adds one more toast: toasts + 1 in the first, toasts + 2 in the second.
		// Sleeping 2500 ms lets the two-second window run out before the next press.
		for (int i = 1; i <= 2; i++) {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertEquals(toasts + i, ShadowToast.shownToastCount());
			assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
			Thread.sleep(2500);
		}
		// By now the last window has run out too, so this press only arms a new one and must not
		// finish the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void widgetCommandsOpenTheRecordScreenForTheOpenPeriod() throws Exception {
		String task = running("1", 0, 10);
		String[] commands = {"spotperoidbytwitter", "spotperoidbyphoto", "spotperoidbyvoice", "spotperoidbyposition"};
		Class<?>[] screens = {TwitterActivity.class, PhotoActivity.class, VoiceActivity.class, PositionActivity.class};
		for (int i = 0; i < commands.length; i++) {
			// Each command opens a new screen over the same running task; the period id passed
			// along must be that task's newest one.
			open(commands[i]);
			Intent started = nextStarted();
			assertEquals(commands[i], screens[i].getName(), started.getComponent().getClassName());
			assertEquals(periods(task).get(0)._FP_ID, started.getStringExtra("periodid"));
			// Each pass replaces the activity field, so the timers of every screen but the last
			// are cancelled here, since tearDown reaches only the last.
			stopTimers();
		}
	}

	// Rules the jobs rest on.

	@Test
	public void aPausedTaskShowsItsStoredTotalEndsAtItsLastPeriodAndTakesNoCommand() throws Exception {
		// This task is paused (state "2"), uses the category with server id 3, has a stored span
		// of 3600 s and a title; its one period ended 400 s ago.
		String task = task("3", "2", 3600, "跑步");
		String lastEnd = RecordFixture.ago(400 * 1000);
		RecordFixture.period(task, RecordFixture.ago(4000 * 1000), lastEnd);
		open("spotperoidbytwitter");
		// With the task paused, the widget command launches nothing.
		assertNull(nextStarted());
		assertEquals("继续", text(R.id.tvTaskForMainAC).getText().toString());
		// A paused task adds no open time: 3600 s shows as exactly 1 hour 0 minutes 0 seconds.
		assertEquals("已过去1小时0分钟0秒钟", text(R.id.tvTaskTimeForMainAC).getText().toString());
		assertEquals("跑步", text(R.id.etNowTaskTitleForMainAC).getText().toString());
		// The record menu is disabled while the task is paused.
		assertFalse(text(R.id.tvSpotPeroidForMainAC).isEnabled());

		text(R.id.tvTaskForMainAC).performClick();
		FPSCustomerTaskExtend ended = FPSCustomerTaskExtendDAL.getByID(task);
		assertEquals("0", ended._FP_State);
		assertEquals("3600", ended._FP_TimeSpan);
		// Ending a paused task keeps the span at 3600 and takes the end time from its last period,
		// not from now.
		assertEquals(lastEnd, ended._FP_EndTime);
	}

	@Test
	public void aTapOnAnEmptyStripOpensTheFullTimelineOnce() throws Exception {
		open(null);
		// A full down, move, up gesture on an empty strip must launch the timeline once; the
		// second get below must find nothing.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			strip().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
		}
		assertEquals(TimeSpanListActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertNull(nextStarted());
	}

	@Test
	public void anEmptyStripOpensTheFullTimelineOnTouchAndTheIdleButtonTogglesThePicker() throws Exception {
		open(null);
		assertEquals(0, blocks().getChildCount());
		// On an empty strip, ACTION_DOWN alone already launches the timeline.
		strip().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(TimeSpanListActivity.class.getName(), nextStarted().getComponent().getClassName());

		View row1 = activity.findViewById(R.id.llTaskCategory1ForMainAC);
		text(R.id.tvTaskForMainAC).performClick();
		// The first click opens the picker and the second closes it; with no category picked, no
		// task row exists.
		text(R.id.tvTaskForMainAC).performClick();
		assertEquals(View.GONE, row1.getVisibility());
		assertEquals(0, FPSCustomerTaskExtendDAL.getByWhere(false, "FP_CustomerID = ?", new String[] {"1001"}, "", "", "", 0, -1).size());
	}
}
