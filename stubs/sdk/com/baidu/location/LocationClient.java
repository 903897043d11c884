// Stand-in for the Baidu location SDK's LocationClient: Baidu's location service is not rebuilt.
// Once started, it reads Android's own LocationManager (the last known fix of the enabled GPS,
// then network provider) every scan span on the main looper and hands each fix it finds to the
// registered listeners, until stop().
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable scan = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation location = lastKnownLocation();
			if (location != null) {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
			if (option.getScanSpan() >= 1000) {
				handler.postDelayed(this, option.getScanSpan());
			}
		}
	};

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(scan);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(scan);
	}

	private BDLocation lastKnownLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return null;
		}
		String[] providers = option.isOpenGps()
				? new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }
				: new String[] { LocationManager.NETWORK_PROVIDER };
		for (String provider : providers) {
			try {
				if (!manager.isProviderEnabled(provider)) {
					continue;
				}
				Location fix = manager.getLastKnownLocation(provider);
				if (fix != null) {
					BDLocation location = new BDLocation();
					location.setLatitude(fix.getLatitude());
					location.setLongitude(fix.getLongitude());
					location.setRadius(fix.getAccuracy());
					location.setDerect(fix.getBearing());
					return location;
				}
			} catch (SecurityException ex) {
				Log.w("LocationClient", "no permission for " + provider, ex);
			}
		}
		return null;
	}
}
