/*
 * Builds a Lomo-style image in six passes over one mutable copy of the input. The passes are
 * brightness and contrast, random per-channel noise, a 256-entry black-to-white gradient table,
 * and a grey copy mapped through that table. Then comes a linear-burn blend of that copy back onto
 * the image, and a vignette that darkens pixels far from the centre. The tuning fields are read
 * inside doInBackground. Progress climbs through 20%, 40%, 50%, 60%, 80% and 100% of Max as the
 * passes finish, and a pixel that throws is skipped and keeps its earlier value.
 */
package com.cj5260.common.model.image.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>描述</b>：中国传统该Lomo
 * </p>
 */
public class ImageFilterForLomo extends ImageFilter {
    /**
     * Fraction of 255 added to each channel before contrast; 0.05 gives (int) 12.75 = 12.
     */
    float brightnessForBrightContrast = 0.05f;
    /**
     * Contrast amount c, turned into the factor (1 + c) squared in 1/32768 units; 0.5 gives 2.25,
     * so cfi is 73729.
     */
    float contrastForBrightContrast = 0.5f;
    /**
     * Noise strength; 0.02 gives num 655, so each channel moves by a random offset from -6 to 5.
     */
    float intensity = 0.02f;

    // 渐变映射相关
    int lenght = 256;
    /**
     * Brightness and contrast applied to the grey value before the table lookup. With both at 0,
     * light is 0 and contrast is 32769, so both steps are skipped.
     */
    float brightnessForGradientMap = 0f;
    float contrastForGradientMap = 0f;

    /**
     * Weight of the burned layer in the blend; 0.5 gives 127 against 128 for the image itself.
     */
    float mixture = 0.5f;
    /**
     * Share of the largest scaled squared distance that falls in the vignette; 0.6 leaves the
     * inner 40% untouched.
     */
    float size = 0.6f;

    public ImageFilterForLomo(Context context) {
        init(context);
    }

