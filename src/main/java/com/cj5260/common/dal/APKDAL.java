/*
 * Static helpers that build Intents to install or view an APK file or to uninstall a package by
 * name, and one that launches an installed app. The install and openAPK methods return the Intent
 * for the caller to start, and each path overload wraps its path in a File first. The catch blocks
 * rethrow the exception unchanged.
 */
package com.cj5260.common.dal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

public class APKDAL {

	/**
	 * 生成安装Intent
	 * 
	 * @param strAPKFile
	 * @return
	 * @throws Exception
	 */
	public static Intent install(String strAPKFile) throws Exception {
		try {
			return install(new File(strAPKFile));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 生成安装Intent
	 * 
	 * @param fAPK
	 *            安装包文件
	 * @throws Exception
	 */
	public static Intent install(File fAPK) throws Exception {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Points the view action at a file URI with the APK MIME type, so the system package
			// installer handles the Intent.
			intent.setDataAndType(Uri.fromFile(fAPK),
					"application/vnd.android.package-archive");
			return intent;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 打开客户端
	 * 
	 * @param context
	 * @param strPackage
	 * @throws Exception
	 */
	public static void openAPP(Context context, String strPackage)
			throws Exception {
		try {
			PackageManager pm = context.getPackageManager();
			// getPackageInfo throws NameNotFoundException for a package that isn't installed, and
			// that exception reaches the caller.
			PackageInfo pi = pm.getPackageInfo(strPackage, 0);

			// 构造该包的启动Activity查询条件
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			resolveIntent.setPackage(pi.packageName);

			// 取第一个启动Activity
			List<ResolveInfo> apps = pm.queryIntentActivities(resolveIntent, 0);
			// If the package has no launcher activity, the list is empty and next() throws
			// NoSuchElementException.
			ResolveInfo ri = apps.iterator().next();
			if (ri != null) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);

				// An explicit component starts exactly that activity, not a chooser.
				ComponentName cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
				intent.setComponent(cn);
				context.startActivity(intent);
			}

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 查看安装包
	 * 
	 * @param strAPKFile
	 * @return
	 * @throws Exception
	 */
	public static Intent openAPK(String strAPKFile) throws Exception {
		try {
			return openAPK(new File(strAPKFile));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 查看安装包
	 * 
	 * @param fAPK
	 *            安装包文件
	 * @return
	 * @throws Exception
	 */
	public static Intent openAPK(File fAPK) throws Exception {
		try {
			Intent intent = new Intent();
			// The only difference from install: FLAG_ACTIVITY_NEW_TASK lets the Intent be started
			// from a context that is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(fAPK),
					"application/vnd.android.package-archive");
			return intent;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 生成卸载Intent
	 * 
	 * @param strPackage
	 * @return
	 * @throws Exception
	 */
	public static Intent uninstall(String strPackage) throws Exception {
		try {
			// The "package:" URI names the app that ACTION_DELETE asks the system to remove.
			Uri packageURI = Uri.parse("package:" + strPackage);
			Intent uninstallIntent = new Intent(Intent.ACTION_DELETE,
					packageURI);

			return uninstallIntent;
		} catch (Exception e) {
			throw e;
		}
	}

}
