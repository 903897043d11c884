// Stand-in for the Baidu map SDK's MapController: keeps the zoom and centre it is
// given for its map view, which it asks to redraw.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;
	private float zoom;
	private GeoPoint center;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
		mapView.refresh();
	}

	public float getZoom() {
		return zoom;
	}

	/** The plain view takes no map clicks. */
	public void enableClick(boolean click) {
	}

	public void animateTo(GeoPoint center) {
		this.center = center;
		mapView.refresh();
	}

	public GeoPoint getCenter() {
		return center;
	}
}
