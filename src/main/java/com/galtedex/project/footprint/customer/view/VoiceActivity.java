/*
 * Shows one stored voice recording with its task and category, tinted in the category's colours,
 * and plays or stops it from a single toggle button. onCreate runs init, bindParam, bindListener
 * and bindData in turn. bindVoice resolves the voice, its period, the task and the category, then
 * starts a FileObtainer with the upload base value and the record's voice path. The obtainer's
 * finish callback stores a local path in strVoice, and the play listener will not create a
 * MediaPlayer until that path is set. The player, the button's tag and the analytics begin/end
 * events change together, and onDestroy releases any player still open.
 */
package com.galtedex.project.footprint.customer.view;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.galtedex.project.footprint.R;

import java.io.IOException;

import lib.control.business.MyActivity;
import lib.dal.table.FPSCategoryDAL;
import lib.dal.table.FPSCustomerPeriodExtendDAL;
import lib.dal.table.FPSCustomerTaskExtendDAL;
import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.business.FileObtainer;
import lib.model.business.client.CBaseData;
import lib.model.table.FPSCategory;
import lib.model.table.FPSCustomerPeriodExtend;
import lib.model.table.FPSCustomerTaskExtend;
import lib.model.table.FPSCustomerVoiceExtend;

public class VoiceActivity extends MyActivity {
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	public static final int REQUEST_CODE = 11;
	/**
	 * Result codes for the caller; only RESULT_CODE_RETURN is set here, by the return button.
	 */
	public static final int RESULT_CODE_COMMIT = 111;
	public static final int RESULT_CODE_RETURN = 112;	
	public static final int RESULT_CODE_ERROR = 113;
	public static final int RESULT_CODE_HOME = 114;	
	
	protected Context context;
	protected Intent intent;	

	private TextView tvReturn;	

	private TextView tvTaskCategory;
	private TextView tvTaskTitle;	
	private TextView tvVoiceTime;
	private TextView tvVoicePlay;
	
	/**
	 * Local and server ids from the extras; bindVoice tries the server id first.
	 */
	private String voiceid;
	private String voiceserverid;
	private FPSCustomerTaskExtend task;
	private FPSCategory taskcategory;	
	private FPSCustomerPeriodExtend period;
	private FPSCustomerVoiceExtend voice;
	
	/**
	 * Resource ids chosen by the category code; they remain 0 when no category is found, and the
	 * views then keep their layout colours.
	 */
	private int intLayoutTextColor;	
	private int intButtonCircBackground;
	private int intButtonTextColor;
	
	/**
	 * Local path of the recording, filled in by the FileObtainer callback; "" means not loaded
	 * yet, and the play button refuses to start until it changes.
	 */
	private String strVoice;
	/**
	 * Non-null only while the toggle has a recording prepared or playing; it is released by the
	 * stop branch or by onDestroy.
	 */
	private MediaPlayer player;

	////////////////////////////////////////////////////////////////////////////////////////////////
	public VoiceActivity()
	{
		super();
		
		this.context = this;
		
		this.voiceid = "";
		this.voiceserverid = "";
		
		this.task = null;
		this.taskcategory = null;
		this.period = null;
		this.voice = null;
		
		this.intLayoutTextColor = 0;
		this.intButtonCircBackground = 0;
		this.intButtonTextColor = 0;
		
		this.strVoice = "";
		this.player = null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.self_ac_customer_view_voice);	
		
