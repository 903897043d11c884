/*
 * Downloads server records for nine tables into local storage on a background thread, showing a
 * horizontal progress dialog only until a first full sync has been recorded in the client config.
 * The constructor's init reads that config flag and creates the dialog. doInBackground then calls
 * the syn methods in a fixed order, giving each a slice of the 0..Max progress range, and
 * onProgressUpdate moves the bar. Each syn method finds the newest locally synced row of its
 * table, counts the newer server rows, fetches them in pages of five and stores each one. finish
 * writes the flag so later runs show no dialog, and finish or cancel closes it; the final
 * AsyncTask callbacks forward to the overridable hooks pre, update, finish and cancel.
 */
package lib.model.business.syn;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import lib.dal.business.client.CBaseDataDAL;
import lib.dal.business.server.SBaseDataDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.FPBaseDataDAL;
import lib.dal.table.FPCategoryDAL;
import lib.dal.table.FPCustomerPeriodExtendDAL;
import lib.dal.table.FPCustomerPhotoExtendDAL;
import lib.dal.table.FPCustomerPositionExtendDAL;
import lib.dal.table.FPCustomerTaskExtendDAL;
import lib.dal.table.FPCustomerTwitterExtendDAL;
import lib.dal.table.FPCustomerVideoExtendDAL;
import lib.dal.table.FPCustomerVoiceExtendDAL;
import lib.dal.table.FPSBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.dal.table.FPSCustomerVideoExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.table.FPBaseData;
import lib.model.table.FPCConfig;
import lib.model.table.FPCategory;
import lib.model.table.FPCustomerPeriodExtend;
import lib.model.table.FPCustomerPhotoExtend;
import lib.model.table.FPCustomerPositionExtend;
import lib.model.table.FPCustomerTaskExtend;
import lib.model.table.FPCustomerTwitterExtend;
import lib.model.table.FPCustomerVideoExtend;
import lib.model.table.FPCustomerVoiceExtend;
import lib.model.table.FPSBaseData;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;
import lib.model.table.FPSCustomerVideoExtend;
import lib.model.table.FPSCustomerVoiceExtend;

/**
 * Parameters passed to execute are ignored, progress values are Integer positions in 0..Max, and
 * the result is always null.
 */
public class DataSynchronizer extends AsyncTask<Object, Integer, Object> {
	/**
	 * Only init sets this, so it stays null after the no-argument constructor and pre then
	 * receives null.
	 */
	protected Context context = null;
	/**
	 * Null unless init found the initial-sync flag missing or not "1"; every use checks for null,
	 * so a task without a dialog syncs silently.
	 */
	protected ProgressDialog pdialog = null;
	/**
	 * End of the progress range, used both as the dialog's max and as the base for every slice in
	 * doInBackground; at 100 the slices add up to 5+5+20+30+20+5+5+5+5 = 100, so the bar ends
	 * full.
	 */
	protected Integer Max = 100;

	/**
	 * Skips init, so neither context nor dialog is set and no progress is ever shown.
	 */
	public DataSynchronizer() {
	}

	/**
	 * Calls init, which builds and shows a dialog, so this constructor belongs on the UI thread.
	 */
	public DataSynchronizer(Context context) {
		init(context);
	}

	public Integer getMax() {
		return this.Max;
	}

	/**
	 * Stores the context and decides, from the config entry for the current User ID, IP and MAC,
	 * whether this run is the first sync.
	 */
	protected void init(Context context) {
		this.context = context;
		
		// 是否已经初始化同步
		com.cj5260.common.model.Result result = CBaseDataDAL.getCConfig(
				User.strUserID, User.strIP, User.strMAC,
				CBaseData.strCConfigTypeForInitSyn);
		// The dialog appears when the lookup fails or the stored value is anything but "1"; "1" is
		// what finish writes, so repeat syncs run without UI.
		if (!(result.State && ((FPCConfig) result.Data)._FP_Value
				.equals("1"))) {
			this.pdialog = new ProgressDialog(context, 0);
			// Not cancelable, so the back key cannot hide it while the first download runs; only
			// finish or cancel removes it.
			this.pdialog.setCancelable(false);
			this.pdialog.setMax(this.Max);
			this.pdialog
					.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			this.pdialog.show();
		}
	}

	/**
	 * Final so subclasses customise through pre; AsyncTask calls it on the UI thread before
	 * doInBackground starts.
	 */
	@Override
	protected final void onPreExecute() {
		pre(this.context);
	}

	/**
	 * Empty hook; its context argument is null when the no-argument constructor was used.
	 */
	protected void pre(Context context) {

	}

