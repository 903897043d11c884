/*
 * Tints a copy of the input with the hue of color while taking each pixel's lightness from its
 * gray level. ColorDAL.getHLS splits color into the hue and saturation used for every pixel. A
 * 256-entry table maps each gray level to a boosted lightness, and ColorDAL.getRGBFromHLS rebuilds
 * the pixel, keeping its alpha. Building the table fills the first half of the progress range and
 * the pixel pass fills the second. A pixel that throws keeps its color, while a failure outside
 * those loops returns null.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.ColorDAL;

public class ImageFilterForColor extends ImageFilter {
	int color;
	double saturation = 192;

	/**
	 * Stores no color and calls no init; subclasses set their own fields and call init themselves.
	 */
	public ImageFilterForColor() {
	}

	public ImageFilterForColor(Context thisContext, int new_color) {
		super();
		color = new_color;
		init(thisContext);
	}

	public ImageFilterForColor(Context thisContext, int new_color,
			double new_sat) {
		super();
		color = new_color;
		saturation = new_sat;
		init(thisContext);
	}

	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap bmpTMP = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
		try {
			double _hue = 0;
			double _saturation = 0;
			double _lum_tab[] = new double[256];

			double[] result = ColorDAL.getHLS(color, 0.0, 0.0, 0.0);
			_hue = result[0];
			double garbage = result[1];
			_saturation = result[2];

			// The default saturation of 192 scales the hue's saturation by (192/255)^2, about
			// 0.57, and the result is capped at 1.
			_saturation = saturation / 255 * _saturation * (saturation / 255);
			if (!(_saturation < 1)) {
				_saturation = 1;
			}

			// lightness lookup table for every gray level
			for (int i = 0; i < 256; i++) {
				try {
					int cr = Color.rgb(i, i, i);
					result = ColorDAL.getHLS(cr, 0.0, 0.0, 0.0);
					garbage = result[0];
					double old_lum = result[1];
					garbage = result[2];
					// Saturation 192 gives a factor of 1 + (64/128)/9, about 1.056; saturation 128
					// gives the largest factor, about 1.111.
					double l_tmp = (1 + ((128 - Math.abs((saturation - 128)))
							/ 128.) / 9)
							* old_lum;
					if (!(l_tmp < 1)) {
						l_tmp = 1;
					}
					_lum_tab[i] = l_tmp;
				} catch (Exception e) {
				} finally {
					this.publishProgress(new Integer[] { (int) (.5f * Max * i / 256) });
				}
			}
			for (int x = 0; x < bmpTMP.getWidth(); x++) {
				try {
					for (int y = 0; y < bmpTMP.getHeight(); y++) {
						try {
							int R = Color.red(bmpTMP.getPixel(x, y)), G = Color
									.green(bmpTMP.getPixel(x, y)), B = Color
									.blue(bmpTMP.getPixel(x, y));
							double l_tmp = _lum_tab[ColorDAL.getGray(R, G, B)];
							int cr = ColorDAL.getRGBFromHLS(_hue, l_tmp,
									_saturation);
							bmpTMP.setPixel(
									x,
									y,
									Color.argb(
											Color.alpha(bmpTMP.getPixel(x, y)),
											Color.red(cr), Color.green(cr),
											Color.blue(cr)));
						} catch (Exception e) {
						}
					}
				} finally {
					this.publishProgress(new Integer[] {
							(int) (0.5f * Max + .5f * Max * x / bmpTMP
									.getWidth()), });
				}
			}
		} catch (Exception e) {
			bmpTMP = null;
		}
		return bmpTMP;
	}
}
