/*
 * Binds the signed-in customer to a phone number, then copies the server's data into local tables.
 * A once-a-second timer drives the countdown on the get-code button. The get-code and commit
 * buttons each start a worker thread, and each worker posts its outcome back through hdMain to
 * update views. A successful commit rewrites the customer ID in seven local extend tables and in
 * client config, then opens a horizontal progress bar and starts a chain of nine sync steps. Each
 * step reads one server list five rows at a time, restarting itself on a new thread until its
 * total is reached, then resets the shared sync fields and starts the next; a failed step closes
 * the bar and the chain stops.
 */
package com.galtedex.project.footprint.set;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.backservice.MainService;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import lib.control.business.MyActivity;
import lib.dal.business.client.CBaseDataDAL;
import lib.dal.business.server.SBaseDataDAL;
import lib.dal.business.server.SCustomerDAL;
import lib.dal.table.DBFPSCustomerPeriodExtendDAL;
import lib.dal.table.DBFPSCustomerPhotoExtendDAL;
import lib.dal.table.DBFPSCustomerPositionExtendDAL;
import lib.dal.table.DBFPSCustomerTaskExtendDAL;
import lib.dal.table.DBFPSCustomerTwitterExtendDAL;
import lib.dal.table.DBFPSCustomerVideoExtendDAL;
import lib.dal.table.DBFPSCustomerVoiceExtendDAL;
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
import lib.model.business.Customer;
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
 * Fields here are shared between the UI side and worker threads: progressDialog, pdSyn and the
 * intSyn and strSyn fields are written by one and read by the other. The sync chain keeps only one
 * sync thread alive at a time, because each thread's successor is started only from that thread's
 * posted follow-up.
 */
public class BindPhoneActivity extends MyActivity
{
	//---------------------------------------
	public static final int REQUEST_CODE = 12;  
	/**
	 * Result codes handed to setResult; this screen returns RESULT_CODE_RETURN on the return button
	 * and RESULT_CODE_COMMIT after a finished sync.
	 */
	public static final int RESULT_CODE_COMMIT = 121;
	public static final int RESULT_CODE_RETURN = 122;
	public static final int RESULT_CODE_ERROR = 123;
	public static final int RESULT_CODE_HOME = 124;
	//---------------------------------------
	private Context context = this;
	//---------------------------------------

	InputMethodManager immMain;
	
	/**
	 * Seconds left before the get-code button is enabled again. It is set to 60 after a code is
	 * sent and counted down by handlerForCode; 0 means no countdown is running.
	 */
	private int secondsForCode = 0;
	/**
	 * Built while the activity is being constructed, so it is tied to that thread's looper and may
	 * update views. It receives the what=1 tick that taskForCode sends every second.
	 */
	private Handler handlerForCode = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					// Each tick lowers the count and shows it with the seconds suffix. From 60 the
					// label runs 59 down to 0; the tick after that finds 0, restores the get-code
					// label and enables the button, so the wait is about 61 ticks. While the count
					// sits at 0, every tick repeats that reset.
					if(secondsForCode > 0)
					{
						secondsForCode = secondsForCode - 1;
						tvGetCode.setText(String.valueOf(secondsForCode) + "秒");
					}
					else
					{
						tvGetCode.setText("获取验证码");
						tvGetCode.setEnabled(true);
					}
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Daemon timer, so its thread does not keep the process alive. It runs from init until
	 * onDestroy cancels it.
	 */
	Timer timerForCode = new Timer(true);
	/**
	 * Runs on the timer's own thread, which must not touch views, so it only sends message 1 to
	 * handlerForCode.
	 */
	TimerTask taskForCode = new TimerTask()
	{
		public void run()
		{
			Message message = new Message();
			message.what = 1;
			handlerForCode.sendMessage(message);
		}
	};	
	//--------------------------------------------------------
	private TextView tvReturn;
	private EditText etPhone;
	/**
	 * Also serves as the countdown label: its text and enabled state are changed both by
	 * handlerForCode and by the get-code follow-up.
	 */
	private TextView tvGetCode;
	private EditText etCode;
	private TextView tvCommit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The outer catch only logs; it covers failures in super.onCreate or setContentView, which
		// happen before the inner catch that shows a toast.
		try
		{
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.self_ac_set_bindphone);
			
