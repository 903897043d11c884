/*
 * Glow blend: the overlay channel is squared and divided by the headroom left in the base channel,
 * capped at 255, and then mixed with the base by mixture into a copy of the base bitmap. The
 * overlay is read at matching coordinates without scaling. Pixels that throw keep their base
 * color, and progress is published after each column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByGlow extends ImageBender {
    public ImageBenderByGlow(Context context) {
        super(context);
    }

    public ImageBenderByGlow(Context context, float mixture) {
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

                        // Glow is r2*r2/(255-r1). For r1=100 and r2=120 this is 14400/155 = 92.
                        // For r1=200 and r2=200 it is 40000/55 = 727, which is capped to 255
                        // below.
                        int r = (r2 * r2);
                        int g = (g2 * g2);
                        int b = (b2 * b2);

                        // The base channel sits in the divisor, unlike colour dodge, which divides
                        // by the overlay. Mapping 255 to 254 keeps the divisor at least 1.
                        r /= (255 - (r1 == 255 ? 254 : r1));
                        g /= (255 - (g1 == 255 ? 254 : g1));
                        b /= (255 - (b1 == 255 ? 254 : b1));

                        // A full base channel stays 255. The quotient is never negative, so only
                        // the upper cap is needed.
                        if (r1 == 255) r = r1;
                        else if (r >= 255) r = 255;
                        if (g1 == 255) g = g1;
                        else if (g >= 255) g = 255;
                        if (b1 == 255) b = b1;
                        else if (b >= 255) b = 255;

                        // The first example is then mixed at 0.9 as (100*26 + 92*229)>>8 =
                        // 23668>>8 = 92.
                        r = (r1 * mix + r * mixing);
                        g = (g1 * mix + g * mixing);
                        b = (b1 * mix + b * mixing);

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
