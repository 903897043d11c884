/*
 * Applies a reflect blend of bitmaps[1] onto a mutable copy of bitmaps[0], then mixes the result
 * with the base by the inherited mixture before writing each pixel with its base alpha. Pixels
 * whose reads or writes throw keep their base color, and progress is published after every column,
 * including failed ones.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByReflect extends ImageBender {
	@Override
	protected final Bitmap doInBackground(Bitmap... bitmaps) {
		Bitmap ret_bitmap = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
		Bitmap bend_bitmap = bitmaps[1];
		int selectedMixture = (int) (255 * mixture);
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

						// a blend value of 255 is divided as 254 to avoid division by zero
						newRed = colorRLeft * colorRLeft
								/ (255 - (colorRRight != 255 ? colorRRight : 254));
						// Whatever the division gave, a full blend channel yields 255.
						if (colorRRight == 255) {
							newRed = colorRRight;
						} else {
							newRed = (newRed < 255) ? newRed : 255;
						}

						newGreen = colorGLeft * colorGLeft
								/ (255 - (colorGRight != 255 ? colorGRight : 254));
						if (colorGRight == 255) {
							newGreen = colorGRight;
						} else {
							newGreen = (newGreen < 255) ? newGreen : 255;
						}

						newBlue = colorBLeft * colorBLeft
								/ (255 - (colorBRight != 255 ? colorBRight : 254));
						if (colorBRight == 255) {
							newBlue = colorBRight;
						} else {
							newBlue = (newBlue < 255) ? newBlue : 255;
						}

						// Uses the same weights as the other blenders: the blend share is
						// selectedMixture, the base share is 255 minus it, and the sum is shifted
						// down by 8 in setPixel.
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
				this.publishProgress(new Integer[] { Max * x
						/ ret_bitmap.getWidth() });
			}
		}
		return ret_bitmap;
	}

	public ImageBenderByReflect(Context thisContext, float new_mixture) {
		super(thisContext, new_mixture);
	}

	public ImageBenderByReflect(Context thisContext) {
		super(thisContext);
	}
}
