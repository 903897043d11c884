/*
 * Changes the colour saturation of a bitmap as a background task. doInBackground copies the first
 * input into a mutable ARGB_8888 bitmap and passes each pixel through a 3x3 colour matrix that
 * blends the pixel with its luminance. Each result is clamped to 0..255, alpha is kept, and the
 * copy is returned. Progress is published once per column.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForSaturation extends ImageFilter
{

    /**
     * 饱和度
     */
    float saturation = 0.5f;

    /**
     * 构造函数
     * @param context 系统上下文
     */
    public ImageFilterForSaturation(Context context)
    {
        init(context);
    }

    /**
     * 构造函数
     * @param context 系统上下文
     * @param Saturation 饱和度
     */
    public ImageFilterForSaturation(Context context, float Saturation)
    {
        this.saturation = Saturation;

        init(context);
    }

    /**
     * 图像处理主逻辑方法，调整饱和度
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int rgb1, rgb2, rgb3;
        float h1, h2, h3;
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);

        // The matrix puts s = saturation + 1 on the diagonal and adds 1 - s times the luminance
        // weights. Saturation 0 gives the identity, -1 gives grey, and the default 0.5 pushes each
        // channel away from luminance by half again.
        saturation += 1;
        float negosaturation = 1 - saturation;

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

                        // These are the Rec. 709 luminance weights, and they sum to 1, so a grey
                        // pixel keeps its value for any saturation. For example, (100,100,100)
                        // with s 1.5 gives 100 * (1.5 - 0.5) = 100 in every channel.
                        float nego1 = negosaturation * 0.2126f;
                        float ngeo2 = negosaturation * 0.7152f;
                        float ngeo3 = negosaturation * 0.0722f;

                        h1 = rgb1 * (nego1 + saturation) + rgb2 * ngeo2 + rgb3 * ngeo3;
                        h2 = rgb1 * nego1 + rgb2 * (ngeo2 + saturation) + rgb3 * ngeo3;
                        h3 = rgb1 * nego1 + rgb2 * ngeo2 + rgb3 * (ngeo3 + saturation);

                        // With s 1.5, a red (200,0,0) gives h1 278.7, clamped to 255, and h2 = h3
                        // = -21.3, clamped to 0. Fractions in range are truncated by the int cast.
                        if (h1 > 255)
                            rgb1 = 255;
                        else if (h1 < 0)
                            rgb1 = 0;
                        else
                            rgb1 = (int) h1;

                        if (h2 > 255)
                            rgb2 = 255;
                        else if (h2 < 0)
                            rgb2 = 0;
                        else
                            rgb2 = (int) h2;

                        if (h3 > 255)
                            rgb3 = 255;
                        else if (h3 < 0)
                            rgb3 = 0;
                        else
                            rgb3 = (int) h3;

                        bmpTMP.setPixel(i, j, Color.argb(Color.alpha(bmpTMP.getPixel(i, j)), rgb1, rgb2, rgb3));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // Progress is the share of columns done, scaled by Max, and is reported even when
                // a column's loop throws.
                publishProgress(Max.intValue() * i / bmpTMP.getWidth());
            }
        }
        return bmpTMP;
    }
}
