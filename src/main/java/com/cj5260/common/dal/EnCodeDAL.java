/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.cj5260.common.dal;

import java.security.MessageDigest;

/**
 * Encoding helpers.
 */
public class EnCodeDAL {

	/**
	 * MD5加密
	 * 
	 * @param data
	 *            输入的值（按UTF-8取字节）
	 * @return 32位小写十六进制摘要
	 * @throws Exception
	 */
	public static String encryptByMD5(String data) throws Exception {
		try {
			byte[] bytDigest = MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8"));
			StringBuilder sbResult = new StringBuilder();
			for (byte b : bytDigest) {
				// Masking with 0xff turns byte -1 into 255, printed ff; %02x pads 10 to 0a.
				sbResult.append(String.format("%02x", b & 0xff));
			}
			return sbResult.toString();
		} catch (Exception e) {
			throw e;
		}
	}
}
