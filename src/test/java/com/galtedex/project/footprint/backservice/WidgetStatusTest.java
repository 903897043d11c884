/*
 * Checks the home-screen widget that MainService refreshes in the background. Each test creates a
 * widget through the shadow AppWidgetManager, changes the stored customer and task rows, and polls
 * the button label until it shows the expected state. The first test goes from no customer through
 * a running, a paused and an ended task. The second shows a task whose category id has no stored
 * category. ShadowWidgetHost stands in for the host for the whole class, and each test destroys
 * the service in finally.
 */
package com.galtedex.project.footprint.backservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;
import com.galtedex.project.footprint.widget.MainAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.table.FPSCustomerTaskExtend;
import stubs.host.ShadowWidgetHost;

/** MainService's WidgetSynThread keeps the widget on the running task, about once a second. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetHost.class)
public class WidgetStatusTest {
	/**
	 * The view of the widget the current test created; text and waitForButton read from it, so it
	 * must be set before either is called.
	 */
	private View widget;

	private String text(int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	/**
	 * Polls through AppFixture.await instead of sleeping, because the service updates the widget
	 * on its own thread.
	 */
	private void waitForButton(String text) throws Exception {
		AppFixture.await(() -> text(R.id.tvTaskForMainAWP).equals(text));
	}

	@Test
	public void theWidgetShowsStartWithNoCustomerAndThenFollowsTheTaskUntilItEnds() throws Exception {
		AppFixture.init();
		ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
		try {
			AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
			widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(MainAppWidgetProvider.class, R.layout.self_awp_main));
			// as a former pass left it
			((TextView) widget.findViewById(R.id.tvTaskForMainAWP)).setText("暂停");
			widget.findViewById(R.id.llNowTaskForMainAWP).setVisibility(View.VISIBLE);
			// With no customer stored, the service must replace the stale label with 开始 and hide
			// the now-task row.
			waitForButton("开始");
			assertEquals(View.GONE, widget.findViewById(R.id.llNowTaskForMainAWP).getVisibility());

			// The customer id is set before seeding because RecordFixture stamps it on each row;
			// storeCustomer then stores the customer.
			Customer.strCustomerID = "1001";
			// The task started 30 hours ago with 3600 s already recorded, and its period opened
			// one minute ago. The expected elapsed text, 1 hour 1 minute, is those 3600 s plus the
			// open minute, so the 30 hours since the task's start are not counted.
			String task = RecordFixture.task("1", "写报告", RecordFixture.ago(30 * RecordFixture.HOUR), RecordFixture.OPEN, 3600, "1");
			RecordFixture.period(task, RecordFixture.ago(RecordFixture.MINUTE), RecordFixture.OPEN);
			AppFixture.storeCustomer("1001", "20240101000000");
			waitForButton("暂停");
			assertEquals(View.VISIBLE, widget.findViewById(R.id.llNowTaskForMainAWP).getVisibility());
			assertEquals("我正在工作", text(R.id.tvNowTaskCategoryForMainAWP));
			assertEquals("写报告", text(R.id.tvNowTaskTitleForMainAWP));
			// Only the prefix is checked because the seconds keep ticking while the widget
			// updates.
			assertTrue(text(R.id.tvTaskTimeForMainAWP), text(R.id.tvTaskTimeForMainAWP).startsWith("已过去1小时1分钟"));

			FPSCustomerTaskExtend paused = FPSCustomerTaskExtendDAL.getByID(task);
			// State "2" pauses the task. The label becomes 继续 and the time shows exactly the
			// stored 3600 s, without the open period's minute.
			paused.FP_State = "2";
			FPSCustomerTaskExtendDAL.update(paused);
			waitForButton("继续");
			assertEquals("已过去1小时0分钟0秒钟", text(R.id.tvTaskTimeForMainAWP));

			// State "0" ends the task, and the widget goes back to the no-task view.
			paused.FP_State = "0";
			FPSCustomerTaskExtendDAL.update(paused);
			waitForButton("开始");
			assertEquals(View.GONE, widget.findViewById(R.id.llNowTaskForMainAWP).getVisibility());
		} finally {
			service.destroy();
		}
	}

	@Test
	public void aTaskWhoseCategoryIsNotStoredStillShowsOnTheWidget() throws Exception {
		AppFixture.init();
		Customer.strCustomerID = "1001";
		// Category server id 999 is not among the seeded categories, so the category label shows
		// only 我正在, where the first test showed 我正在工作. State "2" makes the button 继续.
		RecordFixture.task("999", "写报告", RecordFixture.ago(RecordFixture.HOUR), RecordFixture.OPEN, 3600, "2");
		AppFixture.storeCustomer("1001", "20240101000000");
		// Here the rows exist before the service starts, unlike in the first test.
		ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
		try {
			AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
			widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(MainAppWidgetProvider.class, R.layout.self_awp_main));
			waitForButton("继续");
			assertEquals("我正在", text(R.id.tvNowTaskCategoryForMainAWP));
			assertEquals("写报告", text(R.id.tvNowTaskTitleForMainAWP));
		} finally {
			service.destroy();
		}
	}
}
