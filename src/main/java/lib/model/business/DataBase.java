package lib.model.business;

import lib.dal.business.SQLiteHelper;

/**
 * The one shared helper for data.db. Config.init creates it.
 */
public class DataBase {
	/**
	 * 数据库
	 */
	public static SQLiteHelper sqlHelper = null;
}
