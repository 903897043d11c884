/*
 * Additive blend: each RGB channel of the overlay is added to the base and capped at 255, and that
 * sum is then mixed with the base by mixture before being written into a copy of the base bitmap.
 * Progress is published per column, and any exception for a pixel leaves that pixel at its base
 * color.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByAdditive extends ImageBender {
    public ImageBenderByAdditive(Context context) {
        super(context);
    }

    public ImageBenderByAdditive(Context context, float mixture) {
        super(context, mixture);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {

        // 参数意义：bitmapOutput=params[0],   bitmapSrc=params[1]
        int w, h;

        Bitmap bitmapOutput;
        Bitmap bitmapSrc;
        bitmapOutput = params[0];
        bitmapOutput = bitmapOutput.copy(Bitmap.Config.ARGB_8888, true);
        bitmapSrc = params[1];

//		原图所占权重
        int mix = 255 - (int) (mixture * 255);
//		叠加图所占权重
        int mixing = (int) (mixture * 255);

        for (w = 0; w < bitmapOutput.getWidth(); w++) {
            int progress = w;// 用来记录进度百分比的数字
            try {

                for (h = 0; h < bitmapOutput.getHeight(); h++) {
                    try {
//        			    变化个值总需要Color的静态方法，先将整个color分成三个值，相当于一个三维矩阵
                        int r1 = Color.red(bitmapOutput.getPixel(w, h));
                        int g1 = Color.green(bitmapOutput.getPixel(w, h));
                        int b1 = Color.blue(bitmapOutput.getPixel(w, h));
                        int r2 = Color.red(bitmapSrc.getPixel(w, h));
                        int g2 = Color.green(bitmapSrc.getPixel(w, h));
                        int b2 = Color.blue(bitmapSrc.getPixel(w, h));

                        // The sum of two channels is at most 510, so the caps below bring it back
                        // into 0..255. For example, r1=200 and r2=100 give 300, which is capped to
                        // 255.
                        int r = (r1 + r2);
                        int g = (g1 + g2);
                        int b = (b1 + b2);
                        if (r > 255) r = 255;
                        if (g > 255) g = 255;
                        if (b > 255) b = 255;
                        // The base r1 is weighted in again on top of the sum, so a small mixture
                        // keeps the result near the base. In the example above with mixture 0.9
                        // this gives (200*26 + 255*229)>>8 = 63595>>8 = 248.
                        r = (r1 * mix + r * mixing);
                        g = (g1 * mix + g * mixing);
                        b = (b1 * mix + b * mixing);
                        // Alpha comes from the base copy, so the overlay's alpha never changes the
                        // result.
                        bitmapOutput.setPixel(w, h, Color.argb(Color.alpha(bitmapOutput.getPixel(w, h)), r >> 8, g >> 8, b >> 8));
                    } catch (Exception e) {
                    }
                }

            } finally {
//		    	通知进度：按已处理的列数换算进度值，交给onProgressUpdate更新
                publishProgress((Integer) (Max * progress / bitmapOutput.getWidth()));
            }
        }


        return bitmapOutput;
    }
}
