/*
 * Linear-light blend: overlay channels below 128 darken the base linearly and those from 128 up
 * brighten it, each clamped to 0..255. The result is then mixed with the base by mixture into a
 * copy of the base bitmap, with the base alpha kept. The overlay is read at the same coordinates
 * without scaling. A pixel that throws keeps its base color, and progress is published after each
 * column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByLinearLight extends ImageBender {
    public ImageBenderByLinearLight(Context context) {
        super(context);
    }

    public ImageBenderByLinearLight(Context context, float mixture) {
        super(context, mixture);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... bitmap) {
// 		参数意义：bitmapOutput=bitmap[0],   bitmapSrc=bitmap[1]
        int x, y;

        Bitmap bitmapOutput;
        Bitmap bitmapSrc;
        bitmapOutput = bitmap[0];
        bitmapOutput = bitmapOutput.copy(Bitmap.Config.ARGB_8888, true);
        bitmapSrc = bitmap[1];

//		原图所占权重
        int mix = 255 - (int) (mixture * 255);
//		叠加图所占权重
        int mixing = (int) (mixture * 255);

        //在耗时的循环中通知UI线程更新ProgressBar或进度条数值
        for (x = 0; x < bitmapOutput.getWidth(); x++) {
            int progress = x;// 用来记录进度百分比的数字
            try {
                for (y = 0; y < bitmapOutput.getHeight(); y++) {
                    try {
//        			    变化个值总需要Color的静态方法，先将整个color分成三个值，相当于一个三维矩阵
                        int r1 = Color.red(bitmapOutput.getPixel(x, y));
                        int g1 = Color.green(bitmapOutput.getPixel(x, y));
                        int b1 = Color.blue(bitmapOutput.getPixel(x, y));
                        int r2 = Color.red(bitmapSrc.getPixel(x, y));
                        int g2 = Color.green(bitmapSrc.getPixel(x, y));
                        int b2 = Color.blue(bitmapSrc.getPixel(x, y));

                        int r, g, b;
                        // Dark overlay values give r1 + 2*r2 - 255, floored at 0; light values
                        // give r1 + 2*(r2-128), capped at 255. Each branch needs only one clamp,
                        // because the dark branch peaks at 255+254-255 = 254 and the light branch
                        // never drops below r1. Near the split, r2=127 gives r1-1 and r2=128 gives
                        // r1.
                        if (r2 < 128) {
                            r = r1 + (r2 << 1);
                            // Sums below 255 become 0, and a sum of exactly 255 also ends at 0
                            // through the subtraction. For example, r1=100 and r2=64 give 228 and
                            // so 0, while r1=200 and r2=100 give 400-255 = 145.
                            if (r < 255) r = 0;
                            else r -= 255;
                        } else {
                            // For example, r1=100 and r2=200 give 100+144 = 244, while r1=200 and
                            // r2=200 give 344, which is capped to 255.
                            r = r1 + ((r2 - 128) << 1);
                            if (r > 255) r = 255;
                        }

                        if (g2 < 128) {
                            g = g1 + (g2 << 1);
                            if (g < 255) g = 0;
                            else g -= 255;
                        } else {
                            g = g1 + ((g2 - 128) << 1);
                            if (g > 255) g = 255;
                        }

                        if (b2 < 128) {
                            b = b1 + (b2 << 1);
                            if (b < 255) b = 0;
                            else b -= 255;
                        } else {
                            b = b1 + ((b2 - 128) << 1);
                            if (b > 255) b = 255;
                        }

                        // The 145 from r1=200 is mixed at 0.9 as (200*26 + 145*229)>>8 = 38405>>8
                        // = 150.
                        r = (r1 * mix + r * mixing);
                        g = (g1 * mix + g * mixing);
                        b = (b1 * mix + b * mixing);
                        bitmapOutput.setPixel(x, y, Color.argb(Color.alpha(bitmapOutput.getPixel(x, y)), r >> 8, g >> 8, b >> 8));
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