	/**
	 * Runs on the worker thread and calls the syn methods strictly one after another, each with
	 * (start, length) inside 0..Max. Each syn method catches Exception itself, so a failing table
	 * ends only its own step and the next table still runs.
	 */
	@Override
	protected Object doInBackground(Object... params) {
		try {
			// (int) truncates Max times the fraction; at Max 100 the slices are base data 0..5,
			// categories 5..10, task 10..30, period 30..60, twitter 60..80, then photo, voice,
			// video and position at five points each up to 100.
			synSBaseData((int) (Max * 0.0f), (int) (Max * 0.05f));
			synSCategory((int) (Max * 0.05f), (int) (Max * 0.05f));
			synSCustomerTaskExtend((int) (Max * 0.1f), (int) (Max * 0.2f));
			synSCustomerPeriodExtend((int) (Max * 0.3f), (int) (Max * 0.3f));
			synSCustomerTwitterExtend((int) (Max * 0.6f), (int) (Max * 0.2f));
			synSCustomerPhotoExtend((int) (Max * 0.8f), (int) (Max * 0.05f));
			synSCustomerVoiceExtend((int) (Max * 0.85f), (int) (Max * 0.05f));
			synSCustomerVideoExtend((int) (Max * 0.9f), (int) (Max * 0.05f));
			synSCustomerPositionExtend((int) (Max * 0.95f), (int) (Max * 0.05f));
		} catch (Exception e) {
		}
		// Always null, so finish always receives null.
		return null;
	}

