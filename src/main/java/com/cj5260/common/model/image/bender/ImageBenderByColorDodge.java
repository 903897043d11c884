/*
 * Colour-dodge blend: each base channel is brightened by dividing it by the headroom left in the
 * overlay channel, and the result is mixed with the base by mixture into a copy of the base
 * bitmap. The overlay is read at the same coordinates without scaling. Pixels that throw keep
 * their base color, and progress is published per column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByColorDodge extends ImageBender {
    public ImageBenderByColorDodge(Context context) {
        super(context);
    }

    public ImageBenderByColorDodge(Context context, float mixture) {
        super(context, mixture);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {

// 		参数意义：bitmapOutput=params[0],   bitmapSrc=params[1]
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

                        // Dodge is r1*256/(255-r2). With r1=100 and r2=55 this is 25600/200 = 128.
                        // With r2=155 it is 25600/100 = 256, which is capped to 255 below.
                        int r = r1 << 8;
                        int g = g1 << 8;
                        int b = b1 << 8;

                        // Mapping 255 to 254 keeps the divisor at least 1; for that case the
                        // quotient is replaced right after.
                        r /= (255 - (r2 == 255 ? 254 : r2));
                        g /= (255 - (g2 == 255 ? 254 : g2));
                        b /= (255 - (b2 == 255 ? 254 : b2));

                        // A full overlay channel gives 255 outright. Other results only need an
                        // upper cap, because the quotient is never negative.
                        if (r2 == 255) r = r2;
                        else if (r >= 255) r = 255;
                        if (g2 == 255) g = g2;
                        else if (g >= 255) g = 255;
                        if (b2 == 255) b = b2;
                        else if (b >= 255) b = 255;

                        // The 128 from the example is mixed at 0.9 as (100*26 + 128*229)>>8 =
                        // 31912>>8 = 124.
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
