/*
 * Tests the splash screen against a stub server started before each test and stopped after it. On
 * a first start the splash registers a customer, stores the returned id, name and password in the
 * local config, downloads the server's categories and base data, and opens the main screen. If
 * registration is refused, the server's message shows as a toast and no screen opens. A later
 * start logs in with the stored name, and the id the server returns replaces any stored id. Each
 * test checks results only after the splash has recorded an activity launch or a toast.
 */
package com.galtedex.project.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.galtedex.project.footprint.backservice.MainService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.dal.business.server.SBaseDataDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.FPSBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.table.FPBaseData;
import lib.model.table.FPCategory;
import lib.model.table.FPSCategory;
import stubs.server.FootprintServer;

/** The splash screen against the back end: a first start registers and downloads, a later start logs in. */
@RunWith(RobolectricTestRunner.class)
public class FirstAndLaterStartTest {
	/**
	 * Started fresh in each setUp, so each test sees only the records it adds itself.
	 */
	private FootprintServer server;
	/**
	 * Null until a test builds the splash, which is why tearDown checks it before destroying.
	 */
	private ActivityController<FlashActivity> flash;

	@Before
	public void setUp() throws Exception {
		AppFixture.init();
		server = AppFixture.startServer();
	}

	@After
	public void tearDown() throws Exception {
		// A test that fails before building the splash leaves this null, and tearDown must still
		// stop the server.
		if (flash != null)
			flash.destroy();
		server.stop();
	}

	private Intent startedActivity() {
		// Peeking does not consume the recorded intent, so the wait condition and the later
		// assertions all see the same launch.
		return shadowOf(flash.get()).peekNextStartedActivity();
	}

	@Test
	public void firstStartRegistersDownloadsCategoriesAndOpensTheMainScreen() throws Exception {
		// The same timestamp goes on both server records as their modify time.
		String strTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		FPCategory category = new FPCategory();
		category.FP_PID = "|100001|";
		category.FP_Name = "阅读 & 写作";
		category.FP_Code = "purple_round";
		category.FP_ModifyTime = strTime;
		// Both records go in through the server DAL before the splash starts, so the splash's
		// download finds them on the server.
		assertTrue(SBaseDataDAL.addCategory(User.strUserID, User.strIP, User.strMAC, category).State);
		FPBaseData baseData = new FPBaseData();
		baseData.FP_Name = "base";
		baseData.FP_ModifyTime = strTime;
		assertTrue(SBaseDataDAL.addBaseData(User.strUserID, User.strIP, User.strMAC, baseData).State);

		flash = Robolectric.buildActivity(FlashActivity.class).setup();
		// The splash finishes its start after setup returns, so the assertions below wait until it
		// has recorded a launch.
		AppFixture.await(() -> startedActivity() != null);

		assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
		String strID = AppFixture.config(CBaseData.strCConfigTypeForCustomerID), strName = AppFixture.config(CBaseData.strCConfigTypeForCustomerName);
		assertEquals(strID, Customer.strCustomerID);
		// The stored password must be exactly 32 characters, each 0 to 9 or A to F.
		assertTrue(AppFixture.config(CBaseData.strCConfigTypeForPassword).matches("[0-9A-F]{32}"));
		// Logging in with the stored name and password gives back the stored id, so the server and
		// the local config agree on the new customer.
		assertEquals(strID, SCustomerDAL.login(strName, AppFixture.config(CBaseData.strCConfigTypeForPassword)).Detail);
		// The server's first category has server id 1, so it replaces the seeded category 1.
		FPSCategory modelFPSCategory = FPSCategoryDAL.getByServerID("1");
		assertEquals("阅读 & 写作", modelFPSCategory._FP_Name);
		assertEquals("purple_round", modelFPSCategory._FP_Code);
		// The sync flag on the local copy reads "1" once the download has applied it.
		assertEquals("1", modelFPSCategory._FP_Syn);
		assertEquals("base", FPSBaseDataDAL.getByServerID("1")._FP_Name);
		assertEquals("1", AppFixture.config(CBaseData.strCConfigTypeForInitSyn));
		// The download's progress bar, dismissed when it is done.
		assertEquals(100, ((ProgressDialog) ShadowDialog.getLatestDialog()).getMax());
		// The download dialog must exist with a maximum of 100, and it must be closed by the time
		// the main screen is launched.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void refusedRegistrationShowsTheServersMessageAndStaysOnTheSplash() throws Exception {
		// Every name the splash can pick in the next minute is taken already.
		long lNow = System.currentTimeMillis();
		// Names are yyyyMMddHHmmss for now plus 0 s up to now plus 59 s, which gives 60
		// registrations one second apart, each 14 digits as the toast pattern below expects.
		for (int i = 0; i < 60; i++)
			assertTrue(SCustomerDAL.reg(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(lNow + i * 1000L)), "").State);
		// An empty stored customer and id send the splash down the first-start path.
		AppFixture.storeCustomer("", "");
		Customer.strCustomerID = "";

		flash = Robolectric.buildActivity(FlashActivity.class).setup();
		AppFixture.await(() -> ShadowToast.getTextOfLatestToast() != null);

		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("the customer name \\d{14} is already registered"));
		// A refused registration must start no activity and must leave the stored customer id
		// empty.
		assertNull(startedActivity());
		assertEquals("", AppFixture.config(CBaseData.strCConfigTypeForCustomerID));
	}

	@Test
	public void laterStartLogsInTheStoredCustomerAndOpensTheMainScreen() throws Exception {
		// This test reads the id from Customer.strCustomerID after registering, so it relies on
		// reg leaving the new id there.
		assertTrue(SCustomerDAL.reg("20240101000000", "PWD").State);
		String strID = Customer.strCustomerID;
		// A stale stored id: the one the server answers for the stored name replaces it.
		AppFixture.storeCustomer("999", "20240101000000");

		flash = Robolectric.buildActivity(FlashActivity.class).setup();
		AppFixture.await(() -> startedActivity() != null);

		assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
		assertEquals(strID, Customer.strCustomerID);
		// The service's static id must match as well, besides Customer and the stored config.
		assertEquals(strID, MainService.strCustomerID);
		assertEquals(strID, AppFixture.config(CBaseData.strCConfigTypeForCustomerID));
	}
}
