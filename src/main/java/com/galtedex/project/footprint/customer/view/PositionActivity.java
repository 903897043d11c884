/*
 * Shows one stored location record on a Baidu map together with its task, category and time.
 * onCreate makes sure the shared BMapManager exists before inflating the layout, then runs init,
 * bindParam, bindListener and bindData in that order. init stores the intent and builds the map
 * controller and the location overlay that bindPosition later fills. bindPosition resolves the
 * position, period, task and category in a chain and recolours the screen from the category code.
 * It then places the marker at the record's coordinates and centres the map on it the first time.
 * onDestroy releases the map view.
 */
package com.galtedex.project.footprint.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.galtedex.project.footprint.R;

import lib.control.business.MyActivity;
import lib.control.business.map.LocationMapView;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Map;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;

public class PositionActivity extends MyActivity{
	// Constants

	public static final int REQUEST_CODE = 8;
	/**
	 * Result codes for the caller; the return button is the only place here that sets one.
	 */
	public static final int RESULT_CODE_COMMIT = 81;
	public static final int RESULT_CODE_RETURN = 82;
	public static final int RESULT_CODE_ERROR = 83;
	public static final int RESULT_CODE_HOME = 84;

	// Variables
	protected Context context = this;	/** 活动全局变量 */
	protected Intent intent;			/** 动作对象 */
	private TextView tvReturn;		/** 返回按钮 */
	private TextView tvShare;		/** 分享按钮 */
	private TextView tvTaskCategory;		/** 任务分类标题 */
	private TextView tvTaskTitle;		/** 任务标题 */
	private TextView tvPositionTime;		/** 定位时间 */
	/**
	 * Both ids default to "" and keep that value when the extra is missing; bindPosition tries the
	 * cloud id first.
	 */
	private String positionid = "";		/** 采集定位id */
	private String positionserverid = "";			/** 采集定位云端id */
	private FPSCustomerTaskExtend task = null;	/** 采集任务对象 */
	private FPSCategory taskcategory = null;		/** 采集任务分类对象 */
	private FPSCustomerPeriodExtend period = null;	/** 采集时段对象 */
	private FPSCustomerPositionExtend position = null;	/** 采集定位对象 */
	private int intLayoutTextColor = 0;			/** 布局文字颜色 */
	private int intButtonCircBackground = 0;		/** 按钮圆形背景图 */
	private int intButtonTextColor = 0;				/** 按钮文字颜色 */
	
