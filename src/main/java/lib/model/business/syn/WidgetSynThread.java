/*
 * A background loop refreshes the home-screen app widget from the local SQLite database once a
 * second. Each pass makes sure the shared MainService.strCustomerID is loaded from the config
 * table. With no customer, the widget shows only the start button. Otherwise it picks the
 * customer's newest running or paused task, with its latest period and category, and fills one
 * RemoteViews through refreshTaskTime and refreshTaskState before pushing it. startThread and
 * stopThread manage the one worker through the volatile runner field, and an exception in a pass
 * is swallowed so the next pass retries.
 */
package lib.model.business.syn;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.backservice.MainService;
import com.galtedex.project.footprint.widget.MainAppWidgetProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lib.dal.table.FPCConfigDAL;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.client.CBaseData;
import lib.model.table.FPCConfig;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;

public class WidgetSynThread implements Runnable{
	/**
	 * The current worker thread. It is volatile so that run, on the worker, sees the null written
	 * by stopThread from another thread and leaves its loop.
	 */
	private volatile Thread runner; 
    
    /**
     * Creates a thread only when none is registered, so repeated calls start at most one worker;
     * synchronized stops two callers from both seeing null.
     */
    public synchronized void startThread(){
    	if(runner == null){  
            runner = new Thread(this);  
            runner.start();  
        }
    }
    
    /**
     * Clears runner before interrupting so the loop condition is already false when the worker
     * wakes; interrupt cuts short the one-second sleep. A second call finds null and does nothing,
     * and startThread can then create a fresh worker.
     */
    public synchronized void stopThread(){
		if(runner != null){  
            Thread moribund = runner;  
            runner = null;  
            moribund.interrupt();  
        }
    }

    /**
     * 服务线程
     */
	public void run() {
        // The loop runs only while this thread is the registered runner, so after stopThread the
        // old thread finishes its current pass and exits.
        while (Thread.currentThread() == runner){  
            	try{
            		// Nothing is drawn until MainService.context is set; the loop just keeps
            		// polling.
            		if(MainService.context != null){
            			// An empty ID means it is not loaded yet, so this lookup repeats every
            			// pass until a config row supplies one.
            			if(MainService.strCustomerID.equals("")){
            				ArrayList<FPCConfig> model = null;
            				boolean blDistinct = false;
            				String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_Type = ?";
            				String[] strWheres = {"1","1", CBaseData.strCConfigTypeForCustomerID};
            				String strGroupBy = "";
            				String strHaving = "";
            				String strOrderBy = "FP_ID ASC";
            				int intStart = 0;
            				int intCount = 1;
            				// Reads at most one config row of the customer-ID type with FP_Effect
            				// and FP_Inure both "1", lowest FP_ID first; its FP_Value becomes the
            				// shared ID.
            				model = FPCConfigDAL.getByWhere(MainService.sqlHelper.getReadableDatabase(), blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart ,intCount);
            				if(model.size()>0){
            					MainService.strCustomerID = model.get(0)._FP_Value;
            				}else{
            					MainService.strCustomerID = "";
            				}
            			}
                		// With no customer, the button is set to the start label ("开始") and the
                		// current-task panel is hidden.
                		if(MainService.strCustomerID.equals("")){
                			AppWidgetManager awmMain = AppWidgetManager.getInstance(MainService.context);
                        	ComponentName cnMain = new ComponentName(MainService.context,MainAppWidgetProvider.class);
                        	RemoteViews rvMains = new RemoteViews(MainService.context.getPackageName(),R.layout.self_awp_main);
                        	rvMains.setTextViewText(R.id.tvTaskForMainAWP,"开始");
                        	rvMains.setViewVisibility(R.id.llNowTaskForMainAWP, View.GONE);
                        	awmMain.updateAppWidget(cnMain, rvMains);
                		}else{
                			this.synTaskView();
                		}
            		}
				}catch (Exception e) {
				}
            	// The sleep also follows a failed pass, so errors are retried after one second
            	// rather than in a tight loop. The interrupt from stopThread lands here and is
            	// ignored; the loop condition then ends the thread.
            	try{
            		Thread.sleep(1*1000l);
            	}catch (InterruptedException e) {
            	}
        }  
	}
	
