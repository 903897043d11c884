/*
 * Shows a screen where the user writes a short text entry for one customer time point and saves it
 * as an FPSCustomerTwitterExtend record. onCreate finds the views, reads the time point ids from
 * the intent extras, attaches the two click listeners, and then loads the time point, its task and
 * the task's category so the controls can be tinted. The commit listener depends on the period
 * field that bindPeriod fills in, so it does nothing when no time point was resolved. A successful
 * save, like the return button, ends the activity with RESULT_CODE_RETURN.
 */
package com.galtedex.project.footprint.customer.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.model.business.Customer;
import lib.model.business.User;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;

/***
 * 客户点记说说页面
 */
public class TwitterActivity extends MyActivity
{
	/** 页面请求码 */
	public static final int REQUEST_CODE = 5;
	/** 提交返回码 */
	public static final int RESULT_CODE_COMMIT = 51;
	/** 返回返回码 */
	public static final int RESULT_CODE_RETURN = 52;
	/** 出错返回码 */
	public static final int RESULT_CODE_ERROR = 53;
	/** 主页返回码 */
	public static final int RESULT_CODE_HOME = 54;
	
	/** 上下文 */
	protected Context context = this;
	/** 意图 */
	protected Intent intent;
	/** 时间点ID */
	private String periodid = "";
	/** 时间点服务器ID */
	private String periodserverid = "";
	
	/** 声明控件：文本框 */
	private TextView tvReturn;
	/** 声明控件：文本框 */
	private TextView tvTitle;
	/** 声明控件：编辑框 */
	private EditText etContent;
	/** 声明控件：按钮 */
	private TextView tvCommit;
	/** 任务实体 */
	private FPSCustomerTaskExtend task = null;
	/** 分类实体 */
	private FPSCategory taskcategory = null;
	/** 时间点实体 */
	private FPSCustomerPeriodExtend period = null;
	
	/** 字体颜色 */
	private int intLayoutTextColor = 0;
	/** 背景 */
	private int intButtonCircBackground = 0;
	/** 文字颜色 */
	private int intButtonTextColor = 0;
	/** 背景 */
	private int intEditBackground = 0;
	/** 文字颜色 */
	private int intEditTextColor = 0;
	
