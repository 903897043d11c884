package com.cj5260.common.model;

/**
 * 开发管理类。统一管理开发和联调
 */
public class Debug {
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * DB: 开发和联调期间的数据源固定为DB
	 */
	public static boolean DB = true;
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * Access: 开发和联调期间的数据源固定为Access
	 */
	public static boolean Access = false;
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * MSSql: 开发和联调期间的数据源固定为MSSql
	 */
	public static boolean MSSql = false;
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * MySql: 开发和联调期间的数据源固定为MySql
	 */
	public static boolean MySql = true;
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * Oracle: 开发和联调期间的数据源固定为Oracle
	 */
	public static boolean Oracle = false;	
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * WS: 开发和联调期间的数据源固定为WS
	 */
	public static boolean WS = false;	
	/**
	 * 开发和联调使用控制变量。为了开发和联调时一系列修改的统一，如果变量为true，则仅让变量记录的数据源有效，替代所有其他数据源<br/>
	 * WCF: 开发和联调期间的数据源固定为WCF
	 */
	public static boolean WCF = false;	
}
