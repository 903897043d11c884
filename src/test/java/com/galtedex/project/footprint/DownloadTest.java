/*
 * Tests DataSynchronizer's download of server rows into the local FPS tables, against
 * FootprintServer on a free port that AppFixture sets up fresh for each test. Rows are first put
 * on the server through SBaseDataDAL and SCustomerDAL web calls. A sync then runs in one of two
 * ways: by starting MainActivity and waiting until the init-sync config row reads "1", or through
 * synchronize, which waits for finish. Assertions read the local rows back by server id. They
 * check that unsent local edits survive, that later syncs page only through rows changed from the
 * newest synced modify time on, that filter values containing '?' reach the server intact, and
 * that one table failing leaves the others syncing.
 */
package com.galtedex.project.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cj5260.common.model.Result;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lib.dal.business.server.SBaseDataDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.FPSBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVideoExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.WS;
import lib.model.business.client.CBaseData;
import lib.model.business.syn.DataSynchronizer;
import lib.model.table.FPBaseData;
import lib.model.table.FPCategory;
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPCustomerVideoExtend;
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import stubs.server.FootprintServer;

/** The main screen's DataSynchronizer brings what another device put on the server into the local tables. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * The static user, IP and MAC passed to every server call, plus one fixed modify time.
	 */
	private static final String U = User.strUserID, IP = User.strIP, MAC = User.strMAC, NOW = "2030-01-01 08:00:00";

	/**
	 * Replaced by the page-failure test with a server on its own in-memory database; tearDown
	 * stops whichever server is current.
	 */
	private FootprintServer server;

	@Before
	public void setUp() throws Exception {
		// init must run first: it opens this test's database, and startServer then writes the
		// file-address config rows into it.
		AppFixture.init();
		server = AppFixture.startServer();
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void theMainScreenDownloadsAllNineTablesAndKeepsUnsyncedLocalEdits() throws Exception {
		// Registration sets Customer.strCustomerID, which is read right after for the rows owned
		// by the customer.
		assertTrue(SCustomerDAL.reg("20240101000000", "PWD").State);
		String strCustomerID = Customer.strCustomerID;
		// Another device's rows: each table's first row gets server id 1, the second task id 2.
		FPBaseData baseData = new FPBaseData();
		baseData.FP_Name = "base";
		baseData.FP_ModifyTime = NOW;
		assertTrue(SBaseDataDAL.addBaseData(U, IP, MAC, baseData).State);
		FPCategory category = new FPCategory();
		category.FP_Name = "阅读";
		category.FP_ModifyTime = NOW;
		assertTrue(SBaseDataDAL.addCategory(U, IP, MAC, category).State);
		for (String strTitle : new String[] {"server 1", "server 2"}) {
			FPCustomerTaskExtend task = new FPCustomerTaskExtend();
			task.FP_CustomerID = strCustomerID;
			task.FP_Title = strTitle;
			task.FP_ModifyTime = NOW;
			assertTrue(SCustomerDAL.addCustomerTaskExtend(U, IP, MAC, task).State);
		}
		FPCustomerPeriodExtend period = new FPCustomerPeriodExtend();
		// The period points at the second task, whose server id is 2, and must arrive with that
		// reference intact.
		period.FP_CustomerTaskID = "2";
		assertTrue(SCustomerDAL.addCustomerPeriodExtend(U, IP, MAC, period).State);
		// Quotes, angle brackets and an ampersand must come through the XML transport unchanged.
		assertTrue(SCustomerDAL.addCustomerTwitterExtend(U, IP, MAC, twitter("", "a \"quoted\" <note> & more", NOW)).State);
		FPCustomerPhotoExtend photo = new FPCustomerPhotoExtend();
		photo.FP_Photo = "upload/1/photo";
		assertTrue(SCustomerDAL.addCustomerPhotoExtend(U, IP, MAC, photo).State);
		FPCustomerVoiceExtend voice = new FPCustomerVoiceExtend();
		voice.FP_Voice = "upload/1/voice";
		assertTrue(SCustomerDAL.addCustomerVoiceExtend(U, IP, MAC, voice).State);
		FPCustomerVideoExtend video = new FPCustomerVideoExtend();
		video.FP_Video = "upload/1/video";
		assertTrue(SCustomerDAL.addCustomerVideoExtend(U, IP, MAC, video).State);
		FPCustomerPositionExtend position = new FPCustomerPositionExtend();
		position.FP_Latitude = "39.9";
		assertTrue(SCustomerDAL.addCustomerPositionExtend(U, IP, MAC, position).State);
		// This device edited task 1 and has not sent the edit yet.
		FPSCustomerTaskExtend local = new FPSCustomerTaskExtend();
		// This local row carries server id 1 and has not been sent, so the download must not
		// overwrite it.
		local.FP_ServerID = "1";
		local.FP_CustomerID = strCustomerID;
		local.FP_Title = "my edit";
		FPSCustomerTaskExtendDAL.insert(local);

		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// Starting the main screen begins the first sync. The wait pumps the main looper until the
		// init-sync config row reads "1".
		AppFixture.await(() -> AppFixture.config(CBaseData.strCConfigTypeForInitSyn).equals("1"));
		main.destroy();

		assertEquals("my edit", FPSCustomerTaskExtendDAL.getByServerID("1")._FP_Title);
		// "0" marks a row still waiting to be sent, and "1" marks a row taken from the server.
		assertEquals("0", FPSCustomerTaskExtendDAL.getByServerID("1")._FP_Syn);
		FPSCustomerTaskExtend downloaded = FPSCustomerTaskExtendDAL.getByServerID("2");
		assertEquals("server 2", downloaded._FP_Title);
		assertEquals(strCustomerID, downloaded._FP_CustomerID);
		assertEquals("1", downloaded._FP_Syn);
		assertEquals("base", FPSBaseDataDAL.getByServerID("1")._FP_Name);
		assertEquals("阅读", FPSCategoryDAL.getByServerID("1")._FP_Name);
		assertEquals("2", FPSCustomerPeriodExtendDAL.getByServerID("1")._FP_CustomerTaskID);
		assertEquals("a \"quoted\" <note> & more", FPSCustomerTwitterExtendDAL.getByServerID("1")._FP_Content);
		assertEquals("upload/1/photo", FPSCustomerPhotoExtendDAL.getByServerID("1")._FP_Photo);
		assertEquals("upload/1/voice", FPSCustomerVoiceExtendDAL.getByServerID("1")._FP_Voice);
		assertEquals("upload/1/video", FPSCustomerVideoExtendDAL.getByServerID("1")._FP_Video);
		assertEquals("1", FPSCustomerVideoExtendDAL.getByServerID("1")._FP_Syn);
		assertEquals("39.9", FPSCustomerPositionExtendDAL.getByServerID("1")._FP_Latitude);
	}

	@Test
	public void aLaterSyncPagesThroughOnlyTheRowsChangedAfterTheNewestSyncedOne() throws Exception {
		// Eight rows one second apart, given server ids 1 to 8, all fetched by the first sync.
		for (int i = 1; i <= 8; i++)
			assertTrue(SCustomerDAL.addCustomerTwitterExtend(U, IP, MAC, twitter("", "t" + i, "2030-01-01 08:00:0" + i)).State);
		synchronize();
		assertEquals("t8", FPSCustomerTwitterExtendDAL.getByServerID("8")._FP_Content);
		// A synced row changed here stays as it is unless the server changes it again.
		FPSCustomerTwitterExtend local = FPSCustomerTwitterExtendDAL.getByServerID("1");
		local.FP_Content = "kept";
		FPSCustomerTwitterExtendDAL.update(local);
		// Row 8 gets a newer modify time on the server, so the next sync fetches it again.
		assertTrue(SCustomerDAL.modifyCustomerTwitterExtend(U, IP, MAC, twitter("8", "t8 again", "2030-01-01 08:00:09")).State);
		// t9's modify time equals the newest synced row's, so the sync must include rows at that
		// time, not only strictly later ones.
		assertTrue(SCustomerDAL.addCustomerTwitterExtend(U, IP, MAC, twitter("", "t9", "2030-01-01 08:00:08")).State);
		synchronize();

		// Row 1 is older than the newest synced time, so it is not fetched again and its local
		// change stays.
		assertEquals("kept", FPSCustomerTwitterExtendDAL.getByServerID("1")._FP_Content);
		assertEquals("t8 again", FPSCustomerTwitterExtendDAL.getByServerID("8")._FP_Content);
		assertEquals("t9", FPSCustomerTwitterExtendDAL.getByServerID("9")._FP_Content);
	}

	@Test
	public void aFilterValueWithAQuestionMarkReachesTheServerAsItIs() throws Exception {
		FPCategory category = new FPCategory();
		category.FP_Name = "why?";
		category.FP_Code = "c1";
		category.FP_ModifyTime = NOW;
		assertTrue(SBaseDataDAL.addCategory(U, IP, MAC, category).State);
		assertTrue(SCustomerDAL.addCustomerTwitterExtend(U, IP, MAC, twitter("", "why?", NOW)).State);
		// The '?' placeholders are filled from the array. Since one value itself contains '?',
		// Code 1 shows exactly one row matched with that value intact.
		Result result = SBaseDataDAL.getCategoryList(U, IP, MAC, "FP_Name = ? and FP_Code = ?", new String[] {"why?", "c1"}, "", 0, 0);
		assertTrue(result.State);
		assertEquals(1, result.Code);
		result = SCustomerDAL.getCustomerTwitterExtendList(U, IP, MAC, "FP_Content = ? and FP_ModifyTime = ?", new String[] {"why?", NOW}, "", 0, 0);
		assertTrue(result.State);
		assertEquals(1, result.Code);
	}

	@Test
	public void aPageTheServerCannotSendEndsThatTableAndTheOtherTablesStillSync() throws Exception {
		// The server is replaced by one whose H2 database name this test knows, so rows can be
		// altered directly over JDBC. WS then has to be pointed at the new port.
		server.stop();
		String strDB = "jdbc:h2:mem:pagefail;DB_CLOSE_DELAY=-1";
		server = new FootprintServer(0, strDB, null);
		server.start();
		WS.strWebServiceUrl = "http://localhost:" + server.getPort() + "/footprint";
		assertTrue(SCustomerDAL.addCustomerTwitterExtend(U, IP, MAC, twitter("", "t1", NOW)).State);
		FPCustomerPositionExtend position = new FPCustomerPositionExtend();
		position.FP_Latitude = "39.9";
		assertTrue(SCustomerDAL.addCustomerPositionExtend(U, IP, MAC, position).State);
		// The count still answers 1, but the page carries a character XML cannot hold, so every page request fails.
		try (Connection db = DriverManager.getConnection(strDB); Statement st = db.createStatement()) {
			st.execute("UPDATE FP_CustomerTwitterExtend SET FP_Content = 't' || CHAR(1)");
		}
		synchronize();

		// The position table still downloads after every twitter page has failed.
		assertEquals("39.9", FPSCustomerPositionExtendDAL.getByServerID("1")._FP_Latitude);
	}

	/**
	 * An empty id is used when adding a row; a server id string selects the row to modify.
	 */
	private static FPCustomerTwitterExtend twitter(String strID, String strContent, String strModifyTime) {
		FPCustomerTwitterExtend twitter = new FPCustomerTwitterExtend();
		twitter._FP_ID = strID;
		twitter.FP_Content = strContent;
		twitter.FP_ModifyTime = strModifyTime;
		return twitter;
	}

	/**
	 * Runs one DataSynchronizer and pumps the main looper until finish has run. The override calls
	 * super.finish first, so the normal completion still takes place.
	 */
	private static void synchronize() throws Exception {
		// A one-element array, so the anonymous subclass can set the flag the wait reads.
		boolean[] blDone = {false};
		new DataSynchronizer() {
			@Override
			protected void finish(Object result) {
				super.finish(result);
				blDone[0] = true;
			}
		}.execute();
		AppFixture.await(() -> blDone[0]);
	}
}
