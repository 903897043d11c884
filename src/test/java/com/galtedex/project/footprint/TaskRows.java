package com.galtedex.project.footprint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;

/** Task and period rows of Customer.strCustomerID as the main screen stores them (times "yyyy-MM-dd HH:mm:ss", open end "1900/01/01 00:00:00"). */
public final class TaskRows {
	public static final String OPEN = "1900/01/01 00:00:00";

	private TaskRows() {}

	public static String ago(long seconds) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Date().getTime() - seconds * 1000));
	}

	/** A task of the seeded category with this server id ("|100001||id|", as startTask writes it). */
	public static FPSCustomerTaskExtend task(String categoryServerID, String state, String timeSpan, String title) throws Exception {
		FPSCustomerTaskExtend task = new FPSCustomerTaskExtend();
		task.FP_CustomerID = Customer.strCustomerID;
		task.FP_CategoryID = "|100001||" + categoryServerID + "|";
		task.FP_Title = title;
		task.FP_StartTime = task.FP_AppendTime = task.FP_ModifyTime = ago(100000);
		task.FP_TimeSpan = timeSpan;
		task.FP_State = state;
		return FPSCustomerTaskExtendDAL.getByID(String.valueOf(FPSCustomerTaskExtendDAL.insert(task).Code));
	}

	public static FPSCustomerPeriodExtend period(FPSCustomerTaskExtend task, String start, String end) throws Exception {
		FPSCustomerPeriodExtend period = new FPSCustomerPeriodExtend();
		period.FP_CustomerID = Customer.strCustomerID;
		period.FP_CustomerTaskID = "C" + task._FP_ID;
		period.FP_StartTime = period.FP_AppendTime = period.FP_ModifyTime = start;
		period.FP_EndTime = end;
		return FPSCustomerPeriodExtendDAL.getByID(String.valueOf(FPSCustomerPeriodExtendDAL.insert(period).Code));
	}

	public static FPSCustomerTaskExtend reread(FPSCustomerTaskExtend task) throws Exception {
		return FPSCustomerTaskExtendDAL.getByID(task._FP_ID);
	}

	/** The periods of a task, newest first. */
	public static ArrayList<FPSCustomerPeriodExtend> periods(FPSCustomerTaskExtend task) throws Exception {
		return FPSCustomerPeriodExtendDAL.getByWhere(false, "FP_CustomerTaskID = ?", new String[] {"C" + task._FP_ID}, "", "", "FP_ID DESC", 0, -1);
	}
}
