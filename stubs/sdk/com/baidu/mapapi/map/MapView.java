// Stand-in for the Baidu map SDK's MapView: the map renderer is not rebuilt; this is a plain
// Android View that holds a MapController and the overlays added to it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	/** The plain view shows no zoom controls. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void refresh() {
		postInvalidate();
	}

	public void destroy() {
		overlays.clear();
	}
}
