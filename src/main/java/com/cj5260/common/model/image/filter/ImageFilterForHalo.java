/*
 * Gives a halo effect by blurring and slightly darkening pixels outside a circle, while pixels
 * inside it stay as they are. doInBackground copies the input to a mutable bitmap. It reads each
 * 3x3 neighbourhood from an untouched clone of the pixel array and writes into the working array,
 * so every blur sees original values. Progress is published after each row.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * <p>
 * <b>描述</b>：光晕特效
 * </p>
 */
public class ImageFilterForHalo extends ImageFilter {

    /**
     * Centre and radius of the circle that stays sharp; the defaults (0, 0) and 1 put nearly every
     * pixel outside it.
     */
    int x = 0;
    int y = 0;
    float radius = 1;

    public ImageFilterForHalo(Context context) {
        init(context);
    }

    public ImageFilterForHalo(Context context, int centerX, int centerY, float radius) {
        this.x = centerX;
        this.y = centerY;
        this.radius = radius;
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {
        //得到图片及尺寸
        Bitmap bmp = params[0];
        Bitmap bmpTMP = bmp.copy(Bitmap.Config.ARGB_8888, true);

        //高斯矩阵
        int[] gauss = new int[]{1, 2, 1, 2, 4, 2, 1, 2, 1};
        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();
        int newR = 0;
        int newG = 0;
        int newB = 0;
        // The kernel weights sum to 16, so dividing by 18 leaves each channel at 16/18 of its
        // local average: a flat 180 becomes 160.
        int delta = 18;  //值越小图片会越亮，越大则越暗

        int[] pixels = new int[width * height]; //像素数组
        bmpTMP.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] source = pixels.clone();
        // Both loops stop one pixel short of each edge, so the 3x3 window stays inside the array
        // and border pixels are never changed.
        for (int i = 1, length = height - 1; i < length; i++) {
            try {
                for (int k = 1, len = width - 1; k < len; k++) {
                    try {
                        int idx = 0;
                        //只处理圆外的像素
                        if (!((int) (Math.pow(k - x, 2) + Math.pow(i - y, 2)) > radius * radius)) {
                            continue;
                        }
                        for (int m = -1; m <= 1; m++) {
                            for (int n = -1; n <= 1; n++) {
                                try {
                                    int currentPixel = source[(i + m) * width + k + n];
                                    int cR = Color.red(currentPixel);
                                    int cG = Color.green(currentPixel);
                                    int cB = Color.blue(currentPixel);
                                    newR += gauss[idx] * cR;
                                    newG += gauss[idx] * cG;
                                    newB += gauss[idx] * cB;
                                    idx++;
                                } catch (Exception ex) {
                                }
                            }
                        }

                        newR /= delta;
                        newG /= delta;
                        newB /= delta;
                        newR = Math.min(255, Math.max(0, newR));
                        newG = Math.min(255, Math.max(0, newG));
                        newB = Math.min(255, Math.max(0, newB));

                        pixels[i * width + k] = Color.argb(Color.alpha(source[i * width + k]), newR, newG, newB);

                        newR = 0;
                        newG = 0;
                        newB = 0;
                    } catch (Exception ex) {
                    }
                }
            } finally {
                publishProgress(Max * i / length);
            }
        }
        bmpTMP.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmpTMP;
    }
}
