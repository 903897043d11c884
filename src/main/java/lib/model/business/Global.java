package lib.model.business;

import java.io.File;

/**
 * Global values of the app.
 */
public class Global {
	/**
	 * 文件夹（相对外部存储），以分隔符开始并结束
	 */
	public static String strFilePath = File.separator + "footprint" + File.separator;
	/**
	 * 屏幕宽度
	 */
	public static int intScreenWidth = 0;
	/**
	 * 屏幕高度
	 */
	public static int intScreenHeight = 0;
	/**
	 * 状态栏高度
	 */
	public static int intStatusHeight = 0;
}
