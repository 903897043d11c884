package com.galtedex.project.footprint.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.customer.view.PhotoActivity;
import com.galtedex.project.footprint.customer.view.PositionActivity;
import com.galtedex.project.footprint.customer.view.TwitterActivity;
import com.galtedex.project.footprint.customer.view.VoiceActivity;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.Customer;
import lib.model.business.Global;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerVoiceExtend;

/** The rows the tests start from: a task, periods and records of Customer.strCustomerID (init sets CUSTOMER), stored as the app stores them. */
public final class RecordFixture {
	public static final String CUSTOMER = "7";
	public static final String OPEN = "1900/01/01 00:00:00";
	public static final long MINUTE = 60000L, HOUR = 3600000L;

	private RecordFixture() {}

	/** A fresh app state for customer 7, with external storage mounted (Robolectric's is a temp folder). */
	public static void init() throws Exception {
		AppFixture.init();
		Customer.strCustomerID = CUSTOMER;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The time msAgo milliseconds before now, as the app writes times. */
	public static String ago(long msAgo) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - msAgo));
	}

	/** A task of the seeded category with that server id, as MainActivity.startTask stores it; returns its local id. */
	public static String task(String categoryServerID, String title, String start, String end, long timeSpan, String state) throws Exception {
		FPSCustomerTaskExtend task = new FPSCustomerTaskExtend();
		task.FP_CustomerID = Customer.strCustomerID;
		task.FP_CategoryID = "|100001||" + categoryServerID + "|";
		task.FP_Title = title;
		task.FP_StartTime = start;
		task.FP_AppendTime = start;
		task.FP_EndTime = end;
		task.FP_TimeSpan = String.valueOf(timeSpan);
		task.FP_State = state;
		return String.valueOf(FPSCustomerTaskExtendDAL.insert(task).Code);
	}

	/** A running task of the first category whose open period started an hour ago; returns the period's local id. */
	public static String openPeriod() throws Exception {
		return period(task("1", "", ago(HOUR), OPEN, 0, "1"), ago(HOUR), OPEN);
	}

	public static String period(String taskID, String start, String end) throws Exception {
		FPSCustomerPeriodExtend period = new FPSCustomerPeriodExtend();
		period.FP_CustomerID = Customer.strCustomerID;
		period.FP_CustomerTaskID = "C" + taskID;
		period.FP_StartTime = start;
		period.FP_AppendTime = start;
		period.FP_EndTime = end;
		return String.valueOf(FPSCustomerPeriodExtendDAL.insert(period).Code);
	}

	public static String twitter(String periodID, String time, String content) throws Exception {
		FPSCustomerTwitterExtend twitter = new FPSCustomerTwitterExtend();
		twitter.FP_CustomerID = Customer.strCustomerID;
		twitter.FP_CustomerPeriodID = "C" + periodID;
		twitter.FP_Time = time;
		twitter.FP_Content = content;
		return String.valueOf(FPSCustomerTwitterExtendDAL.insert(twitter).Code);
	}

	public static String photo(String periodID, String time, String file, String desc) throws Exception {
		FPSCustomerPhotoExtend photo = new FPSCustomerPhotoExtend();
		photo.FP_CustomerID = Customer.strCustomerID;
		photo.FP_CustomerPeriodID = "C" + periodID;
		photo.FP_Time = time;
		photo.FP_Photo = file;
		photo.FP_Desc = desc;
		return String.valueOf(FPSCustomerPhotoExtendDAL.insert(photo).Code);
	}

	public static String voice(String periodID, String time, String file) throws Exception {
		FPSCustomerVoiceExtend voice = new FPSCustomerVoiceExtend();
		voice.FP_CustomerID = Customer.strCustomerID;
		voice.FP_CustomerPeriodID = "C" + periodID;
		voice.FP_Time = time;
		voice.FP_Voice = file;
		return String.valueOf(FPSCustomerVoiceExtendDAL.insert(voice).Code);
	}

	public static String position(String periodID, String time, String latitude, String longitude) throws Exception {
		FPSCustomerPositionExtend position = new FPSCustomerPositionExtend();
		position.FP_CustomerID = Customer.strCustomerID;
		position.FP_CustomerPeriodID = "C" + periodID;
		position.FP_Time = time;
		position.FP_Latitude = latitude;
		position.FP_Longitude = longitude;
		return String.valueOf(FPSCustomerPositionExtendDAL.insert(position).Code);
	}

	/** A JPEG of that size, as a camera or the app writes one. */
	public static void jpeg(File file, int width, int height) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** A file under the app's folder on external storage, e.g. "local/7_voice". */
	public static File file(String relative) {
		return new File(Environment.getExternalStorageDirectory() + Global.strFilePath + relative);
	}

	/** Clicks the last four views of a period block (its record icons, as the app adds them) and gives the extra each started detail screen gets. */
	public static String[] opened(Activity screen, ViewGroup block) {
		String[][] screens = {{TwitterActivity.class.getName(), "twitterid"}, {PhotoActivity.class.getName(), "photoid"},
				{VoiceActivity.class.getName(), "voiceid"}, {PositionActivity.class.getName(), "positionid"}};
		String[] opened = new String[4];
		for (int i = 0; i < 4; i++) {
			block.getChildAt(block.getChildCount() - 4 + i).performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(screens[i][0], intent.getComponent().getClassName());
			opened[i] = screens[i][1] + "=" + intent.getStringExtra(screens[i][1]);
		}
		return opened;
	}
}
