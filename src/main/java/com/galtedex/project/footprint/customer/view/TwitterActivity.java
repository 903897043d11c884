/*
 * Shows one stored twitter-style post read-only, together with the task it belongs to and that
 * task's category, tinted in the category's colours, and lets the user share it as plain text or
 * go back. onCreate inflates the layout, then runs init, bindParam, bindListener and bindData in
 * that order. init caches the launching Intent and the views, and bindParam reads the record ids
 * from the Intent's extras. bindTwitter then resolves the post, its period, the period's task and
 * the task's category, and each lookup depends on the one before it. The share listener later
 * reads the text back out of the filled views.
 */
package com.galtedex.project.footprint.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerTwitterExtend;

public class TwitterActivity extends MyActivity {
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	public static final int REQUEST_CODE = 10;
	/**
	 * Result codes this screen can report to its caller; only RESULT_CODE_RETURN is ever set in
	 * this class, by the return button.
	 */
	public static final int RESULT_CODE_COMMIT = 101;
	public static final int RESULT_CODE_RETURN = 102;	
	public static final int RESULT_CODE_ERROR = 103;
	public static final int RESULT_CODE_HOME = 104;	
	
	/**
	 * Set to this in the constructor so the anonymous listeners and toasts can use the activity as
	 * their Context.
	 */
	protected Context context;
	protected Intent intent;	

	private TextView tvReturn;	
	private TextView tvShare;

	private TextView tvTaskCategory;
	private TextView tvTaskTitle;	
	private TextView tvTwitterTime;
	private TextView tvTwitterContent;
	
	/**
	 * Local id and server id of the post; either may be supplied, and bindTwitter tries the server
	 * id first.
	 */
	private String twitterid;
	private String twitterserverid;
	private FPSCustomerTaskExtend task;
	private FPSCategory taskcategory;	
	private FPSCustomerPeriodExtend period;
	private FPSCustomerTwitterExtend twitter;
	
	/**
	 * Resource ids picked from the category code in bindTwitter; they stay 0 when no category is
	 * found, and the views then keep their layout colours.
	 */
	private int intLayoutTextColor;	
	private int intButtonCircBackground;
	private int intButtonTextColor;

	////////////////////////////////////////////////////////////////////////////////////////////////
	public TwitterActivity()
	{
		super();
		
		this.context = this;
		
		// Empty strings mean "not supplied"; they stay that way if the extras bundle is null,
		// because bindParam swallows that failure.
		this.twitterid = "";
		this.twitterserverid = "";
		
		this.task = null;
		this.taskcategory = null;
		this.period = null;
		this.twitter = null;
		
		this.intLayoutTextColor = 0;
		this.intButtonCircBackground = 0;
		this.intButtonTextColor = 0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.self_ac_customer_view_twitter);	
		
