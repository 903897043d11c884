/*
 * Runs the app's main timing screen: a scrolling timeline of recorded periods, a set of category
 * buttons that start a task, and a panel for the current task with its elapsed time and buttons
 * for adding records to the open period. onCreate runs init, bindParam, bindListener and bindData
 * in that order, and bindData rebuilds the open task from the database and may jump straight to a
 * record screen. Each task change (start, pause, continue, end) reads and writes the task and
 * period rows inside one SQLite transaction, updates the shared fields task, period and category,
 * and redraws through refreshTaskState. If a step fails, restoreTask puts back the previous field
 * values. A one-second Timer posts through handlerForTask so that refreshTaskTime runs on the UI
 * thread. Timeline rows are queried on a worker thread and drawn through hdMain.post.
 */
package com.galtedex.project.footprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.galtedex.project.footprint.customer.TimeSpanListActivity;
import com.galtedex.project.footprint.customer.spot.PhotoActivity;
import com.galtedex.project.footprint.customer.spot.PositionActivity;
import com.galtedex.project.footprint.customer.spot.TwitterActivity;
import com.galtedex.project.footprint.customer.spot.VoiceActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import lib.control.business.MyActivity;
import lib.control.business.MyApplication;
import lib.dal.business.client.CBaseDataDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.business.DataBase;
import lib.model.business.Map;
import lib.model.business.User;
import lib.model.business.client.CBaseData;
import lib.model.business.syn.DataSynchronizer;
import lib.model.table.FPCConfig;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;

/**
 * Task FP_State is the text "1" after startTask or goonTask, "2" after pauseTask and "0" after
 * endTask. refreshTaskState copies it into tvTask's tag, and the click and long-click listeners
 * read the state from that tag.
 */
public class MainActivity extends MyActivity{

	/**
	 * Every child screen is started with this code, and onActivityResult ignores results that
	 * carry any other code.
	 */
	public static final int REQUEST_CODE = 1;//RequestCode
	
	/**
	 * Back-press flag for the double-press exit. It is static, so it outlives this instance, which
	 * is why onDestroy clears it.
	 */
	private static Boolean isExit = false; 
	/**
	 * Set in init. Used after task changes and on the period toggle to hide the soft keyboard.
	 */
	InputMethodManager immMain;
	
	private RelativeLayout rlTip;
	private TextView tvSet;
	private ScrollView svTimeSpanList;
	private LinearLayout llTimeSpanList;
	private TextView tvTask;
	private TextView tvTaskTime;
	private LinearLayout llTaskCategory1;
	private LinearLayout llTaskCategory2;

	/**
	 * Current-task panel. refreshTaskState shows it only when both a task and a category are
	 * loaded.
	 */
	private RelativeLayout rlNowTaskState;
	private TextView tvNowTaskCategory;
	private EditText etNowTaskTitle;
	/**
	 * Toggle for llSpotPeroid. The text "+" means the record buttons are hidden and "-" means they
	 * are shown.
	 */
	private TextView tvSpotPeroid;
	private LinearLayout llSpotPeroid;
	private TextView tvSpotPeroidByTwitter;
	private TextView tvSpotPeroidByPhoto;
	private TextView tvSpotPeroidByVoice;
	private TextView tvSpotPeroidByVideo;
	private TextView tvSpotPeroidByPosition;
	
	/** 页面对象*/
	private Context context = this;
	/** 命令*/
	private String command = "";
	
	/********* 退出定时器 Start *********/
	Timer tExit = new Timer();  
    /**
     * Clears isExit 2 seconds after it is armed. A TimerTask runs only once, so each press gets a new one.
     */
    private TimerTask newExitTask() {
        return new TimerTask() {  
            @Override  
            public void run() {  
                isExit = false;  
            }  
        };
    }
    /********* 退出定时器 End *********/
	
	/********* 时间轴  Start *********/
	/** 开始时间*/
	Date dtTimeSpanStart = new Date();
	/** 时间轴滑动之前，滚动条Y轴*/
	private int intTimeSpanListLastY = 0;
	/********* 时间轴  End *********/
	
	/********* 任务  Start *********/
	/** 任务*/
	private FPSCustomerTaskExtend task = null;
	/** 任务类别*/
	private FPSCategory category = null;
	/** 片段*/
	private FPSCustomerPeriodExtend period = null;
	/********* 任务  End *********/
	
