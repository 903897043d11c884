/*
 * Produces a tinted, less saturated copy of the input in three passes over ARGB_8888 copies. A
 * colour ramp from black through a pale blue and back to black is built into three lookup tables.
 * The ramp is painted along the direction set by angle into a second copy, keeping each pixel's
 * alpha. That gradient is then burned into the first copy and blended with it by mixture. Finally
 * the result's saturation is pulled toward its luminance, and progress is published in roughly one
 * quarter of Max per stage.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterForFilm extends ImageFilter
{
    /**
     * Direction of the ramp in degrees; it is converted to radians before cos and sin, so 45 runs
     * the ramp diagonally from the top-left corner toward the bottom-right.
     */
    float angle = 45;
    /**
     * Weight of the burned gradient in the final blend; 0.9 becomes 229 out of 255, leaving 26 for
     * the original pixel.
     */
    float mixture = 0.9f;
    /**
     * Offset that the saturation pass adds to 1, giving a factor of 0.4 by default; that pass
     * overwrites this field rather than a local copy.
     */
    float saturation = -0.6f;

    public ImageFilterForFilm(Context context)
    {
        init(context);
    }

    public ImageFilterForFilm(Context context, float _angle)
    {
        angle = _angle;
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... input)
    {
        // bmpTMP receives the result; bmpTMPgradient is only a canvas for the ramp, so of its
        // copied pixels only the alpha survives.
        Bitmap bmpTMP = input[0].copy(Bitmap.Config.ARGB_8888, true);

        Bitmap bmpTMPgradient = input[0].copy(Bitmap.Config.ARGB_8888, true);
        List<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.BLACK);
        colors.add(Color.rgb(205, 232, 238));
        colors.add(Color.BLACK);

        int gwidth = bmpTMPgradient.getWidth();
        int gheight = bmpTMPgradient.getHeight();
        float c, s, rx, dcos, dsin, rt;
        int gradlenght, div, currentDiv;
        // The constant converts degrees to radians, so (c, s) is a unit vector. rx projects the
        // far corner onto it, and the length of (c*rx, s*rx) is simply |rx|. For a 100x100 image
        // at 45 degrees, rx is about 141.4, so the tables get 141 entries; the max with width and
        // height keeps them at least as long as either side.
        c = (float) Math.cos(angle * 0.0174532925);
        s = (float) Math.sin(angle * 0.0174532925);
        rx = gwidth * c + gheight * s;
        dcos = c * rx;
        dsin = s * rx;
        gradlenght = (int) Math.sqrt(dcos * dcos + dsin * dsin);
        gradlenght = Math.max(Math.max(gradlenght, gwidth), gheight);

        int[] red = new int[gradlenght];
        int[] green = new int[gradlenght];
        int[] blue = new int[gradlenght];

        int aR, aG, aB;
        int bR, bG, bB;

        int index = 0;
        int cR, cG, cB;
        float gfilling;
        aR = Color.red((int) colors.get(0));
        aG = Color.green((int) colors.get(0));
        aB = Color.blue(colors.get(0));
        // Each of the two colour segments gets an equal share: 141 / 2 gives 70 entries. gfilling
        // then steps from 0 to 69/70, so a segment stops just short of its end colour.
        div = gradlenght / (colors.size()-1);
        float BRdiv = 1.0f / div;
        for (int offset = 1; offset < colors.size(); offset++)
        {
            try
            {
                bR = Color.red((int) colors.get(offset));
                bG = Color.green((int) colors.get(offset));
                bB = Color.blue(colors.get(offset));

                for(currentDiv = 0; currentDiv < div; currentDiv++)
                {
                    gfilling = currentDiv * BRdiv;

                    // Linear interpolation truncated toward zero; results stay between the two end
                    // colours, so the 0..255 clamps below act as a guard.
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
                // The end colour of this segment becomes the start of the next, so the ramp passes
                // continuously through the middle colour.
                aR = bR;
                aG = bG;
                aB = bB;
            }
            catch (Exception e)
            {
            }
            finally
            {
                publishProgress((int) (Max * 0.25f * offset / colors.size()));
            }
        }
        // Integer division can leave one slot unwritten (140 of 141 in the example), so it repeats
        // the last colour. With two segments the remainder is only 0 or 1, so a single copy
        // suffices.
        if (index < gradlenght)
        {
            red[index] = red[index - 1];
            green[index] = green[index - 1];
            blue[index] = blue[index - 1];
        }

        for(int h = 0; h < gheight; h++)
        {
            for (int w = 0; w < gwidth; w++)
            {
                // Same projection for this pixel: sqrt(rt) is |w*c + h*s|, its distance along the
                // ramp, used directly as the table index. At 45 degrees, pixel (99, 99) maps to
                // entry 140.
                rx = w * c + h * s;
                dcos = c * rx;
                dsin = s * rx;
                rt = dcos * dcos + dsin * dsin;
                try
                {
                    gradlenght = (int) Math.sqrt(rt);
                    bmpTMPgradient.setPixel(w, h, Color.argb(Color.alpha(bmpTMPgradient.getPixel(w, h)), red[gradlenght], green[gradlenght], blue[gradlenght]));
                }
                catch (Exception e)
                {
                }
            }
            publishProgress((int) (Max * 0.25f + Max * 0.25f * h / gheight));
        }

        // Blend weights out of 255: with mixture 0.9, rt2 is 229 and sr is 26.
        int rt2 = (int) (mixture * 255);
        int sr = 255 - rt2;
        int bmpTMPgradientRed, bmpTMPgradientGreen, bmpTMPgradientBlue;
        int rTMP, gTMP, bTMP;
        for (int w = 0; w < bmpTMP.getWidth(); w++)
        {
            try
            {
                for (int h = 0; h < bmpTMP.getHeight(); h++)
                {
                    try {
                        rTMP = Color.red(bmpTMP.getPixel(w, h));
                        gTMP = Color.green(bmpTMP.getPixel(w, h));
                        bTMP = Color.blue(bmpTMP.getPixel(w, h));

                        bmpTMPgradientRed = Color.red(bmpTMPgradient.getPixel(w, h));
                        bmpTMPgradientGreen = Color.green(bmpTMPgradient.getPixel(w, h));
                        bmpTMPgradientBlue = Color.blue(bmpTMPgradient.getPixel(w, h));

                        // The sum minus 255, floored at 0, keeps only bright combinations: an
                        // original red of 200 over a ramp red of 205 gives 150.
                        bmpTMPgradientRed += rTMP;
                        bmpTMPgradientGreen += gTMP;
                        bmpTMPgradientBlue += bTMP;

                        bmpTMPgradientRed = bmpTMPgradientRed < 255 ? 0 : bmpTMPgradientRed - 255;
                        bmpTMPgradientGreen = bmpTMPgradientGreen < 255 ? 0 : bmpTMPgradientGreen - 255;
                        bmpTMPgradientBlue = bmpTMPgradientBlue < 255 ? 0 : bmpTMPgradientBlue - 255;

                        // Continuing the example, (200*26 + 150*229) >> 8 = 39550 >> 8 = 154.
                        // Because the weights add to 255 and the shift divides by 256, the value
                        // never exceeds 254.
                        rTMP = rTMP * sr + bmpTMPgradientRed * rt2;
                        gTMP = gTMP * sr + bmpTMPgradientGreen * rt2;
                        bTMP = bTMP * sr + bmpTMPgradientBlue * rt2;

                        bmpTMP.setPixel(w, h, Color.argb(Color.alpha(bmpTMP.getPixel(w, h)),
                                rTMP >> 8, gTMP >> 8, bTMP >> 8));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                publishProgress((int) (Max * 0.5f + Max * 0.25f * w / bmpTMP.getWidth()));
            }
        }

        // Turns the offset into a factor of 0.4 by default. as is the share taken from luminance,
        // split by as1, as2 and as3 with weights that add to 1.
        saturation += 1.0;
        float as = 1.0f - saturation;
        float as1 = as * 0.2126f;
        float as2 = as * 0.7152f;
        float as3 = as * 0.0722f;

        float rTemp, gTemp, bTemp;
        for (int x = 0; x < bmpTMP.getWidth(); x++)
        {
            try
            {
                for (int y = 0; y < bmpTMP.getHeight(); y++)
                {
                    try
                    {
                        aR = Color.red(bmpTMP.getPixel(x, y)); // ................................................................................................Red color range: 0 - 255
                        aG = Color.green(bmpTMP.getPixel(x, y)); // .............................................................................................Green color range: 0 - 255
                        aB = Color.blue(bmpTMP.getPixel(x, y)); // .............................................................................................Blue color range: 0 - 255

                        // Each channel is its own value times saturation plus the shared weighted
                        // sum. Each row adds up to 1, so greys keep their value, while pure red
                        // (255, 0, 0) becomes about (134, 32, 32).
                        rTemp = as1 + saturation;
                        gTemp = as2 + saturation;
                        bTemp = as3 + saturation;

                        rTemp = rTemp * aR + as2 * aG + as3 * aB; //.............................................................................Red color range: + - oo
                        gTemp = as1 * aR + gTemp * aG + as3 * aB; //............................................................................................Green color range: + - oo
                        bTemp = as1 * aR + as2 * aG + bTemp * aB; //............................................................................................Blue color range: + - oo

                        cR = rTemp > 255 ? 255 : (rTemp < 0 ? 0 : (int) rTemp); //.............................................................................set Red values into allowed color range: 0 - 255
                        cG = gTemp > 255 ? 255 : (gTemp < 0 ? 0 : (int) gTemp); //.............................................................................set Green values into allowed color range: 0 - 255
                        cB = bTemp > 255 ? 255 : (bTemp < 0 ? 0 : (int) bTemp); //.............................................................................set Blue values into allowed color range: 0 - 255

                        bmpTMP.setPixel(x, y, Color.argb(Color.alpha(bmpTMP.getPixel(x, y)), cR, cG, cB));
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            finally
            {
                publishProgress((int) (Max * 0.75f + Max * 0.25f * x / bmpTMP.getWidth()));
            }
        }
        return bmpTMP;
    }
}
