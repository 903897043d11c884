// Stand-in for the Baidu map SDK's BMapManager: the map engine and its key check are not rebuilt;
// init logs what it is given and reports success.
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class BMapManager {
	private final Context context;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(String strKey, MKGeneralListener listener) {
		Log.i("BMapManager", "init key=" + strKey + " listener=" + listener + " context=" + context);
		return true;
	}
}
