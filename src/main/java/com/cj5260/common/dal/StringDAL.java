/*
 * Checks and parses decimal number strings, and compares yyyy-MM-dd dates. The is* checks decide
 * whether a string has an integer or decimal form. Each to* converter first runs the matching
 * check, throws an Exception with a fixed message when it fails, then builds the value digit by
 * digit. toPartInteger and toPartDigit split a decimal string into its integer and fraction text,
 * and joinToFloat rejoins such parts with a fixed number of fraction digits.
 */
package com.cj5260.common.dal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringDAL {

	/**
	 * 是否是整数
	 * 
	 * @param data
	 *            输入的值
	 */
	public static boolean isInteger(String data) {
		boolean blResult = false;
		try {
			// A null argument throws here and is caught below, so the result is false.
			if (data.startsWith("-")) {
				data = data.substring(1);
			}
			if (data.length() == 0) {
				return blResult;
			}
			// Character.isDigit also accepts non-ASCII Unicode digits. "" and "-" are rejected
			// because no digits remain.
			for (int intfor1 = 0; intfor1 < data.length(); intfor1++) {
				if (!Character.isDigit(data.charAt(intfor1))) {
					return blResult;
				}
			}
			return true;
		} catch (Exception e) {
		}
		return blResult;
	}

	/**
	 * 把字符串转为整数（如果是非数字,抛出异常）<br>
	 * 非数字会被自动去掉<br>
	 * 如果要判断是否是数值，请调用 isInteger
	 * 
	 * @param data
	 *            输入的值
	 * @return 返回整数
	 * @throws Exception
	 */
	public static int toInteger(String data) throws Exception {
		try {
			if (!isInteger(data)) {
				throw new Exception("非数值！");
			}
			int intflag = 1;
			// There is no range check, so values beyond int range wrap around. An empty string
			// is rejected by isInteger.
			int value = 0;
			// The sign is stripped before accumulating, e.g. "-42" builds 4, then 42, and returns
			// -42.
			if (data.startsWith("-")) {
				data = data.substring(1);
				intflag = -1;
			}
			for (int intfor1 = 0; intfor1 < data.length(); intfor1++) {
				int i = Character.getNumericValue(data.charAt(intfor1));
				if (i >= 0) {
					value = value * 10 + i;
				}
			}
			return value * intflag;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 把字符串转为长整数（如果是非数字,抛出异常）<br>
	 * 非数字会被自动去掉<br>
	 * 如果要判断是否是数值，请调用 isInteger
	 * 
	 * @param data
	 *            输入的值
	 * @return 返回长整数
	 * @throws Exception
	 */
	public static long toLong(String data) throws Exception {
		try {
			if (!isInteger(data)) {
				throw new Exception("非数值！");
			}
			int intflag = 1;
			// Accumulates in a long, with no overflow check, as in toInteger.
			long value = 0;
			if (data.startsWith("-")) {
				data = data.substring(1);
				intflag = -1;
			}
			for (int intfor1 = 0; intfor1 < data.length(); intfor1++) {
				int i = Character.getNumericValue(data.charAt(intfor1));
				if (i >= 0) {
					value = 10 * value + i;
				}
			}
			return value * intflag;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 是否是浮点数
	 * 
	 * @param data
	 *            输入的值
	 */
	public static boolean isFloat(String data) {
		boolean blResult = false;
		try {
			if (data.startsWith("-")) {
				data = data.substring(1);
			}
			// Splitting on dots must give at most two parts and a non-empty integer part with no
			// leading zero unless it is a single digit. So "0.5" and "12." pass, while "007",
			// ".5", "-" and "1.2.3" fail.
			String[] strTMPs = data.split("\\.");
			if (strTMPs.length <= 2 && !strTMPs[0].equals("")
					&& (!strTMPs[0].startsWith("0") || (strTMPs[0].length() <= 1))) {
				for (int intfor1 = 0; intfor1 < strTMPs.length; intfor1++) {
					for (int intfor2 = 0; intfor2 < strTMPs[intfor1].length(); intfor2++) {
						if (!Character.isDigit(strTMPs[intfor1].charAt(intfor2))) {
							return blResult;
						}
					}
				}
				return true;
			}
		} catch (Exception e) {
		}
		return blResult;
	}

	/**
	 * 是否是正浮点数
	 * 
	 * @param data
	 *            输入的值
	 */
	public static boolean isPFloat(String data) {
		boolean blResult = false;
		try {
			if (isFloat(data)) {
				// isFloat has already accepted the string, so only the sign decides, and "0"
				// counts as positive.
				if (!data.startsWith("-")) {
					blResult = true;
				}
			}
		} catch (Exception e) {
		}
		return blResult;
	}

	/**
	 * 是否是负浮点数
	 * 
	 * @param data
	 *            输入的值
	 */
	public static boolean isLFloat(String data) {
		boolean blResult = false;
		try {
			if (isFloat(data)) {
				// "-0" counts as negative here.
				if (data.startsWith("-")) {
					blResult = true;
				}
			}
		} catch (Exception e) {
		}
		return blResult;
	}

	/**
	 * 把字符串转为浮点数（如果是非数字,抛出异常）<br>
	 * 非数字会被自动去掉<br>
	 * 如果要判断是否是数值，请调用 isFloat
	 * 
	 * @param data
	 *            输入的值
	 * @return 返回浮点数
	 * @throws Exception
	 */
	public static float toFloat(String data) throws Exception {
		try {
			if (!isFloat(data)) {
				throw new Exception("非数值！");
			}
			int intflag = 1;
			float value1 = 0;
			float value2 = 0;
			if (data.startsWith("-")) {
				data = data.substring(1);
				intflag = -1;
			}
			int intSep = data.indexOf(".", 0);
			if (intSep == -1) {
				intSep = data.length();
			} else {
				String strTMP = data.substring(intSep + 1, data.length());
				// Reads fraction digits right to left, shifting the running value down one place
				// each step: "25" gives 0.5, then 0.05 + 0.2 = 0.25.
				for (int intfor = strTMP.length() - 1; intfor >= 0; intfor--) {
					int i = Character.getNumericValue(strTMP.charAt(intfor));
					if (i >= 0) {
						value2 = value2 * 0.1f + i * 0.1f;
					}
				}
			}
			if (intSep > 0) {
				String strTMP = data.substring(0, intSep);
				for (int intfor = 0; intfor < strTMP.length(); intfor++) {
					int i = Character.getNumericValue(strTMP.charAt(intfor));
					if (i >= 0) {
						value1 = 10 * value1 + i;
					}
				}
			}
			// The sign is applied once to the float sum of both parts, so the result is
			// approximate.
			return (value1 + value2) * intflag;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 把字符串中的整数部分提取出来（如果是非浮点数,抛出异常）<br>
	 * 非浮点会被自动去掉<br>
	 * 如果要判断是否是浮点，请调用 isFloat
	 * 
	 * @param data
	 *            输入的值
	 * @return 返回整数
	 * @throws Exception
	 */
	public static String toPartInteger(String data) throws Exception {
		try {
			if (!isFloat(data)) {
				throw new Exception("非数值！");
			}
			String strStart = "";
			if (data.startsWith("-")) {
				data = data.substring(1);
				strStart = "-";
			}
			// "-12.5" gives "-12", and "-0.5" gives "-0".
			return strStart + data.split("\\.")[0];
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 把字符串中的小数部分提取出来（如果是非浮点数,抛出异常）<br>
	 * 非浮点会被自动去掉<br>
	 * 如果要判断是否是浮点，请调用 isFloat
	 * 
	 * @param data
	 *            输入的值
	 * @param intDigit
	 *            需要的小数位
	 * @return 返回整数
	 * @throws Exception
	 */
	public static String toPartDigit(String data, int intDigit)
			throws Exception {
		try {
			if (!isFloat(data)) {
				throw new Exception("非数值！");
			}
			String strStart = "";
			if (data.startsWith("-")) {
				data = data.substring(1);
				strStart = "-";
			}
			String value;
			String[] strTMPs = data.split("\\.");
			if (strTMPs.length == 1) {
				value = "0";
			} else {
				value = strTMPs[1];
			}
			// The fraction is padded or cut to intDigit digits, then leading zeros are stripped,
			// e.g. ("1.05", 3) gives "050" and then "50". A missing fraction gives "0", and
			// intDigit 0 leaves only the sign.
			if (value.length() <= intDigit) {
				while (value.length() < intDigit) {
					value += "0";
				}
			} else {
				value = value.substring(0, intDigit);
			}
			while (value.length() > 1 && value.startsWith("0")) {
				value = value.substring(1);
			}
			return strStart + value;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 把字符串格式的整数和小数连接成浮点数（如果是非数字,抛出异常）<br>
	 * 
	 * @param strInteger
	 *            整数部分
	 * @param strDigit
	 *            小数部分
	 * @param intDigit
	 *            要连接的小数位
	 * @return 返回浮点数
	 * @throws Exception
	 */
	public static String joinToFloat(String strInteger, String strDigit,
			int intDigit) throws Exception {
		try {
			// Both parts must pass isInteger, and a '-' on either one makes the whole result
			// negative.
			if (!(StringDAL.isInteger(strInteger) && StringDAL
					.isInteger(strDigit))) {
				throw new Exception("非法数据！");
			}
			String strStart = "";
			if (strInteger.startsWith("-")) {
				strInteger = strInteger.substring(1);
				strStart = "-";
			}
			if (strDigit.startsWith("-")) {
				strDigit = strDigit.substring(1);
				strStart = "-";
			}
			// The fraction is cut to intDigit digits or left-padded with zeros, e.g. ("1", "5", 3)
			// gives "1.005", which restores what toPartDigit's zero stripping removed.
			if (strDigit.length() > intDigit) {
				strDigit = strDigit.substring(0, intDigit);
			}
			while (strDigit.length() < intDigit) {
				strDigit = "0" + strDigit;
			}
			return strStart + strInteger + "." + strDigit;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 比较日期（注意日期的格式必须为yyyy-MM-dd）
	 * 
	 * @param strDateBefore
	 *            之前的日期（格式yyyy-MM-dd）
	 * @param strDateAfter
	 *            之后的日期（格式yyyy-MM-dd）
	 * @return 1 之前的日期早于之后的日期；0 两个日期字符串相同；-1 其他情况
	 * @throws Exception
	 */
	public static int compareDate(String strDateBefore, String strDateAfter)
			throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			int intResult;
			// Equal strings return 0 without parsing. Otherwise both are parsed with a lenient
			// SimpleDateFormat, so unequal strings naming the same day, or a later first date,
			// give -1, and an unparsable string throws.
			if (strDateBefore.equals(strDateAfter)) {
				intResult = 0;
			} else {
				Date dtBefore = df.parse(strDateBefore);
				Date dtAfter = df.parse(strDateAfter);
				if (dtBefore.before(dtAfter)) {
					intResult = 1;
				} else {
					intResult = -1;
				}
			}
			return intResult;
		} catch (Exception e) {
			throw e;
		}
	}
}
