package lib.model.business;

import android.content.Context;
import android.os.AsyncTask;

import lib.dal.business.ImageExtendDAL;

/**
 * Fetches a file in the background through ImageExtendDAL (local cache first, else HTTP GET of
 * base URL + relative path) and hands its local path to finish, or "" when it is unavailable.
 * Subclasses override finish.
 */
public class FileObtainer extends AsyncTask<String, Integer, String> {
	/**
	 * 上下文
	 */
	protected Context context = null;

	/**
	 * @param context 上下文
	 */
	public FileObtainer(Context context) {
		this.context = context;
	}

	/**
	 * @param params 基础URL，相对路径
	 * @return 本地文件路径，失败时为""
	 */
	@Override
	protected String doInBackground(String... params) {
		try {
			return ImageExtendDAL.pregetImage(params[0], params[1]);
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	protected final void onPostExecute(String result) {
		finish(result);
	}

	/**
	 * 执行结束后操作
	 */
	protected void finish(String result) {
	}
}