			// Any failure in the setup chain is shown as a long toast with the exception message,
			// and the steps after the failing one are skipped; the screen stays open.
			try
			{
				init();
				// intent is only assigned inside init, so bindParam must run after init.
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
	
	/**
	 * Left empty, so the result of the share activity started with REQUEST_CODE has no effect
	 * here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////	
	protected void init() throws Exception
	{
		try 
		{  
            intent = getIntent();
            
            tvReturn = (TextView)findViewById(R.id.tvReturnForCustomerViewTwitterAC);
            
            tvShare = (TextView)findViewById(R.id.tvShareForCustomerViewTwitterAC);
            
            tvTaskCategory = (TextView)findViewById(R.id.tvTaskCategoryForCustomerViewTwitterAC);
            tvTaskTitle = (TextView)findViewById(R.id.tvTaskTitleForCustomerViewTwitterAC);
            tvTwitterTime = (TextView)findViewById(R.id.tvTwitterTimeForCustomerViewTwitterAC);
            tvTwitterContent = (TextView)findViewById(R.id.tvTwitterContentForCustomerViewTwitterAC);
		} 
		catch (Exception ex) 
		{
			throw ex;
		}		
	}
	
	private void bindParam(Bundle param) throws Exception
	{					
		try
		{
			// Bundle.getString returns null for a missing key, so the field can become null;
			// bindTwitter therefore checks for null as well as "". A null bundle throws here, and
			// the field keeps its constructor value.
			this.twitterid = param.getString("twitterid");
		}
		catch(Exception ex)
		{	
			
		}	
		
		try
		{
			this.twitterserverid = param.getString("twitterserverid");
		}
		catch(Exception ex)
		{	
			
		}			
	}
	
	protected void bindListener() throws Exception
	{
		try 
		{			
			tvReturn.setOnClickListener(tvReturnOnClickListener);
			
			tvShare.setOnClickListener(tvShareOnClickListener);
		} 
		catch (Exception ex) 
		{
			throw ex;
		}
	}	
	
	public void bindData()
	{
		try 
		{					
			bindTwitter();			
			
			// The analytics event is logged only when bindTwitter returns without throwing.
			MobclickAgent.onEvent(context, "viewtwitter");								
		} 
		catch (Exception ex) 
		{
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();		
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	private void bindTwitter() throws Exception
	{
		try 
		{
			// The twitter == null checks make each lookup run at most once; the local id is used
			// only when the server-id lookup is skipped or yields null.
			if(twitter == null && twitterserverid != null && !twitterserverid.equals(""))
			{
				twitter = FPSCustomerTwitterExtendDAL.getByServerID(twitterserverid);
			}
					
			if(twitter == null && twitterid != null && !twitterid.equals(""))
			{
				twitter = FPSCustomerTwitterExtendDAL.getByID(twitterid);
			}
			
			// A record whose _FP_ID is "" or the literal text "NULL" counts as not found, so
			// nothing is bound and the views keep their layout text.
			if(twitter != null && !twitter._FP_ID.equals("NULL") && !twitter._FP_ID.equals(""))
			{
				// IDs prefixed with "C" refer to local records, others to server records
				if(twitter._FP_CustomerPeriodID.startsWith("C"))
				{
					// replace removes every "C" in the id, not only the leading one; for example
					// "C42" becomes the local id "42".
					period = FPSCustomerPeriodExtendDAL.getByID(twitter._FP_CustomerPeriodID.replace("C", ""));
				}
				else
				{
					period = FPSCustomerPeriodExtendDAL.getByServerID(twitter._FP_CustomerPeriodID);
				}
				
				// Same not-found test as for the post. Without a valid period no task or category
				// is loaded, but the post's own time and content are still shown below.
				if(period!=null && !period._FP_ID.equals("NULL") && !period._FP_ID.equals(""))
				{					
					if(period._FP_CustomerTaskID.startsWith("C"))
					{
						task = FPSCustomerTaskExtendDAL.getByID(period._FP_CustomerTaskID.replace("C", ""));
					}
					else
					{
						task = FPSCustomerTaskExtendDAL.getByServerID(period._FP_CustomerTaskID);
					}
					
					if(task!=null && !task._FP_ID.equals("NULL") && !task._FP_ID.equals(""))
					{
						// _FP_CategoryID holds ids separated by "|". split drops trailing empty
						// pieces, so "|3|17|" gives ["", "3", "17"].
						String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
						
						// Walks from the last piece down to index 1 and stops at the first
						// non-blank one, so "|3|17|" loads category 17. Index 0 is never examined,
						// so a value with only one piece loads no category.
						for(int intfor=strCategoryIDs.length-1; intfor>0; intfor--)
						{
							if(!strCategoryIDs[intfor].trim().equals(""))
							{
								taskcategory = FPSCategoryDAL.getByServerID(strCategoryIDs[intfor]);
								break;
							}
						}
						
						if(taskcategory != null)
						{
							// Each known code selects a matching set of text colour and circular
							// button background; any other code falls back to the black set.
							if(taskcategory._FP_Code.equals("black_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_black_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_black_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_black_text;
							}
							else if (taskcategory._FP_Code.equals("blue_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_blue_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_blue_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_blue_text;
							}
							else if (taskcategory._FP_Code.equals("cyan_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_cyan_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_cyan_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_cyan_text;
							}
							else if (taskcategory._FP_Code.equals("green_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_green_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_green_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_green_text;
							}
							else if (taskcategory._FP_Code.equals("orange_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_orange_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_orange_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_orange_text;
							}
							else if (taskcategory._FP_Code.equals("purple_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_purple_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_purple_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_purple_text;
							}
							else if (taskcategory._FP_Code.equals("red_round"))
							{
								intLayoutTextColor = R.color.self_common_selector_layout_hollow_red_text;
								intButtonCircBackground = R.drawable.self_common_selector_button_hollow_red_circ_bg;
								intButtonTextColor = R.color.self_common_selector_button_hollow_red_text;
							}
							else if (taskcategory._FP_Code.equals("yellow_round"))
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
									
							tvReturn.setBackgroundResource(intButtonCircBackground);
							// getColorStateList returns a state list, so the text colour can vary
							// with the view's state instead of being one fixed colour.
							tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
									
							tvShare.setBackgroundResource(intButtonCircBackground);
							tvShare.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
								
							tvTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							tvTaskTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							tvTwitterTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							tvTwitterContent.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
						}
					}
				}				
				
				// Category and title are filled only when they were found; time and content come
				// from the post itself and are always set once the post is valid.
				if(taskcategory != null) tvTaskCategory.setText(taskcategory._FP_Name);
				if(task != null) tvTaskTitle.setText(task._FP_Title);
				tvTwitterTime.setText(twitter._FP_Time);
				tvTwitterContent.setText(twitter._FP_Content);
			}
		} 
		catch (Exception ex) 
		{
			throw ex;
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	private View.OnClickListener tvReturnOnClickListener = new View.OnClickListener() 
	{	
		@Override
		public void onClick(View v) 
		{
			Intent intent = new Intent();
			// An empty Intent is returned with RESULT_CODE_RETURN so the caller can tell that the
			// user backed out.
			setResult(TwitterActivity.RESULT_CODE_RETURN, intent);
			finish();
		}
	};	
	
	private View.OnClickListener tvShareOnClickListener = new View.OnClickListener() 
	{	
		@Override
		public void onClick(View v) 
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND); 
			// Builds the shared text from what the views currently show: time, a fixed prefix,
			// category name, task title and content, separated by spaces. Views that were never
			// filled contribute their layout text.
			intent.putExtra(Intent.EXTRA_TEXT, tvTwitterTime.getText().toString() + " " + "我在" + tvTaskCategory.getText().toString() + " " + tvTaskTitle.getText().toString() + " " + tvTwitterContent.getText().toString());
			intent.setType("text/plain"); 
			// Started for a result with REQUEST_CODE, although onActivityResult does nothing with
			// it.
			startActivityForResult(intent, REQUEST_CODE);	
		}
	};
}
