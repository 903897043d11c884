/*
 * Shows one stored photo record together with the task and category it belongs to, and lets the
 * user share the image file. onCreate runs init, bindParam, bindListener and bindData in that
 * order. init must come first because it stores the launching intent whose extras bindParam reads,
 * and it finds the views that bindData writes to. bindPhoto resolves the photo, then its period,
 * then its task, then the task's category, each step only if the previous record is valid, and
 * recolours the screen from the category code. The image is loaded asynchronously, and its bitmap
 * is kept so onDestroy can recycle it.
 */
package com.galtedex.project.footprint.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.io.File;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.model.business.Global;
import lib.model.business.ImageObtainer;
import lib.model.business.client.CBaseData;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerPhotoExtend;
import lib.model.table.FPSCustomerTaskExtend;

public class PhotoActivity extends MyActivity{
	// Constants

	public static final int REQUEST_CODE = 7;
	/**
	 * Result codes handed back to the caller through setResult; in this class only the return
	 * button sets one, RESULT_CODE_RETURN.
	 */
	public static final int RESULT_CODE_COMMIT = 71;
	public static final int RESULT_CODE_RETURN = 72;
	public static final int RESULT_CODE_ERROR = 73;
	public static final int RESULT_CODE_HOME = 74;

	// Variables
	protected Context context = this;	/** 活动全局变量 */
	protected Intent intent;			/** 动作对象 */
	private TextView tvReturn;		/** 返回按钮 */
	private TextView tvShare;		/** 分享按钮 */
	private TextView tvTaskCategory;		/** 任务分类标题 */
	private TextView tvTaskTitle;		/** 任务标题 */
	private TextView tvPhotoTime;		/** 照片时间 */
	private ImageView ivPhotoPhoto;		/** 照片图像 */
	private TextView tvPhotoDesc;		/** 照片描述 */
	/**
	 * Both ids default to "" and keep that value if the extra is absent or reading it fails;
	 * bindPhoto tries the cloud id first and falls back to the local id.
	 */
	private String photoid = "";		/** 采集照片id */
	private String photoserverid = "";			/** 采集照片云端id */
	private FPSCustomerTaskExtend task = null;	/** 采集任务对象 */
	private FPSCategory taskcategory = null;		/** 采集任务分类对象 */
	private FPSCustomerPeriodExtend period = null;	/** 采集时段对象 */
	private FPSCustomerPhotoExtend photo = null;	/** 采集照片对象 */
	/**
	 * Resource ids chosen from the category code in bindPhoto; they stay 0 when no category is
	 * found, and the screen then keeps the colours from its layout.
	 */
	private int intLayoutTextColor = 0;			/** 布局文字颜色 */
	private int intButtonCircBackground = 0;		/** 按钮圆形背景图 */
	private int intButtonTextColor = 0;				/** 按钮文字颜色 */
	/**
	 * Set by the image loader's finish callback once loading completes; it is null until then, and
	 * onDestroy recycles it.
	 */
	private Bitmap bmpPhoto;					/** 照片图像位图 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // The inner catch reports setup failures as a toast carrying the exception message; the
	    // outer one only logs failures from super.onCreate or setContentView, so the activity
	    // stays open either way.
	    try{
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.self_ac_customer_view_photo);

	        try{
		        init();						// 初始化
		        // getExtras may return null; bindParam then swallows the resulting exceptions and
		        // both ids keep "", so bindPhoto finds no record and the screen stays empty.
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
	 * The body is empty, so the outcome of the share chooser started with REQUEST_CODE has no
	 * effect here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onDestroy() {
		if (bmpPhoto!=null){
			// The view is switched to a stock icon before recycling so it never draws the recycled
			// bitmap.
			ivPhotoPhoto.setImageResource(android.R.drawable.ic_menu_gallery);
			bmpPhoto.recycle();
			bmpPhoto = null;
		}

		super.onDestroy();
	}
	
	protected void init() throws Exception
	{
		try
		{
			this.intent = getIntent();
			tvReturn = ((TextView)findViewById(R.id.tvReturnForCustomerViewPhotoAC));
			tvShare = ((TextView)findViewById(R.id.tvShareForCustomerViewPhotoAC));
			tvTaskCategory = ((TextView)findViewById(R.id.tvTaskCategoryForCustomerViewPhotoAC));
			tvTaskTitle = ((TextView)findViewById(R.id.tvTaskTitleForCustomerViewPhotoAC));
			tvPhotoTime = ((TextView)findViewById(R.id.tvPhotoTimeForCustomerViewPhotoAC));
			ivPhotoPhoto = ((ImageView)findViewById(R.id.ivPhotoPhotoForCustomerViewPhotoAC));
			tvPhotoDesc = ((TextView)findViewById(R.id.tvPhotoDescForCustomerViewPhotoAC));
		}
		catch(Exception ex)	{throw ex;}
	}
	
	private void bindParam(Bundle param) throws Exception
	{
		try
		{
			// Each extra is read in its own try, so a failure on one does not stop the other from
			// being read.
			photoid = param.getString("photoid");	//读取采集照片id
		}
		catch(Exception ex){}
		try
		{
			photoserverid = param.getString("photoserverid");	//读取采集照片云端id
		}
		catch(Exception ex){}			
	}
	
	protected void bindListener() throws Exception
	{
		try
		{
			this.tvReturn.setOnClickListener(this.tvReturnOnClickListener);
	    	this.tvShare.setOnClickListener(tvShareOnClickListener);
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
	
	private View.OnClickListener tvShareOnClickListener=new View.OnClickListener() {
		public void onClick(View v)
		{
			Intent shareIntent = new Intent();

			shareIntent.setAction(Intent.ACTION_SEND); //单个
			
			// The stream extra is added only when external storage is mounted and a photo record
			// was loaded; otherwise the send intent carries just the fixed subject, title and
			// text. The file path is the external storage root, then Global.strFilePath, then the
			// photo's stored file name, joined directly with no separator added.
			if (Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED) && photo!=null) {
				Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()
				.toString()+Global.strFilePath+photo._FP_Photo));

				shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			}

			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "主题");

			shareIntent.putExtra(Intent.EXTRA_TITLE, "分享内容"); 
			shareIntent.putExtra(Intent.EXTRA_TEXT, "分享内容"); 

			shareIntent.setType("image/*");   

			// Launched for a result under REQUEST_CODE; that result arrives in the empty
			// onActivityResult.
			startActivityForResult(shareIntent, REQUEST_CODE);
		}
	};

	public void bindData()
	{
		try
		{
			// An exception from bindPhoto is shown as a toast and returns early, so the analytics
			// event below is recorded only after a successful bind.
			bindPhoto();	
			
			//友盟统计积累
			MobclickAgent.onEvent(context, "viewphoto");
		}
		catch(Exception ex){Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show(); return;}
	}
	
	/**
	 * 绑定采集照片
	 * @throws Exception 异常
	 */
	private void bindPhoto() throws Exception
	{
		// Each parent link is resolved the same way. An id starting with "C" is looked up with
		// getByID after every "C" is removed, so "C12" becomes "12"; any other id goes to
		// getByServerID. The task's _FP_CategoryID is split on "|" and scanned from the last
		// element down to index 1, taking the first non-blank id. Index 0 is never used, so "5|9|
		// " picks "9", and a single id "5" gives no category.
		try
		{
			//读取采集照片
			if(photo==null  && photoserverid!=null && !photoserverid.equals("")) {photo = FPSCustomerPhotoExtendDAL.getByServerID(photoserverid);}
			// The local id is used only when the cloud id lookup yields nothing; a record whose
			// _FP_ID is "NULL" or "" counts as missing.
			if(photo==null && photoid!=null && !photoid.equals("")) {photo = FPSCustomerPhotoExtendDAL.getByID(photoid);}
			//检查采集照片有效性，即记录ID非空、非空串
			if(photo!=null && !photo._FP_ID.equals("NULL") && !photo._FP_ID.equals(""))
			{
				//读取采集时段
				if (photo._FP_CustomerPeriodID.startsWith("C")) {period = FPSCustomerPeriodExtendDAL.getByID(photo._FP_CustomerPeriodID.replace("C", ""));}
				else {period = FPSCustomerPeriodExtendDAL.getByServerID(photo._FP_CustomerPeriodID);}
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
								// last branch, which uses the same black resources as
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
							// The buttons get the circular background and the button text colours,
							// and the four labels get the layout text colour; none of this happens
							// when no category was resolved.
							this.tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
							this.tvShare.setBackgroundResource(intButtonCircBackground);
							this.tvShare.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
							this.tvTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							this.tvTaskTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							this.tvPhotoTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							this.tvPhotoDesc.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
						}
					}
				}
				
