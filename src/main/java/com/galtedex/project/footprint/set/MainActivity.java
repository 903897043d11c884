/*
 * Settings screen with three text buttons: return, bind phone and feedback. onCreate inflates the
 * layout. Then init finds the views and reads the launching intent before bindListener attaches
 * the click handlers, so that order must hold. Bind phone starts BindPhoneActivity for a result.
 * When that screen reports a commit, this screen passes RESULT_CODE_COMMIT to its own caller and
 * closes, while return closes with RESULT_CODE_RETURN.
 */
package com.galtedex.project.footprint.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.fb.FeedbackAgent;
import com.galtedex.project.footprint.R;

import lib.control.business.MyActivity;

/**
 * 设置主界面
 */
public class MainActivity extends MyActivity {
	/**返回码 - 错误*/
	public static final int RESULT_CODE_ERROR = 133;
	/**返回码 - 已返回*/
	public static final int RESULT_CODE_RETURN = 132;
	/**返回码 - 已提交*/
	public static final int RESULT_CODE_COMMIT = 131;
	/**返回码 - 主页*/
	public static final int RESULT_CODE_HOME = 134;
	
	/**请求码 */
	public static final int REQUEST_CODE  = 13;
	
	/**上下文*/
	protected Context context = this;
	
	/**意图*/
	protected Intent intent;
	
	/**按钮 返回*/
	private TextView tvReturn;
	/**按钮 绑定手机*/
	private TextView tvBindPhone;
	/**按钮 反馈*/
	private TextView tvFeedback;
	
	
	/**
	 * 新建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Two nested handlers: a failure in the setup steps below is shown to the user as a long
		// toast, while a failure in super.onCreate or setContentView is only printed to the log.
		try{
			super.onCreate(savedInstanceState);
			this.setContentView(R.layout.self_ac_set_main);
			
			try{
				// init must come first because bindParam reads the intent field it sets and
				// bindListener uses the views it finds; if init throws, the remaining steps are
				// skipped.
				init();
				bindParam(intent.getExtras());
				bindListener();
				bindData();
			}
			catch (Exception e) {
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 收到返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try{
			// Integer division lets only result codes 120 to 129 through (for example 121 / 10 ==
			// 12, but this screen's own 131 / 10 == 13). Of those, only a code equal to
			// BindPhoneActivity.RESULT_CODE_COMMIT acts, and any other leaves this screen open.
			if(requestCode == REQUEST_CODE
					&& resultCode / 10 == 12){
				switch (resultCode) {
				case BindPhoneActivity.RESULT_CODE_COMMIT://绑定手机已提交
					Intent intentResult = new Intent();
					this.setResult(RESULT_CODE_COMMIT, intentResult); 
					this.finish();
				}
			}
		}
		catch(Exception e){
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * 初始化
	 * @throws Exception
	 */
	protected void init() throws Exception{
		try{
			this.intent = this.getIntent();
			this.tvReturn = (TextView)this.findViewById(R.id.tvReturnForSetMainAC);
			this.tvBindPhone = (TextView)this.findViewById(R.id.tvBindPhoneForSetMainAC);
			this.tvFeedback = (TextView)this.findViewById(R.id.tvFeedbackForSetMainAC);
		}
		catch(Exception e){
			throw e;
		}
	}
	
	
	/**
	 * 绑定参数
	 * @param blParam
	 * @throws Exception
	 */
	private void bindParam(Bundle blParam) throws Exception{
		
	}
	
	
	/**
	 * 绑定事件
	 * @throws Exception
	 */
	protected void bindListener() throws Exception{
		try{
			this.tvReturn.setOnClickListener(tvReturnOnClickListener);
			this.tvBindPhone.setOnClickListener(tvBindPhoneOnClickListener);
			this.tvFeedback.setOnClickListener(tvFeedbackOnClickListener);
		}
		catch(Exception e){
			throw e;
		}
	}
	
	/*View事件*/
	
	/**按钮 返回 被单击*/
	private OnClickListener tvReturnOnClickListener = new OnClickListener() { 
        @Override 
        public void onClick(View v) { 
    		// This local intent hides the field of the same name, and the reply it carries has no
    		// extras.
    		Intent intent = new Intent();
    		MainActivity.this.setResult(RESULT_CODE_RETURN, intent); 
    		MainActivity.this.finish();
        } 
	};
	
	/**按钮 反馈 被单击*/
	private OnClickListener tvFeedbackOnClickListener = new OnClickListener() { 
        @Override 
        public void onClick(View v) {
        	FeedbackAgent agent = new FeedbackAgent(context);
        	agent.startFeedbackActivity();
        } 
	};
	
	/**按钮 绑定手机 被单击*/
	private OnClickListener tvBindPhoneOnClickListener = new OnClickListener() { 
        @Override 
        public void onClick(View v) { 
    		Intent intent = new Intent(context, BindPhoneActivity.class);
    		startActivityForResult(intent, REQUEST_CODE);
        } 
	};
	
	/**
	 * 绑定数据
	 */
	public void bindData(){
		 
	}
}
