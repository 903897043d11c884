package com.cj5260.common.dal;

import android.content.Context;

/**
 * Conversions between dip and px by the screen density.
 */
public class UnitDAL {

	/**
	 * dip转为px
	 * 
	 * @param context
	 *            上下文
	 * @param dip
	 *            dip值
	 * @throws Exception
	 */
	public static int getPX(Context context, int dip) throws Exception {
		try {
			float fltDensity = context.getResources().getDisplayMetrics().density;
			return (int) (dip * fltDensity + 0.5f);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * px转为dip
	 * 
	 * @param context
	 *            上下文
	 * @param px
	 *            px值
	 * @throws Exception
	 */
	public static int getDIP(Context context, int px) throws Exception {
		try {
			float fltDensity = context.getResources().getDisplayMetrics().density;
			return (int) (px / fltDensity + 0.5f);
		} catch (Exception e) {
			throw e;
		}
	}
}