	/********* 任务计时器  Start *********/
	private Handler handlerForTask = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try{
				// taskForTask sends code 1 and nothing else. refreshTaskTime changes views, so it
				// has to run here on the main thread and not on the Timer's thread. Exceptions are
				// swallowed so that one bad tick cannot break the later ones.
				switch(msg.what){
				case 1:
					refreshTaskTime();
					break;
				default:
					break;
				}
			}catch(Exception e){
			}finally{
				super.handleMessage(msg);
			}
		}
	};
    
    /**
     * The Timer runs on a daemon thread. init schedules it with a 1000 ms delay and a 1000 ms
     * period, and onDestroy cancels it.
     */
    Timer timerForTask = new Timer(true);
    /**
     * A new Message is built on every tick because a Message cannot be sent twice while it is
     * still queued.
     */
    TimerTask taskForTask = new TimerTask() {
		
		@Override
		public void run() {
			Message message = new Message();    
            message.what = 1;    
            handlerForTask.sendMessage(message);
		}
	};
	/********* 任务计时器  End *********/
    
    /******************** 自定义控件数据集合  Start *********************/
    /** 24小时时间轴数据集合*/
    private ArrayList<RelativeLayout> rlSpanTimeHours = new ArrayList<RelativeLayout>();
    /******************** 自定义控件数据集合  End *********************/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The outer catch only prints the stack trace. Setup errors from the inner block reach the
		// user as a toast instead.
		try{
			super.onCreate(savedInstanceState);
			
			try{
				// The map manager is a static that is created once per process and reused by later
				// instances. Init failures are ignored so that the screen still opens without the
				// map.
				if(Map.mBMapMan == null){
					Map.mBMapMan = new BMapManager(getApplication()); 
					Map.mBMapMan.init(Map.strKey, Map.MainMyMKGeneralListener);
				}
			}catch(Exception e){
			}
			// The layout has to be set before init, because init finds every view by id in it.
			setContentView(R.layout.self_ac_main);
			
			// 设置友盟自动更新
			UmengUpdateAgent.update(this);
			
			//开启主页面
			try{
				//取得从上一个Activity当过来的Intent对象
				Intent intent = getIntent();
				// init has to come first because the steps after it use its views. bindData comes
				// last because it reads the command that bindParam stores.
				init();
				//设置参数
				bindParam(intent.getExtras());
				bindListener();
				bindData();
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling both timers stops any further ticks. removeMessages(1) then drops ticks that
		// are already queued, so refreshTaskTime does not touch views after the activity is
		// destroyed.
		timerForTask.cancel();
		tExit.cancel();
		isExit = false;
		handlerForTask.removeMessages(1);
		super.onDestroy();
	}
	
    @Override   
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press arms isExit for 2000 ms and shows a hint. A second press inside
        // that window calls MyApplication.exit. Back is always consumed (true) so the activity is
        // not simply finished. Every other key returns false.
        boolean blReturn = false;
        
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit == false ) { 
                isExit = true; 
                Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show(); 
                // newExitTask clears isExit after 2000 ms, so a second press later than that
                // counts as a new first press.
                tExit.schedule(newExitTask(), 2000); 
            } else { 
            	isExit = false;
            	MyApplication.getInstance().exit();
            } 
            
            blReturn = true;
        }
        
        return blReturn;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
		// Integer division groups the result codes by tens. For example, 53/10 = 5 and 37/10 = 3;
		// both collapse the record panel. Of the 130–139 group only 131 passes the second test, so
		// 132 does nothing. Codes outside these groups are ignored.
		if (requestCode == REQUEST_CODE){
			try{
				if(resultCode/10 == 5){
					tvSpotPeroid.setText("+");
					llSpotPeroid.setVisibility(View.GONE);
				}else if(resultCode/10 == 3){
					tvSpotPeroid.setText("+");
					llSpotPeroid.setVisibility(View.GONE);
				}else if(resultCode/10 == 13 && resultCode == 131){
					// The timeline is rebuilt from the current time. The views and rlSpanTimeHours
					// have to be cleared together, because the append loop in
					// bindTimeSpanListRunnable continues from the last entry in that list. A stale
					// entry would make it skip or misplace sections.
					dtTimeSpanStart = new Date();
					llTimeSpanList.removeAllViews();
					rlSpanTimeHours.clear();
					bindTimeSpanList();
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	
	//*********************** 自定义方法 Start *****************************
	
	/**　
	 * 相关初始化<br>
	 * @throws Exception
	 */
	protected void init()throws Exception{
		// Called only from onCreate. A TimerTask can be scheduled once, so a second call would
		// throw IllegalStateException when scheduling taskForTask. Rethrown errors end up as the
		// toast in onCreate.
		try{
			immMain = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			timerForTask.schedule(taskForTask, 1000, 1000);
			
			rlTip = (RelativeLayout)findViewById(R.id.rlTipForMainAC);
			tvSet = (TextView)findViewById(R.id.tvSetForMainAC);
			svTimeSpanList = (ScrollView)findViewById(R.id.svTimeSpanListForMainAC);
			llTimeSpanList = (LinearLayout)findViewById(R.id.llTimeSpanListForMainAC);
			tvTask = (TextView)findViewById(R.id.tvTaskForMainAC);
			tvTaskTime = (TextView)findViewById(R.id.tvTaskTimeForMainAC);
			llTaskCategory1 = (LinearLayout)findViewById(R.id.llTaskCategory1ForMainAC);
			llTaskCategory2 = (LinearLayout)findViewById(R.id.llTaskCategory2ForMainAC);
			rlNowTaskState = (RelativeLayout)findViewById(R.id.rlNowTaskStateForMainAC);
			tvNowTaskCategory = (TextView)findViewById(R.id.tvNowTaskCategoryForMainAC);
			etNowTaskTitle = (EditText)findViewById(R.id.etNowTaskTitleForMainAC);
			tvSpotPeroid = (TextView)findViewById(R.id.tvSpotPeroidForMainAC);
			llSpotPeroid = (LinearLayout)findViewById(R.id.llSpotPeroidForMainAC);
			tvSpotPeroidByTwitter = (TextView)findViewById(R.id.tvSpotPeroidByTwitterForMainAC);
			tvSpotPeroidByPhoto = (TextView)findViewById(R.id.tvSpotPeroidByPhotoForMainAC);
			tvSpotPeroidByVoice = (TextView)findViewById(R.id.tvSpotPeroidByVoiceForMainAC);
			tvSpotPeroidByVideo = (TextView)findViewById(R.id.tvSpotPeroidByVideoForMainAC);
			tvSpotPeroidByPosition = (TextView)findViewById(R.id.tvSpotPeroidByPositionForMainAC);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 设置参数<br>
	 * @throws Exception
	 */
	private void bindParam(Bundle param)throws Exception {
		try{
			// When the activity is started without extras, param is null. The exception is
			// swallowed and command keeps its initial "".
			command = param.getString("command");
		}catch(Exception e){
			
		}
	}
	
	/**　
	 * 绑定监听<br>
	 */
	protected void bindListener()throws Exception{
		try{
			// svTimeSpanList gets both a touch listener and a click listener. Because the touch
			// listener returns true when the list is empty, the click listener only comes into
			// play once the list has content.
			this.rlTip.setOnClickListener(this.rlTipOnClickListener);
			this.tvSet.setOnClickListener(this.tvSetOnClickListener);
			this.svTimeSpanList.setOnTouchListener(this.svTimeSpanListOnTouchListener);
			this.svTimeSpanList.setOnClickListener(this.TimeSpanListOnClickListener);
			this.llTimeSpanList.setOnClickListener(this.TimeSpanListOnClickListener);
			this.tvTask.setOnClickListener(this.tvTaskOnClickListener);
			this.tvTask.setOnLongClickListener(this.tvTaskOnLongClickListener);
			this.etNowTaskTitle.addTextChangedListener(this.etNowTaskTitleTextWatcher);
			this.tvSpotPeroid.setOnClickListener(this.tvSpotPeroidOnClickListener);
			this.tvSpotPeroidByTwitter.setOnClickListener(this.tvSpotPeroidByTwitterOnClickListener);
			this.tvSpotPeroidByPhoto.setOnClickListener(this.tvSpotPeroidByPhotoOnClickListener);
			this.tvSpotPeroidByVoice.setOnClickListener(this.tvSpotPeroidByVoiceOnClickListener);
			this.tvSpotPeroidByVideo.setOnClickListener(this.tvSpotPeroidByVideoOnClickListener);
			this.tvSpotPeroidByPosition.setOnClickListener(this.tvSpotPeroidByPositionOnClickListener);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 绑定数据<br>
	 * @throws Exception
	 */
	private void bindData()throws Exception {
		try{
			
			// The tip is shown unless the config read succeeds and holds "1". rlTipOnClickListener
			// writes "1", so the tip appears until the user dismisses it once.
			Result result = CBaseDataDAL.getCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForUsed);
			if(!result.State || !((FPCConfig)result.Data)._FP_Value.equals("1")){
				this.rlTip.setVisibility(View.VISIBLE);
			}
			
			// The synchronizer is started here, and bindData does not use anything it returns.
			DataSynchronizer synchronizer = new DataSynchronizer(context);
			synchronizer.execute();
			
			// bindTask has to run before the command dispatch below, because the dispatch needs
			// the period that bindTask loads.
			bindTimeSpanList();
			bindTaskCategory();
			bindTask();
			
			// A launch command opens the matching record screen for the open period. Nothing opens
			// when bindTask found no period or when its id is "" or "NULL".
			if(command.equals("spotperoidbytwitter")){
				if(this.period != null && !this.period._FP_ID.equals("") && !this.period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,TwitterActivity.class);
					intent.putExtra("periodid",this.period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}else if(command.equals("spotperoidbyphoto")){
				if(this.period != null && !this.period._FP_ID.equals("") && !this.period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,PhotoActivity.class);
					intent.putExtra("periodid",this.period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}else if(command.equals("spotperoidbyvoice")){
				if(this.period != null && !this.period._FP_ID.equals("") && !this.period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,VoiceActivity.class);
					intent.putExtra("periodid",this.period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}else if(command.equals("spotperoidbyposition")){
				if(this.period != null && !this.period._FP_ID.equals("") && !this.period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,PositionActivity.class);
					intent.putExtra("periodid",this.period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * 绑定任务<br>
	 * @throws Exception
	 */
	private void bindTask() throws Exception{
		try{
			// Loads every live task of the customer that is running ("1") or paused ("2"), newest
			// first. Each match overwrites task and category, so when several rows match, the
			// oldest one is left in the fields. Only a running row also loads a period.
			boolean blDistinct = false;
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_State = ? or FP_State = ?)";
			String[] strWheres = new String[]{"1","1",Customer.strCustomerID,"1","2"};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_AppendTime Desc";
			int intStart = 0;
			int intCount = -1;
			
			ArrayList<FPSCustomerTaskExtend> modelFPSCustomerTaskExtends = FPSCustomerTaskExtendDAL.getByWhere(
					blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			
			for(FPSCustomerTaskExtend modelFPSCustomerTaskExtend : modelFPSCustomerTaskExtends){
				if(modelFPSCustomerTaskExtend._FP_State.equals("1")){
					this.task = modelFPSCustomerTaskExtend;
					blDistinct = false;
					strWhere = "FP_Effect = ? and FP_Inure = ? and (FP_CustomerTaskID = ? or FP_CustomerTaskID = ?)";
					// Periods point to their task either by the task's server id or by "C" plus
					// the local id. startTask and goonTask write the "C" form, so both are
					// searched.
					strWheres = new String[]{"1","1",modelFPSCustomerTaskExtend._FP_ServerID,"C" + modelFPSCustomerTaskExtend._FP_ID};
					strGroupBy = "";
					strHaving = "";
					strOrderBy = "FP_AppendTime Desc";
					intStart = 0;
					intCount = -1;

					ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(
							blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					if(modelFPSCustomerPeriodExtends.size() > 0){
						// With the newest-first order, index 0 is the most recently added period
						// of the task.
						this.period = modelFPSCustomerPeriodExtends.get(0);
					}
					
					// startTask stores category ids as FP_PID + "|" + server id + "|". For
					// example, PID "|P|" and server id "S" give "|P||S|". Splitting that yields
					// ["", "P", "", "S"] (String.split drops trailing empties). Counting down from
					// the last index picks "S", the first non-blank entry from the end. Index 0 is
					// never examined.
					String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
					for(int intfor = strCategoryIDs.length -1 ; intfor > 0 ; intfor--){
						if(!strCategoryIDs[intfor].trim().equals("")){
							this.category = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
							break;
						}
					}
					
					// Runs once per matching row, so the panel reflects the row that ends up in
					// task.
					refreshTaskState();
					refreshTaskTime();
				}else if(modelFPSCustomerTaskExtend._FP_State.equals("2")){
					// A paused row sets only task and category. period keeps whatever an earlier
					// row in the loop set, which is null if there was none.
					this.task = modelFPSCustomerTaskExtend;
					
					String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
					for(int intfor = strCategoryIDs.length -1 ; intfor > 0 ; intfor--){
						if(!strCategoryIDs[intfor].trim().equals("")){
							this.category = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
							break;
						}
					}
					
					refreshTaskState();
					refreshTaskTime();
				}
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 绑定任务栏位<br>
	 * @throws Exception
	 */
	private void bindTaskCategory() throws Exception{
		try{
			// Loads live categories whose FP_PID equals the fixed parent key, ordered by
			// FP_Priority, and turns each into a button.
			boolean blDistinct = false;
			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_PID = ?";
			String[] strWheres = new String[]{"1","1","|100001|"};
			String strGroupBy = "";
			String strHaving = "";
			String strOrderBy = "FP_Priority ASC";
			int intStart = 0;
			int intCount = -1;
			
			ArrayList<FPSCategory> modelFPSCategorys = FPSCategoryDAL.getByWhere(
					blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
			
			int intRank = 0;
			for(FPSCategory modelFPSCategory : modelFPSCategorys){
				try{
					TextView tvTaskCategory = new TextView(context);
					tvTaskCategory.setText(modelFPSCategory._FP_Name);
					tvTaskCategory.setPadding(20, 10, 20, 10);
					// The tag carries the whole category, which tvTaskCategoryOnClickListener
					// passes to startTask.
					tvTaskCategory.setTag(modelFPSCategory);
					tvTaskCategory.setOnClickListener(this.tvTaskCategoryOnClickListener);

					// The button style is chosen by the text of _FP_Code. Any code not listed
					// falls back to the black style.
					if(modelFPSCategory._FP_Code.equals("black_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_black_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_black_text));
					}else if(modelFPSCategory._FP_Code.equals("blue_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_blue_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_blue_text));
					}else if(modelFPSCategory._FP_Code.equals("cyan_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_cyan_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_cyan_text));
					}else if(modelFPSCategory._FP_Code.equals("green_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_green_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_green_text));
					}else if(modelFPSCategory._FP_Code.equals("orange_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_orange_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_orange_text));
					}else if(modelFPSCategory._FP_Code.equals("purple_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_purple_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_purple_text));
					}else if(modelFPSCategory._FP_Code.equals("red_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_red_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_red_text));
					}else if(modelFPSCategory._FP_Code.equals("yellow_round")){
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_yellow_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_yellow_text));
					}else{
						tvTaskCategory.setBackgroundResource(R.drawable.self_common_selector_button_hollow_black_round_bg);
						tvTaskCategory.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_black_text));
					}

					LinearLayout.LayoutParams lllpTMP = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lllpTMP.setMargins(5, 0, 5, 0);
					// Buttons alternate between two rows. For example, five categories put ranks
					// 0, 2 and 4 in llTaskCategory1 and ranks 1 and 3 in llTaskCategory2.
					if(intRank%2 == 0){
						llTaskCategory1.addView(tvTaskCategory, lllpTMP);
					}else{
						llTaskCategory2.addView(tvTaskCategory, lllpTMP);
					}
				}catch(Exception e){
					
				}finally{
					// The rank is incremented in finally, so a button that fails to build still
					// uses up its slot and the order of the remaining buttons stays the same.
					intRank++;
				}
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 开始绑定时间轴<br>
	 */
	public void bindTimeSpanList(){
		try{
			// Scrolling is disabled while the worker runs, and the posted UI step re-enables it in
			// its finally. Each call moves dtTimeSpanStart back 24 hours and appends one more
			// section.
			this.svTimeSpanList.setEnabled(false);
			new Thread(bindTimeSpanListRunnable).start();
		}catch(Exception e){
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 显示任务栏位<br>
	 */
	private void showTaskCategory(){
		llTaskCategory1.setVisibility(View.VISIBLE);
		llTaskCategory2.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏任务栏位<br>
	 */
	private void hideTaskCategory(){
		llTaskCategory1.setVisibility(View.GONE);
		llTaskCategory2.setVisibility(View.GONE);
	}
	
	/**
	 * 开始任务<br>
	 */
	private void startTask(FPSCategory modelFPSCategory){
		// The three fields are captured first so that restoreTask can put them back if any step
		// below throws. endTransaction without a success mark rolls back the inserts.
		FPSCustomerTaskExtend taskOld = this.task;
		FPSCustomerPeriodExtend periodOld = this.period;
		FPSCategory categoryOld = this.category;
		Date dtNow = new Date();
		SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try{
				sqlDB.beginTransaction();

				this.task = new FPSCustomerTaskExtend();
				this.task.FP_ServerID = "";
				this.task.FP_CustomerID = Customer.strCustomerID;
				// The result has the format that bindTask and the timeline split on "|" to find
				// the category.
				this.task.FP_CategoryID = modelFPSCategory._FP_PID + "|" + modelFPSCategory._FP_ServerID + "|";
				this.task.FP_Title = "";
				this.task.FP_StartTime = dfDateTime.format(dtNow);
				// The 1900 end time marks an open record. The timeline query matches this value in
				// both its slash and dash forms.
				this.task.FP_EndTime = "1900/01/01 00:00:00";
				this.task.FP_TimeSpan = "0";
				this.task.FP_Desc = "";
				this.task.FP_State = "1";
				this.task.FP_Syn = "0";
				this.task.FP_AppendTime = dfDateTime.format(dtNow);
				this.task.FP_AppendIP = User.strIP;
				this.task.FP_AppendMAC = User.strMAC;
				this.task.FP_AppendUserID = User.strUserID;
				this.task.FP_ModifyTime = dfDateTime.format(dtNow);
				this.task.FP_ModifyIP = User.strIP;
				this.task.FP_ModifyMAC = User.strMAC;
				this.task.FP_ModifyUserID = User.strUserID;
				this.task.FP_Inure = "1";
				this.task.FP_Effect = "1";
				
				Result result = FPSCustomerTaskExtendDAL.insert(sqlDB,this.task);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				// The new row is re-read by the id in result.Code, because the code reads _FP_ID
				// and the other _FP_ fields, not the FP_ fields it has just set.
				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB,String.valueOf(result.Code));
				
				this.period = new FPSCustomerPeriodExtend();
				this.period.FP_ServerID = "";
				this.period.FP_CustomerID = Customer.strCustomerID;
				// The period is linked to the task with "C" plus the local id. The linking queries
				// in bindTask, endTask and the timeline look for this form.
				this.period.FP_CustomerTaskID = "C" + this.task._FP_ID;
				this.period.FP_StartTime = dfDateTime.format(dtNow);
				this.period.FP_EndTime = "1900/01/01 00:00:00";
				this.period.FP_Desc = "";
				this.period.FP_Syn = "0";
				this.period.FP_AppendTime = dfDateTime.format(dtNow);
				this.period.FP_AppendIP = User.strIP;
				this.period.FP_AppendMAC = User.strMAC;
				this.period.FP_AppendUserID = User.strUserID;
				this.period.FP_ModifyTime = dfDateTime.format(dtNow);
				this.period.FP_ModifyIP = User.strIP;
				this.period.FP_ModifyMAC = User.strMAC;
				this.period.FP_ModifyUserID = User.strUserID;
				this.period.FP_Inure = "1";
				this.period.FP_Effect = "1";
				
				result = FPSCustomerPeriodExtendDAL.insert(sqlDB,this.period);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				this.period = FPSCustomerPeriodExtendDAL.getByID(sqlDB,String.valueOf(result.Code));
				
				this.category = modelFPSCategory;

				// The text is reset straight away so that the previous task's time does not stay
				// on screen until the next tick.
				tvTaskTime.setText("已过0秒钟");
				try{
					// getCurrentFocus can be null, and the resulting exception is swallowed.
					// Hiding the keyboard is optional.
					this.immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}catch(Exception e){
				}
				refreshTaskState();
				
				// The commit is marked after refreshTaskState, so a failure while redrawing also
				// rolls the new rows back.
				sqlDB.setTransactionSuccessful();

				
				// The analytics event is sent only on the success path, before endTransaction runs
				// in the finally.
				HashMap<String, String> data = new HashMap<String, String>();
				data.put("category", this.category._FP_Name);
				MobclickAgent.onEvent(context, "starttask", data);
			}catch(Exception e){
				throw e;
			}finally{
				sqlDB.endTransaction();
			}
		}catch(Exception e){
			restoreTask(taskOld, periodOld, categoryOld, e);
		}
	}
	
	/**
	 * 暂停任务<br>
	 */
	private void pauseTask(){
		FPSCustomerTaskExtend taskOld = this.task;
		FPSCustomerPeriodExtend periodOld = this.period;
		FPSCategory categoryOld = this.category;
		Date dtNow = new Date();
		SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try{
				sqlDB.beginTransaction();

				// The task is re-read inside the transaction before it is changed, so the update
				// starts from the stored row.
				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB, this.task._FP_ID);
				// Adds the seconds of the open period to the stored total. For example, a stored
				// 120 with the period started at 10:00:00 and paused at 10:05:30 gives 120 + 330 =
				// 450. "/" is replaced with "-" so that either stored form of the date parses.
				this.task.FP_TimeSpan = String.valueOf(Long.parseLong(this.task._FP_TimeSpan) +
						(dtNow.getTime() - dfDateTime.parse(this.period._FP_StartTime.replace("/", "-")).getTime())/1000l);
				this.task.FP_State = "2";
				this.task.FP_Syn = "0";
				this.task.FP_ModifyTime = dfDateTime.format(dtNow);
				this.task.FP_ModifyIP = User.strIP;
				this.task.FP_ModifyMAC = User.strMAC;
				this.task.FP_ModifyUserID = User.strUserID;
				this.task.FP_Inure = "1";
				this.task.FP_Effect = "1";
				
				Result result = FPSCustomerTaskExtendDAL.update(sqlDB,this.task);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB,this.task._FP_ID);
				
				this.period = FPSCustomerPeriodExtendDAL.getByID(sqlDB,this.period._FP_ID);
				this.period.FP_EndTime = dfDateTime.format(dtNow);
				this.period.FP_Syn = "0";
				this.period.FP_ModifyTime = dfDateTime.format(dtNow);
				this.period.FP_ModifyIP = User.strIP;
				this.period.FP_ModifyMAC = User.strMAC;
				this.period.FP_ModifyUserID = User.strUserID;
				this.period.FP_Inure = "1";
				this.period.FP_Effect = "1";
				
				result = FPSCustomerPeriodExtendDAL.update(sqlDB,this.period);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				// A paused task has no open period. endTask checks for null here to tell a paused
				// task from a running one, and refreshTaskTime then stops adding live seconds.
				this.period = null;

				try{
					this.immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}catch(Exception e){
				}
				refreshTaskState();
				
				sqlDB.setTransactionSuccessful();
				
				MobclickAgent.onEvent(context, "pauseTask");
			}catch(Exception e){
				throw e;
			}finally{
				sqlDB.endTransaction();
			}
		}catch(Exception e){
			restoreTask(taskOld, periodOld, categoryOld, e);
		}
	}
	
	/**
	 * 继续任务<br>
	 */
	private void goonTask(){
		FPSCustomerTaskExtend taskOld = this.task;
		FPSCustomerPeriodExtend periodOld = this.period;
		FPSCategory categoryOld = this.category;
		Date dtNow = new Date();
		SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		try{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try{
				sqlDB.beginTransaction();

				// Continuing leaves FP_TimeSpan unchanged, because pauseTask has already added the
				// closed period's seconds.
				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB, this.task._FP_ID);
				this.task.FP_State = "1";
				this.task.FP_Syn = "0";
				this.task.FP_ModifyTime = dfDateTime.format(dtNow);
				this.task.FP_ModifyIP = User.strIP;
				this.task.FP_ModifyMAC = User.strMAC;
				this.task.FP_ModifyUserID = User.strUserID;
				this.task.FP_Inure = "1";
				this.task.FP_Effect = "1";
				
				Result result = FPSCustomerTaskExtendDAL.update(sqlDB,this.task);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB,this.task._FP_ID);
				
				// Each resume opens a new period starting now, linked with "C" plus the local id
				// just like startTask.
				this.period = new FPSCustomerPeriodExtend();
				this.period.FP_ServerID = "";
				this.period.FP_CustomerID = Customer.strCustomerID;
				this.period.FP_CustomerTaskID = "C" + this.task._FP_ID;
				this.period.FP_StartTime = dfDateTime.format(dtNow);
				this.period.FP_EndTime = "1900/01/01 00:00:00";
				this.period.FP_Desc = "";
				this.period.FP_Syn = "0";
				this.period.FP_AppendTime = dfDateTime.format(dtNow);
				this.period.FP_AppendIP = User.strIP;
				this.period.FP_AppendMAC = User.strMAC;
				this.period.FP_AppendUserID = User.strUserID;
				this.period.FP_ModifyTime = dfDateTime.format(dtNow);
				this.period.FP_ModifyIP = User.strIP;
				this.period.FP_ModifyMAC = User.strMAC;
				this.period.FP_ModifyUserID = User.strUserID;
				this.period.FP_Inure = "1";
				this.period.FP_Effect = "1";
				
				result = FPSCustomerPeriodExtendDAL.insert(sqlDB,this.period);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				this.period = FPSCustomerPeriodExtendDAL.getByID(sqlDB,String.valueOf(result.Code));

				try{
					this.immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}catch(Exception e){
				}
				refreshTaskState();
				
				sqlDB.setTransactionSuccessful();
				
				MobclickAgent.onEvent(context, "goonTask");
			}catch(Exception e){
				throw e;
			}finally{
				sqlDB.endTransaction();
			}
		}catch(Exception e){
			restoreTask(taskOld, periodOld, categoryOld, e);
		}
	}
	
	/**
	 * 结束任务<br>
	 */
	private void endTask(){
		FPSCustomerTaskExtend taskOld = this.task;
		FPSCustomerPeriodExtend periodOld = this.period;
		FPSCategory categoryOld = this.category;
		Date dtNow = new Date();
		SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try{
			SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
			try{
				sqlDB.beginTransaction();

				this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB, this.task._FP_ID);
				// A null period means the task is paused. Its time has already been added up, so
				// only the end time is taken from its latest period. A running task instead adds
				// the live seconds and ends now.
				if(this.period == null){
					boolean blDistinct = false;
					String strWhere = "FP_Effect = ? and FP_Inure = ? and (FP_CustomerTaskID = ? or FP_CustomerTaskID = ?)";
					// When the task has no server id, "NULL" is passed instead of "", so the
					// second test does not compare against an empty string.
					String[] strWheres = new String[]{"1","1","C" + this.task._FP_ID,this.task._FP_ServerID.equals("") ? "NULL":this.task._FP_ServerID};
					String strGroupBy = "";
					String strHaving = "";
					String strOrderBy = "FP_ModifyTime DESC";
					int intStart = 0;
					// With FP_ModifyTime DESC and a count of 1, the query returns the most
					// recently modified period, which is normally the one pauseTask closed.
					int intCount = 1;

					ArrayList<FPSCustomerPeriodExtend> modelFpsCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(
							blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
					if(modelFpsCustomerPeriodExtends.size() > 0){
						this.task.FP_EndTime = modelFpsCustomerPeriodExtends.get(0)._FP_EndTime;
					}
				}else{
					this.task.FP_TimeSpan = String.valueOf(Long.parseLong(this.task._FP_TimeSpan) +
							(dtNow.getTime() - dfDateTime.parse(this.period._FP_StartTime.replace("/", "-")).getTime())/1000l);
					this.task.FP_EndTime = dfDateTime.format(dtNow);
				}
				this.task.FP_State = "0";
				this.task.FP_Syn = "0";
				this.task.FP_ModifyTime = dfDateTime.format(dtNow);
				this.task.FP_ModifyIP = User.strIP;
				this.task.FP_ModifyMAC = User.strMAC;
				this.task.FP_ModifyUserID = User.strUserID;
				this.task.FP_Inure = "1";
				this.task.FP_Effect = "1";

				Result result = FPSCustomerTaskExtendDAL.update(sqlDB,this.task);
				if(!result.State){
					throw new Exception(result.Detail);
				}
				
				// Both branches clear task, period and category after the task row is updated.
				// Only the running branch also closes its period and sends the analytics event.
				if(this.period == null){
					this.task = null;
					this.period = null;
					this.category = null;
					
					try{
						this.immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}catch(Exception e){
					}
					refreshTaskState();

					sqlDB.setTransactionSuccessful();
				}else{
					this.task = FPSCustomerTaskExtendDAL.getByID(sqlDB,this.task._FP_ID);
					
					// The period is re-read inside the transaction before its end time is set,
					// matching pauseTask.
					this.period = FPSCustomerPeriodExtendDAL.getByID(sqlDB,this.period._FP_ID);
					this.period.FP_EndTime = dfDateTime.format(dtNow);
					this.period.FP_Syn = "0";
					this.period.FP_ModifyTime = dfDateTime.format(dtNow);
					this.period.FP_ModifyIP = User.strIP;
					this.period.FP_ModifyMAC = User.strMAC;
					this.period.FP_ModifyUserID = User.strUserID;
					this.period.FP_Inure = "1";
					this.period.FP_Effect = "1";

					result = FPSCustomerPeriodExtendDAL.update(sqlDB,this.period);
					if(!result.State){
						throw new Exception(result.Detail);
					}
					
					this.task = null;
					this.period = null;
					this.category = null;
					refreshTaskState();
					
					sqlDB.setTransactionSuccessful();
					
					MobclickAgent.onEvent(context, "endTask");
				}
				
			}catch(Exception e){
				throw e;
			}finally{
				sqlDB.endTransaction();
			}
		}catch(Exception e){
			restoreTask(taskOld, periodOld, categoryOld, e);
		}
	}
	
	/**
	 * 还原任务状态并提示错误<br>
	 */
	private void restoreTask(FPSCustomerTaskExtend taskOld, FPSCustomerPeriodExtend periodOld, FPSCategory categoryOld, Exception e){
		// Only the in-memory fields are restored here. The database side has already been undone
		// by endTransaction without a success mark. Refresh errors are swallowed so that the error
		// toast is always shown.
		this.task = taskOld;
		this.period = periodOld;
		this.category = categoryOld;
		try{
			refreshTaskState();
			refreshTaskTime();
		}catch(Exception ex){
		}
		Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
	}
	
	/**
	 * 刷新任务状态<br>
	 * @throws Exception
	 */
	private void refreshTaskState()throws Exception{
		try{
			// "NULL" ids are treated the same as missing objects, so the panel is shown only for a
			// real task together with a real category.
			if(this.task != null && !this.task._FP_ID.equals("NULL") && this.category != null && !this.category._FP_ID.equals("NULL")){
				rlNowTaskState.setVisibility(View.VISIBLE);
				tvSpotPeroid.setText("+");
				llSpotPeroid.setVisibility(View.GONE);

				if(this.task._FP_State.equals("0")){
					tvTaskTime.setVisibility(View.GONE);
					tvTask.setText("开始");
					// Record buttons are enabled only while the task is running (state "1"), since
					// only then is there an open period to attach records to.
					tvSpotPeroid.setEnabled(false);
				}else if(this.task._FP_State.equals("1")){
					tvTaskTime.setVisibility(View.VISIBLE);
					tvTask.setText("结束");
					tvSpotPeroid.setEnabled(true);
				}else if(this.task._FP_State.equals("2")){
					tvTaskTime.setVisibility(View.VISIBLE);
					tvTask.setText("继续");
					tvSpotPeroid.setEnabled(false);
				}
				// Setting the title text also triggers etNowTaskTitleTextWatcher, which writes the
				// title back to the task row.
				tvNowTaskCategory.setText("我正在" + this.category._FP_Name);
				etNowTaskTitle.setText(this.task._FP_Title);
				
				int intLayoutBackground;
				int intLayoutTextColor;
				int intButtonCircBackground;
				int intButtonRoundBackground;
				int intButtonTextColor;
				int intEditBackground;
				int intEditTextColor;
				
				// Seven resources are chosen from _FP_Code so that the whole panel shares one
				// color. Unknown codes use the black set.
				if(this.category._FP_Code.equals("black_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_black_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_black_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
					intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_black_text;
				}else if(this.category._FP_Code.equals("blue_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_blue_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_blue_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
					intEditBackground = R.drawable.self_common_selector_edit_blue_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_blue_text;
				}else if(this.category._FP_Code.equals("cyan_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_cyan_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_cyan_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
					intEditBackground = R.drawable.self_common_selector_edit_cyan_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_cyan_text;
				}else if(this.category._FP_Code.equals("green_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_green_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_green_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
					intEditBackground = R.drawable.self_common_selector_edit_green_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_green_text;
				}else if(this.category._FP_Code.equals("orange_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_orange_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_orange_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
					intEditBackground = R.drawable.self_common_selector_edit_orange_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_orange_text;
				}else if(this.category._FP_Code.equals("purple_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_purple_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_purple_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
					intEditBackground = R.drawable.self_common_selector_edit_purple_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_purple_text;
				}else if(this.category._FP_Code.equals("red_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_red_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_red_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
					intEditBackground = R.drawable.self_common_selector_edit_red_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_red_text;
				}else if(this.category._FP_Code.equals("yellow_round")){
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_yellow_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_yellow_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
					intEditBackground = R.drawable.self_common_selector_edit_yellow_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_yellow_text;
				}else{
					intLayoutBackground = R.drawable.self_common_selector_layout_hollow_black_round_bg;
					intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
					intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
					intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_black_round_bg;
					intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
					intEditBackground = R.drawable.self_common_selector_edit_black_round_bg;
					intEditTextColor = R.color.self_common_selector_edit_black_text;
				}

				tvTaskTime.setBackgroundResource(intLayoutBackground);
				tvTaskTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
				
				tvTask.setBackgroundResource(intButtonCircBackground);
				tvTask.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				
				tvNowTaskCategory.setBackgroundResource(intLayoutBackground);
				tvNowTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
				etNowTaskTitle.setBackgroundResource(intEditBackground);
				etNowTaskTitle.setTextColor(context.getResources().getColorStateList(intEditTextColor));
				
				tvSpotPeroid.setBackgroundResource(intButtonCircBackground);
				tvSpotPeroid.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				llSpotPeroid.setBackgroundResource(intLayoutBackground);
				tvSpotPeroidByTwitter.setBackgroundResource(intButtonRoundBackground);
				tvSpotPeroidByTwitter.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				tvSpotPeroidByPhoto.setBackgroundResource(intButtonRoundBackground);
				tvSpotPeroidByPhoto.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				tvSpotPeroidByVoice.setBackgroundResource(intButtonRoundBackground);
				tvSpotPeroidByVoice.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				tvSpotPeroidByVideo.setBackgroundResource(intButtonRoundBackground);
				tvSpotPeroidByVideo.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				tvSpotPeroidByPosition.setBackgroundResource(intButtonRoundBackground);
				tvSpotPeroidByPosition.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
				
				// The tag keeps the click and long-click listeners in step with the label shown on
				// tvTask.
				tvTask.setTag(this.task._FP_State);
			}else{
				tvTaskTime.setVisibility(View.GONE);
				
				tvTask.setBackgroundResource(R.drawable.self_common_selector_button_hollow_blue_circ_bg);
				tvTask.setTextColor(context.getResources().getColorStateList(R.color.self_common_selector_button_hollow_blue_text));
				tvTask.setText("开始");
				// Tag "0" makes a click on tvTask toggle the category rows instead of ending a
				// task.
				tvTask.setTag("0");
				
				rlNowTaskState.setVisibility(View.GONE);
				tvSpotPeroid.setText("+");
				llSpotPeroid.setVisibility(View.GONE);
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 刷新任务时长<br>
	 * @throws Exception
	 */
	private void refreshTaskTime()throws Exception{
		try{
			if(this.task != null && !this.task._FP_ID.equals("NULL")){
				tvTaskTime.setVisibility(View.VISIBLE);
				
				// Total = stored seconds + seconds since the open period started. A paused task
				// has no period, so its time does not move. A parse error leaves just the stored
				// total.
				Long lTimeSpan = Long.parseLong(this.task._FP_TimeSpan);
				if(this.period != null && !this.period._FP_ID.equals("NULL")){
					Date dtNow = new Date();
					SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					try{
						lTimeSpan += (dtNow.getTime() - dfDateTime.parse(this.period._FP_StartTime.replace("/", "-")).getTime())/1000l;
					}catch(Exception e){
					}
				}
				
				StringBuilder sbTaskTime = new StringBuilder();
				// Units are peeled off from smallest to largest, each one prepended. For example,
				// 90061 s gives 1 s, then 1501 min → 1 min, then 25 h → 1 h, then 1 day, for
				// "已过去1天1小时1分钟1秒钟". 3600 gives "1小时0分钟0秒钟". Zero or negative totals give "0秒钟".
				if(lTimeSpan > 0){
					sbTaskTime.insert(0, String.valueOf(lTimeSpan%60) + "秒钟");
					if((lTimeSpan = (lTimeSpan/60)) > 0){
						sbTaskTime.insert(0, String.valueOf(lTimeSpan%60) + "分钟");
						if((lTimeSpan = (lTimeSpan/60)) > 0){
							sbTaskTime.insert(0, String.valueOf(lTimeSpan%24) + "小时");
							if((lTimeSpan = (lTimeSpan/24)) > 0){
								sbTaskTime.insert(0, String.valueOf(lTimeSpan) + "天");
							}
						}
					}
				}else{
					sbTaskTime.insert(0, "0秒钟");
				}
				sbTaskTime.insert(0, "已过去");
				
				// The text is set only when it changes, which avoids a view update on ticks that
				// would not change what is shown.
				if(!this.tvTaskTime.getText().toString().equals(sbTaskTime.toString())){
					this.tvTaskTime.setText(sbTaskTime.toString());
				}
			}else{
				tvTaskTime.setVisibility(View.GONE);
			}
		}catch(Exception e){
			throw e;
		}
	}
	
	//*********************** 自定义方法 End *****************************
	
	//*********************** 监听器 Start *****************************

	private View.OnClickListener rlTipOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				// Storing "1" keeps bindData from showing the tip again. The tip is hidden in
				// finally, so it disappears even if the write fails.
				CBaseDataDAL.setCConfig(User.strUserID, User.strIP, User.strMAC, CBaseData.strCConfigTypeForUsed, "1");
			}catch(Exception e){
			}finally{
				rlTip.setVisibility(View.GONE);
			}
		}
	};
	
	private View.OnClickListener tvSetOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// Opens the MainActivity of the set package with REQUEST_CODE, so its result reaches
			// onActivityResult.
			Intent intent = new Intent(context,com.galtedex.project.footprint.set.MainActivity.class);
			startActivityForResult(intent,REQUEST_CODE);
		}
	};
	
	private View.OnTouchListener svTimeSpanListOnTouchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			// An empty timeline has no height to scroll, so a touch opens the full list instead, once per touch.
			if(llTimeSpanList.getHeight() <= 0){
				if(arg1.getAction() == MotionEvent.ACTION_DOWN){
					Intent intent = new Intent(context,TimeSpanListActivity.class);
					startActivityForResult(intent,REQUEST_CODE);
				}
				return true;
			}else{
				// On release, an unchanged non-zero scroll position loads one more day. For
				// example, a drag that ends at 4000 records 4000, and a later release still at
				// 4000 calls bindTimeSpanList. A position of 0 never loads. Returning false keeps
				// normal scrolling working.
				if(arg1.getAction() == MotionEvent.ACTION_UP){
					if(intTimeSpanListLastY == svTimeSpanList.getScrollY()){
						if(intTimeSpanListLastY > 0){
							bindTimeSpanList();
						}
					}else{
						intTimeSpanListLastY = svTimeSpanList.getScrollY();
					}
				}
			}
			return false;
		}
	};
	
	private View.OnClickListener TimeSpanListOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// Shared by the scroll view, the list, each section and each bar, so any tap on the
			// timeline opens the full list.
			Intent intent = new Intent(context,TimeSpanListActivity.class);
			startActivityForResult(intent,REQUEST_CODE);
		}
	};
	
	private View.OnClickListener tvTaskOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// The tag is set by refreshTaskState. "0" shows or hides the category rows, and "1" or
			// "2" ends the task whether it is running or paused.
			String strState = tvTask.getTag().toString();
			
			if(strState.equals("0")){
				if(llTaskCategory1.getVisibility() == View.VISIBLE){
					hideTaskCategory();
				}else{
					showTaskCategory();
				}
			}else if(strState.equals("1") || strState.equals("2")){
				endTask();
			}
		}
	};
	
	private View.OnLongClickListener tvTaskOnLongClickListener = new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View arg0) {
			String strState = tvTask.getTag().toString();
			
			if(strState.equals("1")){
				pauseTask();
			}else if(strState.equals("2")){
				goonTask();
			}
			// Returning true consumes the long press, so releasing the finger does not also fire
			// the click that would end the task.
			return true;
		}
	};
	
	private View.OnClickListener tvTaskCategoryOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				// startTask handles its own errors through restoreTask. The rows are hidden in
				// finally whether or not the start works.
				startTask((FPSCategory)arg0.getTag());
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}finally{
				hideTaskCategory();
			}
		}
	};
	
	private TextWatcher etNowTaskTitleTextWatcher = new TextWatcher() {
		
		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		
		@Override
		public void afterTextChanged(Editable s) {
			try{
				// Each text change writes the title in its own transaction and resets FP_Syn to
				// "0". A failure shows a toast, and task keeps its last value if the re-read did
				// not run.
				if(task != null && !task._FP_ID.equals("NULL")){
					Date dtNow = new Date();
					SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					
					SQLiteDatabase sqlDB = DataBase.sqlHelper.getWritableDatabase();
					try{
						sqlDB.beginTransaction();
						
						task = FPSCustomerTaskExtendDAL.getByID(sqlDB, task._FP_ID);
						task.FP_Title = s.toString();
						task.FP_Syn = "0";
						task.FP_ModifyTime = dfDateTime.format(dtNow);
						task.FP_ModifyIP = User.strIP;
						task.FP_ModifyMAC = User.strMAC;
						task.FP_ModifyUserID = User.strUserID;
						task.FP_Inure = "1";
						task.FP_Effect = "1";
						
						Result result = FPSCustomerTaskExtendDAL.update(sqlDB,task);
						if(!result.State){
							throw new Exception(result.Detail);
						}
						task = FPSCustomerTaskExtendDAL.getByID(sqlDB,task._FP_ID);
						
						sqlDB.setTransactionSuccessful();
					}catch(Exception e){
						throw e;
					}finally{
						sqlDB.endTransaction();
					}
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private View.OnClickListener tvSpotPeroidOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				// getCurrentFocus can be null. The exception is ignored so that the toggle below
				// still runs.
				immMain.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}catch(Exception e){
			}
			
			if(llSpotPeroid.getVisibility() == View.VISIBLE){
				tvSpotPeroid.setText("+");
				llSpotPeroid.setVisibility(View.GONE);
			}else{
				tvSpotPeroid.setText("-");
				llSpotPeroid.setVisibility(View.VISIBLE);
			}
		}
	};
	
	private View.OnClickListener tvSpotPeroidByTwitterOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				// Opens the record screen with the open period's id. Nothing happens when no
				// period is open or its id is "" or "NULL". The same test is repeated in the
				// photo, voice and position handlers.
				if(period != null && !period._FP_ID.equals("") && !period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,TwitterActivity.class);
					intent.putExtra("periodid",period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private View.OnClickListener tvSpotPeroidByPhotoOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				if(period != null && !period._FP_ID.equals("") && !period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,PhotoActivity.class);
					intent.putExtra("periodid",period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private View.OnClickListener tvSpotPeroidByVoiceOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				if(period != null && !period._FP_ID.equals("") && !period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,VoiceActivity.class);
					intent.putExtra("periodid",period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private View.OnClickListener tvSpotPeroidByVideoOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// Only shows a notice; no screen is opened.
			Toast.makeText(context, "功能内测中，即将开放……", Toast.LENGTH_LONG).show();
		}
	};
	
	private View.OnClickListener tvSpotPeroidByPositionOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			try{
				if(period != null && !period._FP_ID.equals("") && !period._FP_ID.equals("NULL")){
					Intent intent = new Intent(context,PositionActivity.class);
					intent.putExtra("periodid",period._FP_ID);
					startActivityForResult(intent,REQUEST_CODE);
				}
			}catch(Exception e){
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};

	private Runnable bindTimeSpanListRunnable = new Runnable() {
		
		// These fields belong to the single Runnable instance and are reused by every run. result
		// passes data from the worker part to the posted UI part.
		Result result = ResultDAL.defeat(1);
		// 时间格式转换器
		SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 日历
		Calendar calendar = Calendar.getInstance();
		// 每段时间轴长度
		int intHourHeight = 2000;
		// 时间轴小时数
		int intSpanTimeHours = 24;
		
		// 查询参数
		boolean blDistinct;
		String strWhere;
		String[] strWheres;
		String strGroupBy;
		String strHaving;
		String strOrderBy;
		int intStart;
		int intCount;
		
		@Override
		public void run() {
			try{
				// 判断开始时间之前是否有数据
				blDistinct = false;
				// First checks whether any period starts at or before dtTimeSpanStart. If none
				// does, result.Code is -1 and the UI step adds nothing, so scrolling past the
				// oldest record stops adding empty days.
				strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and FP_StartTime <= ?";
				strWheres = new String[]{"1","1",Customer.strCustomerID,this.dfDateTime.format(dtTimeSpanStart)};
				strGroupBy = "";
				strHaving = "";
				strOrderBy = "FP_StartTime ASC";
				intStart = 0;
				intCount = 1;
				if(FPSCustomerPeriodExtendDAL.getByWhere(blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount).size() > 0){
					// 存在
					calendar.setTime(dtTimeSpanStart);
					// The window is [dtTimeSpanStart − 24 h, dtTimeSpanStart].
					calendar.add(Calendar.HOUR, intSpanTimeHours * -1);
					Date dtTimeSpanStartTMP = calendar.getTime();
					
					try{
						// 获取24小时内时间数据（含未结束的片段）
						blDistinct = false;
						// Picks periods that start before the window end and either end after the
						// window start or are still open. Open periods store the 1900 marker in
						// either dash or slash form, so both are listed.
						strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_StartTime <= ? and (FP_EndTime >= ? or FP_EndTime <= ? or FP_EndTime <= ?))";
						strWheres = new String[]{"1","1",Customer.strCustomerID,this.dfDateTime.format(dtTimeSpanStart),this.dfDateTime.format(dtTimeSpanStartTMP),"1900-01-01 00:00:00","1900/01/01 00:00:00"};
						strGroupBy = "";
						strHaving = "";
						strOrderBy = "FP_StartTime ASC";
						intStart = 0;
						intCount = -1;
						
						ArrayList<FPSCustomerPeriodExtend> modelFPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(
								blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart, intCount);
						
						this.result = ResultDAL.success(modelFPSCustomerPeriodExtends.size(), "", modelFPSCustomerPeriodExtends);
					}catch(Exception e){
						throw e;
					}finally{
						// The start is moved back by 24 hours in finally, even if the query fails,
						// so the next call covers the day before.
						dtTimeSpanStart = dtTimeSpanStartTMP;
					}
				}else{
					// 不存在
					this.result = ResultDAL.success(-1);
				}
			}catch(Exception e){
				this.result = ResultDAL.defeat(1, e.getMessage());
			}
			
			// Views are built in a Runnable posted through hdMain, not on the worker thread.
			hdMain.post(new Runnable() {

				@Override
				public void run() {
					try{
						if(!result.State){
							throw new Exception(result.Detail);
						}
						// A negative code means there are no older records. The early return still
						// reaches the finally that re-enables scrolling.
						if(result.Code < 0){
							return;
						}
						
						// 追加时间段
						while(rlSpanTimeHours.size() == 0 || ((Date) rlSpanTimeHours.get(rlSpanTimeHours.size() -1 ).getTag()).after(dtTimeSpanStart)){
							
							Date dtSpanTimeHourStartTimeTMP;
							Date dtSpanTimeHourEndTimeTMP;
							if(rlSpanTimeHours.size() > 0){

								dtSpanTimeHourEndTimeTMP = (Date) rlSpanTimeHours.get(rlSpanTimeHours.size() -1 ).getTag();
								calendar.setTime(dtSpanTimeHourEndTimeTMP);
								calendar.add(Calendar.HOUR, intSpanTimeHours * -1);
								dtSpanTimeHourStartTimeTMP = calendar.getTime();
							}else{
								dtSpanTimeHourStartTimeTMP = dtTimeSpanStart;
								calendar.setTime(dtSpanTimeHourStartTimeTMP);
								calendar.add(Calendar.HOUR, intSpanTimeHours);
								dtSpanTimeHourEndTimeTMP = calendar.getTime();
							}
							
							RelativeLayout rlSpanTimeHour = new RelativeLayout(context);
							// The tag stores the section's start time, which the loop condition
							// and the next section's end time both read.
							rlSpanTimeHour.setTag(dtSpanTimeHourStartTimeTMP);
							rlSpanTimeHour.setOnClickListener(TimeSpanListOnClickListener);
							
							LinearLayout.LayoutParams lllpTMP = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.FILL_PARENT, intHourHeight);
							llTimeSpanList.addView(rlSpanTimeHour, lllpTMP);
							
							if(result.Code > 0){
								// Every period in the result is tested against each new section. A
								// period that crosses a section boundary is drawn as a piece in
								// each section it touches.
								for(FPSCustomerPeriodExtend modelFPSCustomerPeriodExtend : (ArrayList<FPSCustomerPeriodExtend>)result.Data){
									try{
										// 未结束且开始于本段结束前，或与本段有交集
										if((modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-").equals("1900-01-01 00:00:00") &&
												dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_StartTime.replace("/", "-")).before(dtSpanTimeHourEndTimeTMP))  ||
												(!dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_StartTime.replace("/", "-")).after(dtSpanTimeHourEndTimeTMP) && 
												!dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-")).before(dtSpanTimeHourStartTimeTMP))){
											// An open period is drawn up to the section end.
											Date dtPeriodStartTime = dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_StartTime.replace("/", "-"));
											Date dtPeriodEndTime = dfDateTime.parse(modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-"));
											if(modelFPSCustomerPeriodExtend._FP_EndTime.replace("/", "-").equals("1900-01-01 00:00:00")){
												dtPeriodEndTime = dtSpanTimeHourEndTimeTMP;
											}
											
											int left = 0;
											int top = 0;
											// Later times sit higher in the section. A period
											// running from 12 h to 18 h after the section start
											// gets top = 2000 × 6/24 = 500 and bottom = 2000 ×
											// 12/24 = 1000, which leaves a 500 px bar. The product
											// is computed as a long before dividing.
											if(dtPeriodEndTime.before(dtSpanTimeHourEndTimeTMP)){
												top = (int)(intHourHeight * (dtSpanTimeHourEndTimeTMP.getTime() - dtPeriodEndTime.getTime())/
													(dtSpanTimeHourEndTimeTMP.getTime() - dtSpanTimeHourStartTimeTMP.getTime()));
											}
											
											int right = 0;
											int bottom = 0;
											if(dtPeriodStartTime.after(dtSpanTimeHourStartTimeTMP)){
												bottom = (int)(intHourHeight * (dtPeriodStartTime.getTime() - dtSpanTimeHourStartTimeTMP.getTime())/
													(dtSpanTimeHourEndTimeTMP.getTime() - dtSpanTimeHourStartTimeTMP.getTime()));
											}
											
					    					int intCategoryColor = -1;
					    					FPSCustomerTaskExtend modelFPSCustomerTaskExtend;
					    					// The "C" prefix means a local task id, which is
					    					// looked up with getByID. Any other value is treated
					    					// as a server id.
					    					if(modelFPSCustomerPeriodExtend._FP_CustomerTaskID.startsWith("C")){
					    						modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL.getByID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID.replace("C", ""));
					    					}else{
					    						modelFPSCustomerTaskExtend = FPSCustomerTaskExtendDAL.getByServerID(modelFPSCustomerPeriodExtend._FP_CustomerTaskID);
					    					}
					    					
					    					// A period whose task cannot be found throws here. The
					    					// per-period catch below then skips only that period.
					    					if(modelFPSCustomerTaskExtend == null || modelFPSCustomerTaskExtend._FP_ID.equals("NULL")){
					    						throw new Exception();
					    					}
					    					
					    					String[] strCategoryIDs = modelFPSCustomerTaskExtend._FP_CategoryID.split("\\|");
							    			// Uses the same last-non-blank-entry rule as bindTask
							    			// to choose the category, then maps its code to a
							    			// fixed RGB color. The color stays -1 when no entry
							    			// resolves.
							    			for(int intfor = strCategoryIDs.length -1 ; intfor > 0 ; intfor--){
							    				try{
							    					if(!strCategoryIDs[intfor].trim().equals("")){
							    						FPSCategory modelFPSCategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
								    					if(modelFPSCategory._FP_Code.equals("black_round")){
								    						intCategoryColor = Color.rgb(0, 0, 0);
								    					}else if(modelFPSCategory._FP_Code.equals("blue_round")){
								    						intCategoryColor = Color.rgb(0, 0, 255);
										    			}else if(modelFPSCategory._FP_Code.equals("cyan_round")){
										    				intCategoryColor = Color.rgb(0, 126, 255);
										    			}else if(modelFPSCategory._FP_Code.equals("green_round")){
										    				intCategoryColor = Color.rgb(0, 255, 0);
										    			}else if(modelFPSCategory._FP_Code.equals("orange_round")){
										    				intCategoryColor = Color.rgb(255, 165, 0);
										    			}else if(modelFPSCategory._FP_Code.equals("purple_round")){
										    				intCategoryColor = Color.rgb(139, 0, 255);
										    			}else if(modelFPSCategory._FP_Code.equals("red_round")){
										    				intCategoryColor = Color.rgb(255, 0, 0);
										    			}else if(modelFPSCategory._FP_Code.equals("yellow_round")){
										    				intCategoryColor = Color.rgb(255, 255, 0);
										    			}else{
										    				intCategoryColor = Color.rgb(0, 0, 0);
										    			}
								    					break;
							    					}
						    					}catch(Exception e){
					    						}
						    				}
					    					
					    					// Each period piece is an ImageView that fills the
					    					// section apart from its margins, so the top and
					    					// bottom values set its height.
					    					ImageView ivTimeSpan = new ImageView(context);
					    					ivTimeSpan.setBackgroundColor(intCategoryColor);
					    					ivTimeSpan.setOnClickListener(TimeSpanListOnClickListener);
					    					
											RelativeLayout.LayoutParams rllpTMP = new RelativeLayout.LayoutParams(
													RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
											rllpTMP.setMargins(left, top, right, bottom);
					    					rlSpanTimeHour.addView(ivTimeSpan, rllpTMP);
										}
									}catch(Exception e){
									}
								}
							}
							// The section is added to the list only after its bars. Its tag is
							// what the while condition checks next.
							rlSpanTimeHours.add(rlSpanTimeHour);
						}
					}catch(Exception e){
						Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
					}finally{
						// Scrolling is re-enabled in finally, whether the section build works,
						// fails or returns early.
						svTimeSpanList.setEnabled(true);
					}
				}
			});
		}
	};
	
	//*********************** 监听器 End *****************************
	
}
