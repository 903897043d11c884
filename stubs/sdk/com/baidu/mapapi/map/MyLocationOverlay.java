// Stand-in for the Baidu map SDK's MyLocationOverlay: keeps the location data and mode it is
// given (nothing is drawn).
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	public enum LocationMode {
		NORMAL, FOLLOWING
	}

	private LocationData data;
	private LocationMode mode = LocationMode.NORMAL;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public LocationData getData() {
		return data;
	}

	/** No compass is drawn. */
	public void enableCompass() {
	}

	public void setLocationMode(LocationMode mode) {
		this.mode = mode;
	}

	public LocationMode getLocationMode() {
		return mode;
	}
}