			// A setup failure shows the exception message as a toast and skips the later steps.
			try
			{
				init();
				// init must run first, because it is what assigns intent.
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
	 * Leaving the screen while playing stops and releases the player and closes the "playvoice"
	 * event opened by onEventBegin, so every begin gets a matching end.
	 */
	@Override
	protected void onDestroy()
	{
		if(player != null)
		{
			player.stop();
			player.release();
			player = null;
			
			MobclickAgent.onEventEnd(context, "playvoice");
		}
		
		super.onDestroy();
	}
	
	/**
	 * Empty, so any activity result is ignored.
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
            
            tvReturn = (TextView)findViewById(R.id.tvReturnForCustomerViewVoiceAC);
                        
            tvTaskCategory = (TextView)findViewById(R.id.tvTaskCategoryForCustomerViewVoiceAC);
            tvTaskTitle = (TextView)findViewById(R.id.tvTaskTitleForCustomerViewVoiceAC);
            tvVoiceTime = (TextView)findViewById(R.id.tvVoiceTimeForCustomerViewVoiceAC);
            tvVoicePlay = (TextView)findViewById(R.id.tvVoicePlayForCustomerViewVoiceAC);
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
			// getString returns null for a missing key; a null bundle throws here, the failure is
			// swallowed, and the field keeps "".
			this.voiceid = param.getString("voiceid");
		}
		catch(Exception ex)
		{	
			
		}	
		
		try
		{
			this.voiceserverid = param.getString("voiceserverid");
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
			
			tvVoicePlay.setOnClickListener(tvVoicePlayOnClickListener);	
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
			bindVoice();			
			
			// Logged only if bindVoice returned without throwing.
			MobclickAgent.onEvent(context, "viewvoice");								
		} 
		catch (Exception ex) 
		{
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();		
		}
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	private void bindVoice() throws Exception
	{
		try 
		{
			// The server id is tried first; the local id is used only when voice is still null
			// afterwards.
			if(voice == null && voiceserverid != null && !voiceserverid.equals(""))
			{
				voice = FPSCustomerVoiceExtendDAL.getByServerID(voiceserverid);
			}
					
			if(voice == null && voiceid != null && !voiceid.equals(""))
			{
				voice = FPSCustomerVoiceExtendDAL.getByID(voiceid);
			}
			
			// An _FP_ID of "" or the literal text "NULL" counts as not found, so nothing is bound
			// and no file is fetched.
			if(voice != null && !voice._FP_ID.equals("NULL") && !voice._FP_ID.equals(""))
			{
				// IDs prefixed with "C" refer to local records, others to server records
				if(voice._FP_CustomerPeriodID.startsWith("C"))
				{
					// replace strips every "C", so "C7" becomes the local id "7".
					period = FPSCustomerPeriodExtendDAL.getByID(voice._FP_CustomerPeriodID.replace("C", ""));
				}
				else
				{
					period = FPSCustomerPeriodExtendDAL.getByServerID(voice._FP_CustomerPeriodID);
				}
				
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
						// The ids are separated by "|", and trailing empty pieces are dropped:
						// "|5|" gives ["", "5"].
						String[] strCategoryIDs = task._FP_CategoryID.split("\\|");
						
						// Scans from the last piece down to index 1 and takes the first non-blank
						// one; index 0 is never read, so a single-piece value gives no category.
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
							// Known codes map to their own colour set; any unknown code gets the
							// black set.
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
							tvReturn.setTextColor(context.getResources().getColorStateList(intButtonTextColor));
								
							tvTaskCategory.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							tvTaskTitle.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							tvVoiceTime.setTextColor(context.getResources().getColorStateList(intLayoutTextColor));
							
							// The play button gets the same button background and text colours as
							// the return button.
							tvVoicePlay.setBackgroundResource(intButtonCircBackground);							
							tvVoicePlay.setTextColor(context.getResources().getColorStateList(intButtonTextColor));	
						}
					}
				}				
				
				// Category and title are set only when they were found; the time always comes from
				// the voice record.
				if(taskcategory != null)
				{
					tvTaskCategory.setText(taskcategory._FP_Name);
				}
				if(task != null)
				{
					tvTaskTitle.setText(task._FP_Title);
				}
				tvVoiceTime.setText(voice._FP_Time);                    
			    
                // Fetch the voice file; its local path becomes playable once loaded
                FileObtainer task = new FileObtainer(context)
    			{
    				// finish is overridden only to keep the result; the base finish runs first.
    				@Override
    				protected void finish(String result)
    				{
    					super.finish(result);  					
    			  		
    					// This assignment is what enables playback; until it runs, strVoice stays
    					// "" and clicks only show a toast.
    					strVoice = result;
    				}
    			};	
    			
    			// The local variable named task hides the field task within this block. The two
    			// arguments are the value held by CBaseData.modelFPCConfigForFileUploadUrl and the
    			// record's voice path, in that order.
    			task.execute(new String[]{CBaseData.modelFPCConfigForFileUploadUrl._FP_Value, voice._FP_Voice});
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
			// Returns an empty Intent with RESULT_CODE_RETURN; finishing the activity leads to
			// onDestroy, which releases any playing player.
			setResult(VoiceActivity.RESULT_CODE_RETURN, intent);
			finish();
		}
	};	
	
	private View.OnClickListener tvVoicePlayOnClickListener = new View.OnClickListener()
	{		
		@Override
		public void onClick(View v)
		{
			try 
			{
				// Until the file path has arrived, a click only shows a toast.
				if(strVoice.equals(""))
				{
					Toast.makeText(context, "录音还未加载完成……", Toast.LENGTH_LONG).show();
				}
				else
				{
					// Tag "0" means stopped, "1" means playing
					if(player == null && tvVoicePlay.getTag().toString().equals("0"))
			        {
						// MediaPlayer.prepare is synchronous, so the click waits until the source
						// is ready. On IOException the half-built player is released and the tag
						// stays "0".
						try
				        {
							player = new MediaPlayer();	
							player.setDataSource(strVoice);
							player.prepare();
							player.start();														
						
							// The tag and label switch together with the player, so the next click
							// takes the stop branch.
							tvVoicePlay.setTag("1");
							tvVoicePlay.setText("停止");
							
							// Starts a timed event that is closed either in the stop branch or in
							// onDestroy.
							MobclickAgent.onEventBegin(context, "playvoice");									
				        }	
				        catch (IOException ex)
				        {	
				            player.release();
				            player = null;
				            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
				        } 				    
			        }
			        else if(player != null && tvVoicePlay.getTag().toString().equals("1"))
			        {
			        	// The stop branch needs both a non-null player and tag "1"; any other
			        	// combination does nothing.
			        	player.stop();
			        	player.release();
			        	player = null;
			        	
			        	tvVoicePlay.setTag("0");
			        	tvVoicePlay.setText("播放");
			        	
			        	MobclickAgent.onEventEnd(context, "playvoice");	
			        }
				}
			}
			catch(Exception ex)
			{
				// Other exceptions end up here and are shown as a toast; for example, if the
				// button has no tag, getTag() returns null and toString throws.
				Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
			}		        
		}
	};
}
