/*
 * Turns a colour bitmap grey in doInBackground: a mutable ARGB_8888 copy of the input is drawn
 * over itself through a paint whose colour matrix has zero saturation, and that copy is returned.
 * Progress is published at quarter steps of the inherited Max.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * <p>
 * <b>描述</b>：超简单实现彩色转黑白
 * </p>
 */
public class ImageFilterForGray extends ImageFilter {
    public ImageFilterForGray(Context context) {
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {
        //得到图片
        Bitmap bmp = params[0];
        Bitmap bmpTMP = bmp.copy(Bitmap.Config.ARGB_8888, true);
        publishProgress((int) (Max * 0.25F));

        Canvas canvas = new Canvas(bmpTMP);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        publishProgress((int) (Max * 0.5F));
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(cf);
        // SRC makes each drawn pixel replace the one under it rather than blend with it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        publishProgress((int) (Max * 0.75F));
        canvas.drawBitmap(bmpTMP, 0, 0, paint);
        publishProgress(Max);
        return bmpTMP;
    }
}
