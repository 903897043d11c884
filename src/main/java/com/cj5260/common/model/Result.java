package com.cj5260.common.model;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 结果类。用于系统中相关操作结果信息
 */
public class Result{
	/**
	 * 结果状态，true有效，false无效
	 */
	public boolean State;
	/**
	 * 结果代码
	 */
	public int Code;
	/**
	 * 结果描述
	 */
	public String Desc;
	/**
	 * 结果详情
	 */
	public String Detail;
	/**
	 * 结果数据
	 */
	public Object Data;
	/**
	 * 初始化结果
	 */
	public Result(){
		// Desc and Detail start empty rather than null, so ResultHandler can append parsed text to
		// them.
		State=true;
		Code=0;
		Desc="";
		Detail="";
		Data=null;
	}
	/**
	 * 初始化结果。没有结果详情，状态无效时记录错误日志
	 * @param State	状态，true有效，false无效
	 * @param Code	代码
	 */
	public Result(boolean State,int Code){
		this.State=State;
		this.Code=Code;
		this.Desc="";
		this.Detail=this.Desc;
		this.Data=null;
		if (!this.State){
			// Only failing results are logged, so the log tag is always "false". A new
			// SimpleDateFormat is made per call, so no instance is shared between threads.
			SimpleDateFormat sdfTMP = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String strTMP=sdfTMP.format(new Date());
			Log.e(String.valueOf(State), strTMP+"——Code:"+this.Code+"——Desc:"+this.Desc+"——Detail:"+this.Detail);
		}
	}
	/**
	 * 初始化结果。有结果详情，状态无效时记录错误日志
	 * @param State		状态，true有效，false无效
	 * @param Code		代码
	 * @param Detail	结果详情
	 */
	public Result(boolean State,int Code,String Detail){
		this.State=State;
		this.Code=Code;
		this.Detail=Detail;
		this.Data=null;
		if (!this.State){
			SimpleDateFormat sdfTMP = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String strTMP=sdfTMP.format(new Date());
			Log.e(String.valueOf(State), strTMP+"——Code:"+this.Code+"——Desc:"+this.Desc+"——Detail:"+this.Detail);
		}
	}
	/**
	 * 初始化结果。有结果详情和结果数据，状态无效时记录错误日志
	 * @param State		状态，true有效，false无效
	 * @param Code		代码
	 * @param Detail	结果详情
	 * @param Data		结果数据
	 */
	public Result(boolean State,int Code,String Detail,Object Data){
		// Data is stored as given, and Desc is not set by this constructor.
		this.State=State;
		this.Code=Code;
		this.Detail=Detail;
		this.Data=Data;
		if (!this.State){
			SimpleDateFormat sdfTMP = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String strTMP=sdfTMP.format(new Date());
			Log.e(String.valueOf(State), strTMP+"——Code:"+this.Code+"——Desc:"+this.Desc+"——Detail:"+this.Detail);
		}
	}
}