			// Order matters here: init looks up the views that bindListener attaches to. If init
			// fails, its exception skips the remaining steps and lands in the toast below.
			try
			{		
				Intent intent = this.getIntent();
				
				//--------------------------------------------
				//1、基础数据初始化
				this.init();
				//2、参数绑定
				this.bindParam(intent.getExtras());
				//3、事件绑定
				this.bindListener();
				//4、数据绑定
				this.bindData();
			    //-------------------------------------------
			}
			catch (Exception e)
			{
		    	Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		    }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy()
	{
		// Stops the tick timer so no further messages reach handlerForCode once the screen is
		// gone.
		timerForCode.cancel();
		super.onDestroy();
	}
	
	protected void init()throws Exception
	{
		try
		{
			immMain = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
			
			// Ticks start one second after setup and repeat every second for the life of the
			// screen, whether or not a countdown is running.
			timerForCode.schedule(taskForCode, 1000, 1000);
			
			tvReturn = (TextView)findViewById(R.id.tvReturnForSetBindPhoneAC);
			
			etPhone = (EditText)findViewById(R.id.etPhoneForSetBindPhoneAC);
			
			tvGetCode = (TextView)findViewById(R.id.tvGetCodeForSetBindPhoneAC);
			
			etCode = (EditText)findViewById(R.id.etCodeForSetBindPhoneAC);
			
			tvCommit = (TextView)findViewById(R.id.tvCommitForSetBindPhoneAC);
		}
		catch(Exception e)
		{
			// Rethrown so that onCreate shows the message as a toast.
			throw e;
		}
	}
	
	@SuppressWarnings("unused")
	private void bindParam(Bundle param)throws Exception
	{
	
	}
	
