package com.cj5260.common.dal;

import android.content.Context;

/**
 * Device values.
 */
public class SystemDAL {

	/**
	 * 屏幕宽度（像素）
	 * 
	 * @param context
	 *            上下文
	 * @throws Exception
	 */
	public static int getScreenWidth(Context context) throws Exception {
		try {
			return context.getResources().getDisplayMetrics().widthPixels;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 屏幕高度（像素）
	 * 
	 * @param context
	 *            上下文
	 * @throws Exception
	 */
	public static int getScreenHeight(Context context) throws Exception {
		try {
			return context.getResources().getDisplayMetrics().heightPixels;
		} catch (Exception e) {
			throw e;
		}
	}
}
