/*
 * Adds the base and blend channels and subtracts 255, flooring at zero, then mixes that with the
 * base by the inherited mixture. It works on a mutable ARGB_8888 copy of bitmaps[0], reads
 * bitmaps[1] at the same coordinates, keeps the base alpha and publishes progress after each
 * column. Only IllegalArgumentException is caught per pixel. Any other exception leaves the loops,
 * though the finally still reports that column's progress.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderBySubractive extends ImageBender {
	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap ret_bitmap = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
		Bitmap bend_bitmap = bitmaps[1];
		int selectedMixture = (int) (mixture * 255);
		int mixtureAlpha = 255 - selectedMixture;

		for (int x = 0; x < ret_bitmap.getWidth(); x++) {
			try {
				for (int y = 0; y < ret_bitmap.getHeight(); y++) {
					try {
					// A getPixel failure, such as a smaller blend bitmap, skips only that
					// pixel.
					int colorRLeft = Color.red(ret_bitmap.getPixel(x, y)), colorGLeft = Color
							.green(ret_bitmap.getPixel(x, y)), colorBLeft = Color
							.blue(ret_bitmap.getPixel(x, y));
					int colorRRight = Color.red(bend_bitmap.getPixel(x, y)), colorGRight = Color
							.green(bend_bitmap.getPixel(x, y)), colorBRight = Color
							.blue(bend_bitmap.getPixel(x, y));
					int newRed, newGreen, newBlue;

					// Channels 200 and 100 sum to 300 and give 45; 100 and 100 sum to 200, below
					// 255, and give 0.
					newRed = (colorRLeft + colorRRight);
					if (newRed < 255) {
						newRed = 0;
					} else {
						newRed = newRed - 255;
					}

					newGreen = (colorGLeft + colorGRight);
					if (newGreen < 255) {
						newGreen = 0;
					} else {
						newGreen = newGreen - 255;
					}

					newBlue = (colorBLeft + colorBRight);
					if (newBlue < 255) {
						newBlue = 0;
					} else {
						newBlue = newBlue - 255;
					}

					// The blend weight is selectedMixture and the base weight is 255 minus it; the
					// sum is shifted down by 8 when written.
					newRed = (colorRLeft * mixtureAlpha + newRed
							* selectedMixture);
					newGreen = (colorGLeft * mixtureAlpha + newGreen
							* selectedMixture);
					newBlue = (colorBLeft * mixtureAlpha + newBlue
							* selectedMixture);

					ret_bitmap.setPixel(x, y,
							Color.argb(Color.alpha(ret_bitmap.getPixel(x, y)),
									newRed >> 8, newGreen >> 8, newBlue >> 8));
					} catch (IllegalArgumentException e) {
						// Pixel lies outside the blend bitmap; skip it.
					}
				}
			} finally {
				this.publishProgress(new Integer[] { Max * x
						/ ret_bitmap.getWidth() });
			}
		}
		return ret_bitmap;
	}

	public ImageBenderBySubractive(Context thisContext, float new_mixture) {
		super(thisContext, new_mixture);
	}

	public ImageBenderBySubractive(Context thisContext) {
		super(thisContext);
	}
}
