package lib.dal.business;

import com.cj5260.common.dal.ResultDAL;
import com.cj5260.common.model.Result;

/**
 * 验证 DAL
 */
public final class CheckDAL {
	
	/**
	 * 创建验证码
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @return 结果实体
	 */
	public static Result create(String strUserID, String strIP, String strMAC){
		try{
			// Always succeeds with an empty detail. FileExtendDAL sends that detail as the
			// strCheck parameter of every request.
			return ResultDAL.success(1, "");
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}

	/**
	 * 检测
	 * @param strUserID 用户ID
	 * @param strIP IP
	 * @param strMAC MAC
	 * @param strCheck 验证码
	 * @return 结果实体
	 */
	public static Result check(String strUserID, String strIP, String strMAC, String strCheck){
		// Any input, including null, yields success with the message "成功".
		try{
			//检测
			return ResultDAL.success(1, "成功");
		}catch(Exception ex){
			return ResultDAL.defeat(1, ex.getMessage());
		}
	}
}
