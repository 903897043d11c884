/*
 * Formats a time picked in a TimePickerDialog as HH:mm:00 and writes it to etTime, a shared static
 * field that callers must set before the dialog reports the time.
 */
package com.cj5260.common.model;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

public class DialogListener {
	/**
	 * 存储需要设置时间的字段
	 */
	public static EditText etTime = null;
	
	/**
	 * 监听默认时间Dialog的确定按钮，将时间按HH:mm:00写入etTime
	 */
	public static TimePickerDialog.OnTimeSetListener TimeDefaultOnTimeSetListener=new TimePickerDialog.OnTimeSetListener(){
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
			String strTime = "";
			// Pads a single digit with a zero, so 9 and 5 give 09:05:00.
			if (String.valueOf(hourOfDay).length()==1)
				strTime+="0";
			strTime+=String.valueOf(hourOfDay);
			strTime+=":";
			if (String.valueOf(minute).length()==1)
				strTime+="0";
			strTime+=String.valueOf(minute);
			strTime+=":00";
			etTime.setText(strTime);
		}
	};
}
