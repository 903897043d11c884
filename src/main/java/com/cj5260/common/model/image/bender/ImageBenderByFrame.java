/*
 * Frame overlay: overlay pixels that are pure black let the base show through, and every other
 * overlay pixel replaces the base color before the usual mixture weighting. The result is written
 * into a copy of the base bitmap with the base alpha kept. The frame is read at the base's own
 * coordinates, so it must already match the base size. Progress is published per column.
 */
package com.cj5260.common.model.image.bender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBenderByFrame extends ImageBender {
    public ImageBenderByFrame(Context context) {
        super(context);
    }

    public ImageBenderByFrame(Context context, float mixture) {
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
                        // No scaling is applied here, so a frame smaller than the base makes
                        // getPixel throw beyond its bounds; those pixels keep the base color.
                        int r2 = Color.red(bitmapSrc.getPixel(w, h));
                        int g2 = Color.green(bitmapSrc.getPixel(w, h));
                        int b2 = Color.blue(bitmapSrc.getPixel(w, h));

                        int r, g, b;


                        // 相框中的纯黑像素视为透明，保留原图颜色
                        if (((r2 == 0) && (g2 == 0) && (b2 == 0))) {
                            r = r1;
                            g = g1;
                            b = b1;
                        } else {
                            // Any other frame pixel replaces the base color before mixing, so with
                            // mixture 0.9 the frame dominates with weight 229 of 255.
                            r = r2;
                            g = g2;
                            b = b2;
                        }


                        // Even where the frame is black, r still passes through the weighted mix,
                        // so a base value of 200 becomes 200*255>>8 = 199 rather than 200.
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
