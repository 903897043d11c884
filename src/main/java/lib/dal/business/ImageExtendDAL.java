/*
 * Resolves an image reference to a file in a cache folder on external storage, downloads it with
 * an HTTP GET on first use, and decodes it into Android bitmaps. Most public methods come in two
 * forms. One takes a full URL, whose scheme is stripped to form the cache path. The other takes a
 * base URL plus a relative path: only the relative path names the cache file, and the two are
 * joined for the download. The pregetImage methods return a cached file path or an empty string,
 * the getImage methods return raw bytes or null, and the bitmap methods build on them. A cache
 * path derived from a URL must resolve inside the cache folder.
 */
package lib.dal.business;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.cj5260.common.dal.FileDAL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lib.model.business.Global;

/**
 * Stateless: every method is static, and calls share only the cache folder on disk.
 */
public final class ImageExtendDAL {

	/*
	 * 预设BitmapFactory.Options
	 */
	public static BitmapFactory.Options pregetBitmap(String strUrlStart,String strUrl) throws Exception {

		try {

			BitmapFactory.Options bitmapOptions = null;
			// Goes through pregetImage, so the file is downloaded into the cache if it is absent;
			// an empty result means no storage, a rejected path or a failed download, and null is
			// returned.
			String strFile = pregetImage(strUrlStart,strUrl);

			if (strFile.equals("")) {

				return bitmapOptions;

			}

			bitmapOptions = new BitmapFactory.Options();

			try {

				// With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
				// allocating pixels, so callers can size an image before decoding it; any
				// exception yields null instead of half-filled options.
				bitmapOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(strFile, bitmapOptions);

			} catch (Exception e) {

				bitmapOptions = null;

			}

			return bitmapOptions;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrlStart,String strUrl) throws Exception {

		try {

			Bitmap bImage = null;

			// Loads the whole file or response into memory and decodes it at full size; null bytes
			// give a null bitmap, and decodeByteArray itself returns null for undecodable data.
			byte[] imageDate = getImage(strUrlStart,strUrl);

			if (imageDate != null) {

				try {

					bImage = BitmapFactory.decodeByteArray(imageDate, 0, imageDate.length);

				} catch (Exception e) {
					throw e;
				} finally {
					imageDate = null;
				}

			}

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrlStart,String strUrl, int inSampleSize) throws Exception {

		try {

			Bitmap bImage = null;
			// Decodes from the cached file rather than from memory; an inSampleSize of 2 gives
			// half the width and half the height, and values below 1 act as 1.
			String strFile = pregetImage(strUrlStart,strUrl);

			if (strFile.equals("")) {

				return bImage;

			}

			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

			bitmapOptions.inJustDecodeBounds = false;
			bitmapOptions.inSampleSize = inSampleSize;
			bImage = BitmapFactory.decodeFile(strFile,bitmapOptions);

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrlStart,String strUrl, int intWidth, int intHeight) throws Exception {

		try {

			Bitmap bImage = null;
			String strFile = pregetImage(strUrlStart,strUrl);

			if (strFile.equals("")) {

				return bImage;

			}

			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			// This first pass reads only the stored dimensions, so the sample size is chosen
			// before any pixels are allocated.
			bitmapOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(strFile, bitmapOptions);

			int intOriginalWidth = bitmapOptions.outWidth;
			int intOriginalHeight = bitmapOptions.outHeight;

			// Integer division truncates, so intWidth and intHeight must be positive; for a
			// 1000x600 image and a 200x200 request, widthRatio is 5 and heightRatio is 3.
			int widthRatio = intOriginalWidth / intWidth;
			int heightRatio = intOriginalHeight / intHeight;
			int inSampleSize = 1;
			// The larger ratio wins, so the tighter side decides; in the example inSampleSize
			// becomes 5, which the decoder may round down to a power of two, while an image
			// smaller than the request on both sides keeps 1 and is never enlarged.
			if (widthRatio >= heightRatio && widthRatio >= 1) {

				inSampleSize = widthRatio;

			} else if (heightRatio >= widthRatio && heightRatio >= 1) {

				inSampleSize = heightRatio;

			}

			// The same options object is reused, so inJustDecodeBounds must be cleared or the
			// second decode would again return no bitmap.
			bitmapOptions.inJustDecodeBounds = false;
			bitmapOptions.inSampleSize = inSampleSize;
			bImage = BitmapFactory.decodeFile(strFile,bitmapOptions);

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 预设BitmapFactory.Options
	 */
	public static BitmapFactory.Options pregetBitmap(String strUrl) throws Exception {

		try {

			BitmapFactory.Options bitmapOptions = null;
			// Same as the base-URL form, but the reference is a full URL or a local path.
			String strFile = pregetImage(strUrl);

			if (strFile.equals("")) {
				return bitmapOptions;
			}

			bitmapOptions = new BitmapFactory.Options();

			try {

				bitmapOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(strFile, bitmapOptions);

			} catch (Exception e) {

				bitmapOptions = null;

			}

			return bitmapOptions;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrl) throws Exception {

		try {

			Bitmap bImage = null;
			byte[] imageDate = getImage(strUrl);

			if (imageDate != null) {

				try {

					bImage = BitmapFactory.decodeByteArray(imageDate, 0, imageDate.length);

				} catch (Exception e) {
					throw e;
				} finally {
					imageDate = null;
				}

			}

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrl, int inSampleSize) throws Exception {

		try {

			Bitmap bImage = null;
			String strFile = pregetImage(strUrl);

			if (strFile.equals("")) {
				return bImage;
			}

			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inJustDecodeBounds = false;
			bitmapOptions.inSampleSize = inSampleSize;
			bImage = BitmapFactory.decodeFile(strFile, bitmapOptions);

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得Bitmap实例
	 */
	public static Bitmap getBitmap(String strUrl, int intWidth, int intHeight) throws Exception {

		try {

			Bitmap bImage = null;
			String strFile = pregetImage(strUrl);

			if (strFile.equals("")) {

				return bImage;

			}

			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(strFile, bitmapOptions);

			int intOriginalWidth = bitmapOptions.outWidth;
			int intOriginalHeight = bitmapOptions.outHeight;

			// Same ratio rule as the base-URL overload: the larger truncated ratio becomes the
			// sample size, with 1 as the floor.
			int widthRatio = intOriginalWidth / intWidth;
			int heightRatio = intOriginalHeight / intHeight;
			int inSampleSize = 1;
			if (widthRatio >= heightRatio && widthRatio >= 1) {

				inSampleSize = widthRatio;

			} else if (heightRatio >= widthRatio && heightRatio >= 1) {

				inSampleSize = heightRatio;

			}

			bitmapOptions.inJustDecodeBounds = false;
			bitmapOptions.inSampleSize = inSampleSize;
			bImage = BitmapFactory.decodeFile(strFile, bitmapOptions);

			return bImage;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 预设图片URL
	 */
	public static String pregetImage(String strUrl) throws Exception {

		try {

			String strFile = "";

			// SD卡是否存在
			String sdStatus = Environment.getExternalStorageState();
			// Without mounted external storage nothing can be cached, so the empty-string failure
			// value is returned even for local paths.
			if (!sdStatus.equals(Environment.MEDIA_MOUNTED)){

				return "";

			}

			// A reference without an http or https prefix is used as-is as a local file path and
			// skips the cache-folder check.
			strFile = strUrl;

			// 若无http://或https://，表示本地图片
			if (strUrl.startsWith("http://") || strUrl.startsWith("https://")) {

				// Removes the scheme and turns every slash into the platform separator, so https
				// plus host/img/a.png maps to the storage root, then Global.strFilePath, then
				// host/img/a.png; ports and query strings stay in the file name.
				strFile = strUrl.startsWith("https://") ? strUrl.replace("https://", "") : strUrl.replace("http://", "");
				strFile = strFile.replace("/", File.separator);
				strFile = Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFile;

				// Rejects a mapped path whose canonical form leaves the cache folder, such as one
				// built from .. segments.
				if (!isInCacheFolder(strFile)) {

					return "";

				}

			}

			// 本地图片存在
			File fImage = new File(strFile);
			// An existing cached or local file is reused with no network access and no freshness
			// check.
			if (fImage.exists()) {

				return strFile;

			}

			// 上网取得
			URL url = new URL(strUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {

				conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
				conn.setRequestMethod("GET");// 设置请求方式
				// getInputStream throws for error status codes, which the outer catch turns into
				// an empty string; the HTTP_OK check then filters other non-200 responses.
				InputStream inStream = conn.getInputStream();
				try {

					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

						byte[] byteData = null;
						byteData = readStream(inStream);

						// Writing the bytes to the cache path lets later calls find the file and
						// skip the network.
						FileDAL.write(strFile, byteData);

					} else {

						return "";

					}

				} catch (Exception e) {
					return "";
				} finally {

					// The stream is closed before the connection is disconnected on every exit,
					// including the early returns.
					inStream.close();

				}

			} catch (Exception e) {

				return "";

			} finally {

				// 关闭连接
				conn.disconnect();

			}

			// Reached only after a successful download and write; any network or write failure
			// returns an empty string instead of throwing.
			return strFile;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得内容为图片的内容
	 */
	public static byte[] getImage(String strUrl) throws Exception {

		try {

			byte[] imageDate = null;
			String strFile = "";

			// SD卡是否存在
			String sdStatus = Environment.getExternalStorageState();
			// With storage mounted, bytes come from the cache or are downloaded and cached;
			// otherwise they are downloaded without caching.
			if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {

				strFile = strUrl;

				// 若无http://或https://，表示本地图片
				if (strUrl.startsWith("http://") || strUrl.startsWith("https://")) {

					strFile = strUrl.startsWith("https://") ? strUrl.replace("https://", "") : strUrl.replace("http://", "");
					strFile = strFile.replace("/", File.separator);
					strFile = Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFile;

					if (!isInCacheFolder(strFile)) {

						return null;

					}

				}

				// 本地图片存在
				File fImage = new File(strFile);
				if (fImage.exists()) {

					// Returns the cached file's raw bytes without decoding them.
					imageDate = FileDAL.read(strFile);
					return imageDate;

				}

				// 上网取得
				URL url = new URL(strUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();

				try {

					conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
					conn.setRequestMethod("GET");// 设置请求方式
					InputStream inStream = conn.getInputStream();

					try {

						// On HTTP_OK the bytes are cached and returned; any other status, and any
						// exception here or in the outer try, falls through to return null once
						// the stream and connection are closed.
						if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

							imageDate = readStream(inStream);
							FileDAL.write(strFile, imageDate);
							return imageDate;

						}

					} catch (Exception e) {

						return null;

					} finally {

						inStream.close();

					}

				} catch (Exception e) {

				} finally {

					// 关闭连接
					conn.disconnect();

				}

				return null;

			} else {

				// Without storage the image is fetched on every call; connection or status errors
				// raised before the inner try reach the caller, and a non-200 status returns null.
				URL url = new URL(strUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
				conn.setRequestMethod("GET");// 设置请求方式
				InputStream inStream = conn.getInputStream();

				try {

					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

						imageDate = readStream(inStream);

					}

				} catch (Exception e) {

					return null;

				} finally {

					inStream.close();

				}

				return imageDate;

			}

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 预设图片URL
	 */
	public static String pregetImage(String strUrlStart, String strUrl) throws Exception {

		try {

			String strFile = "";

			// SD卡是否存在
			String sdStatus = Environment.getExternalStorageState();
			if (!sdStatus.equals(Environment.MEDIA_MOUNTED)){

				return "";

			}

			// Only the relative path names the cache file, so the same relative path under two
			// different bases maps to one cache file.
			strFile = strUrl.replace("/", File.separator);
			strFile = Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFile;

			if (!isInCacheFolder(strFile)) {

				return "";

			}

			// 本地图片存在
			File fImage = new File(strFile);
			if (fImage.exists()) {

				return strFile;

			}

			// 上网取得
			URL url = new URL(strUrlStart + strUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			try {

				conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
				conn.setRequestMethod("GET");// 设置请求方式
				InputStream inStream = conn.getInputStream();
				try {

					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

						byte[] byteData = null;
						byteData = readStream(inStream);

						FileDAL.write(strFile, byteData);

					} else {

						return "";

					}

				} catch (Exception e) {
					return "";
				} finally {

					inStream.close();

				}

			} catch (Exception e) {

				return "";

			} finally {

				// 关闭连接
				conn.disconnect();

			}

			return strFile;

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 取得内容为图片的内容
	 */
	public static byte[] getImage(String strUrlStart, String strUrl) throws Exception {

		try {

			byte[] imageDate = null;
			String strFile = "";

			// SD卡是否存在
			String sdStatus = Environment.getExternalStorageState();
			if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {

				// Same mapping as pregetImage with a base URL, checked against the cache folder
				// before any read or download.
				strFile = strUrl.replace("/", File.separator);
				strFile = Environment.getExternalStorageDirectory().toString() + Global.strFilePath + strFile;

				if (!isInCacheFolder(strFile)) {

					return null;

				}

				// 本地图片存在
				File fImage = new File(strFile);
				if (fImage.exists()) {

					imageDate = FileDAL.read(strFile);
					return imageDate;

				}

				URL url = new URL(strUrlStart + strUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();

				try {

					conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
					conn.setRequestMethod("GET");// 设置请求方式
					InputStream inStream = conn.getInputStream();

					try {

						if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

							imageDate = readStream(inStream);
							FileDAL.write(strFile, imageDate);
							return imageDate;

						}

					} catch (Exception e) {

						return null;

					} finally {

						inStream.close();

					}

				} catch (Exception e) {

				} finally {

					// 关闭连接
					conn.disconnect();

				}

				return null;

			} else {

				// As in the single-argument form, this branch neither caches nor catches
				// connection errors.
				URL url = new URL(strUrlStart + strUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5 * 1000);// 设置连接超时时间
				conn.setRequestMethod("GET");// 设置请求方式
				InputStream inStream = conn.getInputStream();

				try {

					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

						imageDate = readStream(inStream);

					}

				} catch (Exception e) {

					return null;

				} finally {

					inStream.close();

				}

				return imageDate;

			}

		} catch (Exception e) {
			throw e;
		}

	}

	/*
	 * 判断文件是否位于图片缓存目录之内
	 */
	private static boolean isInCacheFolder(String strFile) throws Exception {

		// getCanonicalPath removes . and .. segments and resolves symbolic links, so both paths
		// are compared by where they actually lie.
		String strBase = new File(Environment.getExternalStorageDirectory().toString() + Global.strFilePath).getCanonicalPath();
		String strPath = new File(strFile).getCanonicalPath();

		// The trailing separator stops a sibling folder whose name merely starts with the base
		// name from matching, for example cache-old beside a base named cache.
		if (!strBase.endsWith(File.separator)) {
			strBase = strBase + File.separator;
		}

		return strPath.startsWith(strBase);
	}

	/*
	 * 从输入流中获取数据
	 */
	private static byte[] readStream(InputStream inStream) throws Exception {

		// Copies the stream in 1024-byte chunks until read returns -1; a read error is swallowed
		// and null is returned, so callers get a null array rather than an exception.
		byte[] bResult = null;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();

		try {

			byte[] buffer = new byte[1024];
			int len = 0;

			while ((len = inStream.read(buffer)) != -1) {

				outStream.write(buffer, 0, len);

			}

			bResult = outStream.toByteArray();
			buffer = null;

		} catch (Exception e) {
		} finally {

			outStream.close();

		}

		return bResult;
	}

}
