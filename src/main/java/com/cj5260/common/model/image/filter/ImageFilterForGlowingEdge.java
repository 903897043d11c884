/*
 * Replaces each pixel's channels with twice the length of its difference vector against two other
 * samples, which ImageDAL fetches with offsets width and 1. Each result is clamped to 255, so flat
 * areas turn dark and changes turn bright. The copy is changed in place with alpha kept, and
 * progress is reported per row. The last row and column are not visited, so they keep their
 * colours.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.ImageDAL;

public class ImageFilterForGlowingEdge extends ImageFilter
{
    public ImageFilterForGlowingEdge(Context context)
    {
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... input)
    {
        Bitmap bmpTMP = input[0].copy(Bitmap.Config.ARGB_8888, true);

        int R, G, B;
        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();

        for (int x = 0; x < height-1; x++)
        {
            for (int y = 0; y < width-1; y++)
            {
                try
                {
                    // The fourth argument is width in one term and 1 in the other.
                    // Differences of 30 and 40 give 2 * 50 = 100.
                    B = (int) (2.0 * Math.sqrt((int) (Math.pow(ImageDAL.getBComponent(bmpTMP, y, x) - ImageDAL.getBComponent(bmpTMP, y, x, width), 2) + Math.pow(ImageDAL.getBComponent(bmpTMP, y, x) - ImageDAL.getBComponent(bmpTMP, y, x, 1), 2))));
                    // The int cast truncates the sum of squares before the square root. A combined
                    // difference above 127.5 gives more than 255 and is clamped.
                    B = B < 0 ? 0 : (B > 255 ? 255 : B);
                    G = (int) (2.0 * Math.sqrt((int) (Math.pow(ImageDAL.getGComponent(bmpTMP, y, x) - ImageDAL.getGComponent(bmpTMP, y, x, width), 2) + Math.pow(ImageDAL.getGComponent(bmpTMP, y, x) - ImageDAL.getGComponent(bmpTMP, y, x, 1), 2))));
                    G = G < 0 ? 0 : (G > 255 ? 255 : G);
                    R = (int) (2.0 * Math.sqrt((int) (Math.pow(ImageDAL.getRComponent(bmpTMP, y, x) - ImageDAL.getRComponent(bmpTMP, y, x, width), 2) + Math.pow(ImageDAL.getRComponent(bmpTMP, y, x) - ImageDAL.getRComponent(bmpTMP, y, x, 1), 2))));
                    R = R < 0 ? 0 : (R > 255 ? 255 : R);

                    bmpTMP.setPixel(y, x, Color.argb(Color.alpha(bmpTMP.getPixel(y, x)), R, G, B));
                }
                catch (Exception e)
                {
                }
            }
            publishProgress(Max * x / (height-1));
        }
        return bmpTMP;
    }
}
