package lib.model.business;

import android.util.Log;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

/**
 * Map engine shared by the screens; the first screen that needs it creates mBMapMan and inits it
 * with strKey and MainMyMKGeneralListener.
 */
public class Map {
	/**
	 * 地图管理器
	 */
	public static BMapManager mBMapMan = null;
	/**
	 * 地图Key
	 */
	public static String strKey = "";
	/**
	 * 地图事件监听器
	 */
	public static MKGeneralListener MainMyMKGeneralListener = new MyMKGeneralListener();

	/**
	 * Logs network and key permission errors of the map engine.
	 */
	static class MyMKGeneralListener implements MKGeneralListener {
		@Override
		public void onGetNetworkState(int iError) {
			Log.w("Map", "network error " + iError);
		}

		@Override
		public void onGetPermissionState(int iError) {
			Log.w("Map", "key permission error " + iError);
		}
	}
}
