package lib.control.business;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * The app's Application. It keeps the open activities (MyActivity registers each one) so that
 * exit can finish them all.
 */
public class MyApplication extends Application {
	/**
	 * 实例
	 */
	private static MyApplication instance = null;
	/**
	 * 打开的Activity
	 */
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * The instance set in onCreate; when the app runs without it, one is made on first use.
	 */
	public static synchronized MyApplication getInstance() {
		if (instance == null) {
			instance = new MyApplication();
		}
		return instance;
	}

	/**
	 * 登记Activity
	 */
	public synchronized void addActivity(Activity activity) {
		if (!this.activities.contains(activity)) {
			this.activities.add(activity);
		}
	}

	/**
	 * 注销Activity
	 */
	public synchronized void removeActivity(Activity activity) {
		this.activities.remove(activity);
	}

	/**
	 * 退出：结束所有登记的Activity
	 */
	public synchronized void exit() {
		for (Activity activity : new ArrayList<Activity>(this.activities)) {
			activity.finish();
		}
		this.activities.clear();
	}
}
