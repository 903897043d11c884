/*
 * Lays a frame bitmap over a copy of the base after first scaling the frame to exactly the base's
 * width and height, so frames of any size line up. Each pixel mixes 30% base with 70% frame,
 * except where the frame is near black, where the base pixel is kept. The base's alpha is written
 * back unchanged. Progress is published after each column as Max*i/width.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

public class ImageBenderByFrame1 extends ImageBender {
    public ImageBenderByFrame1(Context context) {
        super(context);
    }

    public ImageBenderByFrame1(Context context, float mixture) {
        super(context, mixture);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {
        Bitmap bmpTMP = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bmpLay = params[1];

        int width = bmpTMP.getWidth();
        int height = bmpTMP.getHeight();
        int layWidth = bmpLay.getWidth();
        int layHeight = bmpLay.getHeight();

        // 将相框缩放到与原图相同的尺寸
        float wScale = (float) width * 1.0f / (float) layWidth;
        float hScale = (float) height * 1.0f / (float) layHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(wScale, hScale);
        // Filtered scaling smooths the resized frame. If rounding leaves it a pixel short of the
        // base, getPixel throws for that pixel, the exception is caught, and the pixel keeps its
        // base color.
        Bitmap bmpLayTMP = Bitmap.createBitmap(bmpLay, 0, 0, layWidth, layHeight, matrix, true);

        for (int i = 0; i < width; i++) {
            try {
                for (int j = 0; j < height; j++) {
                    try {

                        int tmpColor = bmpTMP.getPixel(i, j);
                        int layColor = bmpLayTMP.getPixel(i, j);

                        int redTmp = Color.red(tmpColor);
                        int greenTmp = Color.green(tmpColor);
                        int blueTmp = Color.blue(tmpColor);
                        int alphaTmp = Color.alpha(tmpColor);

                        int redLay = Color.red(layColor);
                        int greenLay = Color.green(layColor);
                        int blueLay = Color.blue(layColor);
                        int alphaLay = Color.alpha(layColor);

                        // t is the share of the base in every channel. A base red of 200 on a
                        // frame red of 100 gives 200*0.3 + 100*0.7 = 130, and the (int) casts
                        // truncate.
                        float t = 0.3f;
                        float R_percent = t;
                        float G_percent = t;
                        float B_percent = t;
                        // 相框中接近黑色的像素只保留原图
                        if (redLay < 20 && greenLay < 20 && blueLay < 20) {
                            R_percent = 1.0f;
                            G_percent = 1.0f;
                            B_percent = 1.0f;
                        }

                        int red = (int) (redTmp * R_percent + redLay * (1.0f - R_percent));
                        int green = (int) (greenTmp * G_percent + greenLay * (1.0f - G_percent));
                        int blue = (int) (blueTmp * B_percent + blueLay * (1.0f - B_percent));
                        int alpha = (int) (alphaTmp * R_percent + alphaLay * (1.0f - R_percent));

                        // The clamps are guards: the weights sum to 1 and the inputs lie in
                        // 0..255, so each result already lies in 0..255.
                        red = Math.min(255, Math.max(0, red));
                        green = Math.min(255, Math.max(0, green));
                        blue = Math.min(255, Math.max(0, blue));
                        alpha = Math.min(255, Math.max(0, alpha));

                        int newColor = Color.argb(alpha, red, green, blue);
                        bmpTMP.setPixel(i, j, Color.argb(Color.alpha(bmpTMP.getPixel(i, j)), Color.red(newColor), Color.green(newColor), Color.blue(newColor)));

                    } catch (Exception e) {
                    }
                }
            } finally {
                // Uses i directly because there is no separate progress variable. Integer math
                // means the last report is Max*(width-1)/width.
                publishProgress((Integer) (Max * i / width));
            }
        }
        return bmpTMP;
    }
}
