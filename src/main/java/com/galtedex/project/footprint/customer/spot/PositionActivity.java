/*
 * Activity that shows a map centred on the device's live location and saves that location as a
 * position record linked to a period. onCreate creates the shared map manager if needed and
 * inflates the layout. It then runs init (controls, map, location client), bindParam (period ids
 * from the extras), bindListener and bindData (loads the period, its task and the task's category
 * to colour the title and buttons). The location listener writes every fix into the single
 * LocationData ldMain and clears isFirstLoc on the first fix. The commit handler refuses to save
 * until that flag is cleared, then inserts an FPSCustomerPositionExtend built from ldMain and the
 * static user and customer fields.
 */
package com.galtedex.project.footprint.customer.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cj5260.common.model.Result;
import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.control.business.MyActivity;
import lib.control.business.map.LocationMapView;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Customer;
import lib.model.business.Map;
import lib.model.business.User;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPositionExtend;
import lib.model.table.FPSCustomerTaskExtend;

public class PositionActivity extends MyActivity 
{
	protected Context context = this;
	protected Intent intent = null;
	
	// call other define
	public final static int REQUEST_CODE = 4;
	/**
	 * Result codes for the caller; the shown handlers send only RESULT_CODE_RETURN, both when the
	 * user backs out and after a successful commit.
	 */
	public final static int RESULT_CODE_COMMIT = 41;
	public final static int RESULT_CODE_RETURN = 42;
	public final static int RESULT_CODE_ERROR = 43;
	public final static int RESULT_CODE_HOME = 44;
	
	//***************//
	// Layout define //
	//***************//
	
	private TextView tvReturn;
	private TextView tvTitle;
	private TextView tvCommit;
	
	//***************//
	// Param define //
	//***************//
	
	private String periodid = "";
	private String periodserverid = "";
	
	//***************//
	// Bind define //
	//***************//
	
	private FPSCustomerTaskExtend task = null;
	private FPSCategory taskcategory = null;
	private FPSCustomerPeriodExtend period = null;
	
	/**
	 * Resource ids picked in bindPeriod from the category code; they stay 0 and are never applied
	 * when no category is found.
	 */
	private int intLayoutTextColor = 0;
	private int intButtonCircBackground = 0;
	private int intButtonTextColor = 0;
	
	//***************//
	// Map define //
	//***************//
	
	private LocationMapView lmvMain = null;
	private MapController mcMain = null;
	private LocationClient lcMain = null;
	/**
	 * One LocationData object is shared: the overlay displays it, the listener overwrites its
	 * fields on each fix, and the commit handler reads them.
	 */
	private LocationData ldMain = null;
    private MyLocationOverlay mloMain = null;
	/**
	 * Also blocks commits: the commit handler returns early while this is true, and only the
	 * listener's first fix sets it to false.
	 */
	boolean isFirstLoc = true;// 第一次开启时移动到定位点上
	public BDLocationExtendListener myListener = new BDLocationExtendListener(); 
	
	//****************//
	// Cycle Function //
	//****************//
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
			
			try
			{
				// The map manager is a static shared across the process, so it is built and
				// initialised only once; a failure here is ignored so the layout is still
				// inflated.
				if(Map.mBMapMan == null)
				{
					Map.mBMapMan = new BMapManager(this.getApplication());
					Map.mBMapMan.init(Map.strKey, Map.MainMyMKGeneralListener);			
				}
			}
			catch(Exception ex)
			{
			}	
			
			setContentView(R.layout.self_ac_customer_spot_position);	
			
