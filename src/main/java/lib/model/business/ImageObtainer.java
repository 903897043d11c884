package lib.model.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import lib.dal.business.ImageExtendDAL;

/**
 * Loads an image in the background through ImageExtendDAL (local cache first, else HTTP GET of
 * base URL + relative path) and shows it in the given ImageView. Subclasses override finish.
 */
public class ImageObtainer extends AsyncTask<String, Integer, Bitmap> {
	/**
	 * 上下文
	 */
	protected Context context = null;
	/**
	 * 显示图片的组件
	 */
	protected ImageView ivImage = null;

	/**
	 * @param context 上下文
	 * @param ivImage 显示图片的组件
	 */
	public ImageObtainer(Context context, ImageView ivImage) {
		this.context = context;
		this.ivImage = ivImage;
	}

	/**
	 * @param params 基础URL，相对路径
	 * @return 图片，失败时为null
	 */
	@Override
	protected Bitmap doInBackground(String... params) {
		try {
			return ImageExtendDAL.getBitmap(params[0], params[1]);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Bitmap result) {
		finish(result);
	}

	/**
	 * 执行结束后操作
	 */
	protected void finish(Bitmap result) {
		if (result != null && this.ivImage != null) {
			this.ivImage.setImageBitmap(result);
		}
	}
}
