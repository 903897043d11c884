/*
 * Gives a copy of the input a comic look in two passes and returns it in grayscale. The first pass
 * goes row by row, remapping each pixel's channels from ones already changed and keeping alpha; a
 * pixel that throws is left as it is. The bitmap is then drawn onto itself through a
 * zero-saturation color matrix. Progress runs to half of Max over the rows, then three quarters,
 * then Max.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class ImageFilterForComic extends ImageFilter {
	public ImageFilterForComic(Context thisContext) {
		super();
		init(thisContext);
	}

	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap bmpTMP = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);

		int width = bmpTMP.getWidth();
		int height = bmpTMP.getHeight();

		for (int y = 0; y < height; y++) {
			try {
				for (int x = 0; x < width; x++) {
					try {

						int R = Color.red(bmpTMP.getPixel(x, y)), G = Color
								.green(bmpTMP.getPixel(x, y)), B = Color
								.blue(bmpTMP.getPixel(x, y));

						int change = 0;

						// Order matters: G uses the new R, and B uses the new R and G. Pixel
						// (100,150,50) gives R = 350*100/256 = 136, G = 86*136/256 = 45 and B =
						// 191*45/256 = 33. The absolute values keep every result non-negative, so
						// only the upper clip is needed.
						change = G - B + G + R;
						if (change < 0) {
							change = -change;
						}
						R = (change * R / 256);
						if (R > 255) {
							R = 255;
						}

						change = B - G + B + R;
						if (change < 0) {
							change = -change;
						}
						G = (change * R / 256);
						if (G > 255) {
							G = 255;
						}

						change = B - G + B + R;
						if (change < 0) {
							change = -change;
						}
						B = (change * G / 256);
						if (B > 255) {
							B = 255;
						}

						bmpTMP.setPixel(
								x,
								y,
								Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), R, G,
										B));
					} catch (Exception e) {
					}
				}
			} finally {
				this.publishProgress(new Integer[] { (int) (.5f * Max * y / height) });
			}
		}

		// desaturate the result to grayscale
		Canvas c = new Canvas(bmpTMP);

		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();

		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		this.publishProgress(new Integer[] { (int) (.75f * Max) });
		// The canvas wraps the same bitmap; SRC mode replaces each pixel with its filtered self.
		c.drawBitmap(bmpTMP, 0, 0, paint);
		this.publishProgress(new Integer[] { Max });
		return bmpTMP;
	}

}
