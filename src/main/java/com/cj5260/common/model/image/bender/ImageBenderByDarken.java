/*
 * Darken blend: for each RGB channel it keeps the smaller of base and overlay, then mixes that
 * with the base by mixture into a copy of the base bitmap. The overlay is read at matching
 * coordinates without scaling. A pixel that throws keeps its base color, and progress is published
 * after every column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByDarken extends ImageBender {
    public ImageBenderByDarken(Context context) {
        super(context);
    }

    public ImageBenderByDarken(Context context, float mixture) {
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

                        // Taking the minimum means the overlay can only lower a channel before the
                        // mix; for example, r1=200 and r2=50 give 50.
                        int r = (r2 > r1 ? r1 : r2);
                        int g = (g2 > g1 ? g1 : g2);
                        int b = (b2 > b1 ? b1 : b2);


                        // With mixture 0.9 the example gives (200*26 + 50*229)>>8 = 16650>>8 = 65.
                        // Where the overlay is lighter, r equals r1 and the result is r1*255>>8,
                        // at most one level below r1.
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