			try
			{
				// init must come first because it assigns the intent field that bindParam reads;
				// an exception from any of the four steps stops the rest and is shown as a toast.
				init();
				bindParam(intent.getExtras());
				bindListener();	
				bindData();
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
	
	@Override
	protected void onDestroy()
	{
		if (lcMain != null) 
		{
        	//退出时销毁定位
            lcMain.stop();
        }
		
		lmvMain.destroy();
		
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

	}
	
	//*************//
	// Init Method //
	//*************//
	
    protected void init() throws Exception
	{
		try
    	{
    		intent = getIntent();
    		
    		//region Layout Init    
            ///// Init Control
    		
    		///// Title
    		tvReturn = (TextView)findViewById(R.id.tvReturnForCustomerSpotPositionAC);
    		tvTitle = (TextView)findViewById(R.id.tvTitleForCustomerSpotPositionAC);
    		lmvMain = (LocationMapView)findViewById(R.id.lmvMainForCustomerSpotPositionAC);
    		
    		// Zoom level 14, with tap handling and built-in zoom buttons enabled.
    		mcMain = lmvMain.getController();
    		mcMain.setZoom(14.0f);
    		mcMain.enableClick(true);	
    		lmvMain.setBuiltInZoomControls(true);
    		
    		//定位初始化
            lcMain = new LocationClient(this);
            lcMain.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
    	    option.setCoorType("bd09ll");
    		option.setScanSpan(1000);
    		
    		lcMain.setLocOption(option);
    		lcMain.start();
    		
    		//定位图层初始化
            mloMain = new MyLocationOverlay(lmvMain);
            //设置定位数据
            ldMain = new LocationData();
            mloMain.setData(ldMain);
            //添加定位图层
            lmvMain.getOverlays().add(mloMain);
            mloMain.enableCompass();
            
            lmvMain.refresh();
    		
    		tvCommit = (TextView)findViewById(R.id.tvCommitForCustomerSpotPositionAC);
    		//endregion
        }
        catch(Exception ex)
        {
        	throw ex;
        }
	}
    
	/**
	 * Each key is read in its own try, so a null bundle leaves both ids at their "" defaults. An
	 * absent key yields null, which bindPeriod checks for.
	 */
	private void bindParam(Bundle param) throws Exception {
		try {
			periodid = param.getString("periodid");
		} catch (Exception e) {
		}

		try {
			periodserverid = param.getString("periodserverid");
		} catch (Exception e) {
		}
	}
	
	//****************//
	// Control Method //
	//****************//	
	
	///// Control Listener
	
	protected void bindListener() throws Exception
	{
		try
    	{
			//region Control Listener
			tvReturn.setOnClickListener(tvReturnOnClickListener);
    		
    		tvCommit.setOnClickListener(tvCommitOnClickListener);
            //endregion
        }
        catch(Exception ex)
        {
        	throw ex;
        }
    }
    
    //****************//
  	// Data Method    //
  	//****************//	
  	
    public void bindData()
    {
    	try
    	{			
    		bindPeriod();
    	}
    	catch(Exception ex)
    	{
    		Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
    	}
    }
	
    private void bindPeriod() throws Exception
    {
    	try
    	{
    		// The server id is tried first; the local id is used only when the server lookup gave
    		// nothing.
    		if (periodserverid != null && !periodserverid.equals("")) {
				period = FPSCustomerPeriodExtendDAL
						.getByServerID(periodserverid);
			}

			if (period == null && periodid != null && !periodid.equals("")) {
				period = FPSCustomerPeriodExtendDAL.getByID(periodid);
			}

			// An id of "" or the literal "NULL" is treated as no record, here and for the task
			// below.
			if (period != null && !period._FP_ID.equals("")
					&& !period._FP_ID.equals("NULL")) {
				// A task id starting with "C" is looked up by local id with the C removed, so
				// "C15" becomes getByID("15"). Any other value is looked up as a server id.
				if (period._FP_CustomerTaskID.startsWith("C")) {
					task = FPSCustomerTaskExtendDAL.getByID(period._FP_CustomerTaskID.replace("C", ""));
				} else {
					task = FPSCustomerTaskExtendDAL.getByServerID(period._FP_CustomerTaskID);
				}

				if (task != null && !task._FP_ID.equals("") && !task._FP_ID.equals("NULL")) {
					// region Task Category
					String strCategoryIDs[] = task._FP_CategoryID.split("\\|");
					for (int intfor = strCategoryIDs.length - 1; intfor > 0; intfor--) {
						if (!strCategoryIDs[intfor].trim().equals("")) {
							taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
							break;
						}
					}

					if (taskcategory != null) {
						// Each colour code selects a text colour, a round button background and a
						// button text colour. Any unrecognised code falls back to the same black
						// set as black_round.
						if (taskcategory._FP_Code.equals("black_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
						} else if (taskcategory._FP_Code.equals("blue_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
						}  else if (taskcategory._FP_Code.equals("cyan_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
						}  else if (taskcategory._FP_Code.equals("green_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
						}  else if (taskcategory._FP_Code.equals("orange_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
						}  else if (taskcategory._FP_Code.equals("purple_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
						}  else if (taskcategory._FP_Code.equals("red_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
						}  else if (taskcategory._FP_Code.equals("yellow_round")) {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_yellow_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_yellow_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_yellow_text;
						} else {
							intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
							intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
							intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
						}

						// The back and commit buttons get the button background and text colour;
						// the title gets only the layout text colour.
						tvReturn.setBackgroundResource(intButtonCircBackground);
						tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
	
						tvTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
	
						tvCommit.setBackgroundResource(intButtonCircBackground);
						tvCommit.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
					}
					// endregion
				}
			}
    	}
    	catch(Exception ex)
    	{
    		throw ex;
    	}
    }
	
   //***************//
   // Event Handler //
   //***************//	
    
	///// Control Event
    
    private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener()
    {
		@Override
		public void onClick(View arg0) 
		{
			Intent intent = new Intent();
			
			// The caller receives an empty intent with RESULT_CODE_RETURN.
			setResult(RESULT_CODE_RETURN, intent);
			
			finish();
		}
    };
    
    private View.OnClickListener tvCommitOnClickListener = new View.OnClickListener()
    {
		@Override
		public void onClick(View arg0) 
		{
			try
			{
				//region Get Time
	    		SimpleDateFormat dfDateTime;
	    		Date dtNow;
	    		
	    		dfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

				dtNow = new Date();
				//endregion	
				
				if(period != null && !period._FP_ID.equals("") && !period._FP_ID.equals("NULL"))
				{				
					// Until the first fix arrives, ldMain still holds its initial values, so the
					// handler shows a waiting message and saves nothing.
					if(isFirstLoc)
					{
						Toast.makeText(context, "正在定位，请稍候……", Toast.LENGTH_LONG).show();
						return;
					}
					
					// The period is reloaded by local id so that a server id assigned since
					// bindPeriod is picked up.
					period = FPSCustomerPeriodExtendDAL.getByID(period._FP_ID);
					
					FPSCustomerPositionExtend position = new FPSCustomerPositionExtend();
					position.FP_ServerID = "";
					position.FP_CustomerID = Customer.strCustomerID;
					// With no server id yet, the link uses "C" plus the local id, for example
					// "C15", which matches the prefix convention bindPeriod reads for task ids.
					if(period._FP_ServerID.equals(""))
					{
						position.FP_CustomerPeriodID = "C" + period._FP_ID;
					}
					else
					{
						position.FP_CustomerPeriodID = period._FP_ServerID;
					}
					// A single dtNow is used for the record, append and modify times, formatted as
					// 24-hour local time to the second.
					position.FP_Time = dfDateTime.format(dtNow);
					// These hold whatever the location listener last wrote; commit waits for the
					// first fix.
					position.FP_Longitude = String.valueOf(ldMain.longitude);
					position.FP_Latitude = String.valueOf(ldMain.latitude);
					position.FP_Highly = "0";	
					position.FP_Desc = "";
					position.FP_Syn = "0";
					position.FP_AppendTime = dfDateTime.format(dtNow);
					position.FP_AppendIP = User.strIP;
					position.FP_AppendMAC = User.strMAC;
					position.FP_AppendUserID = User.strUserID;
					position.FP_ModifyTime = dfDateTime.format(dtNow);
					position.FP_ModifyIP = User.strIP;
					position.FP_ModifyMAC = User.strMAC;
					position.FP_ModifyUserID = User.strUserID;
					position.FP_Inure = "1";
					position.FP_Effect = "1";
					
					// On success the handler logs the "spotbyposition" analytics event and closes
					// with RESULT_CODE_RETURN. On failure the result's Detail is toasted and the
					// activity stays open so the user can retry.
					Result result = FPSCustomerPositionExtendDAL.insert(position);
					
					if(result.State)
					{
						MobclickAgent.onEvent(context, "spotbyposition");

						Intent intent = new Intent();
						
						setResult(RESULT_CODE_RETURN, intent);
						
						finish();
					}
					else
					{
						Toast.makeText(context, result.Detail, Toast.LENGTH_LONG).show();
					}
				}
			}
			catch(Exception ex)
			{
				// Exceptions such as a failed period reload end up here as a toast, and nothing is
				// saved.
				Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
    };
    
    ///// Map Listener
    
    /**
	 * 定位SDK监听函数
	 */
	public class BDLocationExtendListener implements BDLocationListener
	{
		/**
		 * Runs once per fix at the 1000 ms scan span; a null location is skipped and leaves ldMain
		 * unchanged.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) 
		{
			//Receive Location 
			if (location == null)
			{
				return;
			}

			ldMain.latitude = location.getLatitude();
			ldMain.longitude = location.getLongitude();
			// The fix radius is stored as the accuracy drawn by the overlay.
			ldMain.accuracy = location.getRadius();
			ldMain.direction = location.getDerect();
			// 更新定位数据
			mloMain.setData(ldMain);
			// 更新图层数据执行刷新后生效
			lmvMain.refresh();
			// 首次定位时，移动到定位点
			if (isFirstLoc) 
			{
				// 移动地图到定位点
				mcMain.animateTo(new GeoPoint((int) (ldMain.latitude * 1e6),(int) (ldMain.longitude * 1e6)));
								
				// After the first fix the overlay switches to following mode.
				mloMain.setLocationMode(MyLocationOverlay.LocationMode.FOLLOWING);
				
				// Cleared only here, which also unlocks the commit handler.
				isFirstLoc = false;
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) 
		{
		}
	}
}
