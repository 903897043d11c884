/*
 * Rescales each colour channel of an ARGB_8888 copy by 128 over one plus the other two channels,
 * clamped to 0..255 and keeping alpha; the outer loop walks rows and reports progress once per
 * row.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForFire extends ImageFilter
{
    public ImageFilterForFire(Context context)
    {
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... input)
    {
        Bitmap bmpTMP = input[0].copy(Bitmap.Config.ARGB_8888, true);

        int R, G, B;
        int factor = 128;
        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();

        for (int x = 0; x < height; x++)
        {
            for (int y = 0; y < width; y++)
            {
                try
                {
                    // x indexes rows and y columns here. For pixel (100, 50, 50) the steps below
                    // give R = 12800 / 101 = 126, then G = 6400 / 177 = 36, then B = 6400 / 163 =
                    // 39.
                    R = Color.red(bmpTMP.getPixel(y, x));
                    G = Color.green(bmpTMP.getPixel(y, x));
                    B = Color.blue(bmpTMP.getPixel(y, x));

                    // each channel uses the already clamped values of the previous ones
                    R = factor * R / (1 + G + B);
                    R = R < 0 ? 0 : (R > 255 ? 255 : R);
                    G = factor * G / (1 + R + B);
                    G = G < 0 ? 0 : (G > 255 ? 255 : G);
                    B = factor * B / (1 + R + G);
                    B = B < 0 ? 0 : (B > 255 ? 255 : B);

                    bmpTMP.setPixel(y, x, Color.argb(Color.alpha(bmpTMP.getPixel(y, x)), R, G, B));
                }
                catch (Exception e)
                {
                }
            }
            publishProgress(Max * x / height);
        }
        return bmpTMP;
    }
}
