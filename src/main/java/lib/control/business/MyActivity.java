package lib.control.business;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of every screen: gives hdMain for posting work from worker threads to the main thread,
 * and registers the screen with MyApplication while it exists.
 */
public class MyActivity extends Activity {
	/**
	 * 主线程Handler
	 */
	protected Handler hdMain = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		MyApplication.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
