package com.galtedex.project.footprint.backservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import lib.dal.business.SQLiteHelper;
import lib.model.business.Config;
import lib.model.business.DataBase;
import lib.model.business.syn.UploadSynThread;
import lib.model.business.syn.WidgetSynThread;

/**
 * Background service of the app. It runs WidgetSynThread, which refreshes the home-screen widget
 * from the statics below, and UploadSynThread, which sends the unsynced local rows to the server.
 */
public class MainService extends Service {
	/**
	 * 上下文（应用），服务运行时不为null
	 */
	public static Context context = null;
	/**
	 * 客户ID
	 */
	public static String strCustomerID = "";
	/**
	 * 数据库
	 */
	public static SQLiteHelper sqlHelper = null;

	private WidgetSynThread widgetSynThread = null;
	private UploadSynThread uploadSynThread = null;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			// The system may restart the service without FlashActivity having run.
			Config.init(getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		context = getApplicationContext();
		sqlHelper = DataBase.sqlHelper;

		this.widgetSynThread = new WidgetSynThread();
		this.widgetSynThread.startThread();
		this.uploadSynThread = new UploadSynThread();
		this.uploadSynThread.startThread();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (this.widgetSynThread != null) {
			this.widgetSynThread.stopThread();
		}
		if (this.uploadSynThread != null) {
			this.uploadSynThread.stopThread();
		}
		context = null;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