	/**
	 * These are created in init and reused by bindPosition; the overlay holds ldMain, whose fields
	 * bindPosition overwrites before passing it to setData again.
	 */
	private LocationMapView lmvMain = null;		//百度位置地图
	private MapController mcMain = null;		//百度地图控制器
	private LocationData ldMain = null;				//百度位置数据
	private MyLocationOverlay mloMain = null;	//百度位置覆盖物
	/**
	 * Package-private flag that stays true until the first successful bind centres the map; any
	 * later bind would update the marker without moving the view.
	 */
	boolean isFirstLoc = true;					//是否首次定位

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    try{
	        super.onCreate(savedInstanceState);
	        
	        //初始化百度地图
	    	try
	    	{
	    		// The manager is static and shared, so it is created and initialised only once per
	    		// process; any failure here is swallowed and setup continues.
	    		if(Map.mBMapMan == null)
	    		{
	    			Map.mBMapMan = new BMapManager(getApplication());
	    			Map.mBMapMan.init(Map.strKey, Map.MainMyMKGeneralListener);
	    		}
	    	}
	    	catch(Exception ex){}

	        // Called after the manager exists, so the map view in this layout is inflated with the
	        // manager already in place.
	        setContentView(R.layout.self_ac_customer_view_position);

	        try{
		        init();						// 初始化
		        // With null extras, both reads in bindParam fail silently, leaving both ids as "",
		        // so bindPosition finds nothing and the map stays in its initial state.
		        bindParam(intent.getExtras());// 绑定参数
		        bindListener();				// 绑定事件
		        bindData();	    			// 绑定数据
	        }
	        catch(Exception ex)
	        {
	            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
	        }
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	    }
	}

	/**
	 * The body is empty; no result is handled by this activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onDestroy() {
		// Destroys the map view only if init got far enough to find it.
		if (lmvMain != null) lmvMain.destroy();
		super.onDestroy();
	}
	
	protected void init() throws Exception
	{
		try
		{
			this.intent = getIntent();
			tvReturn = ((TextView)findViewById(R.id.tvReturnForCustomerViewPositionAC));
			tvShare = ((TextView)findViewById(R.id.tvShareForCustomerViewPositionAC));
			tvTaskCategory = ((TextView)findViewById(R.id.tvTaskCategoryForCustomerViewPositionAC));
			tvTaskTitle = ((TextView)findViewById(R.id.tvTaskTitleForCustomerViewPositionAC));
			tvPositionTime = ((TextView)findViewById(R.id.tvPositionTimeForCustomerViewPositionAC));
			//初始化百度地图
			lmvMain = (LocationMapView)findViewById(R.id.lmvMainForCustomerViewPositionAC);		//读取百度位置地图
			mcMain = lmvMain.getController();	//初始化百度地图控制器
			// Zoom level 14 is set before any location is known; bindPosition later moves the
			// centre but leaves the zoom unchanged.
			mcMain.setZoom(14);							//百度地图缩放比例
			mcMain.enableClick(true);					//允许百度地图点击事件
			lmvMain.setBuiltInZoomControls(true); 	//展示内置放大缩小百度地图控件
			//添加自定义图层
			//主体图层
			mloMain = new MyLocationOverlay(lmvMain);
			// The overlay starts with an empty LocationData; bindPosition mutates this same object
			// and passes it to setData again.
			ldMain = new LocationData();
			mloMain.setData(ldMain);
			lmvMain.getOverlays().add(mloMain);
			mloMain.enableCompass();
			lmvMain.refresh();
		}
		catch(Exception ex)	{throw ex;}
	}
	
	private void bindParam(Bundle param) throws Exception
	{
		try
		{
			// Each extra is read in its own try, so a failure on one leaves the other readable.
			positionid = param.getString("positionid");	//读取采集定位id
		}
		catch(Exception ex){}
		try
		{
			positionserverid = param.getString("positionserverid");	//读取采集定位云端id
		}
		catch(Exception ex){}			
	}
	
	protected void bindListener() throws Exception
	{
		try
		{
			this.tvReturn.setOnClickListener(this.tvReturnOnClickListener);
		}
		catch(Exception ex){throw ex;}
	}
	
	private View.OnClickListener tvReturnOnClickListener=new View.OnClickListener() {
		public void onClick(View v)
		{
			// The caller receives RESULT_CODE_RETURN with an empty intent.
			Intent i = new Intent();	
			setResult(RESULT_CODE_RETURN,i);
			finish();
		}
	};
	
	public void bindData()
	{
		try
		{
			// Any exception from bindPosition, including an unparsable coordinate, ends up as a
			// toast with its message.
			bindPosition();
		}
		catch(Exception ex){Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show(); return;}
	}
	
	/**
	 * 绑定采集定位
	 * @throws Exception 异常
	 */
	private void bindPosition() throws Exception
	{
		// Links resolve as in the photo screen: an id starting with "C" goes to getByID with every
		// "C" removed, as in "C7" to "7", and other ids go to getByServerID. The category is the
		// last non-blank id in the "|"-split list at index 1 or above, so "3|8" picks "8" and "3"
		// alone picks nothing.
		try
		{
			//读取采集定位
			if(position==null  && positionserverid!=null && !positionserverid.equals("")) {position = FPSCustomerPositionExtendDAL.getByServerID(positionserverid);}
			// The local id is used only when the cloud lookup yields nothing; an _FP_ID of "NULL"
			// or "" counts as missing.
			if(position==null && positionid!=null && !positionid.equals("")) {position = FPSCustomerPositionExtendDAL.getByID(positionid);}
			//检查采集定位有效性，即记录ID非空、非空串
			if(position!=null && !position._FP_ID.equals("NULL") && !position._FP_ID.equals(""))
			{
				//读取采集时段
				if (position._FP_CustomerPeriodID.startsWith("C")) {period = FPSCustomerPeriodExtendDAL.getByID(position._FP_CustomerPeriodID.replace("C", ""));}
				else {period = FPSCustomerPeriodExtendDAL.getByServerID(position._FP_CustomerPeriodID);}
				//检查采集时段有效性，即记录ID非空、非空串
				if(period!=null && !period._FP_ID.equals("NULL") && !period._FP_ID.equals(""))
				{
					//读取采集任务
					if (period._FP_CustomerTaskID.startsWith("C")) {task = FPSCustomerTaskExtendDAL.getByID(period._FP_CustomerTaskID.replace("C", ""));}
					else {task = FPSCustomerTaskExtendDAL.getByServerID(period._FP_CustomerTaskID);}
					//检查采集任务有效性，即记录ID非空、非空串
					if(task!=null && !task._FP_ID.equals("NULL") && !task._FP_ID.equals(""))
					{
						//解析采集任务分类
						String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
						//查找最底层采集任务分类（不为空的非第一个分类）
						for (int intfor=strCategoryIDs.length-1;intfor>0;intfor--)
						{
							//判断采集任务分类是否非空
							if (!strCategoryIDs[intfor].trim().equals(""))
							{
								//根据云端id读取采集任务分类
								taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
								//跳出for循环
								break;
							}
						}
						//检查采集任务分类有效性
						if (taskcategory!=null)
						{
							//根据不同的采集任务分类，替换主题
							if(taskcategory._FP_Code.equals("black_round")) //黑色
							{
								// Codes are matched exactly; an unrecognised code falls to the
								// final branch, which uses the same black resources as
								// "black_round".
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
							}
							else if(taskcategory._FP_Code.equals("blue_round")) //蓝色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
							}
							else if(taskcategory._FP_Code.equals("cyan_round")) //青色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
							}
							else if(taskcategory._FP_Code.equals("green_round")) //绿色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
							}
							else if(taskcategory._FP_Code.equals("orange_round")) //橙色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
							}
							else if(taskcategory._FP_Code.equals("purple_round")) //紫色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
							}
							else if(taskcategory._FP_Code.equals("red_round")) //红色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
							}
							else if(taskcategory._FP_Code.equals("yellow_round")) //黄色
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
							}
							else
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
							}
							//根据采集任务分类修改按钮和文字的颜色及背景图
							this.tvReturn.setBackgroundResource(intButtonCircBackground);
							// Colours are applied only when a category was resolved; otherwise the
							// layout's own colours remain.
							this.tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
							this.tvShare.setBackgroundResource(intButtonCircBackground);
							this.tvShare.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
							this.tvTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							this.tvTaskTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							this.tvPositionTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
						}
					}
				}
				
				// Category and title are set only if they were found; the time and the map
				// position are set for any valid position, even when its period or task is
				// missing.
				if (taskcategory != null) this.tvTaskCategory.setText(taskcategory._FP_Name);
				if (task != null) this.tvTaskTitle.setText(task._FP_Title);
				this.tvPositionTime.setText(position._FP_Time);
				//直接指定设备所在位置
				ldMain.latitude = Double.valueOf(position._FP_Latitude);
				ldMain.longitude = Double.valueOf(position._FP_Longitude);
				// Passes the mutated data back so the overlay picks up the new coordinates before
				// the refresh.
				mloMain.setData(ldMain);
				//更新视图图层
				lmvMain.refresh();
				//初次跳转到设备位置
				if (isFirstLoc) {
					// GeoPoint takes integer microdegrees, so a latitude of 31.2304 becomes
					// 31230400; the cast drops any fraction beyond six decimal places.
					mcMain.animateTo(new GeoPoint((int) (ldMain.latitude* 1e6),(int) (ldMain.longitude* 1e6)));
					//跟随模式
					mloMain.setLocationMode(MyLocationOverlay.LocationMode.FOLLOWING);
					// Cleared so that a repeated bind does not move the view again.
					isFirstLoc = false;
				}
			}
		}
		catch(Exception ex) {throw ex;}
	}
}
