package com.cj5260.common.model.image;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * AsyncTask with a horizontal progress dialog. The AsyncTask callbacks are final, so subclasses
 * override pre, update, finish and cancel instead.
 */
public class ImageDealer extends AsyncTask<Bitmap, Integer, Bitmap>{
	/**
	 * 上下文	null
	 */
	protected Context context=null;
	/**
	 * 进度条组件	null
	 */
	protected ProgressDialog pdialog=null;
	/**
	 * 进度条最大值	100
	 */
	protected Integer Max=100;
	/**
	 * This constructor does not call init, so context and pdialog stay null. That is why the
	 * dialog calls below check for null.
	 */
	public ImageDealer(){
	}
	/**
	 * 根据上下文初始化图像处理器
	 * @param context 上下文
	 */
	public ImageDealer(Context context){
		init(context);
	}
	/**
	 * 取得进度条最大值
	 */
	public Integer getMax(){
		return this.Max;
	}
	/**
	 * 根据上下文初始化图像处理器
	 * @param context 上下文
	 */
	protected void init(Context context){
		this.context=context;
		// The dialog is shown as soon as the task is built, so the task must be built on the UI
		// thread with a context that can show a dialog.
		this.pdialog = new ProgressDialog(this.context,0);
		pdialog.setButton("取消", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
            	dialog.cancel();
            }
          });
        pdialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
			@Override
			public void onCancel(DialogInterface dialog) {
				// The Cancel button calls dialog.cancel, which cancels the task: AsyncTask then
				// calls onCancelled, and so cancel(), instead of finish.
				ImageDealer.this.cancel(true);
			}
        });
        // The back key cannot close the dialog, so only the button cancels it.
        pdialog.setCancelable(false);
        //显示的最大值
        pdialog.setMax(this.Max);
        //设置ProgressDialog的进度条是长形的还是圆形的
        pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //显示ProgressDialog
        pdialog.show();
	}
	/**
	 * 执行之前操作
	 */
	@Override
	protected final void onPreExecute() {
		pre(this.context);
	}
	/**
	 * 执行之前操作
	 * @param context 上下文
	 */
	protected void pre(Context context){
	}
	@Override
	protected Bitmap doInBackground(Bitmap... params) {
		// The default work publishes steps 0 to Max-1, one per second: about 100 s at Max=100,
		// with the bar ending at 99. Interrupts are ignored, and the result is null.
		for (int i = 0; i < this.Max; i ++) {
            try {
                    publishProgress(i);
                    Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
		}
		return null;
	}
	/**
	 * 执行之中操作
	 */
	@Override
	protected final void onProgressUpdate(Integer... values) {
		update(values);
	}
	/**
	 * 执行之中操作
	 * @param values 进度条值
	 */
	protected void update(Integer... values){
		if (this.pdialog!=null)
			this.pdialog.setProgress(values[0]);
	}
	/**
	 * 执行结束后操作
	 */
	@Override
	 protected final void onPostExecute(Bitmap result) {
		finish(result);
	}
	/**
	 * 执行结束后操作
	 */
	protected void finish(Bitmap result){
		if (this.pdialog!=null)
			this.pdialog.dismiss();
	}
	/**
	 * 取消操作
	 */
	@Override
	 protected final void onCancelled() {
		 super.onCancelled();
		// This is the protected no-argument cancel() below, not AsyncTask.cancel(boolean).
		cancel();
	}
	/**
	 * 取消操作
	 */
	protected void cancel(){
		if (this.pdialog!=null)
			this.pdialog.dismiss();
	}
}
