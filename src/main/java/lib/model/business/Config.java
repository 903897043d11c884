package lib.model.business;

import android.content.Context;
import android.content.res.AssetManager;

import lib.dal.business.SQLiteHelper;

/**
 * System values taken from the app's context. init must run before the first database access.
 */
public class Config {
	/**
	 * 上下文（应用）
	 */
	public static Context context = null;
	/**
	 * 资源
	 */
	public static AssetManager asset = null;
	/**
	 * 包名
	 */
	public static String PackageName = "";

	/**
	 * Sets the statics from the application context and opens the shared database helper. A second
	 * call with the same application does nothing.
	 * @param ctx 上下文
	 * @throws Exception
	 */
	public static synchronized void init(Context ctx) throws Exception {
		try {
			Context appContext = ctx.getApplicationContext();
			if (appContext == null) {
				appContext = ctx;
			}
			if (appContext == context && DataBase.sqlHelper != null) {
				return;
			}
			context = appContext;
			asset = appContext.getAssets();
			PackageName = appContext.getPackageName();
			// The helper reads asset and User when it creates the tables, so it comes last.
			DataBase.sqlHelper = new SQLiteHelper(appContext);
		} catch (Exception e) {
			throw e;
		}
	}
}
