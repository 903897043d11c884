/*
 * Tests the bind-phone screen against a test server reached over HTTP: asking for a code, checking
 * the input, binding with the code the server issued, and failing cleanly. A successful bind
 * switches the app to the customer that already holds the phone. This includes the current
 * customer id, the background service's id and the stored config. The bind also moves the device's
 * local rows over to that customer and downloads the holder's server data behind a progress
 * dialog. The screen's countdown timer is shared state that tearDown must cancel. waitFor drives
 * the main looper by hand, so each test sees the exact toasts and labels it expects.
 */
package com.galtedex.project.footprint.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.backservice.MainService;

import java.util.function.BooleanSupplier;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.dal.business.server.SCustomerDAL;
import lib.model.business.Customer;
import lib.model.business.DataBase;
import lib.model.business.User;
import lib.model.business.WS;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCustomerTaskExtend;
import stubs.server.FootprintServer;

/** Binding a phone number: asking for a code, and binding with it against the back end. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
	private static final String PHONE = "13800138000";
	/**
	 * Name parts of the local tables FP_SCustomer<name>Extend whose rows a bind must hand over to
	 * the holder.
	 */
	private static final String[] TABLES = {"Task", "Period", "Twitter", "Photo", "Voice", "Video", "Position"};

	private FootprintServer server;
	private BindPhoneActivity bind;

	@Before
	public void setUp() throws Exception {
		AppFixture.init();
		server = AppFixture.startServer();
	}

	@After
	public void tearDown() throws Exception {
		// The code countdown would go on running after the test; bind stays null if a test failed
		// before building the screen.
		if (bind != null)
			bind.timerForCode.cancel();
		server.stop();
	}

	@Test
	public void aPhoneNumberGetsACodeAndTheButtonCountsDown() throws Exception {
		// Registers a customer, which becomes the current one, before the screen opens.
		assertTrue(SCustomerDAL.reg("20240101000000", "pwd").State);
		bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
		TextView getCode = bind.findViewById(R.id.tvGetCodeForSetBindPhoneAC);

		getCode.performClick();
		// An empty number toasts straight away, so no wait is needed here.
		assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());

		type(R.id.etPhoneForSetBindPhoneAC, "not a phone");
		// A badly formed number gets this message and no code, so the countdown does not start and
		// the button stays enabled.
		assertEquals("please enter a correct phone number", clickAndWaitForToast(R.id.tvGetCodeForSetBindPhoneAC));
		assertTrue(getCode.isEnabled());

		type(R.id.etPhoneForSetBindPhoneAC, PHONE);
		assertEquals("验证码已通过短信发到您的手机上，请注意查收！", clickAndWaitForToast(R.id.tvGetCodeForSetBindPhoneAC));
		assertNotNull(server.lastCode(PHONE));
		// Once a code is sent, the button is disabled and counts down from 60 seconds; one tick
		// later it reads 59.
		assertEquals("60秒", getCode.getText().toString());
		assertFalse(getCode.isEnabled());
		waitFor(() -> getCode.getText().toString().equals("59秒"));
	}

	@Test
	public void theRightCodeSwitchesToTheCustomerHoldingThePhoneAndDownloadsItsData() throws Exception {
		// The phone already belongs to a customer with a task on the server; this device runs as another one.
		assertTrue(SCustomerDAL.reg(PHONE, "pwd").State);
		// reg leaves the new customer as the current one, so its id is read straight after.
		String holder = Customer.strCustomerID;
		FPCustomerTaskExtend task = new FPCustomerTaskExtend();
		task.FP_CustomerID = holder;
		task.FP_Title = "walk";
		// Detail holds the new task's server id, which the downloaded local row must carry.
		String serverTask = SCustomerDAL.addCustomerTaskExtend(User.strUserID, User.strIP, User.strMAC, task).Detail;
		assertTrue(SCustomerDAL.reg("20240101000000", "pwd").State);
		String device = Customer.strCustomerID;
		// The background service keeps its own copy of the customer id, which the bind must switch
		// too.
		MainService.strCustomerID = device;
		SQLiteDatabase db = DataBase.sqlHelper.getWritableDatabase();
		for (String table : TABLES)
			db.execSQL("insert into FP_SCustomer" + table + "Extend(FP_ServerID, FP_CustomerID) values('', ?)", new Object[] {device});

		MainActivity settings = Robolectric.buildActivity(MainActivity.class).setup().get();
		settings.findViewById(R.id.tvBindPhoneForSetMainAC).performClick();
		// The settings screen starts the bind screen for a result; building from that intent lets
		// the result travel back later.
		ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
		bind = Robolectric.buildActivity(BindPhoneActivity.class, started.intent).setup().get();
		type(R.id.etPhoneForSetBindPhoneAC, PHONE);
		clickAndWaitForToast(R.id.tvGetCodeForSetBindPhoneAC);
		type(R.id.etCodeForSetBindPhoneAC, server.lastCode(PHONE));
		bind.findViewById(R.id.tvCommitForSetBindPhoneAC).performClick();
		// The commit checks the code, switches customer and downloads before the screen finishes,
		// so the test waits for that.
		waitFor(bind::isFinishing);

		assertEquals("绑定成功，以后您可以使用手机号码进行登录！", ShadowToast.getTextOfLatestToast());
		ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The download's progress dialog has a maximum of 100 and is dismissed by the time the
		// screen finishes.
		assertEquals(100, bar.getMax());
		assertFalse(bar.isShowing());
		assertEquals(holder, Customer.strCustomerID);
		assertEquals(holder, MainService.strCustomerID);
		// The switch is also written to the stored config: the holder's id, and the phone number
		// as the customer name.
		assertEquals(holder, AppFixture.config(CBaseData.strCConfigTypeForCustomerID));
		assertEquals(PHONE, AppFixture.config(CBaseData.strCConfigTypeForCustomerName));
		// The device's rows now belong to the holder and keep their (empty) server id.
		for (String table : TABLES)
			assertEquals(table, 1, count(db, "select count(*) from FP_SCustomer" + table + "Extend where FP_CustomerID = ? and FP_ServerID = ''", holder));
		// The holder's task arrives from the server with its server id and title.
		assertEquals(1, count(db, "select count(*) from FP_SCustomerTaskExtend where FP_CustomerID = ? and FP_ServerID = ? and FP_Title = 'walk'", holder, serverTask));

		// The settings screen passes the commit on, so the main screen rebuilds its strip.
		shadowOf(settings).receiveResult(started.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		// The settings screen ends with its own commit code.
		assertEquals(MainActivity.RESULT_CODE_COMMIT, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void bindingNeedsPhoneAndCodeAndAWrongCodeShowsTheServersMessage() throws Exception {
		assertTrue(SCustomerDAL.reg("20240101000000", "pwd").State);
		String device = Customer.strCustomerID;
		bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
		type(R.id.etPhoneForSetBindPhoneAC, PHONE);
		bind.findViewById(R.id.tvCommitForSetBindPhoneAC).performClick();
		// With a phone number but no code, the commit is refused before any request.
		assertEquals("手机号或验证码不能为空！", ShadowToast.getTextOfLatestToast());

		clickAndWaitForToast(R.id.tvGetCodeForSetBindPhoneAC);
		// A code that differs from the issued one by a leading character.
		type(R.id.etCodeForSetBindPhoneAC, "x" + server.lastCode(PHONE));
		assertEquals("wrong or expired code", clickAndWaitForToast(R.id.tvCommitForSetBindPhoneAC));
		assertFalse(bind.isFinishing());
		// After a refused code nothing switches: the device's customer stays current and the
		// stored name is unchanged.
		assertEquals(device, Customer.strCustomerID);
		assertEquals("20240101000000", AppFixture.config(CBaseData.strCConfigTypeForCustomerName));
	}

	@Test
	public void aFailedCountStopsTheDownloadWithTheServersMessage() throws Exception {
		// The back end's base data table is gone, so the first stage's count fails.
		server.stop();
		// A fresh server over a named in-memory H2 database that this test can also open directly
		// under the same URL.
		server = new FootprintServer(0, "jdbc:h2:mem:bindphonecount", null);
		server.start();
		// Points the app's web service address at the new server's port.
		WS.strWebServiceUrl = "http://localhost:" + server.getPort() + "/footprint";
		// The connection stays open for the whole test, while the table is dropped and the bind
		// runs.
		try (Connection db = DriverManager.getConnection("jdbc:h2:mem:bindphonecount")) {
			db.createStatement().execute("DROP TABLE FP_BaseData");
			assertTrue(SCustomerDAL.reg("20240101000000", "pwd").State);
			bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
			type(R.id.etPhoneForSetBindPhoneAC, PHONE);
			clickAndWaitForToast(R.id.tvGetCodeForSetBindPhoneAC);
			type(R.id.etCodeForSetBindPhoneAC, server.lastCode(PHONE));
			String toast = clickAndWaitForToast(R.id.tvCommitForSetBindPhoneAC);

			// The failing query's message names the table in capitals, as H2 writes unquoted
			// names, and reaches the user as the toast.
			assertTrue(toast, toast.contains("FP_BASEDATA"));
			assertFalse(bind.isFinishing());
			// On failure the screen stays open and the progress dialog is closed.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	private void type(int id, String text) {
		((EditText) bind.findViewById(id)).setText(text);
	}

	private String clickAndWaitForToast(int id) throws Exception {
		// Clears earlier toasts, so the wait below only ends on the answer to this click.
		ShadowToast.reset();
		bind.findViewById(id).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs the main looper's tasks one at a time until done (so no later countdown tick slips in), for at most ten seconds. */
	private static void waitFor(BooleanSupplier done) throws Exception {
		// A ten-second wall-clock deadline; when it passes, the assertion fails with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// When the looper has nothing to run, the test sleeps 5 ms so that work on other
			// threads can post its result.
			if (shadowOf(Looper.getMainLooper()).isIdle())
				Thread.sleep(5);
			else
				shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	private static int count(SQLiteDatabase db, String sql, String... args) {
		// A count query returns a single row, read as an int from its first column.
		try (Cursor cursor = db.rawQuery(sql, args)) {
			cursor.moveToFirst();
			return cursor.getInt(0);
		}
	}
}
