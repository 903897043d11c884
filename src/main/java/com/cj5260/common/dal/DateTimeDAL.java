/*
 * Turns a DatePicker selection into a zero-padded yyyy-MM-dd string, and maps either a Date or
 * such a string to its Chinese weekday name.
 */
package com.cj5260.common.dal;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期、时间
 */
public class DateTimeDAL {

	/**
	 * 返回日期，格式yyyy-MM-dd
	 * 
	 * @param datePicker
	 * @return
	 * @throws Exception
	 */
	public static String getDate(DatePicker datePicker) throws Exception {
		try {
			String strTMP = String.valueOf(datePicker.getYear());
			strTMP += "-";
			// DatePicker months start at 0, so 1 is added; a single digit gets a leading zero, so
			// month index 2 becomes "03" and day 7 becomes "07".
			if (String.valueOf(datePicker.getMonth() + 1).length() == 1) {
				strTMP += "0";
			}
			strTMP += String.valueOf(datePicker.getMonth() + 1);
			strTMP += "-";

			if (String.valueOf(datePicker.getDayOfMonth()).length() == 1) {
				strTMP += "0";
			}

			strTMP += String.valueOf(datePicker.getDayOfMonth());

			return strTMP;
		} catch (Exception e) {
			throw e;
		}
	}

	public static String getDayOfWeekChinessString(String strDate)
			throws Exception {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			// Text that does not fit yyyy-MM-dd makes parse throw ParseException, which is passed
			// to the caller.
			return getDayOfWeekChinessString(df.parse(strDate));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回星期
	 * 
	 * @param date
	 * @return
	 * @throws Exception
	 */
	public static String getDayOfWeekChinessString(Date date) throws Exception {
		try {
			// Date.getDay returns 0 for Sunday up to 6 for Saturday, in the default time zone.
			return date.getDay() == 0 ? "星期日" : date.getDay() == 1 ? "星期一"
					: date.getDay() == 2 ? "星期二" : date.getDay() == 3 ? "星期三"
							: date.getDay() == 4 ? "星期四"
									: date.getDay() == 5 ? "星期五"
											: date.getDay() == 6 ? "星期六" : "";
		} catch (Exception e) {
			throw e;
		}
	}

}
