package com.cj5260.common.model;

/**
 * 重复管理类。统一管理重复默认值
 */
public class Repeater {
	/**
	 * 默认重复模式：每间隔1天重复1次
	 */
	public static String strRepeaterModeDefault = "|day||1||1|";
	/**
	 * 默认重复范围：无限
	 */
	public static String strRepeaterRangeDefault = "|limitless|";
}