    @Override
    protected final Bitmap doInBackground(Bitmap... params) {
        //得到图片及尺寸
        Bitmap bmp = params[0];
        // All passes work on this one copy; the input bitmap is not written.
        Bitmap bmpTMP1 = bmp.copy(Bitmap.Config.ARGB_8888, true);
        final int width = bmpTMP1.getWidth();
        final int height = bmpTMP1.getHeight();

        //亮度、对比度算法相关参数
        int bfi = (int) (brightnessForBrightContrast * 255f);
        float cvf = contrastForBrightContrast + 1;
        cvf *= cvf;
        // 32769 is what a contrast of 0 yields (1 x 32768 + 1), which is why the loop tests
        // against it to skip the step.
        int cfi = (int) (cvf * 32768f) + 1;

        //亮度、对比度调整
        for (int k = 0; k < width; k++) {
            try {
                for (int j = 0; j < height; j++) {
                    try {
                        int R = Color.red(bmpTMP1.getPixel(k, j));
                        int G = Color.green(bmpTMP1.getPixel(k, j));
                        int B = Color.blue(bmpTMP1.getPixel(k, j));
                        if (bfi != 0) {
                            R += bfi;
                            G += bfi;
                            B += bfi;
                            if (R > 255)
                                R = 255;
                            else if (R < 0)
                                R = 0;

                            if (G > 255)
                                G = 255;
                            else if (G < 0)
                                G = 0;

                            if (B > 255)
                                B = 255;
                            else if (B < 0)
                                B = 0;
                        }
                        if (cfi != 32769) {
                            R -= 128;
                            G -= 128;
                            B -= 128;

                            // Contrast is scaled around 128 in fixed point. A channel of 140 is
                            // brightened to 152, then 24 x 73729 >> 15 = 54, giving 182. A channel
                            // of 200 reaches 212 and then 317, which is clamped to 255.
                            R = R * cfi >> 15;
                            G = G * cfi >> 15;
                            B = B * cfi >> 15;

                            R += 128;
                            G += 128;
                            B += 128;

                            if (R > 255)
                                R = 255;
                            else if (R < 0)
                                R = 0;

                            if (G > 255)
                                G = 255;
                            else if (G < 0)
                                G = 0;

                            if (B > 255)
                                B = 255;
                            else if (B < 0)
                                B = 0;
                        }
                        bmpTMP1.setPixel(k, j, Color.argb(Color.alpha(bmpTMP1.getPixel(k, j)), R, G, B));

                    } catch (Exception e) {

                    }
                }
            } finally {
                // The finally reports progress for each column even if a pixel throws; this pass
                // covers 0 to 20%.
                publishProgress((int) (Max * 0.2F * k / width));
            }
        }

        //杂色过滤算法相关参数
        int num = (int) (intensity * 32768f);

        //杂色过滤算法
        for (int k = 0; k < bmpTMP1.getWidth(); k++) {
            try {
                for (int j = 0; j < bmpTMP1.getHeight(); j++) {
                    try {
                        int R = Color.red(bmpTMP1.getPixel(k, j));
                        int G = Color.green(bmpTMP1.getPixel(k, j));
                        int B = Color.blue(bmpTMP1.getPixel(k, j));

                        if (num != 0) {
                            // The min and max of -255 and 255 give a random integer from -255 to
                            // 255. Times num and shifted right by 15, this is about 1/50 of it, so
                            // 255 becomes 5 and -255 becomes -6 because the shift rounds down.
                            int RR = (Math.min(-255, 255) + (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * num;
                            int GG = (Math.min(-255, 255) + (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * num;
                            int BB = (Math.min(-255, 255) + (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * num;

                            int cc = R + (RR >> 15);
                            if (cc > 255)
                                R = 255;
                            else if (cc < 0)
                                R = 0;
                            else
                                R = cc;

                            cc = G + (GG >> 15);
                            if (cc > 255)
                                G = 255;
                            else if (cc < 0)
                                G = 0;
                            else
                                G = cc;

                            cc = B + (BB >> 15);
                            if (cc > 255)
                                B = 255;
                            else if (cc < 0)
                                B = 0;
                            else
                                B = cc;
                        }
                        bmpTMP1.setPixel(k, j, Color.argb(Color.alpha(bmpTMP1.getPixel(k, j)), R, G, B));
                    } catch (Exception e) {

                    }
                }
            } finally {
                publishProgress((int) (Max * 0.2F + Max * 0.2F * k / bmpTMP1.getWidth()));
            }
        }

        //复制一层带渲染效果的图片，相当于图层
        Bitmap extraImg = bmpTMP1.copy(Bitmap.Config.ARGB_8888, true);

        //-------------------------------
        //图片渐变映射方案
        //-------------------------------
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.BLACK);
        colors.add(Color.WHITE);

        int[] ColorR = new int[lenght];
        int[] ColorG = new int[lenght];
        int[] ColorB = new int[lenght];

        int ColorRNow, ColorGNow, ColorBNow;

        // The table length is split evenly between neighbouring colours. Black and white form one
        // segment of 256 steps, so entry k is (int)(255 x k / 256), running from 0 up to 254.
        int num0 = lenght / (colors.size() - 1);
        float DPerStep = 1.0f / num0;

        int cc = 0;

        int color = colors.get(0);
        int colorRLast = (color & 0xff0000) >> 16;
        int colorGLast = (color & 0xff00) >> 8;
        int colorBLast = color & 0xff;
        for (int i = 1; i < colors.size(); i++) {
            try {
                int colorR = (colors.get(i) & 0xff0000) >> 16;
                int colorG = (colors.get(i) & 0xff00) >> 8;
                int colorB = colors.get(i) & 0xff;
                for (int k = 0; k < num0; k++) {
                    ColorRNow = colorRLast + (int) ((colorR - colorRLast) * (DPerStep * k));
                    ColorGNow = colorGLast + (int) ((colorG - colorGLast) * (DPerStep * k));
                    ColorBNow = colorBLast + (int) ((colorB - colorBLast) * (DPerStep * k));

                    try {
                        if (ColorRNow > 255)
                            ColorRNow = 255;
                        else if (ColorRNow < 0)
                            ColorRNow = 0;
                        ColorR[cc] = ColorRNow;

                        if (ColorGNow > 255)
                            ColorGNow = 255;
                        else if (ColorGNow < 0)
                            ColorGNow = 0;
                        ColorG[cc] = ColorGNow;

                        if (ColorBNow > 255)
                            ColorBNow = 255;
                        else if (ColorBNow < 0)
                            ColorBNow = 0;
                        ColorB[cc] = ColorBNow;
                        cc++;
                    } catch (Exception e) {

                    }
                }
                colorRLast = colorR;
                colorGLast = colorG;
                colorBLast = colorB;

            } catch (Exception e) {

            } finally {
                publishProgress((int) (Max * 0.4F + Max * 0.1F * i / colors.size()));
            }
        }
        // When the segments fill fewer than lenght entries, the next slot repeats the last colour;
        // with two colours cc is already 256 and this is skipped.
        if (cc < lenght) {
            ColorR[cc] = ColorR[cc - 1];
            ColorG[cc] = ColorG[cc - 1];
            ColorB[cc] = ColorB[cc - 1];
        }

        int light = (int) (brightnessForGradientMap * 255f);

        float contrastValue = contrastForGradientMap + 1;
        contrastValue *= contrastValue;

        int contrast = (int) (contrastValue * 32768f) + 1;

        // The grey layer is walked by one flat index, with i % width as column and i / width as
        // row.
        for (int i = 0; i < extraImg.getWidth() * extraImg.getHeight(); i++) {
            try {
                int gray = 0;
                int RR = (extraImg.getPixel(i % extraImg.getWidth(), i / extraImg.getWidth()) & 0x00ff0000) >>> 16;
                int GG = (extraImg.getPixel(i % extraImg.getWidth(), i / extraImg.getWidth()) & 0x0000ff00) >>> 8;
                int BB = extraImg.getPixel(i % extraImg.getWidth(), i / extraImg.getWidth()) & 0x000000ff;
                // The weights 6966, 23436 and 2366 sum to 32768, so this is the Rec. 709 luma
                // 0.2126 R + 0.7152 G + 0.0722 B in 1/32768 units, and it always lands in 0 to
                // 255.
                gray = (BB * 2366 + GG * 23436 + RR * 6966) >> 15;
                if (light != 0) {
                    gray += light;
                    if (gray > 255) gray = 255;
                    else if (gray < 0) gray = 0;
                }
                if (contrast != 32769) {
                    gray -= 128;
                    gray = gray * contrast >> 15;
                    gray += 128;
                    if (gray > 255) gray = 255;
                    else if (gray < 0) gray = 0;
                }
                // The grey value indexes the gradient table, and this layer's alpha is forced to
                // 255; the blend below keeps the base image's alpha.
                extraImg.setPixel(i % extraImg.getWidth(), i / extraImg.getWidth(), Color.argb(255, ColorR[gray], ColorG[gray], ColorB[gray]));
            } catch (Exception e) {

            } finally {
                publishProgress((int) (Max * 0.5F + Max * 0.1F * i / (extraImg.getWidth() * extraImg.getHeight())));
            }
        }

        //图片融合
        // 混合因子
        int intensity2 = (int) (mixture * 255f);

        // 原图权重
        int ii = 255 - intensity2;

        // 遍历原图像素
        for (int i = 0; i < bmpTMP1.getWidth(); i++) {
            try {
                for (int j = 0; j < bmpTMP1.getHeight(); j++) {
                    try {
                        // 得到原图R、G、B值
                        int R1 = Color.red(bmpTMP1.getPixel(i, j));
                        int G1 = Color.green(bmpTMP1.getPixel(i, j));
                        int B1 = Color.blue(bmpTMP1.getPixel(i, j));

                        // 得到覆盖图R、G、B值
                        int R2 = Color.red(extraImg.getPixel(i, j));
                        int G2 = Color.green(extraImg.getPixel(i, j));
                        int B2 = Color.blue(extraImg.getPixel(i, j));

                        int R = R1 + R2;
                        int G = G1 + G2;
                        int B = B1 + B2;

                        // Linear burn: the sum minus 255, floored at 0. Two values of 120 give 0,
                        // and 200 with 180 gives 125.
                        if (R < 255)
                            R = 0;
                        else
                            R = R - 255;

                        if (G < 255)
                            G = 0;
                        else
                            G = G - 255;


                        if (B < 255)
                            B = 0;
                        else
                            B = B - 255;

                        // Weights 128 and 127 sum to 255, so the result after >> 8 is at most
                        // 65025 >> 8 = 254 and needs no clamp. R1 200 with a burn of 125 gives
                        // 41475 >> 8 = 162.
                        R = ii * R1 + intensity2 * R;
                        G = ii * G1 + intensity2 * G;
                        B = ii * B1 + intensity2 * B;

                        bmpTMP1.setPixel(i, j, Color.argb(Color.alpha(bmpTMP1.getPixel(i, j)), R >> 8, G >> 8, B >> 8));
                    } catch (Exception e) {

                    }
                }
            } finally {
                publishProgress((int) (Max * 0.6F + Max * 0.2F * i / bmpTMP1.getWidth()));
            }
        }

        //添加暗角
        int width1 = bmpTMP1.getWidth();
        int height1 = bmpTMP1.getHeight();
        int ox = 0, oy = 0;
        int ratio;
        int radius = 0;
        int radius2 = 0, max = 0;
        int c;

        if (width > height) {
            // ratio is the short side over the long side in 1/32768 units. Distances along the
            // longer axis are scaled by it, so equal darkening follows an ellipse shaped like the
            // image.
            ratio = ((height << 15) / width);
        } else {
            ratio = ((width << 15) / height);
        }

        ox = width1 >> 1;
        oy = height1 >> 1;
        // max is the squared distance from the centre to a corner, with the longer axis scaled as the
        // pixels are. For example, 1000x800 gives max 319201, radius2 127680 and step 191521.
        int sx = (width > height) ? (ox * ratio) >> 15 : ox;
        int sy = (width > height) ? oy : (oy * ratio) >> 15;
        max = sx * sx + sy * sy;
        radius2 = (int) (max * (1 - size));
        int step = max - radius2;

        // Here x walks rows and y walks columns, so pixels are read as getPixel(y, x).
        for (int x = 0; x < height1; x++) {
            try {
                for (int y = 0; y < width1; y++) {
                    try {
                        // 取得当前坐标的颜色
                        int R = Color.red(bmpTMP1.getPixel(y, x));
                        int G = Color.green(bmpTMP1.getPixel(y, x));
                        int B = Color.blue(bmpTMP1.getPixel(y, x));

                        int dx = ox - y;
                        int dy = oy - x;

                        if (width > height) {
                            dx = (dx * ratio) >> 15;
                        } else {
                            dy = (dy * ratio) >> 15;
                        }

                        radius = dx * dx + dy * dy;

                        if (radius > radius2) {
                            // Beyond radius2, c falls linearly from 256 at the ring's inner edge
                            // to 0 at max and is then squared, so each channel scales by c squared
                            // over 65536. Halfway out, c is 128 and the channel drops to a
                            // quarter.
                            c = (int) (((long) (max - radius) << 8) / step);
                            c *= c;
                            R = (R * c) >> 16;
                            G = (G * c) >> 16;
                            B = (B * c) >> 16;
                            if (R > 255)
                                R = 255;
                            else if (R < 0)
                                R = 0;
                            if (G > 255)
                                G = 255;
                            else if (G < 0)
                                G = 0;
                            if (B > 255)
                                B = 255;
                            else if (B < 0)
                                B = 0;
                        }
                        bmpTMP1.setPixel(y, x, Color.argb(Color.alpha(bmpTMP1.getPixel(y, x)), R, G, B));
                    } catch (Exception e) {

                    }
                }
            } finally {
                // This last pass takes progress from 80% to 100% of Max.
                publishProgress((int) (Max * 0.8f + Max * 0.2 * x / height1));
            }
        }
        return bmpTMP1;
    }
}
