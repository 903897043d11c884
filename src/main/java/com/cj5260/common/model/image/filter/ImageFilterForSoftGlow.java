/*
 * Gives a bitmap a soft glow as a background task, in four passes over a mutable ARGB_8888 copy of
 * the first input. First the pixels are copied into a padded float array with edge pixels
 * repeated, run through MathDAL.applyBlur with padding and sigma, and written back. Brightness and
 * contrast are then applied per channel, and finally each channel is screen-blended with itself,
 * which lightens it. Alpha is kept throughout. Progress takes 0-10%, 10-20%, 20-40% and 40-100% of
 * Max across the passes.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.MathDAL;

public class ImageFilterForSoftGlow extends ImageFilter
{
    
    /**
     * 边界宽度
     */
    int padding = 3;
    
    /**
     * 图像平滑度
     */
    int sigma = 10;
    
    /**
     * 亮度
     */
    float brightness = 0.1f;
    
    /**
     * 对比度
     */
    float contrast = 0.1f;
    
    /**
     * 构造函数
     * @param context 系统上下文
     */
    public ImageFilterForSoftGlow(Context context)
    {
        init(context);
    }
    
    /**
     * 构造函数
     * @param context 系统上下文
     * @param Padding 边界宽度
     * @param Sigma 图像平滑度
     * @param Brightness 亮度
     * @param Contrast 对比度
     */
    public ImageFilterForSoftGlow(Context context, int Padding, int Sigma, float Brightness, float Contrast)
    {
        this.padding = Padding;
        this.sigma = Sigma;
        this.brightness = Brightness;
        this.contrast = Contrast;
        
        init(context);
    }
    
    /**
     * 图像处理主逻辑方法，将图像柔化
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int i, j, n, x, y, count, num, rgb1, rgb2, rgb3, r, g, b;
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);
        
        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();
        
        // The array holds each padded row of newwidth pixels as three floats (red, green, blue),
        // rows in order. A 100x50 image with padding 3 needs 56*106*3 floats.
        int newheight = height + padding * 2;
        int newwidth = width + padding * 2;
        
        float[] imageArray = new float[newheight * newwidth * 3];
        
        int PixelIndex = 0;
        
        // 将图像连同边界复制到数组中，边界处取最近的像素
        for (i = padding * -1, num = 0; num < newheight; i++)
        {
            y = i;
            if (i < 0)
                y = 0;
            else if (i >= height)
                y = height - 1;
            
            try
            {
                // Columns are clamped the same way. count, n and PixelIndex only advance after the
                // pixel has been stored.
                for (count = 0, n = padding * -1; count < newwidth; )
                {
                    x = n;
                    if (n < 0)
                        x = 0;
                    else if (n >= width)
                        x = width - 1;
                    
                    try
                    {
                        // Channels are scaled to 0..1 by multiplying by 1/255.
                        imageArray[PixelIndex + 0] = Color.red(bmpTMP.getPixel(x, y)) * 0.003921569f;
                        imageArray[PixelIndex + 1] = Color.green(bmpTMP.getPixel(x, y)) * 0.003921569f;
                        imageArray[PixelIndex + 2] = Color.blue(bmpTMP.getPixel(x, y)) * 0.003921569f;
                        count++;
                        n++;
                        PixelIndex += 3;
                    }
                    catch (Exception e)
                    {
                    }
                }
                num++;
            }
            finally
            {
                // The copy pass reports up to 10% of Max, by the share of padded rows filled.
                publishProgress((int) (Max.intValue() * 0.0f + Max.intValue() * 0.1f * num / newheight));
            }
        }
        
        // 将图像模糊
        imageArray = MathDAL.applyBlur(padding, sigma, imageArray, width, height);
        
        for (i = 0; i < height; i++)
        {
            // Image row i sits at padded row i+padding, starting at column padding, to match the
            // start at -padding in the copy loop. Each pixel takes 3 floats, which explains
            // pos = (num + j) * 3.
            num = (i + padding) * newwidth + padding;
            try
            {
                for (j = 0; j < width; j++)
                {
                    int pos = (num + j) * 3;
                    try
                    {
                        // Blurred values are scaled back to 0..255 and truncated. Only the inner
                        // width x height block is read, so the padding is dropped here.
                        rgb1 = (int) (imageArray[pos + 0] * 255.0f);
                        rgb2 = (int) (imageArray[pos + 1] * 255.0f);
                        rgb3 = (int) (imageArray[pos + 2] * 255.0f);
                        bmpTMP.setPixel(j, i, Color.argb(Color.alpha(bmpTMP.getPixel(j, i)), rgb1, rgb2, rgb3));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // The write-back pass covers 10% to 20% of Max, by rows.
                publishProgress((int) (Max.intValue() * 0.1f + Max.intValue() * 0.1f * i / height));
            }
        }
        
        //将预设定的一些值进行转换以用于图像处理
        
        // brightness parameter
        int bfi = (int) (255 * brightness);
        
        // contrast parameter
        float cf = (1f + contrast) * (1f + contrast);
        // cfi is the squared contrast factor in Q15, plus 1. The default 0.1 gives 1.21 * 32768 =
        // 39649, so cfi is 39650. Contrast 0 gives exactly 32769, which the check below skips as
        // no change.
        int cfi = (int) (cf * 32768f) + 1;
        
        int w = bmpTMP.getWidth();
        int h = bmpTMP.getHeight();
        
        for (i = 0; i < w; i++)
        {
            try
            {
                for (j = 0; j < h; j++)
                {
                    try
                    {
                        rgb1 = Color.red(bmpTMP.getPixel(i, j));
                        rgb2 = Color.green(bmpTMP.getPixel(i, j));
                        rgb3 = Color.blue(bmpTMP.getPixel(i, j));
                        
                        // set brightness
                        if (bfi != 0)
                        {
                            // Brightness adds 255 * brightness to each channel (25 for the default
                            // 0.1) and clamps, so a negative value darkens. It runs before
                            // contrast, so contrast pivots on the brightened value.
                            int rr = rgb1 + bfi;
                            int gg = rgb2 + bfi;
                            int bb = rgb3 + bfi;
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
                        
                        // set contrast
                        if (cfi != 32769)
                        {
                            // Contrast stretches each channel around 128. With cfi 39650, a
                            // channel of 200 gives 72 * 39650 >> 15 = 87, so 215. A channel of 50
                            // gives -78 * 39650 >> 15 = -95, so 33, because the shift rounds
                            // negative products down.
                            r = rgb1 - 128;
                            g = rgb2 - 128;
                            b = rgb3 - 128;
                            
                            int rrr = (r * cfi >> 15);
                            int ggg = (g * cfi >> 15);
                            int bbb = (b * cfi >> 15);
                            
                            rrr += 128;
                            ggg += 128;
                            bbb += 128;
                            
                            if (rrr > 255)
                                rgb1 = 255;
                            else if (rrr < 0)
                                rgb1 = 0;
                            else
                                rgb1 = rrr;
                            
                            if (ggg > 255)
                                rgb2 = 255;
                            else if (ggg < 0)
                                rgb2 = 0;
                            else
                                rgb2 = ggg;
                            
                            if (bbb > 255)
                                rgb3 = 255;
                            else if (bbb < 0)
                                rgb3 = 0;
                            else
                                rgb3 = bbb;
                        }
                        
                        bmpTMP.setPixel(i, j, Color.argb(Color.alpha(bmpTMP.getPixel(i, j)), rgb1, rgb2, rgb3));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // The brightness and contrast pass covers 20% to 40% of Max, by columns.
                publishProgress((int) (Max.intValue() * 0.2f + Max.intValue() * 0.2f * i / w));
            }
        }
        
        w = bmpTMP.getWidth();
        h = bmpTMP.getHeight();
        for (x = 0; x < w - 1; ++x)
        {
            try
            {
                for (y = 0; y < h - 1; ++y)
                {
                    try
                    {
                        
                        rgb1 = Color.red(bmpTMP.getPixel(x, y));
                        rgb2 = Color.green(bmpTMP.getPixel(x, y));
                        rgb3 = Color.blue(bmpTMP.getPixel(x, y));
                        
                        // Both factors come from the same pixel, so this is a screen blend of the
                        // channel with itself: 255 - (255 - c)^2 / 255 with integer division. A
                        // channel of 128 becomes 192, while 0 and 255 stay as they are.
                        r = 255 - (255 - rgb1) * (255 - Color.red(bmpTMP.getPixel(x, y))) / 255;
                        g = 255 - (255 - rgb2) * (255 - Color.green(bmpTMP.getPixel(x, y))) / 255;
                        b = 255 - (255 - rgb3) * (255 - Color.blue(bmpTMP.getPixel(x, y))) / 255;
                        
                        bmpTMP.setPixel(x, y, Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), r, g, b));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // The last pass fills the remaining 40% to 100% of Max, by columns.
                publishProgress((int) (Max.intValue() * 0.4f + Max.intValue() * 0.6f * x / (w - 1)));
            }
        }
        
        return bmpTMP;
    }
}
