/*
 * Splash screen that loads settings and starts the background MainService. After a two-second
 * timer it either logs in with a stored customer ID and name, or registers an anonymous customer
 * and then pulls base data and categories from the server into local tables before opening
 * MainActivity. Work moves between background threads and hdMain: each runnable does its network
 * or database step, then posts a block that shows dialogs or toasts and starts the next runnable.
 * The two sync phases share the intSyn* fields, page through the server five rows at a time, and
 * drive one progress dialog, with base data filling 0–50 and categories 50–100.
 */
package com.galtedex.project.footprint;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Toast;

import com.cj5260.common.dal.EnCodeDAL;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.dal.SystemDAL;
import com.cj5260.common.model.Result;
import com.umeng.fb.FeedbackAgent;
import com.galtedex.project.footprint.backservice.MainService;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import lib.control.business.MyActivity;
import lib.dal.business.client.CBaseDataDAL;
import lib.dal.business.server.SBaseDataDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.FPBaseDataDAL;
import lib.dal.table.FPCategoryDAL;
import lib.dal.table.FPSBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.model.business.Config;
import lib.model.business.Customer;
import lib.model.business.Global;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.table.FPBaseData;
import lib.model.table.FPCConfig;
import lib.model.table.FPCategory;
import lib.model.table.FPSBaseData;
import lib.model.table.FPSCategory;

public class FlashActivity extends MyActivity {
	public static final int REQUEST_CODE = 0;

	//命令
	private Context context = this;
	/**
	 * Value of the "command" extra, passed on unchanged to MainActivity; it stays "" when no
	 * extras were passed.
	 */
	private String command = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The outer catch only logs failures from super.onCreate or setContentView; anything
		// thrown by the setup steps is shown to the user as a toast instead.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.self_ac_flash);

