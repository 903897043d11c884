/*
 * Brightens a copy of the input more the farther a pixel lies from the center, for size between 0
 * and 1. It adds the same amount to all three channels and clips to 0..255. The amount is the
 * squared distance, with the longer axis scaled to the shorter one, divided by the share of the
 * squared half-diagonal that size sets. Alpha is kept, and pixels that throw stay as they were.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForFeather extends ImageFilter {
	private float size = 0.5f;

	public ImageFilterForFeather(Context thisContext) {
		super();
		init(thisContext);
	}

	public ImageFilterForFeather(Context thisContext, float new_size) {
		super();
		size = new_size;
		init(thisContext);
	}

	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap bmpTMP = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);

		int width = bmpTMP.getWidth();
		int height = bmpTMP.getHeight();

		int ratio;

		// aspect ratio as a 15-bit fixed-point value
		if (width > height) {
			ratio = (height << 15) / width;
		} else {
			ratio = (width << 15) / height;
		}

		int cx = width >> 1;
		int cy = height >> 1;
		int max = cx * cx + cy * cy;
		// For 400x200 with size 0.5: ratio is 16384, max 50000 and diff 25000. At corner (0,0), dx
		// scales to 100, so distSq is 20000 and each channel gains 204.
		int min = (int) (max * (1 - size));
		int diff = max - min;

		int distSq = 0;
		int dx, dy;
		int R, G, B;

		for (int y = 0; y < height; y++) {
			try {
				for (int x = 0; x < width; x++) {
					try {
						R = Color.red(bmpTMP.getPixel(x, y));
						G = Color.green(bmpTMP.getPixel(x, y));
						B = Color.blue(bmpTMP.getPixel(x, y));

						dx = cx - x;
						dy = cy - y;

						if (width > height) {
							dx = (dx * ratio) >> 15;
						} else {
							dy = (dy * ratio) >> 15;
						}

						distSq = dx * dx + dy * dy;

						float change = (((float) (distSq) / (float) (diff)) * 255);

						R += change;
						G += change;
						B += change;

						if (R > 255) {
							R = 255;
						} else if (R < 0) {
							R = 0;
						}

						if (G > 255) {
							G = 255;
						} else if (G < 0) {
							G = 0;
						}

						if (B > 255) {
							B = 255;
						} else if (B < 0) {
							B = 0;
						}

						bmpTMP.setPixel(
								x,
								y,
								Color.argb(
										Color.alpha(bmpTMP.getPixel(x, y)), R,
										G, B));
					} catch (Exception e) {
					}
				}
			} finally {
				this.publishProgress(new Integer[] { Max * y / height });
			}
		}
		return bmpTMP;
	}

}
