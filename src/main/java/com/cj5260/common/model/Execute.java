package com.cj5260.common.model;

/**
 * 执行管理类。统一管理执行模式默认值
 */
public class Execute {
	/**
	 * 执行模式默认值：|confirm|，表示需确认
	 */
	public static String strExecuteModeDefault = "|confirm|";
}
