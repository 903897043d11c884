/*
 * Overlays a blend bitmap on a base bitmap per channel, then mixes the result with the base by the
 * inherited mixture. bitmaps[0] is copied to a mutable ARGB_8888 bitmap, which is changed in place
 * and returned, while bitmaps[1] is only read. Alpha comes from the base, a pixel that throws
 * keeps its base color, and progress follows each column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByOverlay extends ImageBender {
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

						// The blend channel picks the branch. Below 128 it multiplies: blend 64
						// over base 200 gives 2*64*200/255 = 100. Otherwise it screens: blend 200
						// over base 100 gives 255 - 2*55*155/255 = 189. Both branches stay within
						// 0..255.
						newRed = (colorRRight < 128) ? (2 * colorRRight
								* colorRLeft / 255)
								: (255 - (2 * (255 - colorRRight)
										* (255 - colorRLeft) / 255));
						newGreen = (colorGRight < 128) ? (2 * colorGRight
								* colorGLeft / 255)
								: (255 - (2 * (255 - colorGRight)
										* (255 - colorGLeft) / 255));
						newBlue = (colorBRight < 128) ? (2 * colorBRight
								* colorBLeft / 255)
								: (255 - (2 * (255 - colorBRight)
										* (255 - colorBLeft) / 255));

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

	public ImageBenderByOverlay(Context thisContext, float new_mixture) {
		super(thisContext, new_mixture);
	}

	public ImageBenderByOverlay(Context thisContext) {
		super(thisContext);
	}
}
