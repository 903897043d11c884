/*
 * Applies a zoom blur as a background task. For each pixel of a mutable ARGB_8888 copy of the
 * first input, doInBackground averages the pixel with up to radius samples taken from the input
 * along the line toward a centre point. It writes the mean back with the pixel's alpha kept.
 * Positions use 16.16 fixed point, and progress is published once per row.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.ColorDAL;

public class ImageFilterForZoomBlur extends ImageFilter
{

    /**
     * 模糊半径
     */
    int radius = 64;
    
    /**
     * 中心横坐标
     */
    double offset_x = 0d;
    
    /**
     * 中心纵坐标
     */
    double offset_y = 0d;
    
    /**
     * 模糊长度
     */
    int length;

    /**
     * 构造函数
     * @param context 系统上下文
     * @param Length 模糊长度
     */
    public ImageFilterForZoomBlur(Context context, int Length)
    {
        this.length = Length;
        
        init(context);
    }
    
    /**
     * 构造函数
     * @param context 系统上下文
     * @param Radius 模糊半径
     * @param Length 模糊长度
     * @param OffsetX 中心横坐标
     * @param OffsetY 中心纵坐标
     */
    public ImageFilterForZoomBlur(Context context, int Radius, int Length, double OffsetX, double OffsetY)
    {
        this.radius = Radius;
        this.length = Length;
        this.offset_x = OffsetX;
        this.offset_y = OffsetY;
        
        init(context);
    }

    /**
     * 图像处理主逻辑方法，调整缩放模糊
     */
    @Override
    protected final Bitmap doInBackground(Bitmap... ImageData)
    {
        int p_r, p_g, p_b;
        int r, g, b, a;
        int dx, dy;
        double m_offset_x, m_offset_y;
        int m_length;
        int m_fcx, m_fcy;
        
        Bitmap bmpTMP = ImageData[0].copy(Bitmap.Config.ARGB_8888, true);

        // A length below 1 is raised to 1, so each step moves the sample at least a little toward
        // the centre.
        m_length = length >= 1 ? length : 1;
        // An offset above 2 is cut to 2, while one below -2 is raised to -2.
        m_offset_x = offset_x > 2 ? 2 : offset_x < -2 ? -2 : offset_x;
        m_offset_y = offset_y > 2 ? 2 : offset_y < -2 ? -2 : offset_y;

        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();

        // The centre in 16.16 is width * (1 + offset) / 2. Offset 0 gives the middle, -1 the left
        // edge and 1 the right edge. For width 200 and offset 0, m_fcx is 6553600, which is 100.0.
        m_fcx = (int) (width * m_offset_x * 32768.0) + 32768 * width;
        m_fcy = (int) (height * m_offset_y * 32768.0) + 32768 * height;

        for (int y = 0; y < height; y++)
        {
            try
            {
                for (int x = 0; x < width; x++)
                {
                    try
                    {
                        // Channels are weighted by 255, and a holds the total weight, so r / a
                        // later is the plain mean of the pixel and every sample that fell inside
                        // the image.
                        r = 255 * Color.red(bmpTMP.getPixel(x, y));
                        g = 255 * Color.green(bmpTMP.getPixel(x, y));
                        b = 255 * Color.blue(bmpTMP.getPixel(x, y));
                        a = 255;

                        dx = 65536 * x - m_fcx;
                        dy = 65536 * y - m_fcy;

                        for (int i = 0; i < radius; i++)
                        {
                            try
                            {
                                // Each step shrinks the offset from the centre by m_length/16384
                                // of its size, which is 1/16 per step for m_length 1024. For x 0
                                // in a 200-wide image, the first step moves dx from -6553600 to
                                // -6144000.
                                dx -= (dx / 16) * m_length / 1024;
                                dy -= (dy / 16) * m_length / 1024;

                                // Adding 32768 before the division rounds the position. Continuing
                                // the example, 409600 is column 6.25, so u = 442368 / 65536 = 6.
                                int u = (dx + m_fcx + 32768) / 65536;
                                int v = (dy + m_fcy + 32768) / 65536;

                                // out of range
                                if (u < 0 || u >= width || v < 0 || v >= height)
                                    continue;

                                // Samples come from the source image, so pixels written earlier
                                // in this pass do not feed back into the blur.
                                p_r = 255 * Color.red(ImageData[0].getPixel(u, v));
                                p_g = 255 * Color.green(ImageData[0].getPixel(u, v));
                                p_b = 255 * Color.blue(ImageData[0].getPixel(u, v));
                                
                                r += p_r;
                                g += p_g;
                                b += p_b;
                                a += 255;
                            }
                            catch (Exception e)
                            {
                            }
                        }

                        // The sums are divided by the total weight to get each mean channel, which
                        // is passed through ColorDAL.getColor before writing.
                        p_r = ColorDAL.getColor(r / a);
                        p_g = ColorDAL.getColor(g / a);
                        p_b = ColorDAL.getColor(b / a);

                        bmpTMP.setPixel(x, y, Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), p_r, p_g, p_b));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                // Progress is the share of rows done, scaled by Max.
                publishProgress(Max.intValue() * y / height);
            }
        }
        return bmpTMP;
    }
}
