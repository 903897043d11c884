/*
 * Presets ImageFilterForColor to Color.RED. It sets color and any saturation itself before init,
 * because the no-argument superclass constructor does neither.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Color;

public class ImageFilterForColorRed extends ImageFilterForColor {
	public ImageFilterForColorRed(Context thisContext) {
		super();
		color = Color.RED;
		init(thisContext);
	}

	public ImageFilterForColorRed(Context thisContext, double new_sat) {
		super();
		color = Color.RED;
		saturation = new_sat;
		init(thisContext);
	}
}
