/*
 * Copies the image into a float buffer of RGB values in 0..1, padded on every side by padding
 * pixels that repeat the nearest edge pixel. The buffer goes with padding and sigma to
 * MathDAL.applyBlur, whose returned array is read back with the same padded layout. Only the
 * unpadded area is written into the copy, keeping each pixel's alpha. Filling the buffer reports
 * the first half of progress and writing back the second half.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.MathDAL;

public class ImageFilterForGaussianBlur extends ImageFilter
{
    private int padding = 3;
    private float sigma = 0.75f;

    public ImageFilterForGaussianBlur(Context context)
    {
        init(context);
    }

    public ImageFilterForGaussianBlur(Context context, int _padding, float _sigma)
    {
        padding = _padding;
        sigma = _sigma;
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... input)
    {
        Bitmap bmpTMP = input[0].copy(Bitmap.Config.ARGB_8888, true);

        int oWidth = bmpTMP.getWidth();
        int oHeight = bmpTMP.getHeight();
        // Three floats per padded pixel, stored row by row: a 100x80 image with padding 3 needs
        // 106 * 86 * 3 = 27348.
        float[] mPixelBuffer = new float[(oHeight + padding * 2) * (oWidth + padding * 2) * 3];

        int pixelIndex = 0;
        int screenX;
        int screenY;
        int tempX, tempY;
        for (screenY = -padding; screenY < oHeight + padding; ++screenY)
        {
            try
            {
                tempY = screenY;
                // Coordinates outside the image are clamped to the nearest edge row or column, so
                // the padding repeats the border pixels.
                if (screenY < 0) {
                    tempY = 0;
                    } else if (screenY >= oHeight){
                    tempY = oHeight - 1;
                }

                for (screenX = -padding; screenX < oWidth + padding; ++screenX)
                {
                    try
                    {
                        tempX = screenX;
                        if (screenX < 0) {
                            tempX = 0;
                        } else if (screenX >= oWidth) {
                            tempX = oWidth - 1;
                        }
                        // Multiplying by about 1/255 maps each channel into 0..1; the write-back
                        // multiplies by 255 and truncates.
                        mPixelBuffer[pixelIndex] =  0.00392156862745098f * (float)Color.red(bmpTMP.getPixel(tempX, tempY));
                        mPixelBuffer[pixelIndex+1] = 0.00392156862745098f * (float)Color.green(bmpTMP.getPixel(tempX, tempY));
                        mPixelBuffer[pixelIndex+2] = 0.00392156862745098f * (float)Color.blue(bmpTMP.getPixel(tempX, tempY));
                        pixelIndex+=3;
                    }
                    catch (Exception e)
                    {
                    }

                }
            }
            finally
            {
                publishProgress(Max * (screenY + padding + 1) / 2 / (oHeight + padding * 2));

            }

        }

        mPixelBuffer = MathDAL.applyBlur(padding, sigma, mPixelBuffer, oWidth, oHeight);
        int rowStart;
        for (screenY = 0; screenY < oHeight; ++screenY)
        {
            // Skips the padding rows above and the padding columns to the left. For row 0, padding
            // 3 and width 100, rowStart is 3 * 106 + 3 = 321, so pixel (0, 0) reads floats 963 to
            // 965.
            rowStart = (screenY + padding) * (oWidth + padding * 2) + padding;
            for (screenX = 0; screenX < oWidth; ++screenX)
            {
                try
                {
                    pixelIndex = (rowStart+screenX)*3;
                    bmpTMP.setPixel(screenX, screenY, Color.argb(Color.alpha(bmpTMP.getPixel(screenX, screenY)),
                            (int)(mPixelBuffer[pixelIndex] * 255.0f), (int)(mPixelBuffer[pixelIndex+1] * 255.0f), (int)(mPixelBuffer[pixelIndex+2] * 255.0f)));
                }
                catch (Exception e)
                {
                }

            }
            publishProgress(Max / 2 + Max * screenY / 2 / oHeight);

        }

        return bmpTMP;
    }
}
