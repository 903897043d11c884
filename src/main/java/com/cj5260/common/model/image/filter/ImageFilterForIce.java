/*
 * Gives a frozen look by rebuilding each pixel's red, green and blue in turn on a mutable copy of
 * the input, keeping alpha. Each pixel reads only itself, so the in-place walk over rows needs no
 * separate source buffer. Progress is published after each row, even when a pixel throws.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * <p>
 * <b>描述</b>：冰冻
 * </p>
 */
public class ImageFilterForIce extends ImageFilter {
    public ImageFilterForIce(Context context) {
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {
        //得到图片及尺寸
        Bitmap bmp = params[0];
        Bitmap bmpTMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();
        int R, G, B;

        for (int y = 0, length = height; y < length; y++) {
            try {
                for (int x = 0, len = width; x < len; x++) {
                    try {
                        R = Color.red(bmpTMP.getPixel(x, y));
                        G = Color.green(bmpTMP.getPixel(x, y));
                        B = Color.blue(bmpTMP.getPixel(x, y));

                        // Each channel becomes the absolute value of 1.5 times itself minus the
                        // other two, capped at 255, and G and B use the values already rebuilt.
                        // For R=100, G=150, B=50: R becomes 150, then G is |(150-50-150)*3/2| =
                        // 75, then B is |(50-150-75)*3/2| = 262, capped to 255.
                        R = R - G - B;
                        R = (R * 3) / 2;
                        if (R < 0)
                            R = -R;
                        if (R > 255)
                            R = 255;

                        G = G - B - R;
                        G = (G * 3) / 2;
                        if (G < 0)
                            G = -G;
                        if (G > 255)
                            G = 255;

                        B = B - R - G;
                        B = (B * 3) / 2;
                        if (B < 0)
                            B = -B;
                        if (B > 255)
                            B = 255;
                        bmpTMP.setPixel(x, y,
                                Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), R, G, B));
                    } catch (Exception ex) {

                    }
                }
            } finally {
                publishProgress(Max * y / length);
            }
        }
        return bmpTMP;
    }
}
