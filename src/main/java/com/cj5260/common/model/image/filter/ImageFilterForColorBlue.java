/*
 * Presets ImageFilterForColor to Color.BLUE. It sets color and any saturation itself before init,
 * because the no-argument superclass constructor does neither.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Color;

public class ImageFilterForColorBlue extends ImageFilterForColor {
	public ImageFilterForColorBlue(Context thisContext) {
		super();
		color = Color.BLUE;
		init(thisContext);
	}

	public ImageFilterForColorBlue(Context thisContext, double new_sat) {
		super();
		color = Color.BLUE;
		saturation = new_sat;
		init(thisContext);
	}
}
