/*
 * Multiplies a base bitmap by a blend bitmap channel by channel, then mixes the product back into
 * the base by the inherited mixture weight. bitmaps[0] is the base and bitmaps[1] the layer, and
 * both are read at the same coordinates. The work is done on a mutable ARGB_8888 copy, so the
 * input keeps its pixels, and each output pixel keeps its base alpha. A pixel whose reads or write
 * throw keeps its base color, and progress is published after every column, including a failed
 * one.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByMultiply extends ImageBender {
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
						int colorRLeft = Color.red(ret_bitmap.getPixel(x, y)), colorGLeft = Color
								.green(ret_bitmap.getPixel(x, y)), colorBLeft = Color
								.blue(ret_bitmap.getPixel(x, y));
						int colorRRight = Color.red(bend_bitmap.getPixel(x, y)), colorGRight = Color
								.green(bend_bitmap.getPixel(x, y)), colorBRight = Color
								.blue(bend_bitmap.getPixel(x, y));
						int newRed, newGreen, newBlue;

						// Product over 255: 200 and 100 give 78.
						newRed = (colorRLeft * colorRRight) / 255;
						newGreen = (colorGLeft * colorGRight) / 255;
						newBlue = (colorBLeft * colorBRight) / 255;

						// The weights sum to 255 and >>8 divides by 256. Mixture 0.5 gives 127 and
						// 128, so 200 and 78 become (25600+9906)>>8 = 138.
						newRed = (colorRLeft * mixtureAlpha + newRed
								* selectedMixture);
						newGreen = (colorGLeft * mixtureAlpha + newGreen
								* selectedMixture);
						newBlue = (colorBLeft * mixtureAlpha + newBlue
								* selectedMixture);

						ret_bitmap.setPixel(x, y,
								Color.argb(Color.alpha(ret_bitmap.getPixel(x, y)),
										newRed >> 8, newGreen >> 8, newBlue >> 8));
					} catch (Exception e) {
					}
				}
			} finally {
				// Reports Max*x/width for column x, so 100 columns with Max 100 report 0 through
				// 99.
				this.publishProgress(new Integer[] { Max * x
						/ ret_bitmap.getWidth() });
			}
		}
		return ret_bitmap;
	}

	public ImageBenderByMultiply(Context thisContext, float new_mixture) {
		super(thisContext, new_mixture);
	}

	public ImageBenderByMultiply(Context thisContext) {
		super(thisContext);
	}
}
