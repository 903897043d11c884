package lib.control.business.map;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.map.MapView;

/**
 * Map view of the position screens, inflated from their layouts.
 */
public class LocationMapView extends MapView {

	public LocationMapView(Context context) {
		super(context);
	}

	public LocationMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
