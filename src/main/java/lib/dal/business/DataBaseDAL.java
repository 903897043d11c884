package lib.dal.business;

import android.content.Context;
import android.os.Environment;

import com.cj5260.common.dal.FileDAL;
import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import lib.model.business.Config;
import lib.model.business.Global;

/**
 * 数据库 DAL
 */
public final class DataBaseDAL {
	
	/**
	 * 备份
	 * @return 结果实体
	 */
	public static Result backup(){
		try{
			// Every backup overload ends in backup(Context, String). A null Config.context comes
			// back as a defeat result, not as an exception.
			return backup(Config.context);
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	

	/**
	 * 备份
	 * @param strFileName 名称
	 * @return 结果实体
	 */
	public static Result backup(String strFileName){
		try{
			return backup(Config.context, strFileName);
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	
	/**
	 * 备份
	 * @param context 上下文
	 * @return 结果实体
	 */
	public static Result backup(Context context){
		try{
			// The default name is local time down to the second, fourteen digits. Two backups
			// within the same second get the same file name.
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			return backup(context, df.format(new Date()));
		}
		catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 备份
	 * @param context 上下文
	 * @param strFileName 文件名
	 * @return 结果实体
	 */
	public static Result backup(Context context, String strFileName){
		try{
			
			// A backup needs mounted external storage. Otherwise nothing is copied and a defeat
			// with its message is returned.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				//数据库文件
				File fDataBase = new File(context.getFilesDir().getParentFile().toString() + File.separator + "databases" + File.separator + "data.db");
				//备份文件夹
				File fTMP = new File(Environment.getExternalStorageDirectory().toString() + Global.strFilePath);
				// Global.strFilePath is appended directly to the storage path and to the file
				// name. It must start and end with a separator for the .db file to land inside
				// this folder.
				if(!fTMP.exists()){
					fTMP.mkdirs();
				}
				//备份文件
				File fDataBaseBackupFile = new File(Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFileName + ".db");
				//备份
				FileDAL.copy(fDataBase, fDataBaseBackupFile);
				return ResultDAL.success();
			}
			else{
				return ResultDAL.defeat(1, "未插入SD卡！");
			}
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 清空
	 * @return 结果实体
	 */
	public static Result clear(){
		try{
			return clear(Config.context);
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 清空
	 * @param context 上下文
	 * @return 结果实体
	 */
	public static Result clear(Context context){
		// The database file is deleted directly. If the file is already gone, delete() returns
		// false, so clearing twice reports defeat.
		try{
			//数据库文件
			File fDataBase = new File(context.getFilesDir().getParentFile().toString() + File.separator + "databases" + File.separator + "data.db");
			//删除
			return fDataBase.delete()? ResultDAL.success(): ResultDAL.defeat(1);
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 验证
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @return 结果实体
	 */
	public static Result check(String strUserID, String strIP, String strMAC){
		try{
			return check(strUserID, strIP, strMAC, Config.context);
		}
		catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
	
	/**
	 * 验证
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param context 上下文
	 * @return 结果实体
	 */
	public static Result check(String strUserID, String strIP, String strMAC, Context context){
		try{
			// Accepts any input and always succeeds.
			return ResultDAL.success();
		}
		catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
}
