// Stand-in for the umeng feedback SDK's FeedbackAgent: the feedback service and its screen are not
// rebuilt; each call logs what it is asked to do.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {
	private static final String TAG = "FeedbackAgent";
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
		Log.i(TAG, "sync " + context.getClass().getName());
	}

	public void startFeedbackActivity() {
		Log.i(TAG, "startFeedbackActivity " + context.getClass().getName());
	}
}
