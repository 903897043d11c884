/*
 * Adds random noise to a bitmap as a background task. doInBackground copies the first input into a
 * mutable ARGB_8888 bitmap and shifts each pixel's red, green and blue by independent random
 * amounts scaled by intensity. It then clamps each channel to 0..255, keeps alpha and returns the
 * copy. Progress is published once per column, and the input bitmap is only read.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForNoise extends ImageFilter
{

    /**
     * 噪点
     */
    float intensity = 0.2f;

    /**
     * 构造函数
     * @param context 系统上下文
     */
    public ImageFilterForNoise(Context context)
    {
        init(context);
    }

    /**
     * 构造函数
     * @param context 系统上下文
     * @param Intensity 噪点密度
     */
    public ImageFilterForNoise(Context context, float Intensity)
    {
        this.intensity = Intensity;

        init(context);
    }

    /**
     * 图像处理主逻辑方法，生成噪点
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int rgb1, rgb2, rgb3, r, g, b;
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);

        //将噪点密度转换为int型
        int num = (int) (intensity * 32768);

        for (int i = 0; i < bmpTMP.getWidth(); i++)
        {
            try
            {
                for (int j = 0; j < bmpTMP.getHeight(); j++)
                {
                    try
                    {
                        rgb1 = Color.red(bmpTMP.getPixel(i, j));
                        rgb2 = Color.green(bmpTMP.getPixel(i, j));
                        rgb3 = Color.blue(bmpTMP.getPixel(i, j));

                        if (num != 0)
                        {
                            // Each channel gets its own random integer in -255..255, multiplied by
                            // num. The right shift by 15 below divides by 32768 rounding down, so
                            // with num 6553 the offset runs from -51 (at -255) to 50 (at 255).
                            r = (-255 + (int) (Math.random() * (255 + 255 + 1))) * num;
                            g = (-255 + (int) (Math.random() * (255 + 255 + 1))) * num;
                            b = (-255 + (int) (Math.random() * (255 + 255 + 1))) * num;

                            r = rgb1 + (r >> 15);
                            g = rgb2 + (g >> 15);
                            b = rgb3 + (b >> 15);

                            // Results outside the 8-bit range are clamped, so a channel of 240
                            // with an offset of 50 ends at 255.
                            if (r > 255)
                                rgb1 = 255;
                            else if (r < 0)
                                rgb1 = 0;
                            else
                                rgb1 = r;

                            if (g > 255)
                                rgb2 = 255;
                            else if (g < 0)
                                rgb2 = 0;
                            else
                                rgb2 = g;

                            if (b > 255)
                                rgb3 = 255;
                            else if (b < 0)
                                rgb3 = 0;
                            else
                                rgb3 = b;
                        }

                        // Alpha is read back from the same pixel, so transparency is kept.
                        bmpTMP.setPixel(i, j, Color.argb(Color.alpha(bmpTMP.getPixel(i, j)), rgb1, rgb2, rgb3));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // This runs in finally, so each column reports progress even when its loop throws.
                // The value is the share of columns done, scaled by Max.
                publishProgress(Max.intValue() * i / bmpTMP.getWidth());
            }
        }
        return bmpTMP;
    }
}
