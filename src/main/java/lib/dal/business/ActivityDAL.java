/*
 * Tells whether any service of the package named in Config.PackageName is currently running, by
 * scanning the system's list of running services.
 */
package lib.dal.business;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import lib.model.business.Config;

/**
 * 活动 DAL
 *
 */
public final class ActivityDAL {
	
	/**
	 * 确认是否运行（本包是否有服务在运行）
	 * @return
	 */
	public static boolean isRunning(Context context){
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// At most 1000 running services are returned, and a match beyond that count is not seen.
		int intGetTastCounter = 1000;
		List<ActivityManager.RunningServiceInfo> mRunningService = mActivityManager.getRunningServices(intGetTastCounter);
		for (ActivityManager.RunningServiceInfo amService : mRunningService) {  
			if (amService.service.getPackageName().compareTo(Config.PackageName) == 0) {  
		        return true;  
			}  
		}
		return false;  
	}
}