	// 下载所有的商城基础数据
	protected void synSBaseData(int intPostionStart, int intPostionLenght) {
		// Incremental download of base data: finds where the local copy stops, counts the newer
		// server rows, then pages through them five at a time and stores each through
		// FPBaseDataDAL.syn. Progress moves from intPostionStart towards intPostionStart +
		// intPostionLenght as records are handled; every Exception is caught, so on failure the
		// method just ends early.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				// An empty tag and no parameters mean no local synced row was found, and the whole
				// server list is requested.
				String[] strWheresTag = new String[] {};
				{
					// Asks FPSBaseDataDAL for rows with FP_Syn = 1, newest FP_ModifyTime first,
					// limited to one, giving the last record an earlier sync stored.
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSBaseData> modelFPSBaseDatas = null;

					// 查询
					modelFPSBaseDatas = FPSBaseDataDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSBaseDatas != null && modelFPSBaseDatas.size() > 0) {
						// Cursor strictly after that record: with server ID 42 and modify time T,
						// other IDs are taken when modified at or after T and ID 42 only when
						// modified after T, so rows sharing timestamp T are not skipped and record
						// 42 is not fetched again unchanged.
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						// Parameter order matches the four placeholders: server ID, modify time,
						// server ID, modify time.
						strWheresTag = new String[] {
								String.valueOf(modelFPSBaseDatas.get(0)._FP_ServerID),
								String.valueOf(modelFPSBaseDatas.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSBaseDatas.get(0)._FP_ServerID),
								String.valueOf(modelFPSBaseDatas.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					// Start 0 with count 0 is the counting request: the code reads result.Code as
					// the number of matching rows and ignores Data.
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SBaseDataDAL.getBaseDataList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// If counting fails nothing is fetched for this table. intSum is fixed from
					// this count and is both the loop limit and the divisor for progress.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							// intfor is both the paging offset and the number of records handled;
							// the loop stops when it reaches intSum or a page request fails.
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								// The next page starts right after the last handled record; the
								// tag was fixed before paging and the order is ascending, so every
								// request filters the same list and the offset stays valid. With
								// intSum = 12 the pages begin at 0, 5 and 10.
								intStart = intfor;
								intCount = 5;
								// Cleared first so that a request that throws leaves result null;
								// the loop condition then ends the loop instead of reusing the
								// previous successful page.
								result = null;
								
								// 读取远程服务器数据
								result = SBaseDataDAL.getBaseDataList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									// A successful page with Code 0 means no rows remain, so the
									// method returns even if intfor is still below intSum, leaving
									// the bar short of its slice end.
									if (result.Code > 0) {
										ArrayList<FPBaseData> modelFPBaseDatas = (ArrayList<FPBaseData>) result.Data;

										for (FPBaseData modelFPBaseData : modelFPBaseDatas) {
											// A failed store is swallowed, but finally still
											// counts the record, so one bad row neither stops the
											// page nor shifts the next offset.
											try {
												// 将同步的数据持久化
												FPBaseDataDAL.syn(modelFPBaseData);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												// Multiplying before dividing keeps integer
												// precision: with start 0, length 5 and intSum 20,
												// the tenth record gives 5 * 10 / 20 + 0 = 2 and the
												// last gives 5.
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的商城分类数据
	protected void synSCategory(int intPostionStart, int intPostionLenght) {
		// Same incremental flow as synSBaseData, for categories: the cursor row comes from
		// FPSCategoryDAL, pages come from SBaseDataDAL.getCategoryList, and each row is stored by
		// FPCategoryDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCategory> modelFPSCategorys = null;

					// 查询
					modelFPSCategorys = FPSCategoryDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCategorys != null && modelFPSCategorys.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCategorys.get(0)._FP_ServerID),
								String.valueOf(modelFPSCategorys.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCategorys.get(0)._FP_ServerID),
								String.valueOf(modelFPSCategorys.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SBaseDataDAL.getCategoryList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// With the 5..10 slice and intSum 3, the three records report 5*1/3+5 = 6,
					// 5*2/3+5 = 8 and 5*3/3+5 = 10.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								// Reset before each request for the same reason as in
								// synSBaseData: a throw ends the loop instead of looping on a
								// stale result.
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SBaseDataDAL.getCategoryList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCategory> modelFPCategorys = (ArrayList<FPCategory>) result.Data;

										for (FPCategory modelFPCategory : modelFPCategorys) {
											try {
												// 将同步的数据持久化
												FPCategoryDAL.syn(modelFPCategory);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户任务扩展数据
	protected void synSCustomerTaskExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer task extend rows: cursor from FPSCustomerTaskExtendDAL, pages
		// from SCustomerDAL.getCustomerTaskExtendList, storage through
		// FPCustomerTaskExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerTaskExtend> modelFPSCustomerTaskExtends = null;

					// 查询
					modelFPSCustomerTaskExtends = FPSCustomerTaskExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerTaskExtends != null && modelFPSCustomerTaskExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerTaskExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerTaskExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerTaskExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerTaskExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerTaskExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// This table owns the 10..30 slice; with intSum 7 the first record reports
					// 20*1/7+10 = 12 and the seventh reaches 30.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerTaskExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									// Code above zero is read as a non-empty page; zero ends this
									// table and doInBackground moves on to the period extend rows.
									if (result.Code > 0) {
										ArrayList<FPCustomerTaskExtend> modelFPCustomerTaskExtends = (ArrayList<FPCustomerTaskExtend>) result.Data;

										for (FPCustomerTaskExtend modelFPCustomerTaskExtend : modelFPCustomerTaskExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerTaskExtendDAL.syn(modelFPCustomerTaskExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户周期扩展数据
	protected void synSCustomerPeriodExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer period extend rows: cursor from FPSCustomerPeriodExtendDAL, pages
		// from SCustomerDAL.getCustomerPeriodExtendList, storage through
		// FPCustomerPeriodExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = null;

					// 查询
					modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerPeriodExtends != null && modelFPSCustomerPeriodExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerPeriodExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPeriodExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerPeriodExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPeriodExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerPeriodExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// The widest slice, 30..60; with intSum 4 the records report 37, 45, 52 and
					// 60, since 30*1/4, 30*2/4 and 30*3/4 truncate to 7, 15 and 22.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerPeriodExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerPeriodExtend> modelFPCustomerPeriodExtends = (ArrayList<FPCustomerPeriodExtend>) result.Data;

										for (FPCustomerPeriodExtend modelFPCustomerPeriodExtend : modelFPCustomerPeriodExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerPeriodExtendDAL.syn(modelFPCustomerPeriodExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户微博扩展数据
	protected void synSCustomerTwitterExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer twitter extend rows: cursor from FPSCustomerTwitterExtendDAL,
		// pages from SCustomerDAL.getCustomerTwitterExtendList, storage through
		// FPCustomerTwitterExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerTwitterExtend> modelFPSCustomerTwitterExtends = null;

					// 查询
					modelFPSCustomerTwitterExtends = FPSCustomerTwitterExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerTwitterExtends != null && modelFPSCustomerTwitterExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerTwitterExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerTwitterExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerTwitterExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerTwitterExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerTwitterExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// Covers 60..80; with intSum 1 the single record jumps the bar straight from
					// 60 to 20*1/1+60 = 80.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerTwitterExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerTwitterExtend> modelFPCustomerTwitterExtends = (ArrayList<FPCustomerTwitterExtend>) result.Data;

										for (FPCustomerTwitterExtend modelFPCustomerTwitterExtend : modelFPCustomerTwitterExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerTwitterExtendDAL.syn(modelFPCustomerTwitterExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户照片扩展数据
	protected void synSCustomerPhotoExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer photo extend rows: cursor from FPSCustomerPhotoExtendDAL, pages
		// from SCustomerDAL.getCustomerPhotoExtendList, storage through
		// FPCustomerPhotoExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerPhotoExtend> modelFPSCustomerPhotoExtends = null;

					// 查询
					modelFPSCustomerPhotoExtends = FPSCustomerPhotoExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerPhotoExtends != null && modelFPSCustomerPhotoExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerPhotoExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPhotoExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerPhotoExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPhotoExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerPhotoExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// Only five points wide (80..85), so large counts move the bar slowly: with
					// intSum 100 it stays at 80 until the twentieth record gives 5*20/100+80 = 81.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerPhotoExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerPhotoExtend> modelFPCustomerPhotoExtends = (ArrayList<FPCustomerPhotoExtend>) result.Data;

										for (FPCustomerPhotoExtend modelFPCustomerPhotoExtend : modelFPCustomerPhotoExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerPhotoExtendDAL.syn(modelFPCustomerPhotoExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户语音扩展数据
	protected void synSCustomerVoiceExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer voice extend rows: cursor from FPSCustomerVoiceExtendDAL, pages
		// from SCustomerDAL.getCustomerVoiceExtendList, storage through
		// FPCustomerVoiceExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerVoiceExtend> modelFPSCustomerVoiceExtends = null;

					// 查询
					modelFPSCustomerVoiceExtends = FPSCustomerVoiceExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerVoiceExtends != null && modelFPSCustomerVoiceExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerVoiceExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerVoiceExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerVoiceExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerVoiceExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerVoiceExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// Covers 85..90; if counting fails or a page ends the loop early, the bar
					// stays where it stopped until the video step reports from 90.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerVoiceExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerVoiceExtend> modelFPCustomerVoiceExtends = (ArrayList<FPCustomerVoiceExtend>) result.Data;

										for (FPCustomerVoiceExtend modelFPCustomerVoiceExtend : modelFPCustomerVoiceExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerVoiceExtendDAL.syn(modelFPCustomerVoiceExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户视频扩展数据
	protected void synSCustomerVideoExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer video extend rows: cursor from FPSCustomerVideoExtendDAL, pages
		// from SCustomerDAL.getCustomerVideoExtendList, storage through
		// FPCustomerVideoExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerVideoExtend> modelFPSCustomerVideoExtends = null;

					// 查询
					modelFPSCustomerVideoExtends = FPSCustomerVideoExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerVideoExtends != null && modelFPSCustomerVideoExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerVideoExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerVideoExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerVideoExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerVideoExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerVideoExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// Covers 90..95; a count of zero skips the loop, so nothing is published and
					// the bar keeps the voice step's last value.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerVideoExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerVideoExtend> modelFPCustomerVideoExtends = (ArrayList<FPCustomerVideoExtend>) result.Data;

										for (FPCustomerVideoExtend modelFPCustomerVideoExtend : modelFPCustomerVideoExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerVideoExtendDAL.syn(modelFPCustomerVideoExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	// 下载所有的客户位置扩展数据
	protected void synSCustomerPositionExtend(int intPostionStart, int intPostionLenght) {
		// Same flow for customer position extend rows, the last step: cursor from
		// FPSCustomerPositionExtendDAL, pages from SCustomerDAL.getCustomerPositionExtendList,
		// storage through FPCustomerPositionExtendDAL.syn.
		try {
			// 分析，如果有需要读取的则读取
			{
				// 条件
				String strWhereTag = "";
				String[] strWheresTag = new String[] {};
				{
					String strWhere = "FP_Syn = ?";
					String[] strWheres = new String[] { "1" };
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					int intCount = 1;
					ArrayList<FPSCustomerPositionExtend> modelFPSCustomerPositionExtends = null;

					// 查询
					modelFPSCustomerPositionExtends = FPSCustomerPositionExtendDAL.getByWhere(false,
							strWhere, strWheres, strGroupBy, strHaving,
							strOrderBy, intStart, intCount);

					// 确定是否满足条件进行远程读取
					// 有则找到 在远程读取该数据 之后的数据
					if (modelFPSCustomerPositionExtends != null && modelFPSCustomerPositionExtends.size() > 0) {
						strWhereTag = "and ((FP_ID <> ? and FP_ModifyTime >= ?) or (FP_ID = ? and FP_ModifyTime > ?)) ";
						strWheresTag = new String[] {
								String.valueOf(modelFPSCustomerPositionExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPositionExtends.get(0)._FP_ModifyTime),
								String.valueOf(modelFPSCustomerPositionExtends.get(0)._FP_ServerID),
								String.valueOf(modelFPSCustomerPositionExtends.get(0)._FP_ModifyTime) };
					}
				}
				
				// 远程读取
				{
					// 远程读取条件
					String strWhere = "1 = 1 " + strWhereTag;
					String[] strWheres = new String[] {};
					String strOrderBy = "FP_ModifyTime ASC";
					int intStart = 0;
					int intCount = 0;
					com.cj5260.common.model.Result result = null;

					// 读取远程数据数目
					result = SCustomerDAL.getCustomerPositionExtendList(User.strUserID,
							User.strIP, User.strMAC, strWhere, strWheresTag,
							strOrderBy, intStart, intCount);
					// Covers 95..100, so the final record of a complete run publishes
					// 5*intSum/intSum+95 = 100, matching the dialog's max.
					if (result.State) {
						// 迭代读取并接收，每处理一条记录推进一次
						for (int intfor = 0, intSum = result.Code; intfor < intSum && result != null && result.State;) {
							try {

								// 远程读取条件
								strWhere = "1 = 1 " + strWhereTag;
								strWheres = new String[] {};
								strOrderBy = "FP_ModifyTime ASC";
								intStart = intfor;
								intCount = 5;
								result = null;
								
								// 读取远程服务器数据
								result = SCustomerDAL.getCustomerPositionExtendList(
										User.strUserID, User.strIP,
										User.strMAC, strWhere, strWheresTag,
										strOrderBy, intStart, intCount);
								if (result.State) {
									if (result.Code > 0) {
										ArrayList<FPCustomerPositionExtend> modelFPCustomerPositionExtends = (ArrayList<FPCustomerPositionExtend>) result.Data;

										for (FPCustomerPositionExtend modelFPCustomerPositionExtend : modelFPCustomerPositionExtends) {
											try {
												// 将同步的数据持久化
												FPCustomerPositionExtendDAL.syn(modelFPCustomerPositionExtend);
											} catch (Exception e) {
											} finally {
												// 更新进度条
												intfor++;
												// After this table ends, doInBackground returns null
												// and finish runs on the UI thread.
												publishProgress(intPostionLenght
														* intfor
														/ intSum + intPostionStart);
											}
										}
									} else {
										// 数据结束
										return;
									}
								}
							} catch (Exception e) {
								// 数据同步失效
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// 加载本地数据失败
		}
	}

	/**
	 * Final; AsyncTask runs it on the UI thread for each publishProgress call, and subclasses
	 * change the behaviour through update.
	 */
	@Override
	protected final void onProgressUpdate(Integer... values) {
		update(values);
	}

	/**
	 * Only the first value is read, since each syn method publishes a single position per call.
	 */
	protected void update(Integer... values) {
		if (this.pdialog != null) {
			this.pdialog.setProgress(values[0]);
		}
	}

	/**
	 * AsyncTask calls this on the UI thread after doInBackground returns, and only when the task
	 * was not cancelled.
	 */
	@Override
	protected final void onPostExecute(Object result) {
		finish(result);
	}

	/**
	 * Marks the initial sync as done, then closes the dialog; it runs whenever doInBackground
	 * returns, however many rows each table stored.
	 */
	protected void finish(Object result) {
		// 标记已经初始化同步
		com.cj5260.common.model.Result resultTMP = CBaseDataDAL.getCConfig(
				User.strUserID, User.strIP, User.strMAC,
				CBaseData.strCConfigTypeForInitSyn);
		// Writes "1" only when the lookup succeeds and the value differs, so a failed lookup
		// leaves the flag unset and the next run shows the dialog again.
		if (resultTMP.State && !((FPCConfig) resultTMP.Data)._FP_Value
				.equals("1")) {
			CBaseDataDAL.setCConfig(User.strUserID, User.strIP,
					User.strMAC, CBaseData.strCConfigTypeForInitSyn, "1");
		}
		if (this.pdialog != null) {
			this.pdialog.dismiss();
		}
	}

	/**
	 * Runs on the UI thread in place of onPostExecute after cancellation, so the initial-sync flag
	 * is not written for a cancelled run.
	 */
	@Override
	protected final void onCancelled() {
		super.onCancelled();
		cancel();
	}

	/**
	 * An overload separate from AsyncTask's final cancel(boolean); it only closes the dialog and
	 * does not stop doInBackground.
	 */
	protected void cancel() {
		if (this.pdialog != null) {
			this.pdialog.dismiss();
		}
	}
}
