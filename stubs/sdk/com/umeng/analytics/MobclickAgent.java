// Stand-in for the umeng analytics SDK's MobclickAgent: the analytics service is not rebuilt;
// each call logs the event it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String strEventID) {
		Log.i(TAG, "onEvent " + strEventID);
	}

	public static void onEvent(Context context, String strEventID, Map<String, String> data) {
		Log.i(TAG, "onEvent " + strEventID + " " + data);
	}

	public static void onEventBegin(Context context, String strEventID) {
		Log.i(TAG, "onEventBegin " + strEventID);
	}

	public static void onEventEnd(Context context, String strEventID) {
		Log.i(TAG, "onEventEnd " + strEventID);
	}
}
