/*
 * Maps each pixel to a colour from a 256-entry ramp indexed by its luminance, after optional
 * brightness and contrast adjustment. The ramp is interpolated between the listed colours, black
 * to white here, into three tables. The image is then walked once with a single linear index, and
 * every output pixel is written fully opaque. The ramp takes the first half of progress and the
 * pixels the second.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterForGradientMap extends ImageFilter
{
    /**
     * Both are offsets around 0; a value of 0 skips that adjustment in the pixel loop.
     */
    float brightness = 0.0f, contrast = 0.0f;
    /**
     * Number of ramp entries; luminance values 0..255 index the tables directly.
     */
    int lenght = 256;

    public ImageFilterForGradientMap(Context context)
    {
        init(context);
    }

    public ImageFilterForGradientMap(Context context, float _brightness, float _contrast)
    {
        brightness = _brightness;
        contrast = _contrast;

        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... input)
    {
        Bitmap bmpTMP = input[0].copy(Bitmap.Config.ARGB_8888, true);

        int index = 0, div, currentDiv;
        int cR, cG, cB;
        int aR, aG, aB;
        int bR, bG, bB;
        float gfilling;
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.BLACK);
        colors.add(Color.WHITE);
        int[] red = new int[lenght];
        int[] green = new int[lenght];
        int[] blue = new int[lenght];
        aR = Color.red((int) colors.get(0));
        aG = Color.green((int) colors.get(0));
        aB = Color.blue(colors.get(0));
        // With one segment, div is 256 and entry i is (int)(255 * i / 256), so entry 255 holds
        // 254. All 256 slots are written, so the fill-in after the loop is skipped.
        div = lenght / (colors.size() - 1);
        float BRdiv = 1.0f / div;
        for (int offset = 1; offset < colors.size(); offset++)
        {
            try
            {
                bR = Color.red((int) colors.get(offset));
                bG = Color.green((int) colors.get(offset));
                bB = Color.blue(colors.get(offset));

                for (currentDiv = 0; currentDiv < div; currentDiv++)
                {
                    gfilling = currentDiv * BRdiv;

                    cR = aR + (int) ((bR - aR) * gfilling);
                    cG = aG + (int) ((bG - aG) * gfilling);
                    cB = aB + (int) ((bB - aB) * gfilling);

                    if (cR > 255)
                    {
                        cR = 255;
                    }
                    else if (cR < 0)
                    {
                        cR = 0;
                    }
                    try
                    {
                        red[index] = cR;
                        if (cG > 255)
                        {
                            cG = 255;
                        }
                        else if (cG < 0)
                        {
                            cG = 0;
                        }
                        green[index] = cG;
                        if (cB > 255)
                        {
                            cB = 255;
                        }
                        else if (cB < 0)
                        {
                            cB = 0;
                        }
                        blue[index] = cB;
                        index++;
                    }
                    catch (Exception e)
                    {
                    }
                }
                aR = bR;
                aG = bG;
                aB = bB;
            }
            catch (Exception e)
            {
            }
            finally
            {
                publishProgress((int) (Max * 0.5f * offset / colors.size()));
            }
        }
        if (index < lenght)
        {
            red[index] = red[index - 1];
            green[index] = green[index - 1];
            blue[index] = blue[index - 1];
        }

        // Local copies shadow the fields. brightness becomes an offset in 0..255 units. contrast
        // becomes (1 + contrast) squared in 15-bit fixed point plus one, so a contrast of 0 gives
        // 32769, which the loop treats as no change.
        int brightness = (int) (this.brightness * 255);
        float ct = 1 + this.contrast;
        ct *= ct;
        int contrast = (int) (32768 * ct) + 1;
        int r, g, b;

        // ti covers every pixel in row-major order, with x = ti % width and y = ti / width.
        for (int ti = 0; ti < bmpTMP.getWidth() * bmpTMP.getHeight(); ti++)
        {
            try
            {
                r = (bmpTMP.getPixel(ti % bmpTMP.getWidth(), ti / bmpTMP.getWidth()) & 0x00FF0000) >>> 16;
                g = (bmpTMP.getPixel(ti % bmpTMP.getWidth(), ti / bmpTMP.getWidth()) & 0x0000FF00) >>> 8;
                b = bmpTMP.getPixel(ti % bmpTMP.getWidth(), ti / bmpTMP.getWidth()) & 0x000000FF;
                // The three weights add to 32768, so shifting right by 15 gives a weighted average
                // in 0..255. + binds tighter than >>, so the whole sum is shifted.
                div = (r * 6966 + g * 23436 + b * 2366 >> 15);

                if (brightness != 0)
                {
                    div += brightness;

                    if (div > 255)
                    {
                        div = 255;
                    }
                    else if (div < 0)
                    {
                        div = 0;
                    }
                }
                if (contrast != 32769)
                {
                    // Stretches around the midpoint 128. With contrast 0.5 the factor is 73729, so
                    // luminance 200 becomes ((72 * 73729) >> 15) + 128 = 290, then clamped to 255.
                    div = (((div - 128) * contrast) >> 15) + 128;

                    if (div > 255)
                    {
                        div = 255;
                    }
                    else if (div < 0)
                    {
                        div = 0;
                    }
                }
                // Alpha is set to 255 here instead of being copied from the source pixel.
                bmpTMP.setPixel(ti % bmpTMP.getWidth(), ti / bmpTMP.getWidth(), Color.argb(255, red[div], green[div], blue[div]));
            }
            catch (Exception e)
            {
            }
            finally
            {
                publishProgress((int) (Max * 0.5f + Max * 0.5f * ti / (bmpTMP.getWidth() * bmpTMP.getHeight())));
            }
        }
        return bmpTMP;
    }
}