	protected void bindListener()throws Exception
	{
		try
		{
			//-------------------------------------------------------------------
			tvReturn.setOnClickListener(tvReturnOnClickListener);
			tvGetCode.setOnClickListener(tvGetCodeOnClickListener);
			tvCommit.setOnClickListener(tvCommitOnClickListener);
			//-------------------------------------------------------------------
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	@SuppressWarnings("unused")
	private void bindData()throws Exception
	{
		
	}
	
	///////
	private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener()
	{
		public void onClick(View arg0)
		{
			try
			{
				// getCurrentFocus returns null when no view has focus. The empty catch absorbs the
				// resulting exception so the screen still closes.
				immMain.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			catch(Exception e)
			{
				
			}
			
			Intent intent = new Intent();
			BindPhoneActivity.this.setResult(RESULT_CODE_RETURN, intent);
			BindPhoneActivity.this.finish();
		}
	};
	//////////////////////////////////
	ProgressDialog progressDialog;
	
	private View.OnClickListener tvGetCodeOnClickListener = new View.OnClickListener()
	{
		public void onClick(View arg0)
		{
			// Only blank or whitespace-only input is rejected here. Any other format check is left
			// to the server reply that getCodeRunnable shows.
			if(etPhone.getText().toString().trim().equals(""))
			{
				Toast.makeText(context, "手机号不能为空！", Toast.LENGTH_LONG).show();
			}
			else
			{
				progressDialog = new ProgressDialog(context);    
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    
				progressDialog.setTitle("提示");    
				progressDialog.setMessage("正在提交，请稍后...");    
				progressDialog.setIndeterminate(false);    
				progressDialog.show();
				
				// The request runs on a fresh thread, but the same getCodeRunnable instance is
				// reused for every tap.
				new Thread(getCodeRunnable).start();
			}
		}
	};
	//-----------------------------
	private Runnable getCodeRunnable = new Runnable()
	{
		// This is a field of the shared runnable, so its value carries over between taps. Each run
		// overwrites it before the follow-up reads it.
		private Result result = ResultDAL.defeat(1);
		
		public void run()
		{
			try
			{
				// Asks the server for a code using the current customer ID and the trimmed phone
				// number. A thrown error becomes a failed result that carries the exception
				// message.
				result = SCustomerDAL.getCustomerChangeNameCode(Customer.strCustomerID, etPhone.getText().toString().trim());
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			finally
			{
				// Runs on success and on failure alike, so the spinner is gone before the outcome
				// is shown.
				if(progressDialog != null)
				{
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			
			//--
			hdMain.post(
				new Runnable()
	    		{
		    		// Runs through hdMain after the request has finished, and reads the result
		    		// field set above.
		    		public void run()
		    		{
		    			try
		    			{
		    				if(result.State)
		    				{
		    					try
		    					{
		    						immMain.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		    					}
		    					catch(Exception e)
		    					{
		    						
		    					}
		    					
		    					Toast.makeText(context, "验证码已通过短信发到您的手机上，请注意查收！", Toast.LENGTH_LONG).show();
		    					
		    					// Starts the countdown with the button disabled and 60 shown.
		    					// handlerForCode then ticks it down and enables the button again
		    					// after reaching 0.
		    					tvGetCode.setEnabled(false);
		    					tvGetCode.setText("60秒");
		    					secondsForCode = 60;
		    				}
		    				else
		    				{
		    					// A failure with an empty Detail gets a fixed message asking for a
		    					// correct phone number. Otherwise the server's Detail is shown as
		    					// it is.
		    					if(result.Detail.equals(""))
		    					{
		    						Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
		    					}
		    					else
		    					{
		    						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
		    					}
		    				}
		    			}
			    		catch(Exception e)
				    	{
			    			Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
				    	}
		    		}
	    		}
			);
		}
	};
	//////////////////////////////////
	private View.OnClickListener tvCommitOnClickListener = new View.OnClickListener()
	{
		public void onClick(View arg0)
		{
			// Both the phone number and the code must be non-blank. The trimmed values are what
			// commitRunnable sends.
			if(etPhone.getText().toString().trim().equals("") || etCode.getText().toString().trim().equals(""))
			{
				Toast.makeText(context, "手机号或验证码不能为空！", Toast.LENGTH_LONG).show();
			}
			else
			{
				progressDialog = new ProgressDialog(context);    
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    
				progressDialog.setTitle("提示");    
				progressDialog.setMessage("正在提交，请稍后...");    
				progressDialog.setIndeterminate(false);    
				progressDialog.show();
				
				new Thread(commitRunnable).start();
			}
		}
	};
	
	//-----------------------------
	private Runnable commitRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
		
		public void run()
		{
			try
			{
				// Submits the phone number and code. On success, result.Detail is treated as the
				// customer's new ID and is used in every step below.
				result = SCustomerDAL.changeNameExtend1(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
				
				if(result.State)
				{
					// Each update selects rows by the current customer ID and passes result.Detail
					// in the second value position, with null in all the others. The number of
					// trailing nulls differs from table to table.
					String strWhere = "FP_CustomerID = ?";
					String[] strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerTaskExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerPeriodExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerTwitterExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerPhotoExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerVoiceExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerVideoExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					strWhere = "FP_CustomerID = ?";
					strWheres = new String[]{Customer.strCustomerID};
					DBFPSCustomerPositionExtendDAL.updateByWhere(strWhere, strWheres, null, result.Detail, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
					
					// Must run after all seven updates, because their where arguments read the old
					// ID from Customer.strCustomerID. Moved earlier, they would select rows by the
					// new ID instead.
					Customer.strCustomerID = result.Detail;
					MainService.strCustomerID = Customer.strCustomerID;
					// Saves the new ID, and the trimmed phone number as the customer name, in
					// client config under the current user, IP and MAC.
					CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForCustomerID, Customer.strCustomerID);
					CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForCustomerName, etPhone.getText().toString().trim());
					
					// Replaces the server result so the follow-up sees State true. A failed server
					// result skips this whole block and keeps its Detail for the toast.
					result = ResultDAL.success(1);
				}
			}
			catch(Exception e)
			{
				// An exception partway through leaves any table updates already made in place and
				// reports the exception message.
				result = ResultDAL.defeat(1, e.getMessage());
			}
			finally
			{
				if(progressDialog != null)
				{
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			
			//--
			hdMain.post(
				new Runnable()
	    		{
		    		public void run()
		    		{
		    			try
		    			{
		    				if(result.State)
		    				{
		    					try
		    					{
		    						immMain.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		    					}
		    					catch(Exception e)
		    					{
		    						
		    					}
		    					
		    					// Non-cancelable bar scaled from 0 to intSynMax, which is 100.
		    					// Each sync step fills its own band of that range.
		    					pdSyn = new ProgressDialog(context, 0);
		    					pdSyn.setCancelable(false);
		    					pdSyn.setMax(intSynMax);
		    					pdSyn.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		    					pdSyn.show();
		    					
		    					// Seeds the shared sync state so the first step starts with its
		    					// init query at offset 0.
		    					blSynInit = true;
		    					intSynSum = 0;
		    					intSynStart = 0;
		    					new Thread(synSBaseDataRunnable).start();
		    				}
		    				else
		    				{
		    					Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
		    				}
		    			}
			    		catch(Exception e)
				    	{
			    			// Reached only if the success or failure branch throws. In that case
			    			// an empty Detail gets a fixed message asking for a correct phone
			    			// number and code.
			    			if(result.Detail.equals(""))
		    				{
		    					Toast.makeText(context, "请输入正确的手机号码和验证码", Toast.LENGTH_LONG).show();
		    				}
		    				else
		    				{
		    					Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
		    				}
				    	}
		    		}
	    		}
			);
		}
	};
	///////////////////////////////////////////
	///数据同步
	int intSynMax = 100;
	/**
	 * True means the next run of the current step must first build its filter and fetch its total.
	 * Each step clears it after init, and each hand-off sets it back before starting the next
	 * step.
	 */
	boolean blSynInit = true;
	/**
	 * Extra condition appended to the filter; left empty, the step fetches every row.
	 */
	String strSynWhereTag = "";
	/**
	 * Total row count for the current step, taken from the Code of its init call. A value of 0
	 * sends the step straight on to the next one.
	 */
	int intSynSum = 0;
	//pd
	ProgressDialog pdSyn;
	
	/**
	 * Filter, order, offset and page size for the current step's server calls. Init sets them, and
	 * the step's repeated runs keep them.
	 */
	String strSynWhere;
	String[] strSynWheres;
	String strSynOrderBy;
	/**
	 * Offset of the next page. It grows by one for each row handled, including rows whose local
	 * save failed.
	 */
	int intSynStart;
	int intSynCount;
	/**
	 * First step: base data, drawn in the band from 0 to 5 of the bar, then hands off to
	 * synSCategoryRunnable. The same instance is started on a new thread for every page.
	 */
	private Runnable synSBaseDataRunnable = new Runnable()
	{
		// Kept between runs of this step; each run overwrites it before posting the follow-up.
		private Result result = ResultDAL.defeat(1);
			
		// Casting 100 times each fraction to int gives a start of 0 and a length of 5.
		private int intPostionStart = (int)(intSynMax * 0F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							// Finds the newest row already synced locally: FP_Syn = 1, newest
							// FP_ModifyTime first, one row only.
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSBaseData> modelFPSBaseDatas = FPSBaseDataDAL.getByWhere(false , strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSBaseDatas!=null && modelFPSBaseDatas.size()>0)
							{
								// When a local row is found, only server rows modified at or after
								// its time are fetched, so rows stamped exactly at that time come
								// down again. If the lookup throws, the empty catch leaves the tag
								// empty and every row is fetched.
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSBaseDatas.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						// The '1 = 1 ' prefix lets the tag begin with 'and' whether it is empty or
						// not. Pages are read in order from the oldest modify time to the newest.
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						// The init call passes a count of 0 and uses only result.Code, which is
						// stored as the step's total.
						intSynCount = 0;
						
						// If this call fails, the chain stops and the error is shown.
						result = SBaseDataDAL.getBaseDataList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
						
					}
					finally
					{
						// Cleared even when init fails. A failed init has already stopped the
						// chain, and the next commit sets the flag back to true.
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						// Each run fetches at most one page of five and then posts. A total of 12
						// therefore takes three runs, at offsets 0, 5 and 10, ending at 12.
						intSynCount = 5;
						
						result = SBaseDataDAL.getBaseDataList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						// A page with State true but Code 0 syncs nothing. The follow-up then
						// treats the step as done, even if the offset is still short of the total.
						if(result.State && result.Code>0)
						{
							ArrayList<FPBaseData> modelFPBaseDatas= (ArrayList<FPBaseData>)result.Data;
							for(FPBaseData modelFPBaseData:modelFPBaseDatas)
							{
								try
								{
									// Writes one server row into the local table; any error it
									// throws is dropped.
									FPBaseDataDAL.syn(modelFPBaseData);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									// Advancing in finally keeps a failing row from being fetched
									// again with the next page.
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						// A failed page fetch turns into a failed result, which stops the chain in
						// the follow-up.
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					// No rows to fetch gives success with Code 0, which the follow-up reads as
					// this step being done.
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			hdMain.post(
				new Runnable()
		    	{
			    	// Runs through hdMain and decides, from result, intSynStart and intSynSum,
			    	// whether to repeat this step, move to the next one or stop.
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								// Repeats only while the last page returned rows and the offset is
								// still short of the total. The bar is set only when another page
								// follows, so a step whose rows fit in one page leaves the bar
								// where the previous step left it.
								if(result.Code > 0 && intSynStart < intSynSum)
								{
									// Integer math, multiplying before dividing: here it is 0 + 5
									// × start / sum, so 7 of 20 rows done gives 35 / 20 = 1.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSBaseDataRunnable).start();
								}
								else
								{
									// Resets the shared state so the next step runs its own init.
									// All three values must be set before that thread starts.
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCategoryRunnable).start();
								}
							}
							else
							{
								// On failure the bar is closed and Detail is shown. No further
								// step is started, so the screen stays open.
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		// Any exception inside this follow-up only shows the current result's
				    		// Detail.
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Second step: categories, in the band from 5 to 10. Its local lookup uses FPSCategoryDAL and
	 * its rows are saved by FPCategoryDAL.
	 */
	private Runnable synSCategoryRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.05F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							// The same newest-synced lookup as the first step, run against the
							// local category table with the FPS prefix.
							ArrayList<FPSCategory> modelFPSCategorys = FPSCategoryDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCategorys!=null && modelFPSCategorys.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCategorys.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Count-only call for categories, made through SBaseDataDAL like the first
						// step; the later seven steps call SCustomerDAL instead.
						result = SBaseDataDAL.getCategoryList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						// Cleared whether or not init succeeded, so the page fetches that follow
						// skip the count query.
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						// Fetches up to five categories starting at intSynStart, with the same
						// filter and order that init built.
						result = SBaseDataDAL.getCategoryList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCategory> modelFPCategorys = (ArrayList<FPCategory>)result.Data;
							for(FPCategory modelFPCategory : modelFPCategorys)
							{
								try
								{
									FPCategoryDAL.syn(modelFPCategory);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									// Incremented for every category, whether it was saved or not.
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 5 to 10, with 3 of 8 rows done the bar
									// shows 5 + 15 / 8 = 5 + 1 = 6.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCategoryRunnable).start();
								}
								else
								{
									// Hands off to the customer task step with fresh init state.
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerTaskExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Third step: customer task extend rows, in the band from 10 to 30, then hands off to the
	 * period step.
	 */
	private Runnable synSCustomerTaskExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		// Gives a start of 10 and a length of 20, from (int)(100 × 0.1F) and (int)(100 × 0.2F).
		private int intPostionStart = (int)(intSynMax * 0.1F);
		private int intPostionLenght = (int)(intSynMax * 0.2F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							// Looks up the newest synced local task row, through the task DAL
							// whose name carries the FPS prefix.
							ArrayList<FPSCustomerTaskExtend> modelFPSCustomerTaskExtends = FPSCustomerTaskExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerTaskExtends!=null && modelFPSCustomerTaskExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerTaskExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Counts task rows through SCustomerDAL, using the user, IP and MAC of the
						// signed-in user.
						result = SCustomerDAL.getCustomerTaskExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						result = SCustomerDAL.getCustomerTaskExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerTaskExtend> modelFPCustomerTaskExtends = (ArrayList<FPCustomerTaskExtend>)result.Data;
							for(FPCustomerTaskExtend modelFPCustomerTaskExtend : modelFPCustomerTaskExtends)
							{
								try
								{
									// Saved locally by FPCustomerTaskExtendDAL one row at a time;
									// a failure skips only that row.
									FPCustomerTaskExtendDAL.syn(modelFPCustomerTaskExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 10 to 30, with 12 of 40 rows done the bar
									// shows 10 + 240 / 40 = 16.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerTaskExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerPeriodExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Fourth step: customer period rows, in the band from 30 to 60, the widest of the nine, then
	 * hands off to synSCustomerTwitterExtendRunnable.
	 */
	private Runnable synSCustomerPeriodExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.3F);
		private int intPostionLenght = (int)(intSynMax * 0.3F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerPeriodExtends!=null && modelFPSCustomerPeriodExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerPeriodExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						result = SCustomerDAL.getCustomerPeriodExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							// A total of 0 leads straight to success(0) below, and the follow-up
							// moves on to the next step.
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						// Fetches the next page of up to five period rows at the shared offset.
						result = SCustomerDAL.getCustomerPeriodExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerPeriodExtend> modelFPCustomerPeriodExtends = (ArrayList<FPCustomerPeriodExtend>)result.Data;
							for(FPCustomerPeriodExtend modelFPCustomerPeriodExtend : modelFPCustomerPeriodExtends)
							{
								try
								{
									FPCustomerPeriodExtendDAL.syn(modelFPCustomerPeriodExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 30 to 60, with 9 of 10 rows done the bar
									// shows 30 + 270 / 10 = 57.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerPeriodExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerTwitterExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Fifth step, using the SCustomerDAL list and the DALs named like this runnable, in the band
	 * from 60 to 80; then hands off to the photo step.
	 */
	private Runnable synSCustomerTwitterExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.6F);
		private int intPostionLenght = (int)(intSynMax * 0.2F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerTwitterExtend> modelFPSCustomerTwitterExtends = FPSCustomerTwitterExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerTwitterExtends!=null && modelFPSCustomerTwitterExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerTwitterExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Count-only call for this step; a failed result is rethrown as an
						// exception carrying Detail and ends the chain.
						result = SCustomerDAL.getCustomerTwitterExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						result = SCustomerDAL.getCustomerTwitterExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerTwitterExtend> modelFPCustomerTwitterExtends = (ArrayList<FPCustomerTwitterExtend>)result.Data;
							for(FPCustomerTwitterExtend modelFPCustomerTwitterExtend : modelFPCustomerTwitterExtends)
							{
								try
								{
									// Each row is saved locally on its own; a failure moves the
									// offset on without retrying the row.
									FPCustomerTwitterExtendDAL.syn(modelFPCustomerTwitterExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 60 to 80, with 15 of 50 rows done the bar
									// shows 60 + 300 / 50 = 66.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerTwitterExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerPhotoExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Sixth step: customer photo rows, in the band from 80 to 85, then hands off to the voice
	 * step.
	 */
	private Runnable synSCustomerPhotoExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.8F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerPhotoExtend> modelFPSCustomerPhotoExtends = FPSCustomerPhotoExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerPhotoExtends!=null && modelFPSCustomerPhotoExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerPhotoExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Totals the photo rows that match the filter built above.
						result = SCustomerDAL.getCustomerPhotoExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						result = SCustomerDAL.getCustomerPhotoExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerPhotoExtend> modelFPCustomerPhotoExtends = (ArrayList<FPCustomerPhotoExtend>)result.Data;
							for(FPCustomerPhotoExtend modelFPCustomerPhotoExtend : modelFPCustomerPhotoExtends)
							{
								try
								{
									// Saves each fetched photo row through
									// FPCustomerPhotoExtendDAL.
									FPCustomerPhotoExtendDAL.syn(modelFPCustomerPhotoExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// The band is only five points wide, so the bar stays at 80
									// until at least a fifth of the rows are done; for 4 of 30, 20
									// / 30 = 0.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerPhotoExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerVoiceExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Seventh step: customer voice rows, in the band from 85 to 90, then hands off to the video
	 * step.
	 */
	private Runnable synSCustomerVoiceExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		// 100 × 0.85F truncates to 85.
		private int intPostionStart = (int)(intSynMax * 0.85F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerVoiceExtend> modelFPSCustomerVoiceExtends = FPSCustomerVoiceExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerVoiceExtends!=null && modelFPSCustomerVoiceExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerVoiceExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						result = SCustomerDAL.getCustomerVoiceExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						// Fetches voice rows five at a time from the shared offset.
						result = SCustomerDAL.getCustomerVoiceExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerVoiceExtend> modelFPCustomerVoiceExtends = (ArrayList<FPCustomerVoiceExtend>)result.Data;
							for(FPCustomerVoiceExtend modelFPCustomerVoiceExtend : modelFPCustomerVoiceExtends)
							{
								try
								{
									FPCustomerVoiceExtendDAL.syn(modelFPCustomerVoiceExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 85 to 90, with 6 of 12 rows done the bar
									// shows 85 + 30 / 12 = 87.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerVoiceExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerVideoExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Eighth step: customer video rows, in the band from 90 to 95, then hands off to the position
	 * step.
	 */
	private Runnable synSCustomerVideoExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.9F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerVideoExtend> modelFPSCustomerVideoExtends = FPSCustomerVideoExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerVideoExtends!=null && modelFPSCustomerVideoExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerVideoExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Counts video rows; the result's Code becomes this step's total.
						result = SCustomerDAL.getCustomerVideoExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						result = SCustomerDAL.getCustomerVideoExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerVideoExtend> modelFPCustomerVideoExtends = (ArrayList<FPCustomerVideoExtend>)result.Data;
							for(FPCustomerVideoExtend modelFPCustomerVideoExtend : modelFPCustomerVideoExtends)
							{
								try
								{
									// Saves each fetched video row locally; errors are dropped and
									// the offset still advances.
									FPCustomerVideoExtendDAL.syn(modelFPCustomerVideoExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 90 to 95, with 2 of 4 rows done the bar
									// shows 90 + 10 / 4 = 92.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerVideoExtendRunnable).start();
								}
								else
								{
									blSynInit = true;
									intSynSum = 0;
									intSynStart = 0;
									//next
									new Thread(synSCustomerPositionExtendRunnable).start();
								}
							}
							else
							{
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/**
	 * Last step: customer position rows, in the band from 95 to 100. Instead of handing off, it
	 * completes the bind and closes the screen.
	 */
	private Runnable synSCustomerPositionExtendRunnable = new Runnable()
	{
		private Result result = ResultDAL.defeat(1);
			
		private int intPostionStart = (int)(intSynMax * 0.95F);
		private int intPostionLenght = (int)(intSynMax * 0.05F);
			
		public void run()
		{
			try
			{
				//init
				if(blSynInit)
				{
					try
					{
						strSynWhereTag = "";
						
						try
						{
							String strWhere = "FP_Syn = ?";
							String[] strWheres = new String[]{"1"};
							String strGroupBy = "";
							String strHaving = "";
							String strOrderBy = "FP_ModifyTime DESC";
							int intStart = 0;
							int intCount = 1;
							ArrayList<FPSCustomerPositionExtend> modelFPSCustomerPositionExtends = FPSCustomerPositionExtendDAL.getByWhere(false, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
							if(modelFPSCustomerPositionExtends!=null && modelFPSCustomerPositionExtends.size()>0)
							{
								strSynWhereTag = "and FP_ModifyTime >= '" + modelFPSCustomerPositionExtends.get(0)._FP_ModifyTime + "' ";
							}
						}
						catch(Exception e)
						{
							
						}
						
						strSynWhere = "1 = 1 " + strSynWhereTag;
						strSynWheres = new String[]{};
						strSynOrderBy = "FP_ModifyTime ASC";
						intSynStart = 0;
						intSynCount = 0;
						
						// Counts position rows through SCustomerDAL with the filter built above.
						result = SCustomerDAL.getCustomerPositionExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State)
						{
							intSynSum = result.Code;
						}
						else
						{
							throw new Exception(result.Detail);
						}
					}
					catch(Exception e)
					{
						throw e;
							
					}
					finally
					{
						blSynInit = false;
					}
				}
					
				//rm
				if(intSynSum > 0)
				{
					try
					{
						intSynCount = 5;
						
						result = SCustomerDAL.getCustomerPositionExtendList(User.strUserID, User.strIP, User.strMAC, strSynWhere, strSynWheres, strSynOrderBy, intSynStart, intSynCount);
						if(result.State && result.Code>0)
						{
							ArrayList<FPCustomerPositionExtend> modelFPCustomerPositionExtends = (ArrayList<FPCustomerPositionExtend>)result.Data;
							for(FPCustomerPositionExtend modelFPCustomerPositionExtend : modelFPCustomerPositionExtends)
							{
								try
								{
									// Saves each fetched position row through
									// FPCustomerPositionExtendDAL.
									FPCustomerPositionExtendDAL.syn(modelFPCustomerPositionExtend);
								}
								catch(Exception e)
								{
									
								}
								finally
								{
									intSynStart++;
								}
							}
						}
					}
					catch(Exception e)
					{
						result = ResultDAL.defeat(1, e.getMessage());
					}
				}
				else
				{
					result = ResultDAL.success(0);
				}
			}
			catch(Exception e)
			{
				result = ResultDAL.defeat(1, e.getMessage());
			}
			
			//--
			hdMain.post(
				new Runnable()
		    	{
			    	public void run()
			    	{
						try
						{
							if(result.State)
							{
								if(result.Code>0 && intSynStart<intSynSum)
								{
									// In the band from 95 to 100, with 10 of 50 rows done the bar
									// shows 95 + 50 / 50 = 96.
									pdSyn.setProgress(intPostionStart + intPostionLenght * intSynStart / intSynSum);
									//repeat
									new Thread(synSCustomerPositionExtendRunnable).start();
								}
								else
								{
									// After the last page, the init-sync flag in client config is
									// set to "1" unless it already holds that value. If reading
									// the flag fails, it is left alone.
									Result resultTMP = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForInitSyn);
									if(resultTMP.State)
									{
										if(!((FPCConfig)(resultTMP.Data))._FP_Value.equals("1"))
										{
											//设置不需要初始化配置
											CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForInitSyn, "1");
										}
									}
									
									// The bar is closed before the toast and before the screen
									// finishes.
									if(pdSyn != null)
									{
										pdSyn.dismiss();
										pdSyn = null;
									}
									
									Toast.makeText(context, "绑定成功，以后您可以使用手机号码进行登录！", Toast.LENGTH_SHORT).show();
									
									// The caller receives RESULT_CODE_COMMIT, which set.MainActivity
									// passes on as its own commit.
									Intent intent = new Intent();
									BindPhoneActivity.this.setResult(RESULT_CODE_COMMIT, intent);
									BindPhoneActivity.this.finish();	
								}
							}
							else
							{
								// A failure in this last step closes the bar and shows Detail; the
								// screen stays open, and the data from earlier steps stays in the
								// local tables.
								if(pdSyn != null)
								{
									pdSyn.dismiss();
									pdSyn = null;
								}
								Toast.makeText(context, result.Detail, Toast.LENGTH_SHORT).show();
							}
							
						}
				    	catch(Exception e)
				    	{
				    		// Any exception in this follow-up, including one from the config
				    		// calls, only shows result.Detail, and the screen is not finished.
				    		Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					    }
					}
		    	}
		    );
		}
	};	
	
	/////////////////////////////
}
