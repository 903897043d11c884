/*
 * Darkens the edges of a bitmap as a background task. doInBackground copies the first input into a
 * mutable ARGB_8888 bitmap and measures each pixel's squared distance from the centre, with the
 * long side scaled down to match the short one. Pixels within min of the centre are left
 * unchanged, and those beyond it are scaled toward black as they near max. Alpha is kept, and
 * progress is published once per row.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageFilterForVignette extends ImageFilter
{

    /**
     * 边缘暗角范围
     */
    float size = 0.5f;

    /**
     * 构造函数
     * @param context 系统上下文
     */
    public ImageFilterForVignette(Context context)
    {
        init(context);
    }

    /**
     * 构造函数
     * @param context 系统上下文
     * @param Size 边缘暗角范围
     */
    public ImageFilterForVignette(Context context, float Size)
    {
        this.size = Size;

        init(context);
    }

    /**
     * 图像处理主逻辑方法，添加边缘暗角
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int rgb1, rgb2, rgb3, ratio;
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);

        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();

        // 按宽高比计算长边的缩放比例
        if (width > height)
            ratio = (32768 * height) / width;
        else
            ratio = (32768 * width) / height;

        // The centre is the integer half of each side, 200 and 100 for a 400x200 image. ratio, the
        // short side over the long side in Q15, is 16384 for that image.
        int cx = width >> 1;
        int cy = height >> 1;
        // max is the squared distance from the centre to a corner, with the long side scaled as the
        // pixels are, and pixels within min of the centre are left unchanged. With 400x200 and
        // size 0.5, max is 20000 and min is 10000.
        int sx = (width > height) ? (cx * ratio) >> 15 : cx;
        int sy = (width > height) ? cy : (cy * ratio) >> 15;
        int max = (sx * sx + sy * sy);
        // size is the share of max given to the dark band. A size of 0 leaves min equal to max,
        // and 1 makes min 0, so darkening starts at the centre.
        int min = (int) (max * (1 - this.size));
        int diff = max - min;

        int distance, dx, dy;

        for (int i = 0; i < height; i++)
        {
            try
            {
                for (int j = 0; j < width; j++)
                {
                    try
                    {
                        rgb1 = Color.red(bmpTMP.getPixel(j, i));
                        rgb2 = Color.green(bmpTMP.getPixel(j, i));
                        rgb3 = Color.blue(bmpTMP.getPixel(j, i));

                        // dx and dy are scaled the same way as sx and sy, so the distances match
                        // the range used for min and max.
                        dx = cx - j;
                        dy = cy - i;

                        //if image is horizontal
                        if (width > height)
                            dx = (dx * ratio) >> 15;
                        else
                            dy = (dy * ratio) >> 15;

                        //calculate squared pixel distance from center
                        distance = (dx * dx + dy * dy);

                        //out of min range
                        if (distance > min)
                        {
                            // The distance left to max becomes a fraction of diff in 8-bit fixed
                            // point, then is squared into a 16-bit factor. At min it is 256,
                            // squared 65536, which keeps the channel. For 400x200 at distance
                            // 15000 it is 128, squared 16384, which cuts a channel to a quarter.
                            // At max it is 0, which gives black. The long cast keeps the shift by
                            // 8 from overflowing int.
                            distance = (int) (((long) (max - distance) << 8) / diff);
                            distance *= distance;

                            int rr = (rgb1 * distance) >> 16;
                            int gg = (rgb2 * distance) >> 16;
                            int bb = (rgb3 * distance) >> 16;

                            if (rr > 255)
                                rgb1 = 255;
                            else if (rr < 0)
                                rgb1 = 0;
                            else
                                rgb1 = rr;

                            if (gg > 255)
                                rgb2 = 255;
                            else if (gg < 0)
                                rgb2 = 0;
                            else
                                rgb2 = gg;

                            if (bb > 255)
                                rgb3 = 255;
                            else if (bb < 0)
                                rgb3 = 0;
                            else
                                rgb3 = bb;
                        }

                        bmpTMP.setPixel(j, i, Color.argb(Color.alpha(bmpTMP.getPixel(j, i)), rgb1, rgb2, rgb3));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // Progress is the share of rows done, scaled by Max.
                publishProgress(Max.intValue() * i / height);
            }
        }
        return bmpTMP;
    }
}
