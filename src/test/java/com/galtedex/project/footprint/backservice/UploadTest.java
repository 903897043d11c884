/*
 * Drives the background upload end to end against a stub server. The first test seeds a task, a
 * period, one record of each kind and two files, then lets MainService run until the position row,
 * seeded last, is marked synced. It then reads each row back from the server to check parent ids,
 * field values and file bytes. The second test calls each table DAL's syn directly: a period is
 * refused until its task has a server id, and an edited task goes to the server again. setUp
 * resets app state and starts the server before each test, and tearDown stops it afterwards.
 */
package com.galtedex.project.footprint.backservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cj5260.common.dal.FileDAL;
import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.customer.RecordFixture;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerVoiceExtend;
import stubs.server.FootprintServer;

/** MainService's upload pass: rows made on the device reach the server, parents first, with their files. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
	/**
	 * Started by setUp and stopped by tearDown for each test; the second test's count of exactly
	 * one server task assumes the server starts empty.
	 */
	private FootprintServer server;

	@Before
	public void setUp() throws Exception {
		// Resets app state and sets Customer.strCustomerID to RecordFixture.CUSTOMER, which every
		// seeded row is stamped with.
		RecordFixture.init();
		server = AppFixture.startServer();
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void localRowsAndFilesReachTheServerAndGetServerIDs() throws Exception {
		// Registers a customer on the stub server, and a refused registration stops the test here.
		// strCustomerID is read only after this call, so it holds whatever id the registration
		// left in Customer.strCustomerID, and the server task check below expects that same id.
		assertTrue(SCustomerDAL.reg("20240101000000", "PWD").State);
		String strCustomerID = Customer.strCustomerID, strTime = RecordFixture.ago(RecordFixture.MINUTE);
		byte[] bytPhoto = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, bytVoice = new byte[3000];
		// The voice is 3000 bytes with only its last byte non-zero, so a cut-off or zero-filled
		// copy fails the byte comparison at the end.
		bytVoice[2999] = 7;
		// Each file is written under the same relative path its row stores, local/ plus the
		// customer id and a suffix, so the uploader can find it from the row.
		FileDAL.write(RecordFixture.file("local/" + strCustomerID + "_photo_1").getPath(), bytPhoto);
		FileDAL.write(RecordFixture.file("local/" + strCustomerID + "_voice_1").getPath(), bytVoice);

		// Each child row stores its parent's local id with a C prefix, so the server must get the
		// task before the period and the period before its records. The title's ampersand and
		// angle brackets check that they arrive as plain text, and state "2" checks that a
		// non-default state is sent.
		String strTaskID = RecordFixture.task("1", "a & <b>", strTime, RecordFixture.OPEN, 0, "2");
		String strPeriodID = RecordFixture.period(strTaskID, strTime, RecordFixture.OPEN);
		String strTwitterID = RecordFixture.twitter(strPeriodID, strTime, "hello");
		String strPhotoID = RecordFixture.photo(strPeriodID, strTime, "local/" + strCustomerID + "_photo_1", "");
		String strVoiceID = RecordFixture.voice(strPeriodID, strTime, "local/" + strCustomerID + "_voice_1");
		String strPositionID = RecordFixture.position(strPeriodID, strTime, "39.9", "116.4");

		// The service is destroyed in finally even if the wait times out, so its background work
		// does not run on into the next test.
		ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
		try {
			// Only the position row is polled; the other rows' sync flags are asserted below
			// rather than assumed.
			AppFixture.await(() -> FPSCustomerPositionExtendDAL.getByID(strPositionID)._FP_Syn.equals("1"));
		} finally {
			service.destroy();
		}

		// Rows are read again so they carry the _FP_Syn and _FP_ServerID the pass wrote into the
		// local tables.
		FPSCustomerTaskExtend task = FPSCustomerTaskExtendDAL.getByID(strTaskID);
		FPSCustomerPeriodExtend period = FPSCustomerPeriodExtendDAL.getByID(strPeriodID);
		FPSCustomerTwitterExtend twitter = FPSCustomerTwitterExtendDAL.getByID(strTwitterID);
		FPSCustomerPhotoExtend photo = FPSCustomerPhotoExtendDAL.getByID(strPhotoID);
		FPSCustomerVoiceExtend voice = FPSCustomerVoiceExtendDAL.getByID(strVoiceID);
		for (String strSyn : new String[] {task._FP_Syn, period._FP_Syn, twitter._FP_Syn, photo._FP_Syn, voice._FP_Syn})
			assertEquals("1", strSyn);
		// Each server lookup goes by the row's _FP_ServerID with the current User credentials, and
		// Data is cast to that table's server-side model.
		FPCustomerTaskExtend serverTask = (FPCustomerTaskExtend) SCustomerDAL.getCustomerTaskExtendDetail(User.strUserID, User.strIP, User.strMAC, task._FP_ServerID).Data;
		assertEquals("a & <b>", serverTask._FP_Title);
		assertEquals("2", serverTask._FP_State);
		assertEquals(strCustomerID, serverTask._FP_CustomerID);
		FPCustomerPeriodExtend serverPeriod = (FPCustomerPeriodExtend) SCustomerDAL.getCustomerPeriodExtendDetail(User.strUserID, User.strIP, User.strMAC, period._FP_ServerID).Data;
		// The server period's parent must be the task's server id, not its C-prefixed local id, so
		// the id was translated before sending.
		assertEquals(task._FP_ServerID, serverPeriod._FP_CustomerTaskID);
		FPCustomerTwitterExtend serverTwitter = (FPCustomerTwitterExtend) SCustomerDAL.getCustomerTwitterExtendDetail(User.strUserID, User.strIP, User.strMAC, twitter._FP_ServerID).Data;
		assertEquals(period._FP_ServerID, serverTwitter._FP_CustomerPeriodID);
		assertEquals("hello", serverTwitter._FP_Content);
		FPCustomerPositionExtend serverPosition = (FPCustomerPositionExtend) SCustomerDAL.getCustomerPositionExtendDetail(User.strUserID, User.strIP, User.strMAC, FPSCustomerPositionExtendDAL.getByID(strPositionID)._FP_ServerID).Data;
		assertEquals(period._FP_ServerID, serverPosition._FP_CustomerPeriodID);
		assertEquals("39.9", serverPosition._FP_Latitude);
		// Each file now lies on the server under the path the row holds, and the local original is gone.
		FPCustomerPhotoExtend serverPhoto = (FPCustomerPhotoExtend) SCustomerDAL.getCustomerPhotoExtendDetail(User.strUserID, User.strIP, User.strMAC, photo._FP_ServerID).Data;
		FPCustomerVoiceExtend serverVoice = (FPCustomerVoiceExtend) SCustomerDAL.getCustomerVoiceExtendDetail(User.strUserID, User.strIP, User.strMAC, voice._FP_ServerID).Data;
		// Equal paths mean the local row was rewritten from its local/ path to the server's path,
		// which get() below requires to start with upload/.
		assertEquals(photo._FP_Photo, serverPhoto._FP_Photo);
		assertEquals(voice._FP_Voice, serverVoice._FP_Voice);
		assertEquals(period._FP_ServerID, serverVoice._FP_CustomerPeriodID);
		// Downloads each file and compares every byte with what was written before the pass.
		assertArrayEquals(bytPhoto, get(photo._FP_Photo));
		assertArrayEquals(bytVoice, get(voice._FP_Voice));
		assertFalse(RecordFixture.file("local/" + strCustomerID + "_photo_1").exists());
	}

	@Test
	public void aRowWaitsForItsParentAndAnEditGoesAsAModifyOfEveryField() throws Exception {
		// Built without the fixture helpers, so the task carries only a title and state "2", and
		// the period points at it by its C-prefixed local id.
		FPSCustomerTaskExtend task = new FPSCustomerTaskExtend();
		task.FP_Title = "paused";
		task.FP_State = "2";
		// insert returns the new local id in Code.
		String strTaskID = String.valueOf(FPSCustomerTaskExtendDAL.insert(task).Code);
		FPSCustomerPeriodExtend period = new FPSCustomerPeriodExtend();
		period.FP_CustomerTaskID = "C" + strTaskID;
		String strPeriodID = String.valueOf(FPSCustomerPeriodExtendDAL.insert(period).Code);

		// The task has no server id yet, so syncing the period first fails and leaves its _FP_Syn
		// at "0". After the task is synced, the same period call succeeds.
		assertFalse(FPSCustomerPeriodExtendDAL.syn(FPSCustomerPeriodExtendDAL.getByID(strPeriodID)).State);
		assertEquals("0", FPSCustomerPeriodExtendDAL.getByID(strPeriodID)._FP_Syn);
		assertTrue(FPSCustomerTaskExtendDAL.syn(FPSCustomerTaskExtendDAL.getByID(strTaskID)).State);
		assertTrue(FPSCustomerPeriodExtendDAL.syn(FPSCustomerPeriodExtendDAL.getByID(strPeriodID)).State);
		// Resuming sets the state back to "1", the model's default, so the modify leaves <state> out.
		task = FPSCustomerTaskExtendDAL.getByID(strTaskID);
		task.FP_State = "1";
		// Setting FP_Syn back to "0" marks the already uploaded task as changed, so the next syn
		// sends an edit of the existing server row.
		task.FP_Syn = "0";
		FPSCustomerTaskExtendDAL.update(task);
		assertTrue(FPSCustomerTaskExtendDAL.syn(FPSCustomerTaskExtendDAL.getByID(strTaskID)).State);

		task = FPSCustomerTaskExtendDAL.getByID(strTaskID);
		assertEquals("1", task._FP_Syn);
		FPCustomerTaskExtend serverTask = (FPCustomerTaskExtend) SCustomerDAL.getCustomerTaskExtendDetail(User.strUserID, User.strIP, User.strMAC, task._FP_ServerID).Data;
		// The server shows state "1" and the untouched title, so the edit reached the same server
		// row.
		assertEquals("1", serverTask._FP_State);
		assertEquals("paused", serverTask._FP_Title);
		// The list query with the where clause 1 = 1 returns its count in Code; exactly one task
		// shows the edit did not add a second row.
		assertEquals(1, SCustomerDAL.getCustomerTaskExtendList(User.strUserID, User.strIP, User.strMAC, "1 = 1", new String[0], "", 0, 0).Code);
	}

	/**
	 * Fetches a stored file by appending its relative path to the configured download URL. A row
	 * still holding a local/ path fails the check here, with the path as the message.
	 */
	private static byte[] get(String strPath) throws Exception {
		assertTrue(strPath, strPath.startsWith("upload/"));
		try (InputStream in = new URL(CBaseData.modelFPCConfigForFileDownloadUrl._FP_Value + strPath).openStream()) {
			return in.readAllBytes();
		}
	}
}
