/*
 * Adjusts brightness and then contrast on a mutable ARGB_8888 copy of the input, keeping each
 * pixel's alpha. Brightness is added as an offset and each channel is clipped to 0..255. Contrast
 * then scales each channel's distance from 128 by a fixed-point factor and clips again. Pixels
 * that throw are left as they are, and progress is published per column.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForBrightContrast extends ImageFilter {
	/**
	 * By default, brightness 0.25 adds 63 to each channel, and contrast 1.0 scales the distance
	 * from 128 by four.
	 */
	float brightness = 0.25f, contrast = 1.0f;

	public ImageFilterForBrightContrast(Context thisContext) {
		super();
		init(thisContext);
	}

	public ImageFilterForBrightContrast(Context thisContext,
			float new_brightness, float new_contrast) {
		super();
		brightness = new_brightness;
		contrast = new_contrast;
		init(thisContext);
	}

	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap bmpTMP = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);

		int width = bmpTMP.getWidth();
		int height = bmpTMP.getHeight();

		int bfi = (int) (brightness * 255);
		float cf = 1.0f + contrast;
		cf *= cf;
		// Contrast 1 gives cf = 4 and cfi = 131073. cfi is 32769 only when cf is 1, for example at
		// contrast 0, and then the contrast step is skipped.
		int cfi = (int) (32768.0f * cf) + 1; // scaled integer, where
		// the divisor (scaling) is 15-bit + sign bit

		for (int x = 0; x < width; x++) {
			try {
				for (int y = 0; y < height; y++) {
					try {
						int r = Color.red(bmpTMP.getPixel(x, y)), g = Color
								.green(bmpTMP.getPixel(x, y)), b = Color
								.blue(bmpTMP.getPixel(x, y));
						int ri, gi, bi;

						if (bfi != 0) {
							ri = r + bfi;
							gi = g + bfi;
							bi = b + bfi;
							if (ri > 255) {
								r = 255;
							} else if (ri < 0) {
								r = 0; // clip
							} else {
								r = ri;
							}
							if (gi > 255) {
								g = 255;
							} else if (gi < 0) {
								g = 0; // clip
							} else {
								g = gi;
							}
							if (bi > 255) {
								b = 255;
							} else if (bi < 0) {
								b = 0; // clip
							} else {
								b = bi;
							}
						}

						if (cfi != 32769) {
							// Channel 150 becomes (22*131073)>>15 = 88, plus 128 = 216. The shift
							// floors, so values below 128 round down.
							ri = ((r - 128) * cfi) >> 15;
							gi = ((g - 128) * cfi) >> 15;
							bi = ((b - 128) * cfi) >> 15;
							ri += 128;
							gi += 128;
							bi += 128;
							if (ri > 255) {
								r = 255;
							} else if (ri < 0) {
								r = 0; // clip
							} else {
								r = ri;
							}
							if (gi > 255) {
								g = 255;
							} else if (gi < 0) {
								g = 0; // clip
							} else {
								g = gi;
							}
							if (bi > 255) {
								b = 255;
							} else if (bi < 0) {
								b = 0; // clip
							} else {
								b = bi;
							}
						}

						bmpTMP.setPixel(x, y,
								Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), r,
										g, b));
					} catch (Exception e) {
					}
				}
			} finally {
				this.publishProgress(new Integer[] { Max * x / width });
			}
		}
		return bmpTMP;
	}
}
