/*
 * Blends an overlay bitmap onto a copy of a base bitmap pixel by pixel, mixing each RGB channel of
 * the overlay with the base by the weight mixture and keeping the base pixel's alpha.
 * doInBackground takes the base first and the overlay second, walks the copy column by column, and
 * calls publishProgress after every column with a value scaled by Max from ImageDealer. Subclasses
 * override doInBackground to compute a blended channel value first and then apply the same
 * weighted mix.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.model.image.ImageDealer;

public class ImageBender extends ImageDealer {
    /**
     * Overlay weight: doInBackground turns it into mix = 255 - (int)(mixture*255) for the base and
     * mixing = (int)(mixture*255) for the overlay, so 0.9 gives 26 and 229. For mixture in 0..1
     * the two weights sum to 255.
     */
    float mixture = 0.9f;

    public ImageBender(Context context) {
        init(context);
    }

    public ImageBender(Context context, float mixture) {
        this.mixture = mixture;
        init(context);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
// 		参数意义：bitmapOutput=params[0],   bitmapSrc=params[1]
        int w, h;

        Bitmap bitmapSrc;
        Bitmap bitmapOutput;
        bitmapOutput = params[0];
        // Works on a mutable ARGB_8888 copy so that setPixel is allowed and the caller's base
        // bitmap keeps its pixels.
        bitmapOutput = bitmapOutput.copy(Bitmap.Config.ARGB_8888, true);
        bitmapSrc = params[1];

//		原图所占权重
        int mix = 255 - (int) (mixture * 255);
//		叠加图所占权重
        int mixing = (int) (mixture * 255);

        for (w = 0; w < bitmapOutput.getWidth(); w++) {
            // Progress is sent in finally, so a column counts even if a pixel throws. After column
            // w it reports Max*w/width in integer math, so for width 200 the last report is
            // Max*199/200.
            int progress = w;// 用来记录进度百分比的数字
            try {
                // A getPixel failure, such as a bitmapSrc smaller than the output, skips only that
                // pixel.
                for (h = 0; h < bitmapOutput.getHeight(); h++) {
                    try {
//        			变化个值总需要Color的静态方法，先将整个color分成三个值，相当于一个三维矩阵
                    int r1 = Color.red(bitmapOutput.getPixel(w, h));
                    int g1 = Color.green(bitmapOutput.getPixel(w, h));
                    int b1 = Color.blue(bitmapOutput.getPixel(w, h));
                    int r2 = Color.red(bitmapSrc.getPixel(w, h));
                    int g2 = Color.green(bitmapSrc.getPixel(w, h));
                    int b2 = Color.blue(bitmapSrc.getPixel(w, h));

                    int r = r2;
                    int g = g2;
                    int b = b2;

                    // The weights sum to 255 and >>8 divides by 256, so two white channels give
                    // 255*255>>8 = 254. With r1=100 and r2=200 the result is (2600+45800)>>8 =
                    // 189.
                    r = (r1 * mix + r * mixing);
                    g = (g1 * mix + g * mixing);
                    b = (b1 * mix + b * mixing);
                    bitmapOutput.setPixel(w, h, Color.argb(Color.alpha(bitmapOutput.getPixel(w, h)), r >> 8, g >> 8, b >> 8));
                    } catch (IllegalArgumentException e) {
                        // Pixel lies outside bitmapSrc; skip it.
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