	/**
	 * 同步视图
	 * @throws Exception
	 */
	private void synTaskView() throws Exception{
			// This one handle serves every query in the pass, including the period and category
			// lookups.
			SQLiteDatabase sqlDB = MainService.sqlHelper.getWritableDatabase();
    		try {
    			AppWidgetManager awmMain = AppWidgetManager.getInstance(MainService.context);
            	ComponentName cnMain= new ComponentName(MainService.context,MainAppWidgetProvider.class);
            	RemoteViews rvMains = new RemoteViews(MainService.context.getPackageName(),R.layout.self_awp_main);
            	
            	FPSCustomerTaskExtend task = null;
            	FPSCustomerPeriodExtend period = null;
            	FPSCategory category = null;
            	
            	ArrayList<FPSCustomerTaskExtend> FPSCustomerTaskExtends = null;
            	boolean blDistinct = false;
    			// Fetches the customer's effective tasks in state "1" or "2", newest FP_AppendTime
    			// first.
    			String strWhere = "FP_Effect = ? and FP_Inure = ? and FP_CustomerID = ? and (FP_State = ? or FP_State = ?)";
    			String[] strWheres = {"1","1",MainService.strCustomerID,"1","2"};
    			String strGroupBy = "";
    			String strHaving = "";
    			String strOrderBy = "FP_AppendTime Desc";
    			int intStart = 0;
    			int intCount = -1;
    			FPSCustomerTaskExtends = FPSCustomerTaskExtendDAL.getByWhere(sqlDB, blDistinct, strWhere, strWheres, strGroupBy, strHaving, strOrderBy, intStart ,intCount);
            	// The first, and so newest, task in either state wins. Only a state "1" task gets
            	// a period lookup, so a paused task is shown with its stored time alone.
            	for(FPSCustomerTaskExtend modelFPSCustomerTaskExtend : FPSCustomerTaskExtends){
            		if(modelFPSCustomerTaskExtend._FP_State.equals("1")){
            			task = modelFPSCustomerTaskExtend;
            			ArrayList<FPSCustomerPeriodExtend> FPSCustomerPeriodExtends = null;
            			Boolean blDistinct1 = false;
            			String strWhere1 = "FP_Effect = ? and FP_Inure = ? and (FP_CustomerTaskID = ? or FP_CustomerTaskID = ?)";
            			// A period can refer to its task by server ID or by "C" plus the local ID;
            			// for example, local ID 7 also matches "C7". The newest matching period is
            			// kept.
            			String[] strWheres1 = {"1","1",modelFPSCustomerTaskExtend._FP_ServerID,"C"+modelFPSCustomerTaskExtend._FP_ID};
            			String strGroupBy1 = "";
            			String strHaving1 = "";
            			String strOrderBy1 = "FP_AppendTime Desc";
            			int intStart1 = 0;
            			int intCount1 = -1;
        				FPSCustomerPeriodExtends = FPSCustomerPeriodExtendDAL.getByWhere(sqlDB, blDistinct1, strWhere1, strWheres1, strGroupBy1, strHaving1, strOrderBy1, intStart1 ,intCount1);
        				if(FPSCustomerPeriodExtends.size()>0){
        					period = FPSCustomerPeriodExtends.get(0);
        				}
            			break;
            		}else if(modelFPSCustomerTaskExtend._FP_State.equals("2")){
            			task = modelFPSCustomerTaskExtend;
            			break;
            		}
            	}
            	// A task whose FP_ID is the literal string "NULL" is treated like no task at all.
            	if((task != null) && !task._FP_ID.equals("NULL")){
            		// Takes the last non-blank ID and scans down only to index 1, so index 0 is
            		// never read. For example, "|12|34|" splits to ["", "12", "34"] and picks
            		// "34", while a bare "12" gives one element, skips the loop and leaves
            		// category null.
            		String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
            		for(int intfor = strCategoryIDs.length-1; intfor>0; intfor--){
            			if(!(strCategoryIDs[intfor].trim().equals(""))){
            				category = FPSCategoryDAL.getByServerID(sqlDB, strCategoryIDs[intfor]);
            				break;
            			}
            		}
            		// The time and state helpers write into the same RemoteViews, and nothing
            		// reaches the widget until the single update at the end.
            		rvMains.setViewVisibility(R.id.llNowTaskForMainAWP, View.VISIBLE);
            		this.refreshTaskTime(rvMains, task, period);
            		this.refreshTaskState(rvMains, task, period, category);
            	}else{
            		rvMains.setTextViewText(R.id.tvTaskForMainAWP,"开始");
            		rvMains.setViewVisibility(R.id.llNowTaskForMainAWP, View.GONE);
            	}
            	awmMain.updateAppWidget(cnMain, rvMains);
    		} catch (Exception e) {
    			// Rethrown so that run's catch drops the whole pass and no partial update is
    			// pushed.
    			throw e;
    		}
	}
	
