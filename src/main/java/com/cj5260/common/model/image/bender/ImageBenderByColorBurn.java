/*
 * Colour-burn blend: each base channel is darkened in proportion to how dark the matching overlay
 * channel is, and the result is mixed with the base by mixture into a copy of the base bitmap. The
 * overlay is read at the same coordinates with no scaling. A pixel that throws keeps its base
 * color, and progress is published after each column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByColorBurn extends ImageBender {
    public ImageBenderByColorBurn(Context context) {
        super(context);
    }

    public ImageBenderByColorBurn(Context context, float mixture) {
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


                        // Burn is 255 - (255-r1)*256/r2. For r1=200 and r2=128, 55<<8 is 14080 and
                        // 14080/128 is 110, so r is 145. The ternary only keeps the divisor away
                        // from zero.
                        int r = 255 - ((255 - r1) << 8) / (r2 == 0 ? 1 : r2);
                        int g = 255 - ((255 - g1) << 8) / (g2 == 0 ? 1 : g2);
                        int b = 255 - ((255 - b1) << 8) / (b2 == 0 ? 1 : b2);


                        // An overlay channel of 0 forces 0, even for r1=255, where the formula
                        // with divisor 1 would give 255. Other results are only floored at 0,
                        // because the subtracted term is never negative and so r cannot exceed
                        // 255.
                        if (r2 == 0) r = r2;
                        else if (r <= 0) r = 0;
                        if (g2 == 0) g = g2;
                        else if (g <= 0) g = 0;
                        if (b2 == 0) b = b2;
                        else if (b <= 0) b = 0;

                        // With mixture 0.9, the example above becomes (200*26 + 145*229)>>8 =
                        // 38405>>8 = 150.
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