			try{
				Intent intent = getIntent();
				// init runs first because the timer task scheduled in bindData reads client config
				// and globals that init prepares; if any step throws, the later steps, including
				// the timer, are skipped.
				init();
				bindParam(intent.getExtras());
				bindListener();
				startService();
				bindData();
			}catch(Exception e) {
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

	@Override
	protected void onDestroy() {
		// Cancels the timer so the login task no longer fires if the activity is destroyed within
		// the two-second delay.
		tSkip.cancel();
		super.onDestroy();
	}

	protected void init() throws Exception {
		try{
			//系统参数
			Config.init(getBaseContext());

			//界面参数
			Global.intScreenWidth = SystemDAL.getScreenWidth(context);
			Global.intScreenHeight = SystemDAL.getScreenHeight(context);
			//客户端配置
			Result result = CBaseDataDAL.getCConfig(User.strUserID,User.strIP,User.strMAC,CBaseData.strCConfigTypeForFileUploadUrl);
			// Each URL config is copied into its static CBaseData field only when the lookup
			// succeeded with a positive Code; otherwise that field keeps whatever it held before.
			if(result.State && result.Code > 0){
				CBaseData.modelFPCConfigForFileUploadUrl = (FPCConfig) result.Data;
			}
			result = CBaseDataDAL.getCConfig(User.strUserID,User.strIP,User.strMAC,CBaseData.strCConfigTypeForFileDownloadUrl);
			if(result.State && result.Code > 0){
				CBaseData.modelFPCConfigForFileDownloadUrl = (FPCConfig) result.Data;
			}
		}catch(Exception E) {
			throw E;
		}
	}

	private void bindParam(Bundle param) throws Exception {
		// With no extras, param is null and getString throws; the empty catch swallows this, and
		// command stays "".
		try{
			//命令
			command = param.getString("command");
		}catch(Exception E) {}
	}

	protected void bindListener() throws Exception {}

	public void startService() throws Exception {
		try{
			Intent intent = new Intent(context, MainService.class);
			startService(intent);

			// Feedback sync starts right after the service; a failure here propagates to onCreate
			// and stops bindData from scheduling the login.
			FeedbackAgent agent = new FeedbackAgent(context);
			agent.sync();
		}catch(Exception E) {
			throw E;
		}
	}

	Timer tSkip = new Timer();

	/**
	 * Runs once on the Timer's own thread, two seconds after bindData schedules it.
	 */
	TimerTask task = new TimerTask(){
		public void run() {
			Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// The top of the visible display frame is stored globally as the status bar height.
			Global.intStatusHeight = frame.top;

			String strCustomerID = "";
			String strCustomerName = "";

			/********** 本地自动登录 **********/
			Result result = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForCustomerID);
			if(result.State && result.Code > 0){
				FPCConfig modelConfig = (FPCConfig) result.Data;

				strCustomerID = modelConfig._FP_Value;
			}
			result = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForCustomerName);
			if(result.State && result.Code > 0){
				FPCConfig modelConfig = (FPCConfig) result.Data;

				strCustomerName = modelConfig._FP_Value;
			}
			
			/********** 分情况启动页面 **********/
			if(!strCustomerID.equals("") && !strCustomerName.equals("")){
				SCustomerDAL.loginExtend2(strCustomerID, strCustomerName);
				// Copies the current Customer ID into the service so it works with the same
				// customer.
				MainService.strCustomerID = Customer.strCustomerID;

				Intent intent = new Intent(context, MainActivity.class);
				intent.putExtra("command", command);
				startActivity(intent);
			}else{
				new Thread(PreLoginByAnonymousRunnable).start();
			}
		}
	};

	private void bindData() throws Exception {
		try{
			// The task runs a single time after 2000 ms, on the Timer thread rather than the UI
			// thread.
			tSkip.schedule(task,2000);
		}catch(Exception E) {
			throw E;
		}
	}

	ProgressDialog pdSyn;
	ProgressDialog progressDialog;

	/**
	 * The try always sets a success result, so the posted block shows the "connecting" spinner and
	 * starts LoginByAnonymousRunnable; the failure toast is reached only if building the result
	 * throws.
	 */
	private Runnable PreLoginByAnonymousRunnable = new Runnable(){
		private Result result = ResultDAL.defeat(1);

		public void run(){
			try{
				result = ResultDAL.success(1);
			}catch(Exception E){
				result = ResultDAL.defeat(1,E.getMessage());
			}

			hdMain.post(new Runnable(){
				public void run(){
					try{
						if(result.State){
							progressDialog = new ProgressDialog(context);
							progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
							progressDialog.setTitle("提示");
							progressDialog.setMessage("正在连接服务器，请稍后...");
							progressDialog.setIndeterminate(false);
							progressDialog.show();

							new Thread(LoginByAnonymousRunnable).start();
						}else{
							Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
						}
					}catch(Exception E){
						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	};

	private Runnable LoginByAnonymousRunnable = new Runnable(){
		private Result result = ResultDAL.defeat(1);

		public void run(){
			try{
				SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyyMMddHHmmss");
				// The customer name is the current local time to the second, formatted as 14
				// digits in yyyyMMddHHmmss order.
				String strCustomerName = dfDateTime.format(new Date());
				SecureRandom random = new SecureRandom();
				StringBuilder sbPWD = new StringBuilder();
				// Six draws of nextInt(10) give a six-digit numeric password, for example
				// "503918", which is then hashed with MD5 and uppercased before registration.
				for(int i = 0; i < 6; i++){
					sbPWD.append(random.nextInt(10));
				}
				String strPWD = sbPWD.toString();
				strPWD = EnCodeDAL.encryptByMD5(strPWD).toUpperCase();

				result = SCustomerDAL.reg(strCustomerName, strPWD);
				// On failure the result from reg is kept, so its Detail is what the toast shows.
				if(result.State){
					MainService.strCustomerID = Customer.strCustomerID;

					result = ResultDAL.success(1);
				}
			}catch(Exception E){
				result = ResultDAL.defeat(1,E.getMessage());
			}finally{
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}

			hdMain.post(new Runnable(){
				public void run(){
					try{
						if(result.State){
							// One non-cancellable dialog spans both sync phases; its max of
							// intSynMax (100) is the scale for the progress positions below.
							pdSyn = new ProgressDialog(context,ProgressDialog.STYLE_SPINNER);
							pdSyn.setCancelable(false);
							pdSyn.setMax(intSynMax);
							pdSyn.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
							pdSyn.show();

							// Resetting these shared fields makes the first synSBaseDataRunnable
							// pass take the counting branch.
							blSynInit = true;
							intSynSum = 0;
							intSynStart = 0;
							new Thread(synSBaseDataRunnable).start();
						}else{
							Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
						}
					}catch(Exception E){
						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	};

	/**
	 * Progress scale; it is read when the sync runnables below are constructed, so their fixed
	 * start and length values come from its value at that moment.
	 */
	int intSynMax = 100;
	/********** 同步基础数据 **********/
	boolean blSynInit = true;
	/**
	 * Shared by both sync phases: blSynInit requests a fresh count, intSynSum holds the server
	 * total, and intSynStart is both the offset of the next page and the number of rows processed.
	 */
	int intSynSum;
	String strSynWhereTag = "";
	String strSynWhere;
	String[] strSynWheres;
	String strSynGroupBy;
	String strSynHaving;
	String strSynOrderBy;
	int intSynStart;
	int intSynCount;

	private Runnable synSBaseDataRunnable = new Runnable(){
		private Result result = ResultDAL.defeat(1);
		// With intSynMax at 100, base data fills positions 0 to 50 of the bar.
		private int intPostionStart = (int) (intSynMax * 0.0f);
		private int intPostionLenght = (int) (intSynMax * 0.5f);

		public void run(){
			try{
				if(blSynInit){
					try{
						// Builds an incremental filter: if a local synced row exists, only server
						// rows modified at or after its newest FP_ModifyTime are requested; any
						// error leaves the filter empty, and a full pull follows.
						strSynWhereTag = "";
						try{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = {"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSBaseData> modelFPSBaseDatas = FPSBaseDataDAL.getByWhere(false,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
							if(modelFPSBaseDatas != null && modelFPSBaseDatas.size() > 0){
								// The filter uses >=, so rows that share the newest timestamp are
								// fetched again and passed to syn.
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSBaseDatas.get(0)._FP_ModifyTime + "' ";
							}
						}catch(Exception E){}

						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[0];
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						// A count of 0 is used for this first call; its Code is taken as the total
						// number of matching server rows.
						intSynCount = 0;
						result = SBaseDataDAL.getBaseDataList(User.strUserID,User.strIP,User.strMAC,strSynWhere,strSynWheres,strSynOrderBy,intSynStart,intSynCount);
						if(result.State){
							intSynSum = result.Code;
						}else{
							throw new Exception(result.Detail);
						}
					}catch(Exception E){
						throw E;
					}finally{
						// Cleared in all cases, so later passes of this phase skip the count and
						// go straight to paging.
						blSynInit = false;
					}
				}

				if(intSynSum > 0){
					try{
						intSynCount = 5;
						// Fetches the next page of five rows from offset intSynStart, in ascending
						// FP_ModifyTime order so offsets stay stable between pages.
						result = SBaseDataDAL.getBaseDataList(User.strUserID,User.strIP,User.strMAC,strSynWhere,strSynWheres,strSynOrderBy,intSynStart,intSynCount);
						if(result.State && result.Code > 0){
							@SuppressWarnings("unchecked")
							ArrayList<FPBaseData> modelFPBaseDatas = (ArrayList<FPBaseData>) result.Data;

							for(FPBaseData modelFPBaseData : modelFPBaseDatas){
								try{
									FPBaseDataDAL.syn(modelFPBaseData);
								}catch(Exception E){
								}finally{
									// The offset advances even when syn throws, so a row that
									// fails to store is skipped, not retried.
									intSynStart = intSynStart + 1;
								}
							}
						}
					}catch(Exception E){
						result = ResultDAL.defeat(1,E.getMessage());
					}
				}else{
					// Nothing to fetch: success with Code 0 makes the posted block move straight
					// to categories.
					result = ResultDAL.success(0);
				}
			}catch(Exception E){
				result = ResultDAL.defeat(1,E.getMessage());
			}

			hdMain.post(new Runnable(){
				public void run(){
					try{
						if(result.State){
							// Another pass starts while the page returned rows and rows remain.
							// For example, with 20 rows in total, one page of 5 sets progress to 0
							// + 50 * 5 / 20 = 12 in integer math. An empty page or reaching the
							// total ends the phase.
							if(result.Code > 0 && intSynStart < intSynSum){
								pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);

								new Thread(synSBaseDataRunnable).start();
							}else{
								// Resets the shared fields so the category phase starts with its
								// own count.
								blSynInit = true;
								intSynSum = 0;
								intSynStart = 0;
								new Thread(synSCategoryRunnable).start();
							}
						}else{
							// Any failure ends the whole chain: the dialog is closed and
							// MainActivity is not opened.
							if(pdSyn != null){
								pdSyn.dismiss();
								pdSyn = null;
							}

							Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
						}
					}catch(Exception E){
						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	};

	private Runnable synSCategoryRunnable = new Runnable(){
		private Result result = ResultDAL.defeat(1);
		// Categories fill positions 50 to 100 of the bar.
		private int intPostionStart = (int) (intSynMax * 0.5f);
		private int intPostionLenght = (int) (intSynMax * 0.5f);

		public void run(){
			try{
				if(blSynInit){
					try{
						strSynWhereTag = "";
						try{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = {"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCategory> modelFPSCategorys = FPSCategoryDAL.getByWhere(false,strWhere,strWheres,strGroupBy,strHaving,strOrderBy,intStart,intCount);
							if(modelFPSCategorys != null && modelFPSCategorys.size() > 0){
								// Same incremental filter as for base data, but based on the
								// newest synced row in the local category table.
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCategorys.get(0)._FP_ModifyTime + "' ";
							}
						}catch(Exception E){}

						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[0];
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						result = SBaseDataDAL.getCategoryList(User.strUserID,User.strIP,User.strMAC,strSynWhere,strSynWheres,strSynOrderBy,intSynStart,intSynCount);
						if(result.State){
							intSynSum = result.Code;
						}else{
							throw new Exception(result.Detail);
						}
					}catch(Exception E){
						throw E;
					}finally{
						blSynInit = false;
					}
				}

				if(intSynSum > 0){
					try{
						intSynCount = 5;
						// Same five-row paging as the base data phase, against the server category
						// list.
						result = SBaseDataDAL.getCategoryList(User.strUserID,User.strIP,User.strMAC,strSynWhere,strSynWheres,strSynOrderBy,intSynStart,intSynCount);
						if(result.State && result.Code > 0){
							@SuppressWarnings("unchecked")
							ArrayList<FPCategory> modelFPCategorys = (ArrayList<FPCategory>) result.Data;

							for(FPCategory modelFPCategory : modelFPCategorys){
								try{
									FPCategoryDAL.syn(modelFPCategory);
								}catch(Exception E){
								}finally{
									intSynStart = intSynStart + 1;
								}
							}
						}
					}catch(Exception E){
						result = ResultDAL.defeat(1,E.getMessage());
					}
				}else{
					result = ResultDAL.success(0);
				}
			}catch(Exception E){
				result = ResultDAL.defeat(1,E.getMessage());
			}

			hdMain.post(new Runnable(){
				public void run(){
					try{
						if(result.State){
							if(result.Code > 0 && intSynStart < intSynSum){
								// For example, 10 of 20 categories done gives 50 + 50 * 10 / 20 =
								// 75.
								pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);

								new Thread(synSCategoryRunnable).start();
							}else{
								// After both phases finish, the init-sync flag is written as "1"
								// unless it already holds that value.
								Result resultTMP = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForInitSyn);

								if(resultTMP.State && !((FPCConfig)resultTMP.Data)._FP_Value.equals("1")){
									CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForInitSyn, "1");
								}

								if(pdSyn != null){
									pdSyn.dismiss();
									pdSyn = null;
								}
								// Same entry point as the silent-login path, carrying the same
								// command extra.
								Intent intent = new Intent(context, MainActivity.class);
								intent.putExtra("command", command);
								startActivity(intent);
							}
						}else{
							if(pdSyn != null){
								pdSyn.dismiss();
								pdSyn = null;
							}

							Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
						}
					}catch(Exception E){
						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	};
}