	/**
	 * 同步任务状态
	 * @param rvMains
	 * @param task
	 * @param period
	 * @throws Exception
	 */
	private void refreshTaskState(RemoteViews rvMains,FPSCustomerTaskExtend task,FPSCustomerPeriodExtend period,FPSCategory category) throws Exception{
		try {
			// synTaskView passes only tasks in state "1" or "2". A running task's button reads
			// pause ("暂停") and a paused task's reads continue ("继续").
			if(!task._FP_State.equals("0")){
				if(task._FP_State.equals("1")){
					rvMains.setTextViewText(R.id.tvTaskForMainAWP,"暂停");
				}else if(task._FP_State.equals("2")){
					rvMains.setTextViewText(R.id.tvTaskForMainAWP,"继续");
				}
			}
			// A null category shows no category name.
			rvMains.setTextViewText(R.id.tvNowTaskCategoryForMainAWP,"我正在"+(category != null ? category._FP_Name : ""));	
			rvMains.setTextViewText(R.id.tvNowTaskTitleForMainAWP,task._FP_Title);	
			int intLayoutBackground = R.drawable.self_common_selector_layout_hollow_black_round_bg;
			int intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
			int intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_black_round_bg;
			// A missing category or an unrecognised category code keeps the black drawables with an
			// opaque black; every listed code uses alpha 150.
			int cTaskCategory = Color.rgb(0, 0, 0);
			if(category == null){
			}else if(category._FP_Code.equals("black_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_black_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_black_round_bg;
				cTaskCategory = Color.argb(150, 0, 0, 0);
			}else if(category._FP_Code.equals("blue_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_blue_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_blue_round_bg;
				cTaskCategory = Color.argb(150, 0, 0, 255);
			}else if(category._FP_Code.equals("cyan_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_cyan_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_cyan_round_bg;
				cTaskCategory = Color.argb(150, 0, 126, 255);
			}else if(category._FP_Code.equals("green_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_green_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_green_round_bg;
				cTaskCategory = Color.argb(150, 0, 255, 0);
			}else if(category._FP_Code.equals("orange_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_orange_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_orange_round_bg;
				cTaskCategory = Color.argb(150, 255, 165, 0);
			}else if(category._FP_Code.equals("purple_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_purple_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_purple_round_bg;
				cTaskCategory = Color.argb(150, 139, 0, 255);
			}else if(category._FP_Code.equals("red_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_red_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_red_round_bg;
				cTaskCategory = Color.argb(150, 255, 0, 0);
			}else if(category._FP_Code.equals("yellow_round")){
				intLayoutBackground = R.drawable.self_common_selector_layout_hollow_yellow_round_bg;
				intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
				intButtonRoundBackground = R.drawable.self_common_selector_button_hollow_yellow_round_bg;
				cTaskCategory = Color.argb(150, 255, 255, 0);
			}
			// The action button takes the circular background, the time and category labels take
			// the layout background, and the title changes only its text colour. All of them share
			// one text colour.
			rvMains.setInt(R.id.tvTaskForMainAWP,"setBackgroundResource",intButtonCircBackground);
        	rvMains.setInt(R.id.tvTaskForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvTaskTimeForMainAWP,"setBackgroundResource",intLayoutBackground);
        	rvMains.setInt(R.id.tvTaskTimeForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvNowTaskCategoryForMainAWP,"setBackgroundResource",intLayoutBackground);
        	rvMains.setInt(R.id.tvNowTaskCategoryForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvNowTaskTitleForMainAWP,"setTextColor",cTaskCategory);
////////////标点        	
        	rvMains.setInt(R.id.tvSpotPeroidByTwitterForMainAWP,"setBackgroundResource",intButtonRoundBackground);
        	rvMains.setInt(R.id.tvSpotPeroidByTwitterForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvSpotPeroidByPhotoForMainAWP,"setBackgroundResource",intButtonRoundBackground);
        	rvMains.setInt(R.id.tvSpotPeroidByPhotoForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvSpotPeroidByVoiceForMainAWP,"setBackgroundResource",intButtonRoundBackground);
        	rvMains.setInt(R.id.tvSpotPeroidByVoiceForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvSpotPeroidByVideoForMainAWP,"setBackgroundResource",intButtonRoundBackground);
        	rvMains.setInt(R.id.tvSpotPeroidByVideoForMainAWP,"setTextColor",cTaskCategory);
        	rvMains.setInt(R.id.tvSpotPeroidByPositionForMainAWP,"setBackgroundResource",intButtonRoundBackground);
        	rvMains.setInt(R.id.tvSpotPeroidByPositionForMainAWP,"setTextColor",cTaskCategory);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 同步任务时间
	 * @param rvMains
	 * @param task
	 * @param period
	 * @throws Exception
	 */
	private void refreshTaskTime(RemoteViews rvMains,FPSCustomerTaskExtend task,FPSCustomerPeriodExtend period) throws Exception{
		try {
			/**
			 * @field 任务计时
			 */
			Long lTimeSpan = Long.parseLong(task._FP_TimeSpan);
			// For a running task with a real period, adds the seconds elapsed since that period
			// started to the stored total.
			if((period != null) && !period._FP_ID.equals("NULL")){
				//加上当前时段已经计时计时
				Date dtNow = new Date();
				// Slashes in the stored start time become dashes to fit this pattern. If parsing
				// fails, the inner catch keeps just the stored total.
				SimpleDateFormat dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					// Elapsed milliseconds are divided by 1000, so a period that started 90 s ago
					// with a stored total of 600 gives 690.
					lTimeSpan = lTimeSpan + (dtNow.getTime()- dfDateTime.parse(period._FP_StartTime.replace("/", "-")).getTime())/1000;
				} catch (Exception e) {
				}
			}
			StringBuilder sbTaskTime = new StringBuilder();
			// Builds the text from the smallest unit upward, inserting each unit at the front. For
			// example, 3725 gives 5 seconds, then 62 minutes becomes 2 minutes, then 1 hour, and
			// no days, producing "1小时2分钟5秒钟". Once a larger unit appears, every smaller unit is
			// shown too, so 3600 reads "1小时0分钟0秒钟".
			if(lTimeSpan > 0){
				sbTaskTime.insert(0,String.valueOf(lTimeSpan%60)+"秒钟");
				lTimeSpan = lTimeSpan/60;
				if(lTimeSpan > 0){
					sbTaskTime.insert(0,String.valueOf(lTimeSpan%60)+"分钟");
					lTimeSpan = lTimeSpan/60;
					if(lTimeSpan > 0){
						// Hours wrap at 24, and the remaining whole days are shown without any
						// upper limit.
						sbTaskTime.insert(0,String.valueOf(lTimeSpan%24)+"小时");
						lTimeSpan = lTimeSpan/24;
						if(lTimeSpan > 0){
							sbTaskTime.insert(0,String.valueOf(lTimeSpan)+"天");
						}
					}
				}
			}else{
				// A zero or negative total, such as a start time in the future, shows "0秒钟".
				sbTaskTime.insert(0,"0秒钟");
			}
			// The "已过去" prefix goes on last so it sits ahead of every unit.
			sbTaskTime.insert(0,"已过去");
        	rvMains.setTextViewText(R.id.tvTaskTimeForMainAWP,sbTaskTime.toString());	
		} catch (Exception e) {
			throw e;
		}
	}
}
