/*
 * Presets ImageFilterForColor to Color.GREEN. It sets color and any saturation itself before init,
 * because the no-argument superclass constructor does neither.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Color;

public class ImageFilterForColorGreen extends ImageFilterForColor {
	public ImageFilterForColorGreen(Context thisContext) {
		super();
		color = Color.GREEN;
		init(thisContext);
	}

	public ImageFilterForColorGreen(Context thisContext, double new_sat) {
		super();
		color = Color.GREEN;
		saturation = new_sat;
		init(thisContext);
	}
}
