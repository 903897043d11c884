package com.cj5260.common.dal;

/**
 * Formatting helpers for long values.
 */
public class IntegerDAL {

	/**
	 * 数字左移
	 * 
	 * @param data
	 *            输入数字
	 * @param intDigit
	 *            向左移动位数
	 * @return 新的数字（字符格式）
	 * @throws Exception
	 */
	public static String div(long data, int intDigit) throws Exception {
		// The sign is removed first and added back at the end, so only magnitudes are formatted.
		boolean blFlag = false;
		// Examples: div(12345, 2) gives "123.45", div(1230, 2) gives "12.30", div(1200, 2) gives
		// "12", and div(5, 3) gives "0.005".
		try {
			if (data < 0) {
				data *= -1;
				blFlag = true;
			}
			String strValue = "";
			if (data == 0) {
				strValue = "0";
			} else if (data > Math.pow(10, intDigit)) {
				strValue = String.valueOf(data / (long) Math.pow(10, intDigit));
				long lgTMP = data % (long) Math.pow(10, intDigit);
				if (lgTMP != 0) {
					String strTMP = String.valueOf(lgTMP);
					while (strTMP.length() < intDigit) {
						strTMP = "0" + strTMP;
					}
					strValue += "." + strTMP;
				}
			} else if (data < Math.pow(10, intDigit)) {
				String strTMP = String.valueOf(data
						% (long) Math.pow(10, intDigit));
				while (strTMP.length() < intDigit) {
					strTMP = "0" + strTMP;
				}
				strValue += "0." + strTMP;
			} else {
				// Reached only when data equals 10^intDigit exactly, for example div(100, 2) gives
				// "1".
				strValue = "1";
			}
			if (blFlag) {
				strValue = "-" + strValue;
			}
			return strValue;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 把输入数字转为HEX（不能超过9223372036854775807）
	 * 
	 * @param data
	 *            输入数字
	 * @param intLenght
	 *            返回字符长度（不够在左边补0）
	 * @return 十六进制值
	 * @throws Exception
	 */
	public static String toHEX(long data, int intLenght) throws Exception {
		// The sign is discarded, so toHEX(-255, 0) and toHEX(255, 0) both give "FF".
		try {
			if (data < 0) {
				data *= -1;
			}
			String strData = "";
			// Loops while a non-zero digit remains or the value is above 15. For example, 16
			// yields "0" and then "1". Zero yields an empty string here, which becomes "0" below
			// and is then padded, so toHEX(0, 2) gives "00".
			while ((data % 16) != 0 || data > 15) {
				if ((data % 16) == 0) {
					strData += "0";
				} else if ((data % 16) == 1) {
					strData += "1";
				} else if ((data % 16) == 2) {
					strData += "2";
				} else if ((data % 16) == 3) {
					strData += "3";
				} else if ((data % 16) == 4) {
					strData += "4";
				} else if ((data % 16) == 5) {
					strData += "5";
				} else if ((data % 16) == 6) {
					strData += "6";
				} else if ((data % 16) == 7) {
					strData += "7";
				} else if ((data % 16) == 8) {
					strData += "8";
				} else if ((data % 16) == 9) {
					strData += "9";
				} else if ((data % 16) == 10) {
					strData += "A";
				} else if ((data % 16) == 11) {
					strData += "B";
				} else if ((data % 16) == 12) {
					strData += "C";
				} else if ((data % 16) == 13) {
					strData += "D";
				} else if ((data % 16) == 14) {
					strData += "E";
				} else if ((data % 16) == 15) {
					strData += "F";
				}
				data = data / 16;
			}
			// 低位先生成，需倒序为高位在前
			strData = new StringBuilder(strData).reverse().toString();
			if (strData.length() == 0) {
				strData = "0";
			}
			// Pads on the left only; a longer result is never cut. For example, toHEX(255, 4)
			// gives "00FF".
			while (strData.length() < intLenght) {
				strData = "0" + strData;
			}
			return strData;
		} catch (Exception e) {
			throw e;
		}
	}

}
