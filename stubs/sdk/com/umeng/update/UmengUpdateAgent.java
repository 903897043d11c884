// Stand-in for the umeng update SDK's UmengUpdateAgent: the update service is not rebuilt; update
// logs the request and finds no update.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update " + context.getClass().getName());
	}
}
