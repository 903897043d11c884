/*
 * Adds, removes and looks up home-screen shortcuts that launch the calling app. create and delete
 * broadcast the launcher install and uninstall actions with the app's launch intent and a title,
 * which defaults to the app's label when null. create also attaches an icon, taken from the app's
 * own icon via ImageDAL.getBitmap when none is given. haveShortcut queries a launcher favorites
 * content provider by title. Every exception except a failed label lookup reaches the caller.
 */
package com.cj5260.common.dal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

public class ShortcutDAL {

	/**
	 * 创建桌面快捷方式
	 * 
	 * @param context
	 * @param title
	 *            [可选]快捷方式的名字
	 * @param icon
	 *            [可选]快捷方式的图标
	 * @param duplicate
	 *            [可选]是否重复
	 * @throws Exception
	 */
	public static void create(Activity context, String title, Bitmap icon,
			Boolean duplicate) throws Exception {
		try {
			Intent shortcut = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			// 快捷方式的启动
			Intent shortcutIntent = context.getPackageManager()
					.getLaunchIntentForPackage(context.getPackageName());
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			// 设置快捷名称
			if (title == null) {
				// A failed label lookup is ignored, which leaves the title null in the extra.
				try {
					PackageManager pm = context.getPackageManager();
					title = pm.getApplicationLabel(
							pm.getApplicationInfo(context.getPackageName(),
									PackageManager.GET_META_DATA)).toString();
				} catch (Exception e) {
				}
			}
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
			// 设置快捷方式是否重复
			shortcut.putExtra("duplicate", duplicate);
			// 设置快捷方式图标
			if (icon == null) {
				// Unlike the title lookup, a failure here propagates, so creating a shortcut
				// without an icon needs the application info to resolve.
				PackageManager pm = context.getPackageManager();
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, ImageDAL
						.getBitmap(pm.getApplicationInfo(
								context.getPackageName(),
								PackageManager.GET_META_DATA).loadIcon(pm)));
			} else {
				shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
			}
			// 发送广播
			context.sendBroadcast(shortcut);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除桌面快捷方式
	 * 
	 * @param context
	 * @param title
	 *            [可选]快捷方式的名字
	 * @throws Exception
	 */
	public static void delete(Activity context, String title)
			throws Exception {
		try {
			Intent shortcut = new Intent(
					"com.android.launcher.action.UNINSTALL_SHORTCUT");
			// 快捷方式的启动
			Intent shortcutIntent = context.getPackageManager()
					.getLaunchIntentForPackage(context.getPackageName());
			// Carries the same launch intent and title extras that create sends.
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			// 设置快捷名称
			if (title == null) {
				try {
					PackageManager pm = context.getPackageManager();
					title = pm.getApplicationLabel(
							pm.getApplicationInfo(context.getPackageName(),
									PackageManager.GET_META_DATA)).toString();
				} catch (Exception e) {
				}
			}
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
			// 发送广播
			context.sendBroadcast(shortcut);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 是否存在某快捷方式
	 * 
	 * @param context
	 * @param title
	 *            [可选]快捷方式的名字
	 * @throws Exception
	 */
	public static boolean haveShortcut(Activity context, String title)
			throws Exception {
		if (title == null) {
			try {
				PackageManager pm = context.getPackageManager();
				title = pm.getApplicationLabel(
						pm.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA)).toString();
			} catch (Exception e) {
			}
		}
		try {
			String uriStr;
			// SDK levels below 8 query the launcher settings authority and later ones the
			// launcher2 authority; a null cursor counts as not found.
			if (Build.VERSION.SDK_INT < 8) {
				uriStr = "content://com.android.launcher.settings/favorites?notify=true";
			} else {
				uriStr = "content://com.android.launcher2.settings/favorites?notify=true";
			}
			Uri CONTENT_URI = Uri.parse(uriStr);
			// Matches rows whose title column equals the title exactly.
			final Cursor c = context.getContentResolver().query(CONTENT_URI,
					null, "title=?", new String[] { title }, null);
			// The cursor is closed in finally after its count is read.
			try {
				return c != null && c.getCount() > 0;
			} finally {
				if (c != null) {
					c.close();
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}
}
