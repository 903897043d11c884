/*
 * Checks the database that a first start builds. The first test inits the app, then checks that
 * each of the 13 listed tables exists in sqlite_master, that the server category table holds
 * seeded rows, and that each of seven config types has a row with that type. The second test opens
 * a separate "retry.db" through an SQLiteHelper whose initCustomer throws on its first call only,
 * and checks that the next open still creates the customer task table.
 */
package com.galtedex.project.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cj5260.common.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.dal.business.SQLiteHelper;
import lib.dal.business.client.CBaseDataDAL;
import lib.model.business.DataBase;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCConfig;

/** A first start: Config.init opens data.db, and SQLiteHelper creates and seeds every table from the assets. */
@RunWith(RobolectricTestRunner.class)
public class SeedTest {
	@Test
	public void firstStartCreatesAndSeedsEveryTable() throws Exception {
		AppFixture.init();
		// DataBase.sqlHelper is read only after AppFixture.init.
		SQLiteDatabase db = DataBase.sqlHelper.getReadableDatabase();
		String[] tables = {"FP_CBaseData", "FP_CCategory", "FP_CSerial", "FP_CConfig", "FP_SBaseData", "FP_SCategory",
				"FP_SCustomerTaskExtend", "FP_SCustomerPeriodExtend", "FP_SCustomerTwitterExtend", "FP_SCustomerPhotoExtend",
				"FP_SCustomerVoiceExtend", "FP_SCustomerVideoExtend", "FP_SCustomerPositionExtend"};
		for (String table : tables) {
			// sqlite_master has one row per table, so a count of 1 means the table was created.
			Cursor cursor = db.rawQuery("select count(*) from sqlite_master where type = 'table' and name = ?", new String[] {table});
			cursor.moveToFirst();
			assertEquals(table, 1, cursor.getInt(0));
			cursor.close();
		}
		Cursor categories = db.rawQuery("select count(*) from FP_SCategory", null);
		categories.moveToFirst();
		assertTrue(categories.getInt(0) > 0);
		categories.close();

		String[] types = {CBaseData.strCConfigTypeForCustomerID, CBaseData.strCConfigTypeForCustomerName, CBaseData.strCConfigTypeForPassword,
				CBaseData.strCConfigTypeForInitSyn, CBaseData.strCConfigTypeForUsed, CBaseData.strCConfigTypeForFileUploadUrl,
				CBaseData.strCConfigTypeForFileDownloadUrl};
		for (String type : types) {
			Result result = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, type);
			// Each type must come back with State true and a Code above zero, and the returned row
			// must carry that same type.
			assertTrue(type, result.State && result.Code > 0);
			assertEquals(type, ((FPCConfig) result.Data)._FP_Type);
		}
	}

	@Test
	public void aFirstOpenThatFailsPartWayIsBuiltAgainOnTheNextOpen() throws Exception {
		AppFixture.init();
		// The one-element array lets the anonymous class change the flag, which it needs to fail
		// on the first call only.
		boolean[] blFail = {true};
		// A separate file and version 1 keep this helper apart from the app's data.db.
		SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication(), "retry.db", null, 1) {
			@Override
			public void initCustomer(SQLiteDatabase db) throws Exception {
				if (blFail[0]) {
					blFail[0] = false;
					throw new Exception("interrupted");
				}
				super.initCustomer(db);
			}
		};
		try {
			// The checked Exception from initCustomer cannot leave getWritableDatabase as it
			// stands, so the failure is caught only as a RuntimeException.
			helper.getWritableDatabase();
		} catch (RuntimeException e) {
			// the first open fails
		}
		// The second open calls initCustomer again, which now passes, so the table must exist.
		Cursor cursor = helper.getReadableDatabase().rawQuery("select count(*) from sqlite_master where type = 'table' and name = 'FP_SCustomerTaskExtend'", null);
		cursor.moveToFirst();
		assertEquals(1, cursor.getInt(0));
		cursor.close();
		helper.close();
	}
}
