/*
 * Lightens a bitmap as a background task. doInBackground copies the first input into a mutable
 * ARGB_8888 bitmap, screen-blends each visited pixel's channels with themselves while keeping
 * alpha, and returns the copy. Progress is published once per column.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForWhitening extends ImageFilter
{

    /**
     * 构造函数
     * @param context 系统上下文
     */
    public ImageFilterForWhitening(Context context)
    {
        init(context);
    }

    /**
     * 图像处理主逻辑方法，调整为美白效果
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int r, g, b, old_r, old_g, old_b;
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);

        int w = bmpTMP.getWidth();
        int h = bmpTMP.getHeight();

        for (int x = 0; x < w - 1; ++x)
        {
            try
            {
                for (int y = 0; y < h - 1; ++y)
                {
                    try
                    {
                        old_r = Color.red(bmpTMP.getPixel(x, y));
                        old_g = Color.green(bmpTMP.getPixel(x, y));
                        old_b = Color.blue(bmpTMP.getPixel(x, y));

                        // Both factors read the same pixel, so each channel maps to 255 - (255 -
                        // c)^2 / 255 with integer division. For example, 100 becomes 161 and 200
                        // becomes 244, while 0 and 255 are unchanged.
                        r = 255 - (255 - old_r) * (255 - Color.red(bmpTMP.getPixel(x, y))) / 255;
                        g = 255 - (255 - old_g) * (255 - Color.green(bmpTMP.getPixel(x, y))) / 255;
                        b = 255 - (255 - old_b) * (255 - Color.blue(bmpTMP.getPixel(x, y))) / 255;

                        bmpTMP.setPixel(x, y, Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), r, g, b));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // Progress is the share of columns done, scaled by Max.
                publishProgress(Max.intValue() * x / w);
            }
        }

        return bmpTMP;
    }
}
