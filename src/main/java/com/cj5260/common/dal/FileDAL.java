/*
 * Static file helpers: a chunked channel copy, a read of a whole file into a byte array, a write
 * that first creates the parent directories, and directory creation one path segment at a time.
 */
package com.cj5260.common.dal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 文件操作类
 */
public class FileDAL {

	/**
	 * 复制
	 * 
	 * @param srcFile
	 *            源路径
	 * @param dstFile
	 *            目标路径
	 * @throws Exception
	 */
	public static void copy(String srcFile, String dstFile) throws Exception {
		FileChannel inC = null;
		FileChannel outC = null;
		// Chunk size in bytes; each pass allocates a direct buffer of this size, or of the
		// remaining bytes for the last chunk.
		int intLength = 1048891;

		try {
			FileInputStream fisTMP = new FileInputStream(srcFile);
			FileOutputStream fosTMP = new FileOutputStream(dstFile);

			inC = fisTMP.getChannel();
			outC = fosTMP.getChannel();

			while (true) {
				if (inC.position() >= inC.size()) {
					break;
				}

				// When fewer bytes remain than a full chunk, the buffer shrinks to fit: with 100
				// bytes left, it holds 100.
				if ((inC.size() - inC.position()) < intLength) {
					intLength = (int) (inC.size() - inC.position());
				} else {
					intLength = 1048891;
				}

				ByteBuffer b = ByteBuffer.allocateDirect(intLength);

				// The read advances the input position by the number of bytes read, so the loop
				// ends once the position reaches the size.
				inC.read(b);
				b.flip();
				outC.write(b);

				// Flushes the file content to storage after each chunk; false skips the metadata.
				outC.force(false);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (inC != null && inC.isOpen()) {
					inC.close();
				}

				if (outC != null && outC.isOpen()) {
					outC.close();
				}
			} catch (IOException e) {
				throw e;
			}
		}
	}

	/**
	 * 复制
	 * 
	 * @param srcFile
	 *            源路径
	 * @param dstFile
	 *            目标路径
	 * @throws Exception
	 */
	public static void copy(File srcFile, File dstFile) throws Exception {
		try {
			copy(srcFile.toString(), dstFile.toString());
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 读取文件
	 * 
	 * @param strFile
	 * @return
	 * @throws Exception
	 */
	public static byte[] read(String strFile) throws Exception {
		FileChannel fcTMP = null;
		byte[] byteTMPs;

		try {
			FileInputStream fisTMP = new FileInputStream(strFile);

			fcTMP = fisTMP.getChannel();

			// The array is sized to the file length cast to int, and one read fills it.
			byteTMPs = new byte[(int) fcTMP.size()];

			fisTMP.read(byteTMPs);
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (fcTMP != null && fcTMP.isOpen()) {
					fcTMP.close();
				}
			} catch (IOException e) {
				throw e;
			}
		}

		return byteTMPs;
	}

	/**
	 * 写文件
	 * 
	 * @param strFile
	 *            文件
	 * @param byteDatas
	 *            写入字节
	 * @return
	 * @throws Exception
	 */
	public static boolean write(String strFile, byte[] byteDatas)
			throws Exception {
		boolean bResult = false;
		FileChannel fcTMP = null;

		try {
			// The parent directory is the text before the last separator; a path with no separator
			// makes the index -1, and substring throws StringIndexOutOfBoundsException.
			File fileDir = new File(strFile.substring(0,
					strFile.lastIndexOf(File.separator)));
			fileDir.mkdirs();

			FileOutputStream fisTMP = new FileOutputStream(strFile);

			// 关闭通道即关闭输出流
			fcTMP = fisTMP.getChannel();

			// The stream opens without append, so any existing file is overwritten.
			fisTMP.write(byteDatas);

			bResult = true;
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (fcTMP != null && fcTMP.isOpen()) {
					fcTMP.close();
				}
			} catch (IOException e) {
				throw e;
			}
		}

		return bResult;
	}

	/**
	 * 创建目录
	 * 
	 * @param strDir
	 * @return
	 * @throws Exception
	 */
	public static boolean mkdirs(String strDir) throws Exception {
		String strFolder = strDir.startsWith(File.separator) ? File.separator : "";
		// For "/a/b", the segments are "", "a", "b", and strFolder grows from "/" to "/a" and then
		// to "/a/b".
		String[] strDirs = strDir.split(File.separator);

		// Each path prefix is created in turn; an absolute path keeps its root. A failure on one
		// segment is swallowed and the loop goes on.
		for (String strTMP : strDirs) {
			try {
				if (!strFolder.equals("") && !strFolder.endsWith(File.separator)) {
					strFolder += File.separator;

				}
				strFolder += strTMP;

				if (!strFolder.equals("")) {
					File fileTMP = new File(strFolder);
					if (!fileTMP.exists()) {
						fileTMP.mkdirs();
					}
				}
			} catch (Exception e) {
			}
		}

		// Returns true in every case, even if a segment failed.
		return true;
	}
}
