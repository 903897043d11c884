package com.cj5260.common.dal;

import android.graphics.Color;

/**
 * 颜色类
 */
public class ColorDAL {

	/**
	 * 如果颜色值大于255，则转换为255；小于0即为0
	 * 
	 * @param color
	 * @return
	 * @throws Exception
	 */
	public static int getColor(int color) throws Exception {
		// The value is clamped to 0..255, so 300 gives 255 and -4 gives 0.
		if (color < 0) {
			color = 0;
		} else if (color > 255) {
			color = 255;
		}

		return color;
	}

	/**
	 * 从RGB转换HLS，范围0-1
	 * 
	 * @param intRGB
	 * @param H
	 * @param L
	 * @param S
	 * @return
	 * @throws Exception
	 */
	public static double[] getHLS(int intRGB, double H, double L, double S)
			throws Exception {
		// The H, L and S parameters are only local variables. The results come back as {H, L, S},
		// each in 0..1, and the alpha bits are ignored.
		try {
			/* 求出RGB三色的最大、最小值 */
			int intColorR = (intRGB & 0x00ff0000) >> 16;
			int intColorG = (intRGB & 0x0000ff00) >> 8;
			int intColorB = (intRGB & 0x000000ff);
			int intColorMax = Math.max(intColorR,
					Math.max(intColorG, intColorB));
			int intColorMin = Math.min(intColorR,
					Math.min(intColorG, intColorB));

			// For pure red (255,0,0), max is 255 and min is 0, so L = 0.5.
			L = (((double) intColorMax + (double) intColorMin) / 2)
					/ 255;
			if (intColorMax == intColorMin) {// 色度饱和度均为零，仅有灰阶
				S = 0;
				H = 0;
			} else {
				double dR = (double) intColorR / 255;
				double dG = (double) intColorG / 255;
				double dB = (double) intColorB / 255;
				double dMax = (double) intColorMax / 255;
				double dMin = (double) intColorMin / 255;
				double dSub = dMax - dMin;

				// 饱和度
				S = L < 0.5 ? dSub / (dMax + dMin) : dSub / (2 - dMax - dMin);
				// The sector is chosen by the largest channel, and dividing by 6 maps it into
				// 0..1. For magenta (255,0,255): (0-1)/1 = -1, /6 = -0.167, wrapped to 0.833.
				H = ((intColorR == intColorMax) ? ((dG - dB) / dSub)
						: ((intColorG == intColorMax) ? (2 + (dB - dR) / dSub)
								: (4 + (dR - dG) / dSub)))
						/ 6;
				if (H < 0)
					H += 1;
			}

			return new double[] { H, L, S };
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据RGB值，生成RGB的值
	 * 
	 * @param dR
	 * @param dG
	 * @param dB
	 * @return
	 * @throws Exception
	 */
	static int getRGB(double dR, double dG, double dB) throws Exception {
		try {
			// The cast truncates, so 0.5 * 255 = 127.5 becomes 127.
			return Color.rgb(getColor((int) (dR * 255)),
					getColor((int) (dG * 255)), getColor((int) (dB * 255)));
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 返回新的颜色值
	 * 
	 * @param dM1
	 * @param dM2
	 * @param dH
	 * @return
	 * @throws Exception
	 */
	static double getHLS(final double dM1, final double dM2, double dH)
			throws Exception {
		// The hue is shifted by one turn into 0..6. For example, 6H+2 = 7.5 becomes 1.5.
		if (dH > 6)
			dH -= 6;
		else if (dH < 0)
			dH += 6;

		if (dH < 1)
			return dM1 + (dM2 - dM1) * dH;
		if (dH < 3)
			return dM2;
		if (dH < 4)
			return dM1 + (dM2 - dM1) * (4 - dH);
		return dM1;
	}

	/**
	 * 根据HLS颜色生成RGB值
	 * 
	 * @param H
	 * @param L
	 * @param S
	 * @return
	 * @throws Exception
	 */
	public static int getRGBFromHLS(final double H, final double L,
			final double S) throws Exception {
		try {
			// Any nonzero saturation takes this branch. Zero saturation gives gray (L, L, L).
			if (S > 0 || S < 0) {
				double m1, m2, R, G, B;

				if (L > 0.5) {
					m2 = L + S - (L * S);
				} else {
					m2 = L * (1 + S);
				}
				m1 = 2 * L - m2;
				// The R and B hues are offset by ±2 sixths (a third of a turn) from G.
				R = getHLS(m1, m2, (6 * H) + 2);
				G = getHLS(m1, m2, (6 * H));
				B = getHLS(m1, m2, (6 * H) - 2);

				return getRGB(R, G, B);
			} else {
				return getRGB(L, L, L);
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 根据RGB分量，计算转换为灰度值
	 * 
	 * @param R
	 * @param G
	 * @param B
	 * @return
	 * @throws Exception
	 */
	public static int getGray(int R, int G, int B) throws Exception {
		// 亮度公式（YUV）： Y = 0.30R + 0.59G + 0.11B

		try {
			// Integer weights out of 100. (255,255,255) gives 255, and the result truncates.
			return (R * 30 + G * 59 + B * 11) / 100;
		} catch (Exception e) {
			throw e;
		}
	}
}