	/***
	 * 创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The outer catch only prints failures from super.onCreate or setContentView, while the
		// inner catch shows setup failures to the user as a toast.
		try
		{
			super.onCreate(savedInstanceState);
	    	setContentView(R.layout.self_ac_customer_spot_twitter);
			// The order matters: init stores the intent and views before bindParam reads the
			// extras and bindListener uses the views, and bindData runs last because it restyles
			// those views.
			try
			{
				init();
				bindParam(this.intent.getExtras());
				bindListener();
				bindData();
			}
			catch(Exception ex)
			{
				Toast.makeText(this.context, ex.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * 活动回发
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}
	
	/***
	 * 初始化页面
	 * @throws Exception
	 */
	protected void init() throws Exception
	{
		try
		{
			// bindParam reads the extras from this field, so it stays null until init has run.
			this.intent = this.getIntent();
			this.tvReturn = (TextView)this.findViewById(R.id.tvReturnForCustomerSpotTwitterAC);
			this.tvTitle = (TextView)this.findViewById(R.id.tvTitleForCustomerSpotTwitterAC);
			this.etContent = (EditText)this.findViewById(R.id.etContentForCustomerSpotTwitterAC);
			this.tvCommit = (TextView)this.findViewById(R.id.tvCommitForCustomerSpotTwitterAC);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/***
	 * 获取参数
	 * @throws Exception
	 */
	private void bindParam(Bundle param) throws Exception
	{
		try
		{
			// Each extra is read in its own try, so a null bundle leaves that id at its default
			// "". A missing key makes getString return null, which is why bindPeriod checks for
			// null as well as for "".
			this.periodid = param.getString("periodid");
		}
		catch(Exception ex)
		{
		}
		try
		{
			this.periodserverid = param.getString("periodserverid");
		}
		catch(Exception ex)
		{
		}
	}

	/***
	 * 绑定监听器
	 * @throws Exception
	 */
	protected void bindListener() throws Exception
	{
		try
		{
			// The listener fields are set when the activity is constructed, so they already exist
			// by the time onCreate calls this.
			this.tvReturn.setOnClickListener(this.tvReturnOnClickListener);
			this.tvCommit.setOnClickListener(this.tvCommitOnClickListener);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/***
	 * 返回按钮监听器
	 */
	private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent();
			// Going back passes an empty intent with RESULT_CODE_RETURN, so the caller gets no
			// data.
			TwitterActivity.this.setResult(TwitterActivity.RESULT_CODE_RETURN, intent);
			TwitterActivity.this.finish();
		}
	};
	
	/***
	 * 提交按钮监听器
	 */
	private View.OnClickListener tvCommitOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date dtNow = new Date();
				
				// Taps are ignored without any message unless bindPeriod found a time point with a
				// real local id (neither "" nor "NULL").
				if(TwitterActivity.this.period != null && !TwitterActivity.this.period._FP_ID.equals("") && !TwitterActivity.this.period._FP_ID.equals("NULL") )
				{
					// The time point is read again by its local id so that a server id assigned
					// after the screen opened is used.
					TwitterActivity.this.period = FPSCustomerPeriodExtendDAL.getByID(TwitterActivity.this.period._FP_ID);
					
					FPSCustomerTwitterExtend twitter = new FPSCustomerTwitterExtend();
					twitter.FP_ServerID = "";
					twitter.FP_CustomerID = Customer.strCustomerID;
					// A time point with no server id is referenced by its local id with a "C"
					// prefix, so local id 17 becomes "C17". bindPeriod decodes task ids in the
					// same way.
					if(TwitterActivity.this.period._FP_ServerID.equals("")) twitter.FP_CustomerPeriodID = "C" + TwitterActivity.this.period._FP_ID;
					else twitter.FP_CustomerPeriodID = TwitterActivity.this.period._FP_ServerID;
					// One dtNow value is formatted for the entry time, the append time and the
					// modify time, so all three hold the same "yyyy-MM-dd HH:mm:ss" string.
					twitter.FP_Time = dfDateTime.format(dtNow);
					// The text is saved as typed, so an empty edit box still produces a record
					// with empty content.
					twitter.FP_Content = TwitterActivity.this.etContent.getText().toString();
					twitter.FP_Desc = "";
					twitter.FP_Syn = "0";
					twitter.FP_AppendTime = dfDateTime.format(dtNow);
					twitter.FP_AppendIP = User.strIP;
					twitter.FP_AppendMAC = User.strMAC;
					twitter.FP_AppendUserID = User.strUserID;
					twitter.FP_ModifyTime = dfDateTime.format(dtNow);
					twitter.FP_ModifyIP = User.strIP;
					twitter.FP_ModifyMAC = User.strMAC;
					twitter.FP_ModifyUserID = User.strUserID;
					twitter.FP_Inure = "1";
					twitter.FP_Effect = "1";
					
					Result result = FPSCustomerTwitterExtendDAL.insert(twitter);
					// After a successful insert the activity logs the "spotbytwitter" analytics
					// event and finishes with RESULT_CODE_RETURN, not RESULT_CODE_COMMIT. A failed
					// insert shows result.Detail and keeps the screen open for another try.
					if(result.State)
					{
						MobclickAgent.onEvent(TwitterActivity.this.context, "spotbytwitter");
						
						Intent intent = new Intent();
						TwitterActivity.this.setResult(TwitterActivity.RESULT_CODE_RETURN, intent);
						TwitterActivity.this.finish();
					}
					else Toast.makeText(TwitterActivity.this.context, result.Detail, Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception e)
			{
				Toast.makeText(TwitterActivity.this.context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};

	/***
	 * 绑定数据
	 */
	public void bindData()
	{
		try
		{
			// Exceptions rethrown by bindPeriod are shown here, so they never reach the catches in
			// onCreate.
			this.bindPeriod();
		}
		catch(Exception ex)
		{
			Toast.makeText(this.context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/***
	 * 绑定时间点
	 */
	private void bindPeriod() throws Exception
	{
		try
		{
			// The server id is tried first, and the local id is used only if that lookup gives
			// nothing or no server id was passed.
			if(this.periodserverid != null && !this.periodserverid.equals("")) this.period = FPSCustomerPeriodExtendDAL.getByServerID(periodserverid);
			if(this.period == null && this.periodid != null && !this.periodid.equals("")) this.period = FPSCustomerPeriodExtendDAL.getByID(periodid);
			// With no usable time point the method stops, and the controls keep the look from the
			// layout.
			if(this.period == null || this.period._FP_ID.equals("") || this.period._FP_ID.equals("NULL")) return;
			
			// A task id starting with "C" is a local id. replace removes every "C", so "C42" is
			// looked up as "42", and any other value is treated as a server id.
			if(this.period._FP_CustomerTaskID.startsWith("C")) this.task = FPSCustomerTaskExtendDAL.getByID(this.period._FP_CustomerTaskID.replace("C", ""));
			else this.task = FPSCustomerTaskExtendDAL.getByServerID(this.period._FP_CustomerTaskID);
			if(this.task == null || this.task._FP_ID.equals("") || this.task._FP_ID.equals("NULL")) return;
			
			// The category ids are joined by "|" and the loop keeps the last non-blank one. It
			// stops before index 0, so "|3|8|" gives ["", "3", "8"] and picks "8", while a plain
			// "5" gives one element, the loop does not run, and taskcategory stays null.
			String[] strCategoryIDs = this.task._FP_CategoryID.split("\\|");
			for (int intfor = strCategoryIDs.length - 1; intfor > 0; intfor--)
			{
				if(!strCategoryIDs[intfor].trim().equals(""))
				{
					this.taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
					break;
				}
			}
			// Without a category the controls keep the colours from the layout.
			if(this.taskcategory != null)
			{
				// 颜色
				if(this.taskcategory._FP_Code.equals("black_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_black_text;
				}
				else if(this.taskcategory._FP_Code.equals("blue_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_blue_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_blue_text;
				}
				else if(this.taskcategory._FP_Code.equals("cyan_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_cyan_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_cyan_text;
				}
				else if(this.taskcategory._FP_Code.equals("green_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_green_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_green_text;
				}
				else if(this.taskcategory._FP_Code.equals("orange_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_orange_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_orange_text;
				}
				else if(this.taskcategory._FP_Code.equals("purple_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_purple_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_purple_text;
				}
				else if(this.taskcategory._FP_Code.equals("red_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_red_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_red_text;
				}
				else if(this.taskcategory._FP_Code.equals("yellow_round")) 
				{
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_yellow_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_yellow_text;
				}
				else
				{
					// Any code not matched above falls back to the same black set as
					// "black_round".
					this.intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					this.intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					this.intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
					this.intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
					this.intEditTextColor = R.color.self_common_selector_edit_black_text;
				}
				// Both buttons share the circle background and the button text colour. The colour
				// ids point to selector resources, which is why they are loaded as ColorStateList.
				this.tvReturn.setBackgroundResource(this.intButtonCircBackground);
				this.tvReturn.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));
				this.tvTitle.setTextColor(this.context.getResources().getColorStateList(this.intLayoutTextColor));
				this.etContent.setBackgroundResource(this.intEditBackground);
				this.etContent.setTextColor(this.context.getResources().getColorStateList(this.intEditTextColor));
				this.tvCommit.setBackgroundResource(this.intButtonCircBackground);
				this.tvCommit.setTextColor(this.context.getResources().getColorStateList(this.intButtonTextColor));
			}
		}
		catch(Exception ex)
		{
			// This is rethrown to bindData, which shows it as a toast.
			throw ex;
		}
	}
}
