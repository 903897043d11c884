package com.cj5260.common.dal;

import com.cj5260.common.model.Result;

/**
 * Short factories that pass their arguments straight to the Result constructors.
 */
public class ResultDAL {

	/**
	 * 快速创建失败的结果
	 * 
	 * @param Code
	 *            代码
	 * @return 失败的结果
	 */
	public static Result defeat(int Code) {
		return new Result(false, Code);
	}

	/**
	 * 快速创建失败的结果
	 * 
	 * @param Code
	 *            代码
	 * @param Detail
	 *            详情
	 * @return 失败的结果
	 */
	public static Result defeat(int Code, String Detail) {
		return new Result(false, Code, Detail);
	}

	/**
	 * 快速创建成功的结果
	 */
	public static Result success() {
		// Uses Result's no-argument constructor, so the code, detail and data come from Result
		// itself.
		return new Result();
	}

	/**
	 * 快速创建成功的结果
	 * 
	 * @param Code
	 *            代码
	 */
	public static Result success(int Code) {
		return new Result(true, Code);
	}

	/**
	 * 快速创建成功的结果
	 * 
	 * @param Code
	 *            代码
	 * @param Detail
	 *            详情
	 */
	public static Result success(int Code, String Detail) {
		return new Result(true, Code, Detail);
	}

	/**
	 * 快速创建成功的结果
	 * 
	 * @param Code
	 *            代码
	 * @param Detail
	 *            详情
	 * @param Data
	 *            数据
	 */
	public static Result success(int Code, String Detail, Object Data) {
		return new Result(true, Code, Detail, Data);
	}
}