				// Category and title are set only when they were found, but the time, image and
				// description are shown for any valid photo, even if its period or task is
				// missing.
				if (taskcategory!=null) {this.tvTaskCategory.setText(taskcategory._FP_Name);}
				if (task!=null) {this.tvTaskTitle.setText(task._FP_Title);}
				this.tvPhotoTime.setText(photo._FP_Time);
				
				//异步读取资源图像,也可用来控制下载图片是否完成
				ImageObtainer task = new ImageObtainer(context, this.ivPhotoPhoto) {
					@Override
					protected void finish(Bitmap result) {
						super.finish(result);
						
						// Keeps the result so onDestroy can recycle it; if loading has not
						// finished, the field is still null and onDestroy recycles nothing.
						PhotoActivity.this.bmpPhoto = result;//当异步任务完成时获取Bitmap
					}
				};
				// The loader receives two arguments: the configured file-upload base URL and the
				// photo's stored file name.
				String strUrl = CBaseData.modelFPCConfigForFileUploadUrl._FP_Value; //获取系统配置URL地址
				// This local task shadows the task field; the field's title was already displayed
				// above.
				task.execute(new String[]{strUrl,photo._FP_Photo});
				this.tvPhotoDesc.setText(photo._FP_Desc);
			}
		}
		catch(Exception ex) {throw ex;}
	}
}
