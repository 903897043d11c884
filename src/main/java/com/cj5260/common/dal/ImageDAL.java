/*
 * Static helpers for Android bitmaps. They load images from URLs, files, streams, byte arrays and
 * Drawables and convert between those forms. They resize, make thumbnails, reflections and rounded
 * corners, build linear color-gradient tables and paint them across bitmaps, blend two bitmaps
 * pixel by pixel in several modes, and apply pixel filters. The class keeps no state, so every
 * result depends only on the arguments. Composite effects such as film, lomo and soft glow are
 * chains of the simpler methods, so changing a primitive changes every chain that uses it. The
 * filter methods work on a mutable ARGB_8888 copy and leave their input alone, while the bender
 * methods other than benderByFrame1 write into their first bitmap and return it. Most pixel loops
 * keep each pixel's alpha, and most of them catch and drop a failure for a single pixel, which
 * then keeps its previous value.
 */
package com.cj5260.common.dal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Most methods wrap their body in a try/catch that rethrows the same exception unchanged, so
 * callers see the original exception type; only the inner per-pixel catches actually drop errors.
 */
public class ImageDAL {
	/**
	 * Each call copies the whole bitmap into a new int array through getColorArray, then reads the
	 * flat row-major index width*y + x. x is not checked against the width, so x equal to the
	 * width reads the first pixel of the next row; an index past the end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getPixelColor(Bitmap bmp, int x, int y) throws Exception {
		try {
			int[] pixels = getColorArray(bmp);
			return pixels[(bmp.getWidth() * y) + x];
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * pos is added to the flat index, so pos = width reads the pixel one row below (x, y) and pos
	 * = 1 the pixel to its right; the glowing-edge filter uses exactly these two offsets.
	 */
	public static int getPixelColor(Bitmap bmp, int x, int y, int pos) throws Exception {
		try {
			int[] pixels = getColorArray(bmp);
			return pixels[(bmp.getWidth() * y) + x + pos];
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same flat indexing and full-array copy as getPixelColor, returning only the red byte
	 * (0–255).
	 */
	public static int getRComponent(Bitmap b, int x, int y) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.red(pixels[(b.getWidth() * y) + x]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Red byte at the flat index shifted by pos; see the offset form of getPixelColor for how pos
	 * moves between neighbours.
	 */
	public static int getRComponent(Bitmap b, int x, int y, int pos) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.red(pixels[(b.getWidth() * y) + x + pos]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Green byte at width*y + x, with the same per-call copy of every pixel.
	 */
	public static int getGComponent(Bitmap b, int x, int y) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.green(pixels[(b.getWidth() * y) + x]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Green byte at the shifted index; called twice per pixel by the glowing-edge filter, each
	 * call copying the full bitmap.
	 */
	public static int getGComponent(Bitmap b, int x, int y, int pos) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.green(pixels[(b.getWidth() * y) + x + pos]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Blue byte at width*y + x; like the other channel readers it pays for a full pixel copy on
	 * every call.
	 */
	public static int getBComponent(Bitmap b, int x, int y) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.blue(pixels[(b.getWidth() * y) + x]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Blue byte at the shifted index; pos = width reads the row below and pos = 1 the next column.
	 */
	public static int getBComponent(Bitmap b, int x, int y, int pos) throws Exception {
		try {
			int[] pixels = getColorArray(b);
			return Color.blue(pixels[(b.getWidth() * y) + x + pos]);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Builds a row-major array of length width*height with stride equal to the width, so pixel (x,
	 * y) lands at y*width + x; for a 3×2 bitmap, (2, 1) is entry 5.
	 */
	public static int[] getColorArray(Bitmap b) throws Exception {
		try {
			int[] pixels = new int[b.getWidth() * b.getHeight()];
			b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
			return pixels;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Angle 0 makes the gradient run along x, from black at the left edge.
	 */
	public static Bitmap getGradientForBlackAndWhite(Bitmap bmp) throws Exception {
		try {
			return getGradientForBlackAndWhite(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Two stops, so the whole table is one black-to-white ramp sized to the bitmap's projected
	 * length for the given angle.
	 */
	public static Bitmap getGradientForBlackAndWhite(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(Color.WHITE);
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Returns only the lookup table: three arrays (red, green, blue) of lenght entries; the
	 * gradient-map filter asks for 256 of them so a gray level can index it directly.
	 */
	public static int[][] getGradientForBlackAndWhite(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(Color.WHITE);
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Delegates with angle 0.
	 */
	public static Bitmap getGradientForBlackAndSepia(Bitmap bmp) throws Exception {
		try {
			return getGradientForBlackAndSepia(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * The second stop is a fixed ARGB constant; getGradient masks out its alpha byte and uses only
	 * the RGB part.
	 */
	public static Bitmap getGradientForBlackAndSepia(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(0xFFB3B3E6);
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same two stops as the bitmap form, returned as a red/green/blue table of lenght entries.
	 */
	public static int[][] getGradientForBlackAndSepia(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(0xFFB3B3E6);
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Delegates with angle 0.
	 */
	public static Bitmap getGradientForWhiteAndSepia(Bitmap bmp) throws Exception {
		try {
			return getGradientForWhiteAndSepia(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Starts from white instead of black and ends at the same fixed constant as the black variant.
	 */
	public static Bitmap getGradientForWhiteAndSepia(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.WHITE);
			colors.add(0xFFB3B3E6);
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Table-only form of the white variant.
	 */
	public static int[][] getGradientForWhiteAndSepia(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.WHITE);
			colors.add(0xFFB3B3E6);
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Delegates with angle 0.
	 */
	public static Bitmap getGradientForRainBow(Bitmap bmp) throws Exception {
		try {
			return getGradientForRainBow(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Seven stops give six equal pieces; starting and ending with red makes both ends of the table
	 * the same hue. With a 600-pixel length each piece gets 100 entries.
	 */
	public static Bitmap getGradientForRainBow(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.RED);
			colors.add(Color.MAGENTA);
			colors.add(Color.BLUE);
			colors.add(Color.CYAN);
			colors.add(Color.GREEN);
			colors.add(Color.YELLOW);
			colors.add(Color.RED);
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Table-only form; with lenght 100 the pieces get 100/6 = 16 entries each, 96 in all, and the
	 * last 4 entries repeat entry 95.
	 */
	public static int[][] getGradientForRainBow(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.RED);
			colors.add(Color.MAGENTA);
			colors.add(Color.BLUE);
			colors.add(Color.CYAN);
			colors.add(Color.GREEN);
			colors.add(Color.YELLOW);
			colors.add(Color.RED);
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Delegates with angle 0; the film filter calls the angled form directly.
	 */
	public static Bitmap getGradientForFade(Bitmap bmp) throws Exception {
		try {
			return getGradientForFade(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Black, a light color, then black again: the bright band sits in the middle of the run and
	 * both ends are dark.
	 */
	public static Bitmap getGradientForFade(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(Color.rgb(205, 232, 238));
			colors.add(Color.BLACK);
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Table-only form of the fade stops.
	 */
	public static int[][] getGradientForFade(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.BLACK);
			colors.add(Color.rgb(205, 232, 238));
			colors.add(Color.BLACK);
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap getGradientForScene(Bitmap bmp) throws Exception {
		try {
			return getGradientForScene(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * The scene variants all share the shape color–white–color, so white falls at the center of
	 * the run; only the outer color changes between them.
	 */
	public static Bitmap getGradientForScene(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(0, 215, 255));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(0, 215, 255));
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Table-only form of the first scene stops.
	 */
	public static int[][] getGradientForScene(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(0, 215, 255));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(0, 215, 255));
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap getGradientForScene1(Bitmap bmp) throws Exception {
		try {
			return getGradientForScene1(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same color–white–color layout as getGradientForScene with a different outer color.
	 */
	public static Bitmap getGradientForScene1(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(237, 149, 100));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(237, 149, 100));
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static int[][] getGradientForScene1(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(237, 149, 100));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(237, 149, 100));
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap getGradientForScene2(Bitmap bmp) throws Exception {
		try {
			return getGradientForScene2(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same color–white–color layout with another outer color.
	 */
	public static Bitmap getGradientForScene2(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(255, 191, 0));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(255, 191, 0));
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static int[][] getGradientForScene2(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(255, 191, 0));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(255, 191, 0));
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap getGradientForScene3(Bitmap bmp) throws Exception {
		try {
			return getGradientForScene3(bmp, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Same color–white–color layout with another outer color.
	 */
	public static Bitmap getGradientForScene3(Bitmap bmp, float angle) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(0, 165, 255));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(0, 165, 255));
			return getGradient(bmp, colors, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static int[][] getGradientForScene3(int lenght) throws Exception {
		try {
			List<Integer> colors = new ArrayList<Integer>();
			colors.add(Color.rgb(0, 165, 255));
			colors.add(Color.WHITE);
			colors.add(Color.rgb(0, 165, 255));
			return getGradient(colors, lenght);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Sizes a gradient table to the bitmap for the given angle, then paints it. The length is the
	 * projection of the far corner (w, h) onto the gradient direction, raised to at least the
	 * larger side.
	 */
	public static Bitmap getGradient(Bitmap bmp, List<Integer> colors, float angle) throws Exception {
		try {
			int w = bmp.getWidth();
			int h = bmp.getHeight();
			// 0.0174532925 converts degrees to radians.
			double deg = angle * 0.0174532925;
			float cos = (float) Math.cos(deg);
			float sin = (float) Math.sin(deg);
			// r is the signed projection of the corner; dsx and dsy rebuild that vector, so the
			// square root below is just |r|. For 100×100 at 45 degrees, r = 141.42 and lenght =
			// 141.
			float r = w * cos + h * sin;
			float dsx = r * cos;
			float dsy = r * sin;
			int lenght = (int) Math.sqrt(dsx * dsx + dsy * dsy);
			// Never shorter than the longer side, so at angle 0 on a 300×200 bitmap the table has
			// 300 entries.
			lenght = Math.max(Math.max(lenght, w), h);
			// The table is built once here and then only indexed per pixel.
			int[][] rgbs = getGradient(colors, lenght);
			return getGradient(bmp, rgbs, angle);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Paints a prebuilt table onto a copy: each pixel takes the table entry at its distance along
	 * the angle, truncated to int, and keeps its own alpha.
	 */
	public static Bitmap getGradient(Bitmap bmp, int[][] gradient, float angle) throws Exception {
		try {
			// A mutable ARGB_8888 copy is written, so the input bitmap is never changed.
			Bitmap r = bmp.copy(Bitmap.Config.ARGB_8888, true);

			int w = bmp.getWidth();
			int h = bmp.getHeight();
			double deg = angle * 0.0174532925;
			float cos = (float) Math.cos(deg);
			float sin = (float) Math.sin(deg);
			float ri = w * cos + h * sin;
			float dsx = ri * cos;
			float dsy = ri * sin;
			int index = (int) Math.sqrt(dsx * dsx + dsy * dsy);
			int lenght = Math.max(Math.max(index, w), h);
			// gradient must be laid out as {red, green, blue}, as returned by getGradient(List,
			// int).
			int[] rs = gradient[0];
			int[] gs = gradient[1];
			int[] bs = gradient[2];

			// column walks y and row walks x, matching setPixel(row, column).
			for (int column = 0; column < h; column++)
				for (int row = 0; row < w; row++) {
					// Projection of (row, column) onto the direction; at 45 degrees, pixel (99,
					// 99) gives 140.0, so index 140.
					ri = row * cos + column * sin;
					dsx = ri * cos;
					dsy = ri * sin;
					index = (int) Math.sqrt(dsx * dsx + dsy * dsy);
					// An index past the end of the table throws inside this try, and that pixel is
					// left with its copied color.
					try {
						r.setPixel(row, column, Color.argb(Color.alpha(r.getPixel(row, column)), rs[index], gs[index],
								bs[index]));

					} catch (Exception ex) {
					}
				}

			return r;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Builds a piecewise-linear RGB ramp through the stops in order. The table is split into
	 * colors.size() - 1 equal pieces; each piece starts at one stop and steps toward the next.
	 */
	public static int[][] getGradient(List<Integer> colors, int lenght) throws Exception {
		try {
			int[] r = new int[lenght];
			int[] g = new int[lenght];
			int[] b = new int[lenght];

			int pos = 0;
			// Needs at least two colors; with one, the division by zero throws. Integer division
			// can leave a remainder, which the fill loop below covers.
			int pieceSize = lenght / (colors.size() - 1);
			// Fraction advanced per entry; for pieceSize 256 each step moves 1/256 of the way.
			float oPercent = 1f / pieceSize;
			int color = colors.get(0);
			// Only the RGB bytes are read; any alpha in a stop is dropped.
			int r1 = (color & 0xFF0000) >> 16;
			int g1 = (color & 0xFF00) >> 8;
			int b1 = (color & 0xFF);
			for (int piece = 1; piece < colors.size(); piece++) {
				try {
					int r2 = (colors.get(piece) & 0xFF0000) >> 16;
					int g2 = (colors.get(piece) & 0xFF00) >> 8;
					int b2 = (colors.get(piece) & 0xFF);
					for (int index = 0; index < pieceSize; index++) {
						// Worked case, black to white with pieceSize 256: entry 128 gets 255 * 0.5
						// = 127; entry 255 gets 254, so the table never quite reaches the end
						// stop.
						float oPercent2 = index * oPercent;
						int rt = r1 + (int) ((r2 - r1) * oPercent2);
						int gt = g1 + (int) ((g2 - g1) * oPercent2);
						int bt = b1 + (int) ((b2 - b1) * oPercent2);
						try {
							// Clamp to 0–255; a write past lenght is caught and that entry is
							// dropped.
							r[pos] = (rt > 255) ? 255 : ((rt < 0) ? 0 : rt);
							g[pos] = (gt > 255) ? 255 : ((gt < 0) ? 0 : gt);
							b[pos] = (bt > 255) ? 255 : ((bt < 0) ? 0 : bt);
							pos++;
						} catch (Exception ex) {
						}
					}
					// The end stop of this piece becomes the start of the next one, so pieces join
					// without a jump.
					r1 = r2;
					g1 = g2;
					b1 = b2;
				} catch (Exception ex) {
				}
			}
			// When integer division leaves the segments short of lenght, the last computed entry
			// is copied into each remaining slot.
			while (pos < lenght) {
				r[pos] = r[pos - 1];
				g[pos] = g[pos - 1];
				b[pos] = b[pos - 1];
				pos++;
			}

			// The result order {r, g, b} is what getGradient(Bitmap, int[][], float) and the
			// gradient-map filter index by.
			int[][] rs = new int[][] { r, g, b };
			return rs;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Copies pixels into a new ARGB_8888 bitmap of the same size, so the result is mutable and
	 * independent of the source's config.
	 */
	public static Bitmap getDstBitmap(Bitmap icon) throws Exception {
		try {
			int[] pixels = getColorArray(icon);
			Bitmap dstBitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
			dstBitmap.setPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
			return dstBitmap;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Returns null when the HTTP status is not 200 or the body could not be read, and also when
	 * BitmapFactory cannot decode the bytes.
	 */
	public static Bitmap getBitmap(String path) throws Exception {
		try {
			Bitmap r = null;
			byte[] data = getImage(path);
			if (data != null)
				r = BitmapFactory.decodeByteArray(data, 0, data.length);
			return r;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Fetches the body of a GET request in full. It returns null for any status other than 200 or
	 * when reading fails, and rethrows errors from opening the URL or connecting.
	 */
	public static byte[] getImage(String path) throws Exception {
		try {
			byte[] data = null;
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the connect phase is limited to 5000 ms; no read timeout is set.
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");
			// Non-200 returns null before any body is read.
			if (conn.getResponseCode() != 200)
				return data;
			InputStream inStream = conn.getInputStream();
			try {
				data = getBytes(inStream);
			} catch (Exception ex) {
				// a failed read yields no data
			} finally {
				// Closes the stream even when getBytes failed; getBytes also closes it on success.
				inStream.close();
			}
			return data;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Reads in 1024-byte chunks until read returns -1 and returns everything read. It closes the
	 * stream it was given, so callers must not use that stream again.
	 */
	public static byte[] getBytes(InputStream inStream) throws Exception {
		try {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// read may return fewer bytes than the buffer holds, so only len bytes are written
			// each time.
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			outStream.close();
			inStream.close();
			return outStream.toByteArray();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Compresses at JPEG quality 100 and wraps the bytes in a memory stream; JPEG has no alpha
	 * channel, so transparency does not survive this conversion.
	 */
	public static InputStream getInputStream(Bitmap bm) throws Exception {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			InputStream is = new ByteArrayInputStream(baos.toByteArray());
			return is;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Uses PNG, unlike the one-argument form, so alpha is kept; quality is passed through to
	 * compress.
	 */
	public static InputStream getInputStream(Bitmap bm, int quality) throws Exception {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.PNG, quality, baos);
			InputStream is = new ByteArrayInputStream(baos.toByteArray());
			return is;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Returns whatever BitmapFactory.decodeStream yields, which is null for data it cannot decode.
	 */
	public static Bitmap getBitmap(InputStream is) throws Exception {
		try {
			return BitmapFactory.decodeStream(is);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Renders the drawable to a bitmap, then to a JPEG stream, so transparency is lost on the way.
	 */
	public static InputStream getInputStream(Drawable d) throws Exception {
		try {
			Bitmap bitmap = getBitmap(d);
			return getInputStream(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Stream to bitmap to BitmapDrawable; a null decode is passed on to the BitmapDrawable
	 * constructor.
	 */
	public static Drawable getDrawable(InputStream is) throws Exception {
		try {
			Bitmap bitmap = getBitmap(is);
			return getDrawable(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Renders the drawable and encodes it as PNG bytes.
	 */
	public static byte[] getBytes(Drawable d) throws Exception {
		try {
			Bitmap bitmap = getBitmap(d);
			return getBytes(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * An empty array becomes a null bitmap before it reaches getDrawable.
	 */
	public static Drawable getDrawable(byte[] b) throws Exception {
		try {
			Bitmap bitmap = getBitmap(b);
			return getDrawable(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * PNG encoding at quality 100; pairs with getBitmap(byte[]) for a round trip that keeps alpha.
	 */
	public static byte[] getBytes(Bitmap bm) throws Exception {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
			return baos.toByteArray();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * An empty array returns null without decoding; a null array throws NullPointerException at
	 * b.length.
	 */
	public static Bitmap getBitmap(byte[] b) throws Exception {
		try {
			return ((b.length != 0) ? BitmapFactory.decodeByteArray(b, 0, b.length) : null);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Draws the drawable into a new bitmap of its intrinsic size. Drawables without an intrinsic
	 * size report -1, and createBitmap then throws.
	 */
	public static Bitmap getBitmap(Drawable drawable) throws Exception {
		try {
			// Opaque drawables get RGB_565, which has no alpha and uses two bytes per pixel;
			// others get ARGB_8888.
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
					drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			// Setting the bounds is needed so the drawable paints over the whole canvas rather
			// than an empty rectangle.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Wraps the bitmap without copying it, so later changes to the bitmap show in the drawable.
	 */
	public static Drawable getDrawable(Bitmap bitmap) throws Exception {
		Drawable r = null;
		try {
			r = new BitmapDrawable(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
		return r;
	}

	/**
	 * Scales the bitmap to exactly intWidth by intHeight. When zoom is above 1, the scaled result
	 * is sent through a JPEG round trip and decoded with inSampleSize = zoom, which shrinks it
	 * further.
	 */
	public static Bitmap getBitmap(Bitmap bitmap, int zoom, int intWidth, int intHeight) throws Exception {
		InputStream is = null;
		Bitmap r = null;
		final Bitmap source = bitmap;
		try {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// Separate x and y factors, so the aspect can change: 800×600 to 400×400 gives 0.5 and
			// 0.667.
			float scaleWidth = ((float) intWidth) / width;
			float scaleHeight = ((float) intHeight) / height;

			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			// Filtering is on, so downscaling is smoothed; bitmap now refers to the scaled image
			// while source still holds the input.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
			// For zoom 0 or 1 the scaled bitmap is returned directly and the stream is never
			// created.
			if (zoom <= 1)
				return bitmap;
			is = getInputStream(bitmap);
		} catch (Exception ex) {
			throw ex;
		}
		// createBitmap can hand back the source itself when the scale is 1 in both directions,
		// which is why the recycle below is skipped when bitmap is still source.
		try {
			// inSampleSize 2 decodes a 400×300 JPEG to about 200×150; the JPEG step also drops
			// alpha.
			BitmapFactory.Options bfoPic = new BitmapFactory.Options();
			bfoPic.inSampleSize = zoom;
			r = BitmapFactory.decodeStream(is, null, bfoPic);
		} finally {
			// the scaled intermediate bitmap is no longer needed
			if (bitmap != source)
				bitmap.recycle();
			// Closing the memory stream releases nothing external; it runs after the decode has
			// finished.
			is.close();
		}
		return r;
	}

	/**
	 * Fits the bitmap inside the box keeping its aspect. Example: 800×600 into 400×400 gives 2 >
	 * 1.5, so the height becomes 300. Negative sizes, or both sizes zero, return the input unchanged.
	 */
	public static Bitmap getInside(Bitmap bitmap, int zoom, int intWidth, int intHeight) throws Exception {
		try {
			// Negative sizes return the same bitmap object, not a copy.
			if (intWidth < 0 || intHeight < 0)
				return bitmap;
			if (intWidth == 0 && intHeight == 0)
				return bitmap;
			// A zero side is derived from the other to keep the aspect: 800×600 with height 300
			// gets width 400.
			if (intWidth == 0 && intHeight > 0) {
				intWidth = bitmap.getWidth() * intHeight / bitmap.getHeight();
			} else if (intWidth > 0 && intHeight == 0) {
				intHeight = bitmap.getHeight() * intWidth / bitmap.getWidth();
			} else {
				// The side that must shrink more wins, and the other is derived from it so the
				// result fits inside the box.
				if ((float) bitmap.getWidth() / intWidth > (float) bitmap.getHeight() / intHeight) {
					intHeight = bitmap.getHeight() * intWidth / bitmap.getWidth();
				} else {
					intWidth = bitmap.getWidth() * intHeight / bitmap.getHeight();
				}
			}
			// Passes zoom on, so a zoom above 1 also subsamples the fitted result.
			bitmap = getBitmap(bitmap, zoom, intWidth, intHeight);
		} catch (Exception ex) {
			throw ex;
		}
		return bitmap;
	}

	/**
	 * Builds a taller bitmap: the original on top, a gap of ReflectionGap transparent rows, then
	 * the bottom ratio of the image flipped vertically and faded to transparent. It returns null
	 * for a null or empty input.
	 */
	public static Bitmap getReflected(Bitmap bitmap, int ReflectionGap, float ratio) throws Exception {
		Bitmap r = null;

		try {
			if (bitmap == null)
				return null;

			final int reflectionGap = ReflectionGap;

			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			int rw = bitmap.getWidth();
			// rh rows of reflection are added below; ratio 0.5 on a 200-pixel image adds 100 rows.
			int rh = (int) (bitmap.getHeight() * ratio);

			if (w == 0 || h == 0)
				return null;

			// Create a Matrix which we'll use to
			// do the actual reflection
			Matrix matrix = new Matrix();
			// A y-scale of -1 flips the slice upside down when it is extracted.
			matrix.preScale(1, -1);

			// Start row of the slice that is mirrored: with h = 200 and ratio 0.5, rows 100–199. A
			// ratio above 1 makes y negative and createBitmap throws.
			int y = (int) (h - h * ratio);
			int bw = w;
			int bh = (int) (h * ratio);
			// Create the Bitmap which will contain
			// the actual reflection.
			Bitmap reflectionBitmap = Bitmap.createBitmap(bitmap, 0, y, bw, bh, matrix, false);

			// The final bitmap is h + rh + gap tall: 304 rows for h = 200, ratio 0.5 and gap 4.
			if (reflectionBitmap == null)
				return null;

			// Create a new Bitmap, which we'll build the
			// image into.
			r = Bitmap.createBitmap(rw, h + rh + reflectionGap, Bitmap.Config.ARGB_8888);

			if (r == null)
				return null;

			// Create a Canvas which we'll then build
			// the reflected image into.
			Canvas canvas = new Canvas(r);
			// Draw our original image.
			canvas.drawBitmap(bitmap, 0, 0, null);
			// Draw in the reflection
			canvas.drawBitmap(reflectionBitmap, 0, h + reflectionGap, null);
			// Create a shader which we'll use to
			// fade in and fade out our reflection.
			Paint defaultPaint = new Paint();
			defaultPaint.setAntiAlias(true);
			// With DST_IN only the shader's alpha matters, and it scales what is already drawn.
			// The reflection's alpha falls from 0x70 at its top toward 0 at the bottom, and MIRROR
			// repeats the ramp beyond its end points.
			LinearGradient shader = new LinearGradient(0, h, 0, r.getHeight() + reflectionGap,
					0x70ffffff, 0x00ffffff, Shader.TileMode.MIRROR);
			// Set the Paint to use this shader
			defaultPaint.setShader(shader);
			// Set the Transfer mode to be porter duff
			// and destination in
			defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

			// Draw a rectangle using the shader we set up.
			canvas.drawRect(0, h, w, r.getHeight() + reflectionGap, defaultPaint);
		} catch (Exception ex) {
			throw ex;
		}
		return r;
	}

	/**
	 * Makes an exact intWidth×intHeight thumbnail from a file without decoding it at full size.
	 */
	public static Bitmap getThumbnail(String filename, final int intWidth, final int intHeight) throws Exception {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// First pass fills only outWidth and outHeight; no pixels are allocated.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filename, opts);

			// 设置显示图片的参数
			opts.inJustDecodeBounds = false;
			// b1 holds the height and b2 the width.
			int b1 = opts.outHeight;
			int b2 = opts.outWidth;

			// Sample size is the smaller of the two ratios, so neither side drops below the
			// target: 4000×3000 into 200×200 gives 20 and 15, and 15 is used. A zero target size
			// throws ArithmeticException here.
			int be1 = b2 / intWidth;
			int be2 = b1 / intHeight;

			if (be1 > be2)
				be1 = be2;

			// Files smaller than the target give 0, which is raised to 1 so the file is decoded at
			// full size.
			if (be1 <= 0)
				be1 = 1;

			opts.inSampleSize = be1;

			// Second pass decodes pixels with the sample size; inJustDecodeBounds was switched off
			// before this.
			Bitmap bmp = BitmapFactory.decodeFile(filename, opts);

			// 生成缩略图
			return ThumbnailUtils.extractThumbnail(bmp, intWidth, intHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Clips the bitmap to a rounded rectangle of corner radius roundPx on a new transparent
	 * ARGB_8888 bitmap; the input is only read.
	 */
	public static Bitmap getRoundCorner(Bitmap bitmap, final float roundPx) throws Exception {
		try {
			int height = bitmap.getHeight();
			int width = bitmap.getWidth();
			Bitmap r = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(r);

			final int color = 0xFF424242;
			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, width, height);
			final RectF rectF = new RectF(rect);

			paint.setAntiAlias(true);
			// Starts fully transparent so the area outside the rounded shape stays transparent.
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(color);

			// The mask color only needs to be opaque; SRC_IN below keeps source pixels only where
			// this shape has coverage.
			canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

			// SRC_IN draws the bitmap only where the mask was painted, cutting off the corners.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);
			return r;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Default mixture 0.9 gives weights 26 for source1 and 229 for source2.
	 */
	public static Bitmap bender(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return bender(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Linear mix of two bitmaps written into source1, keeping source1's alpha; source2 must be at
	 * least as large as source1.
	 */
	public static Bitmap bender(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			// The weights add up to 255: mixture 0.9 gives 229 and 26; 0 keeps source1 and 1 gives
			// almost all source2.
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			// There is no per-pixel catch here, so if source2 is smaller, getPixel throws and the
			// exception leaves the method with source1 partly rewritten.
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					int r = Color.red(source1.getPixel(x, y));
					int g = Color.green(source1.getPixel(x, y));
					int b = Color.blue(source1.getPixel(x, y));
					int rr = Color.red(source2.getPixel(x, y));
					int gg = Color.green(source2.getPixel(x, y));
					int bb = Color.blue(source2.getPixel(x, y));
					// Worked case with weights 26/229: r = 100, rr = 200 gives 2600 + 45800 =
					// 48400.
					rr = (r * mixture1 + rr * mixture2);
					gg = (g * mixture1 + gg * mixture2);
					bb = (b * mixture1 + bb * mixture2);
					// >> 8 divides by 256, not 255: 48400 becomes 189, and 255 mixed with 255
					// gives 254.
					source1.setPixel(x, y,
							Color.argb(Color.alpha(source1.getPixel(x, y)), (rr >> 8), (gg >> 8), (bb >> 8)));
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Additive blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByAdditive(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByAdditive(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Adds the two colors, clamps at 255, then mixes that sum back over source1; pixels that fail,
	 * such as ones outside source2, are skipped.
	 */
	public static Bitmap benderByAdditive(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// 相加
						rr = (r + rr);
						gg = (g + gg);
						bb = (b + bb);

						// Worked case: r = 100 and rr = 200 sum to 300 and clamp to 255, and the
						// mix gives (2600 + 58395) >> 8 = 238.
						if (rr > 0xff)
							rr = 0xff;
						if (gg > 0xff)
							gg = 0xff;
						if (bb > 0xff)
							bb = 0xff;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));

					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Subtractive blend with the default 0.9 mixture.
	 */
	public static Bitmap benderBySubractive(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderBySubractive(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Keeps only the part of the sum above 255, so the result darkens unless both inputs are
	 * bright, then mixes as the other modes do.
	 */
	public static Bitmap benderBySubractive(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// 相加
						rr = (r + rr);
						gg = (g + gg);
						bb = (b + bb);

						// r = 100 and rr = 200 leave 45, mixed to 50; any pair summing to less
						// than 255 becomes 0.
						rr = (rr < 255) ? 0 : (rr - 255);
						gg = (gg < 255) ? 0 : (gg - 255);
						bb = (bb < 255) ? 0 : (bb - 255);

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));

					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Multiply blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByMultiply(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByMultiply(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Multiplies the channels scaled to 0–255, then mixes the product over source1; the film and
	 * lomo filters build on this mode.
	 */
	public static Bitmap benderByMultiply(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// 相乘
						rr = (r * rr) / 255;
						// 200 times 128 divided by 255 gives 100; white in source2 leaves source1
						// as it is and black gives 0.
						gg = (g * gg) / 255;
						bb = (b * bb) / 255;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));

					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Overlay blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByOverlay(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByOverlay(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Overlay decided by source2: values under 128 darken by multiplying, and higher values
	 * lighten by screening.
	 */
	public static Bitmap benderByOverlay(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// r = 100 with rr = 64 gives 50; with rr = 192 it gives 255 - 76 = 179.
						rr = (rr < 128) ? r * 2 * rr / 255 : 255 - ((255 - r) * 2 * (255 - rr) / 255);
						gg = (gg < 128) ? g * 2 * gg / 255 : 255 - ((255 - g) * 2 * (255 - gg) / 255);
						bb = (bb < 128) ? b * 2 * bb / 255 : 255 - ((255 - b) * 2 * (255 - bb) / 255);

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));

					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Color-dodge blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByColorDodge(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByColorDodge(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Brightens source1 by dividing it by the inverse of source2, clamped at 255.
	 */
	public static Bitmap benderByColorDodge(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// Replacing 255 with 254 keeps the divisor nonzero; the result for 255 is
						// forced to 255 on the next line anyway.
						int _r = ((rr != 255) ? rr : 254);
						int _g = ((gg != 255) ? gg : 254);
						int _b = ((bb != 255) ? bb : 254);
						// r = 50, rr = 100 gives 12800 / 155 = 82; r = 100, rr = 155 gives 256,
						// clamped to 255.
						rr = (rr == 255) ? 255 : ((r << 8) / (255 - _r));
						gg = (gg == 255) ? 255 : ((g << 8) / (255 - _g));
						bb = (bb == 255) ? 255 : ((b << 8) / (255 - _b));

						rr = (rr >= 255) ? 255 : rr;
						gg = (gg >= 255) ? 255 : gg;
						bb = (bb >= 255) ? 255 : bb;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Color-burn blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByColorBurn(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByColorBurn(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Darkens source1 by dividing its inverse by source2 and subtracting from 255, floored at 0.
	 */
	public static Bitmap benderByColorBurn(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// rr = 0 is taken as 0 so there is no division by zero; r = 200, rr = 128
						// gives 255 - 110 = 145, while r = 50, rr = 100 goes negative and is
						// floored to 0.
						rr = (rr == 0) ? 0 : (255 - (((255 - r) << 8) / rr));
						gg = (gg == 0) ? 0 : (255 - (((255 - g) << 8) / gg));
						bb = (bb == 0) ? 0 : (255 - (((255 - b) << 8) / bb));

						rr = (rr <= 0) ? 0 : rr;
						gg = (gg <= 0) ? 0 : gg;
						bb = (bb <= 0) ? 0 : bb;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));

					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Lighten blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByLighten(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByLighten(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Takes the larger channel of the two, then mixes it over source1.
	 */
	public static Bitmap benderByLighten(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// Each channel is chosen on its own, so the result can mix channels from
						// both bitmaps.
						rr = (rr > r) ? rr : r;
						gg = (gg > g) ? gg : g;
						bb = (bb > b) ? bb : b;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Darken blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByDarken(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByDarken(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Takes the smaller channel of the two, then mixes it over source1.
	 */
	public static Bitmap benderByDarken(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// Per-channel minimum; equal values keep source2's, which is the same
						// number.
						rr = (rr > r) ? r : rr;
						gg = (gg > g) ? g : gg;
						bb = (bb > b) ? b : bb;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Reflect blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByReflect(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByReflect(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Squares source1 and divides by the inverse of source2, clamped at 255.
	 */
	public static Bitmap benderByReflect(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// 254 stands in for 255 only to avoid dividing by zero; rr = 255 is set to
						// 255 directly.
						int _r = ((rr != 255) ? rr : 254);
						int _g = ((gg != 255) ? gg : 254);
						int _b = ((bb != 255) ? bb : 254);
						// r = 100 with rr = 155 gives 10000 / 100 = 100; with rr = 200 it gives
						// 10000 / 55 = 181.
						rr = (rr == 255) ? 255 : ((r * r) / (255 - _r));
						gg = (gg == 255) ? 255 : ((g * g) / (255 - _g));
						bb = (bb == 255) ? 255 : ((b * b) / (255 - _b));

						rr = (rr >= 255) ? 255 : rr;
						gg = (gg >= 255) ? 255 : gg;
						bb = (bb >= 255) ? 255 : bb;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Glow blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByGlow(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByGlow(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Reflect with the roles swapped: source2 is squared and divided by the inverse of source1.
	 */
	public static Bitmap benderByGlow(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// Here source1's channel guards the divisor; r = 255 forces 255 below.
						int _r = ((r != 255) ? r : 254);
						int _g = ((g != 255) ? g : 254);
						int _b = ((b != 255) ? b : 254);
						// r = 155 with rr = 100 gives 10000 / 100 = 100.
						rr = ((rr * rr) / (255 - _r));
						gg = ((gg * gg) / (255 - _g));
						bb = ((bb * bb) / (255 - _b));

						rr = (r == 255 || rr >= 255) ? 255 : rr;
						gg = (g == 255 || gg >= 255) ? 255 : gg;
						bb = (b == 255 || bb >= 255) ? 255 : bb;

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Linear-light blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByLinearLight(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByLinearLight(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Source2 below 128 adds twice its value to source1 and subtracts 255, floored at 0; from 128
	 * up it adds twice the excess over 128, capped at 255.
	 */
	public static Bitmap benderByLinearLight(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// r = 200 with rr = 100: 400 - 255 = 145. r = 100 with rr = 200: 100 + 144
						// = 244.
						if (rr < 128) {
							rr = r + (rr << 1);
							rr = (rr < 255) ? 0 : (rr - 255);
						} else {
							rr = r + ((rr - 128) << 1);
							rr = (rr > 255) ? 255 : rr;
						}
						if (gg < 128) {
							gg = g + (gg << 1);
							gg = (gg < 255) ? 0 : (gg - 255);
						} else {
							gg = g + ((gg - 128) << 1);
							gg = (gg > 255) ? 255 : gg;
						}
						if (bb < 128) {
							bb = b + (bb << 1);
							bb = (bb < 255) ? 0 : (bb - 255);
						} else {
							bb = b + ((bb - 128) << 1);
							bb = (bb > 255) ? 255 : bb;
						}

						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Frame blend with the default 0.9 mixture.
	 */
	public static Bitmap benderByFrame(Bitmap source1, Bitmap source2) throws Exception {
		try {
			return benderByFrame(0.9f, source1, source2);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Mixes source2 over source1 everywhere except where source2 is pure black.
	 */
	public static Bitmap benderByFrame(float mixture, Bitmap source1, Bitmap source2) throws Exception {
		try {
			int mixture2 = (int) (255 * mixture);
			int mixture1 = 255 - mixture2;
			for (int x = 0; x < source1.getWidth(); x++) {
				for (int y = 0; y < source1.getHeight(); y++) {
					try {
						int r = Color.red(source1.getPixel(x, y));
						int g = Color.green(source1.getPixel(x, y));
						int b = Color.blue(source1.getPixel(x, y));
						int rr = Color.red(source2.getPixel(x, y));
						int gg = Color.green(source2.getPixel(x, y));
						int bb = Color.blue(source2.getPixel(x, y));

						// black frame pixels let the source show through
						if (rr == 0 && gg == 0 && bb == 0) {
							rr = r;
							gg = g;
							bb = b;
						}

						// Where source2 was black both terms use source1, so it comes back almost
						// unchanged: 200 becomes 199 through the >> 8.
						r = (r * mixture1 + (rr * mixture2));
						g = (g * mixture1 + (gg * mixture2));
						b = (b * mixture1 + (bb * mixture2));

						source1.setPixel(x, y,
								Color.argb(Color.alpha(source1.getPixel(x, y)), (r >> 8), (g >> 8), (b >> 8)));
					} catch (Exception ex) {
					}
				}
			}
			return source1;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Scales frame to the bitmap's size, then blends per pixel. Layer pixels with every
	 * channel under strength (20) keep the bitmap's color; other pixels get 30% bitmap and 70%
	 * layer. The result is a new RGB_565 bitmap, so the computed alpha is not kept. Neither input
	 * is written.
	 */
	public static Bitmap benderByFrame1(Bitmap bitmap, Bitmap frame) throws Exception {
		try {
			int allpha = 0;
			int red = 0;
			int green = 0;
			int blue = 0;

			int pr = 0;
			int pg = 0;
			int pb = 0;
			int pa = 0;

			int vr = 0;
			int vg = 0;
			int vb = 0;
			int va = 0;
			int pixColor = 0;
			int layColor = 0;
			int twidth = 0;
			int theight = 0;
			float alpha = 0.3f;
			int strength = 20;

			twidth = bitmap.getWidth();
			theight = bitmap.getHeight();

			// Output size follows bitmap, not frame, and RGB_565 holds no alpha.
			Bitmap returnBitmap = Bitmap.createBitmap(twidth, theight, Bitmap.Config.RGB_565);
			float cwidth = frame.getWidth();
			float cheight = frame.getHeight();
			// Stretch factors that bring frame to the bitmap's size; the aspect may change.
			float sx = twidth * 1.0f / cwidth;
			float sy = theight * 1.0f / cheight;
			Matrix matrix = new Matrix();
			matrix.postScale(sx, sy);
			// frame now refers to the scaled copy; the caller's frame bitmap is untouched.
			frame = Bitmap.createBitmap(frame, 0, 0, (int) cwidth, (int) cheight, matrix, true);

			for (int row = 0; row < twidth; row++) {
				for (int column = 0; column < theight; column++) {
					try {
						pixColor = bitmap.getPixel(row, column);
						layColor = frame.getPixel(row, column);

						pr = Color.red(pixColor);
						pg = Color.green(pixColor);
						pb = Color.blue(pixColor);
						pa = Color.alpha(pixColor);

						vr = Color.red(layColor);
						vg = Color.green(layColor);
						vb = Color.blue(layColor);
						va = Color.alpha(layColor);

						// The near-black test requires all three channels below 20; one brighter
						// channel switches to the 0.3 mix.
						if (vr < strength && vg < strength && vb < strength) {
							alpha = 1.0f;
						} else {
							alpha = 0.3f;
						}

						// NewColor
						red = (int) (pr * alpha + vr * (1.0f - alpha));
						// With alpha 0.3, a bitmap red of 200 over a layer red of 100 gives 60 +
						// 70 = 130.
						green = (int) (pg * alpha + vg * (1.0f - alpha));
						blue = (int) (pb * alpha + vb * (1.0f - alpha));
						allpha = (int) (pa * alpha + va * (1.0f - alpha));

						red = Math.min(255, Math.max(0, red));
						green = Math.min(255, Math.max(0, green));
						blue = Math.min(255, Math.max(0, blue));
						allpha = Math.min(255, Math.max(0, allpha));
						int valueColor = Color.argb(allpha, red, green, blue);
						// Alpha comes from returnBitmap itself, so allpha never reaches the
						// result.
						returnBitmap.setPixel(row, column,
								Color.argb(Color.alpha(returnBitmap.getPixel(row, column)), Color.red(valueColor),
										Color.green(valueColor), Color.blue(valueColor)));
					} catch (Exception ex) {
					}
				}
			}

			return returnBitmap;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Grayscale through a saturation-0 color matrix drawn by the canvas rather than a per-pixel
	 * loop.
	 */
	public static Bitmap filterBitmapForGray(Bitmap bitmap) throws Exception {
		try {
			Bitmap bitmapGray = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// Clearing first matters because drawBitmap blends over what is already there; without
			// it the copied colors would show through translucent pixels.
			bitmapGray.eraseColor(Color.TRANSPARENT);
			Canvas c = new Canvas(bitmapGray);
			Paint paint = new Paint();
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0); // 设置饱和度
			ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
			paint.setColorFilter(f);
			// The filter runs on the original bitmap and the result lands on the cleared copy.
			c.drawBitmap(bitmap, 0, 0, paint);
			return bitmapGray;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Each channel becomes 1.5 times the absolute difference between it and the other two, capped
	 * at 255.
	 */
	public static Bitmap filterBitmapForIce(Bitmap bitmap) throws Exception {
		try {
			int pixel = 0;
			Bitmap bitmapIce = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapIce.getWidth();
			int h = bitmapIce.getHeight();

			for (int y = 0; y < h; ++y) {
				for (int x = 0; x < w; ++x) {
					try {
						int R = Color.red(bitmapIce.getPixel(x, y));
						int G = Color.green(bitmapIce.getPixel(x, y));
						int B = Color.blue(bitmapIce.getPixel(x, y));

						// R
						pixel = (R - G - B);
						// Worked case R=200, G=50, B=30: R becomes 180, then G uses that new R:
						// |50-30-180|*3/2 = 240, and B: |30-180-240|*3/2 = 585, capped to 255. The
						// order of the three steps changes the result.
						pixel = pixel * 3 / 2;
						if (pixel < 0)
							pixel = -pixel;
						if (pixel > 255)
							pixel = 255;
						R = pixel;

						// G
						pixel = (G - B - R);
						pixel = pixel * 3 / 2;
						if (pixel < 0)
							pixel = -pixel;
						if (pixel > 255)
							pixel = 255;
						G = pixel;

						// B
						pixel = (B - R - G);
						pixel = pixel * 3 / 2;
						if (pixel < 0)
							pixel = -pixel;
						if (pixel > 255)
							pixel = 255;
						B = pixel;

						bitmapIce.setPixel(x, y,
								Color.argb(Color.alpha(bitmapIce.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapIce;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Each channel becomes 128 times its ratio to the sum of the other two, clamped to 0–255; like
	 * the ice filter, later channels use the values already updated.
	 */
	public static Bitmap filterBitmapForFire(Bitmap bitmap) throws Exception {
		try {
			int pixel = 0;
			Bitmap bitmapFire = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapFire.getWidth();
			int h = bitmapFire.getHeight();

			for (int y = 0; y < h; ++y) {
				for (int x = 0; x < w; ++x) {
					try {
						int R = Color.red(bitmapFire.getPixel(x, y));
						int G = Color.green(bitmapFire.getPixel(x, y));
						int B = Color.blue(bitmapFire.getPixel(x, y));

						// R
						pixel = (R * 128 / (G + B + 1));
						// The +1 keeps the divisor nonzero for black pixels. R=200, G=50, B=30
						// gives R = 25600/81 = 316, clamped to 255, then G = 6400/286 = 22 and B =
						// 3840/278 = 13.
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						R = pixel;

						// G
						pixel = (G * 128 / (B + R + 1));
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						G = pixel;

						// B
						pixel = (B * 128 / (R + G + 1));
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						B = pixel;

						bitmapFire.setPixel(x, y,
								Color.argb(Color.alpha(bitmapFire.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapFire;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Runs a three-step channel mix like the ice and fire filters, then removes all color with
	 * filterBitmapForGray.
	 */
	public static Bitmap filterBitmapForComic(Bitmap bitmap) throws Exception {
		try {
			int pixel = 0;
			Bitmap bitmapComic = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapComic.getWidth();
			int h = bitmapComic.getHeight();
			for (int y = 0; y < h; ++y) {
				for (int x = 0; x < w; ++x) {
					try {
						int R = Color.red(bitmapComic.getPixel(x, y));
						int G = Color.green(bitmapComic.getPixel(x, y));
						int B = Color.blue(bitmapComic.getPixel(x, y));
						// R
						pixel = G - B;
						// R=200, G=100, B=50: |50 + 100 + 200| * 200 / 256 = 273, capped to 255; G
						// then uses the new R: 255 * 255 / 256 = 254.
						pixel = pixel + G + R;
						if (pixel < 0)
							pixel = -pixel;
						pixel = pixel * R / 256;
						if (pixel > 255)
							pixel = 255;
						R = pixel;

						// G
						pixel = B - G;
						pixel = pixel + B + R;
						if (pixel < 0)
							pixel = -pixel;
						pixel = pixel * R / 256;
						if (pixel > 255)
							pixel = 255;
						G = pixel;

						// B
						pixel = B - G;
						pixel = pixel + B + R;
						if (pixel < 0)
							pixel = -pixel;
						// The blue step repeats the green formula with the updated G as the scale,
						// giving 101 * 254 / 256 = 100 in the worked case.
						pixel = pixel * G / 256;
						if (pixel > 255)
							pixel = 255;
						B = pixel;

						bitmapComic.setPixel(x, y,
								Color.argb(Color.alpha(bitmapComic.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			// The gray pass returns its own copy, so the tinted intermediate is simply dropped.
			bitmapComic = filterBitmapForGray(bitmapComic);

			return bitmapComic;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Screens each pixel with itself, 255 - (255 - c)^2 / 255, which lifts dark and middle tones
	 * more than bright ones.
	 */
	public static Bitmap filterBitmapForWhitening(Bitmap bitmap) throws Exception {
		try {
			Bitmap bitmapWhitening = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapWhitening.getWidth();
			int h = bitmapWhitening.getHeight();

			// The bounds stop one short, so the last column and the last row keep their colors.
			for (int x = 0; x < w - 1; ++x) {
				for (int y = 0; y < h - 1; ++y) {
					try {
						int old_R = Color.red(bitmapWhitening.getPixel(x, y));
						int old_G = Color.green(bitmapWhitening.getPixel(x, y));
						int old_B = Color.blue(bitmapWhitening.getPixel(x, y));
						// Both factors read the same pixel: c = 100 gives 255 - 155 * 155 / 255 =
						// 255 - 94 = 161.
						int R = (255 - (255 - old_R) * (255 - Color.red(bitmapWhitening.getPixel(x, y))) / 255);
						int G = (255 - (255 - old_G) * (255 - Color.green(bitmapWhitening.getPixel(x, y))) / 255);
						int B = (255 - (255 - old_B) * (255 - Color.blue(bitmapWhitening.getPixel(x, y))) / 255);
						bitmapWhitening.setPixel(x, y,
								Color.argb(Color.alpha(bitmapWhitening.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapWhitening;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Edge strength from the differences to the pixel below and to the right, twice the gradient
	 * length per channel, clamped to 255.
	 */
	public static Bitmap filterBitmapForGlowingEdge(Bitmap bitmap) throws Exception {
		try {
			Bitmap bitmapEdge = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapEdge.getWidth();
			int h = bitmapEdge.getHeight();
			// offset of the pixel one row below
			int width = w;
			// Stopping at w - 1 and h - 1 leaves the last column and row unchanged, and keeps the
			// +1 and +width reads inside the array.
			int right = w - 1;
			int top = 0;
			int bottom = h - 1;
			int left = 0;
			int R, G, B, pixel;
			// Pixels are processed left to right and top to bottom, and each reads only itself,
			// its right neighbour and the one below, none yet rewritten; so the gradients come
			// from the original colors even though the loop writes in place.
			for (int y = top; y < bottom; y++) {
				for (int x = left; x < right; x++) {
					try {
						// Every component getter copies the whole bitmap again, about twelve
						// copies per pixel, so run time grows with the square of the pixel count.
						pixel = (int) (Math.pow(getBComponent(bitmapEdge, x, y) - getBComponent(bitmapEdge, x, y, width), 2)
								+ Math.pow(getBComponent(bitmapEdge, x, y) - getBComponent(bitmapEdge, x, y, 1), 2));
						// Blue 100 with 70 below and 60 to the right: sqrt(900 + 1600) = 50,
						// doubled to 100.
						pixel = (int) (Math.sqrt(pixel) * 2);
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						B = pixel;

						// G
						pixel = (int) (Math.pow(getGComponent(bitmapEdge, x, y) - getGComponent(bitmapEdge, x, y, width), 2)
								+ Math.pow(getGComponent(bitmapEdge, x, y) - getGComponent(bitmapEdge, x, y, 1), 2));
						pixel = (int) (Math.sqrt(pixel) * 2);
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						G = pixel;

						// R
						pixel = (int) (Math.pow(getRComponent(bitmapEdge, x, y) - getRComponent(bitmapEdge, x, y, width), 2)
								+ Math.pow(getRComponent(bitmapEdge, x, y) - getRComponent(bitmapEdge, x, y, 1), 2));
						pixel = (int) (Math.sqrt(pixel) * 2);
						if (pixel < 0)
							pixel = 0;
						if (pixel > 255)
							pixel = 255;
						R = pixel;

						bitmapEdge.setPixel(x, y,
								Color.argb(Color.alpha(bitmapEdge.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapEdge;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Default factor 0.5.
	 */
	public static Bitmap filterBitmapForFeather(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForFeather(bitmap, 0.5f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Brightens pixels by 255 times their scaled squared distance from the center divided by diff,
	 * so the center is unchanged and the edges wash toward white.
	 */
	public static Bitmap filterBitmapForFeather(Bitmap bitmap, float factor) throws Exception {
		try {
			Bitmap bitmapFeather = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapFeather.getWidth();
			int h = bitmapFeather.getHeight();
			// 32768 * short / long is a 15-bit fixed-point ratio used to shrink offsets along the
			// longer side, so distances are measured as if the image were square; 200×100 gives
			// 16384.
			int r = (w > h) ? (32768 * h / w) : (32768 * w / h);
			int cx = w >> 1;
			int cy = h >> 1;
			// max uses the unscaled half sizes: 200×100 gives 12500; with factor 0.5, min is 6250
			// and diff is 6250.
			int max = (cx * cx + cy * cy);
			int min = (int) (max * (1.0f - factor));
			int diff = max - min;
			int R, G, B;
			int rr, gg, bb;
			float g;
			for (int y = 0; y < h; ++y) {
				for (int x = 0; x < w; ++x) {
					try {
						R = Color.red(bitmapFeather.getPixel(x, y));
						G = Color.green(bitmapFeather.getPixel(x, y));
						B = Color.blue(bitmapFeather.getPixel(x, y));

						int rx = cx - x;
						int ry = cy - y;

						// Only the offset along the longer side is scaled, by ratio / 32768.
						if (w > h) {
							rx = (rx * r) >> 15;
						} else {
							ry = (ry * r) >> 15;
						}

						int d = (rx * rx + ry * ry);
						// Corner (0, 0) of 200×100: rx = 50, ry = 50, d = 5000, g = 0.8, so each
						// channel gains 204 before clamping.
						g = d / (float) diff;
						rr = (int) (R + (g * 255));
						gg = (int) (G + (g * 255));
						bb = (int) (B + (g * 255));

						R = (rr > 255) ? 255 : ((rr < 0) ? 0 : rr);
						G = (gg > 255) ? 255 : ((gg < 0) ? 0 : gg);
						B = (bb > 255) ? 255 : ((bb < 0) ? 0 : bb);

						bitmapFeather.setPixel(x, y,
								Color.argb(Color.alpha(bitmapFeather.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapFeather;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Uses sampling length 1.
	 */
	public static Bitmap filterBitmapForZoomBlur(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForZoomBlur(bitmap, 1);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Uses 64 samples along each ray and centers the blur on the image.
	 */
	public static Bitmap filterBitmapForZoomBlur(Bitmap bitmap, int length) throws Exception {
		try {
			return filterBitmapForZoomBlur(bitmap, 64, length, 0, 0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理图片 径向模糊
	 */
	public static Bitmap filterBitmapForZoomBlur(Bitmap bitmap, int radius, int sampling, double cx, double cy) throws Exception {
		try {
			// Every sample carries the same weight, 255, and it cancels in the final division, so
			// the result is a plain average.
			int cdepth = 255;
			Bitmap bitmapTarget = bitmap.copy(Bitmap.Config.ARGB_8888, true);

			// Sampling is raised to at least 1, and the center offset is clamped to -2..2 in units
			// of the image size.
			int m_length = (sampling < 1) ? 1 : sampling;
			double m_offset_x = (cx > 2) ? 2 : ((cx < -2) ? -2 : cx);
			double m_offset_y = (cy > 2) ? 2 : ((cy < -2) ? -2 : cy);

			int width = bitmapTarget.getWidth();
			int height = bitmapTarget.getHeight();
			// Center in 16.16 fixed point, scaled by half the image: width 100 with offset 0 gives
			// 3276800, which is 50.0.
			int m_fcx = (int) (width * m_offset_x * 32768) + 32768 * width;
			int m_fcy = (int) (height * m_offset_y * 32768) + 32768 * height;

			for (int y = 0; y < height; ++y) {
				for (int x = 0; x < width; ++x) {
					try {
						int sa = 0;
						int sr = Color.red(bitmapTarget.getPixel(x, y));
						sr = cdepth * sr;
						int sg = Color.green(bitmapTarget.getPixel(x, y));
						sg = cdepth * sg;
						int sb = Color.blue(bitmapTarget.getPixel(x, y));
						sb = cdepth * sb;
						// The pixel itself is the first sample, so sa starts at one weight.
						sa += cdepth;

						// Process each sample
						int fx = (65536 * x) - m_fcx;
						// fx and fy are the offset from the center in 16.16 fixed point; 65536 * x
						// must fit in an int.
						int fy = (65536 * y) - m_fcy;
						for (int i = 0; i < radius; i++) {
							try {
								// Each step moves the point toward the center by m_length / 16384
								// of its offset: from x = 0 in a 100-wide image, the first step
								// moves fx from -3276800 to -3276600.
								fx -= (fx / 16 * m_length) / 1024;
								fy -= (fy / 16 * m_length) / 1024;

								// Adding 32768 before dividing rounds to the nearest pixel.
								int u = (fx + m_fcx + 32768) / 65536;
								int v = (fy + m_fcy + 32768) / 65536;
								// Samples that fall outside the image are skipped, so the average
								// covers only samples inside it; they are read from the input
								// bitmap, so pixels already written do not feed later ones.
								if ((u >= 0) && (u < width) && (v >= 0) && (v < height)) {
									sr = sr + Color.red(bitmap.getPixel(u, v)) * cdepth;
									sg = sg + Color.green(bitmap.getPixel(u, v)) * cdepth;
									sb = sb + Color.blue(bitmap.getPixel(u, v)) * cdepth;
									sa = sa + cdepth;
								}
							} catch (Exception ex2) {
							}
						}
						// sa is at least one weight, so this never divides by zero; 64 samples
						// inside the image average 65 values.
						sr = sr / sa;
						sg = sg / sa;
						sb = sb / sa;

						// Each averaged channel goes through ColorDAL.getColor before being
						// packed; alpha comes from the target pixel.
						bitmapTarget.setPixel(x, y,
								Color.argb(Color.alpha(bitmapTarget.getPixel(x, y)), (int) ColorDAL.getColor(sr),
										(int) ColorDAL.getColor(sg), (int) ColorDAL.getColor(sb)));
					} catch (Exception ex) {
					}
				}
			}

			return bitmapTarget;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Red tint at saturation 0xC0.
	 */
	public static Bitmap filterBitmapForColorRED(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.RED, 0xC0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Red tint at the given saturation, 0–255.
	 */
	public static Bitmap filterBitmapForColorRED(Bitmap bitmap, int saturation) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.RED, saturation);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Green tint at saturation 0xC0.
	 */
	public static Bitmap filterBitmapForColorGREEN(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.GREEN, 0xC0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap filterBitmapForColorGREEN(Bitmap bitmap, int saturation) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.GREEN, saturation);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Blue tint at saturation 0xC0.
	 */
	public static Bitmap filterBitmapForColorBLUE(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.BLUE, 0xC0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static Bitmap filterBitmapForColorBLUE(Bitmap bitmap, int saturation) throws Exception {
		try {
			return filterBitmapForColor(bitmap, Color.BLUE, saturation);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 按指定颜色着色
	 */
	public static Bitmap filterBitmapForColor(Bitmap bitmap, int color) throws Exception {
		// Default saturation 0xC0 (192).
		try {
			return filterBitmapForColor(bitmap, color, 0xC0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 按指定颜色和饱和度着色
	 */
	public static Bitmap filterBitmapForColor(Bitmap bitmap, int color, int saturation) throws Exception {
		// Tints the image: the hue comes from color and the lightness from each pixel's gray
		// level, looked up in a 256-entry table built once.
		try {
			Bitmap bitmapColor = bitmap.copy(Bitmap.Config.ARGB_8888, true);

			double _hue = 0;
			double _saturation = 0;
			double _lum_tab[] = new double[256];
			double l = 0;
			// The arguments are passed by value, so the hue, lightness and saturation come back
			// only in the result array, in that order.
			double[] result = ColorDAL.getHLS(color, _hue, l, _saturation);
			_hue = result[0];
			l = result[1];
			_saturation = result[2];

			// The color's saturation is scaled by (saturation / 255) squared and capped at 1: 192
			// scales it by about 0.567.
			_saturation = ((saturation / 255.0 * _saturation) * (saturation / 255.0));
			_saturation = ((_saturation < 1.0) ? _saturation : 1.0);

			// One lightness per gray level, computed from the HLS of that gray.
			for (int i = 0; i < 256; i++) {
				try {
					int cr = Color.rgb(i, i, i);
					double h = 0, ll = 0, s = 0;
					result = ColorDAL.getHLS(cr, h, ll, s);
					h = result[0];
					ll = result[1];
					s = result[2];

					// The boost peaks at saturation 128: 1 + (1/9) there, and 1 + 0.5/9 (about
					// 5.6%) at 192; lightness is capped at 1.
					ll *= (1.0 + (((128 - Math.abs(saturation - 128)) / 128.0) / 9.0));
					ll = ((ll < 1.0) ? ll : 1.0);
					_lum_tab[i] = ll;
				} catch (Exception ex) {
				}
			}

			for (int x = 0; x < bitmapColor.getWidth(); x++)
				for (int y = 0; y < bitmapColor.getHeight(); y++) {
					try {
						int r = 0;
						int g = 0;
						int b = 0;
						int cr = 0;
						double lTMP = 0;

						r = Color.red(bitmapColor.getPixel(x, y));
						g = Color.green(bitmapColor.getPixel(x, y));
						b = Color.blue(bitmapColor.getPixel(x, y));
						// The gray value from ColorDAL.getGray indexes the table; a value outside
						// 0–255 throws and that pixel is left unchanged.
						lTMP = _lum_tab[ColorDAL.getGray(r, g, b)];
						cr = ColorDAL.getRGBFromHLS(_hue, lTMP, _saturation);
						bitmapColor.setPixel(x, y,
								Color.argb(Color.alpha(bitmapColor.getPixel(x, y)), Color.red(cr), Color.green(cr),
										Color.blue(cr)));
					} catch (Exception ex) {
					}
				}
			return bitmapColor;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理位图亮度、对比度
	 */
	public static Bitmap filterBitmapForBrightContrast(Bitmap bitmap) throws Exception {
		// Defaults: brightness 0.25 adds 63 to each channel, and contrast 1 multiplies distances
		// from 128 by 4.
		try {
			return filterBitmapForBrightContrast(bitmap, 64f / 256f, 1f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理位图亮度、对比度
	 */
	public static Bitmap filterBitmapForBrightContrast(Bitmap bitmap, float brightness, float contrast) throws Exception {
		// Brightness first, as a plain offset, then contrast around 128 with a 15-bit fixed-point
		// factor.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapSrc.getWidth();
			int h = bitmapSrc.getHeight();
			int r = 0, g = 0, b = 0, ri = 0, gi = 0, bi = 0;

			// Brightness -1..1 maps to an offset of -255..255, truncated: 0.05 gives 12.
			int bfi = (int) (255 * brightness);
			float cf = 1.0f + contrast;
			cf *= cf;
			// The factor is (1 + contrast)^2 in 15-bit fixed point, plus 1; contrast 0 gives
			// 32769, which the test below treats as no change.
			int cfi = (int) (32768 * cf) + 1;
			for (int x = 0; x < w; ++x) {
				for (int y = 0; y < h; ++y) {
					try {
						r = Color.red(bitmapSrc.getPixel(x, y));
						g = Color.green(bitmapSrc.getPixel(x, y));
						b = Color.blue(bitmapSrc.getPixel(x, y));

						// brightness adjust
						if (bfi != 0) {
							// The brightness offset is clamped per channel before the contrast
							// step sees it.
							ri = r + bfi;
							gi = g + bfi;
							bi = b + bfi;
							r = (ri > 255) ? 255 : ((ri < 0) ? 0 : ri);
							g = (gi > 255) ? 255 : ((gi < 0) ? 0 : gi);
							b = (bi > 255) ? 255 : ((bi < 0) ? 0 : bi);
						}

						// contrast adjust
						if (cfi != 32769) {
							// Contrast 0.5 gives cfi 73729: a channel of 162 becomes 34 * 73729 >>
							// 15 = 76, then 204. The arithmetic shift rounds negative values down.
							ri = r - 128;
							gi = g - 128;
							bi = b - 128;
							ri = (ri * cfi) >> 15;
							gi = (gi * cfi) >> 15;
							bi = (bi * cfi) >> 15;
							ri += 128;
							gi += 128;
							bi += 128;
							r = (ri > 255) ? 255 : ((ri < 0) ? 0 : ri);
							g = (gi > 255) ? 255 : ((gi < 0) ? 0 : gi);
							b = (bi > 255) ? 255 : ((bi < 0) ? 0 : bi);
						}

						bitmapSrc.setPixel(x, y, Color.argb(Color.alpha(bitmapSrc.getPixel(x, y)), r, g, b));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理饱和度
	 */
	public static Bitmap filterBitmapForSaturation(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForSaturation(bitmap, 0.5f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理饱和度
	 */
	public static Bitmap filterBitmapForSaturation(Bitmap bitmap, float saturation) throws Exception {
		// Mixes each channel with the Rec. 709 luminance; the coefficients in each row sum to 1,
		// so grays stay the same. 0 changes nothing, -1 gives full grayscale and positive values
		// raise saturation.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// Equals -saturation.
			float negosaturation = 1f - (saturation + 1);
			for (int x = 0; x < bitmapSrc.getWidth(); x++)
				for (int y = 0; y < bitmapSrc.getHeight(); y++) {
					try {
						int r = 0;
						int g = 0;
						int b = 0;
						r = Color.red(bitmapSrc.getPixel(x, y));
						g = Color.green(bitmapSrc.getPixel(x, y));
						b = Color.blue(bitmapSrc.getPixel(x, y));
						float nego1 = negosaturation * 0.2126f;
						float nego2 = nego1 + (1 + saturation);
						float nego3 = negosaturation * 0.7152f;
						float nego4 = nego3 + (1 + saturation);
						float nego5 = negosaturation * 0.0722f;
						float nego6 = nego5 + (1 + saturation);

						// For saturation -1 each channel becomes 0.2126 r + 0.7152 g + 0.0722 b.
						float ni = (r * nego2 + (g * nego3) + (b * nego5));
						float gi = (r * nego1 + (g * nego4) + (b * nego5));
						float bi = (r * nego1 + (g * nego3) + (b * nego6));
						r = (ni > 255) ? 255 : ((ni < 0) ? 0 : (int) ni);
						g = (gi > 255) ? 255 : ((gi < 0) ? 0 : (int) gi);
						b = (bi > 255) ? 255 : ((bi < 0) ? 0 : (int) bi);

						bitmapSrc.setPixel(x, y, Color.argb(Color.alpha(bitmapSrc.getPixel(x, y)), r, g, b));
					} catch (Exception ex) {
					}
				}
			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理电影胶卷
	 */
	public static Bitmap filterBitmapForFilm(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForFilm(bitmap, 45f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理电影胶卷
	 */
	public static Bitmap filterBitmapForFilm(Bitmap bitmap, float angle) throws Exception {
		// A film look: a fade gradient at the angle is multiplied over a copy, then saturation is
		// reduced by 0.6.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// The gradient is painted on its own copy, so the original bitmap stays the untouched
			// source.
			Bitmap r = getGradientForFade(bitmap, angle);
			// benderByMultiply writes into bitmapSrc and returns it, with its default mixture of
			// 0.9.
			r = benderByMultiply(bitmapSrc, r);
			// The saturation pass makes one more copy, and that copy is the result.
			r = filterBitmapForSaturation(r, -0.6f);
			return r;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理高斯模糊
	 */
	public static Bitmap filterBitmapForGaussianBlur(Bitmap bitmap) throws Exception {
		// Defaults: 3 pixels of padding and sigma 0.75.
		try {
			return filterBitmapForGaussianBlur(bitmap, 3, 0.75f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理高斯模糊
	 */
	public static Bitmap filterBitmapForGaussianBlur(Bitmap bitmap, int padding, float sigma) throws Exception {
		// Moves the image into a padded float buffer of interleaved 0–1 RGB, has MathDAL.applyBlur
		// process it, and writes the center area back scaled by 255.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);

			// 1 / 255
			float c = 0.003921569f;
			int index = 0;
			float[] imageArray;
			int width = bitmapSrc.getWidth();
			int height = bitmapSrc.getHeight();

			// A 100×80 image with padding 3 makes a 106×86 buffer of 3 * 106 * 86 = 27348 floats.
			int newwidth = width + (2 * padding);
			int newheight = height + (2 * padding);
			imageArray = new float[(3 * newwidth * newheight)];
			int x, y;
			// copy the image into a padded buffer, repeating the edge pixels
			for (int j = 0, m = padding * -1; j < newheight; ++j, ++m) {
				// Rows above and below the image repeat the first and last row; columns are
				// clamped the same way, so padding repeats the edge pixels.
				y = m;
				if (y < 0)
					y = 0;
				else if (y >= height)
					y = height - 1;

				for (int k = 0, n = padding * -1; k < newwidth; ++k, ++n) {
					x = n;
					if (x < 0)
						x = 0;
					else if (x >= width)
						x = width - 1;

					try {
						imageArray[index] = (float) (Color.red(bitmapSrc.getPixel(x, y)) * c);
						imageArray[index + 1] = (float) (Color.green(bitmapSrc.getPixel(x, y)) * c);
						imageArray[index + 2] = (float) (Color.blue(bitmapSrc.getPixel(x, y)) * c);
						index += 3;
					} catch (Exception ex) {
					}
				}
			}
			// The buffer, padding, sigma and unpadded size are handed over; the returned array is
			// read with the same padded, interleaved layout.
			imageArray = MathDAL.applyBlur(padding, sigma, imageArray, width, height);
			int col_size = width + (2 * padding);
			int pos = 0, paddingPos;
			for (int j = 0; j < height; ++j) {
				// Offset of the first unpadded pixel of row j in the padded buffer: with padding 3
				// and width 100, row 0 starts at 3 * 106 + 3 = 321, or float 963.
				paddingPos = (((j + padding) * col_size) + padding);
				for (int k = 0; k < width; ++k) {
					pos = (paddingPos + k) * 3;
					try {
						// Values are truncated after scaling by 255, and alpha comes from the
						// copy.
						bitmapSrc.setPixel(k, j,
								Color.argb(Color.alpha(bitmapSrc.getPixel(k, j)), (int) (imageArray[pos] * 255), (int) (imageArray[pos + 1] * 255), (int) (imageArray[pos + 2] * 255)));
					} catch (Exception ex) {
					}
				}
			}

			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理渐变映射
	 */
	public static Bitmap filterBitmapForGradientMap(Bitmap bitmap) throws Exception {
		// Brightness 0 and contrast 0 skip both adjustments, leaving a plain luminance-to-gradient
		// lookup.
		try {
			return filterBitmapForGradientMap(bitmap, 0f, 0f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理渐变映射
	 */
	public static Bitmap filterBitmapForGradientMap(Bitmap bitmap, float brightness, float contrast) throws Exception {
		// Turns each pixel into a luminance index, adjusts it by brightness and contrast, and
		// replaces the pixel with that entry of a black-to-white table; alpha is set to opaque.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// A 256-entry table, so any clamped gray level indexes it; entry 255 is 254, not 255.
			int[][] gradient = ImageDAL.getGradientForBlackAndWhite(256);
			int[] red = gradient[0];
			int[] green = gradient[1];
			int[] blue = gradient[2];

			int index;
			// Same fixed-point brightness and contrast scheme as filterBitmapForBrightContrast,
			// applied to one gray value instead of three channels.
			int bfactor = (int) (255 * brightness);
			float cfactor = 1f + contrast;
			cfactor *= cfactor;
			int climit = (int) (32768 * cfactor) + 1;
			int r, g, b;
			for (int i = 0; i < bitmapSrc.getWidth() * bitmapSrc.getHeight(); i++) {
				try {
					r = (bitmapSrc.getPixel(i % bitmapSrc.getWidth(), i / bitmapSrc.getWidth()) & 0xff0000) >>> 16;
					g = (bitmapSrc.getPixel(i % bitmapSrc.getWidth(), i / bitmapSrc.getWidth()) & 0xff00) >>> 8;
					b = (bitmapSrc.getPixel(i % bitmapSrc.getWidth(), i / bitmapSrc.getWidth()) & 0xff);

					// The weights 6966, 23436 and 2366 sum to 32768, so white gives 255 and black
					// gives 0.
					index = (r * 6966 + g * 23436 + b * 2366) >> 15;
					if (bfactor != 0) {
						index += bfactor;
						if (index > 255) {
							index = 255;
						} else if (index < 0) {
							index = 0;
						}
					}
					if (climit != 32769) {
						index -= 128;
						index = ((index * climit) >> 15) + 128;
						if (index > 255) {
							index = 255;
						} else if (index < 0) {
							index = 0;
						}
					}
					// The flat index i is split into x = i % width and y = i / width; alpha is
					// forced to 0xff, so transparency is lost.
					bitmapSrc.setPixel(i % bitmapSrc.getWidth(), i / bitmapSrc.getWidth(), Color.argb(0xff, red[index], green[index], blue[index]));
				} catch (Exception ex) {
				}
			}
			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理暗角
	 */
	public static Bitmap filterBitmapForVignette(Bitmap bitmap) throws Exception {
		// Default size factor 0.5.
		try {
			return filterBitmapForVignette(bitmap, 0.5f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理暗角
	 */
	public static Bitmap filterBitmapForVignette(Bitmap bitmap, float sizeFactor) throws Exception {
		// Darkens pixels whose scaled squared distance from the center exceeds min, falling to
		// black at the scaled corner; pixels inside min keep their color.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int w = bitmapSrc.getWidth();
			int h = bitmapSrc.getHeight();
			// Same 15-bit aspect ratio as the feather filter: 200×100 gives 16384.
			int ratio = (w > h) ? (32768 * h / w) : (32768 * w / h);
			int cx = w >> 1;
			int cy = h >> 1;
			// the corner is measured as the pixels are, with the long side scaled to the short one
			int sx = (w > h) ? (cx * ratio) >> 15 : cx;
			int sy = (w > h) ? cy : (cy * ratio) >> 15;
			// For 200×100: sx = 50, sy = 50, max = 5000; factor 0.5 gives min 2500 and diff 2500.
			int max = (sx * sx + sy * sy);
			int min = (int) (max * (1.0f - sizeFactor));
			int diff = max - min;

			int ri, gi, bi, r = 0, g = 0, b = 0;
			for (int y = 0; y < h; ++y) {
				for (int x = 0; x < w; ++x) {
					try {
						r = Color.red(bitmapSrc.getPixel(x, y));
						g = Color.green(bitmapSrc.getPixel(x, y));
						b = Color.blue(bitmapSrc.getPixel(x, y));

						int rx = cx - x;
						int ry = cy - y;
						if (w > h) {
							rx = (rx * ratio) >> 15;
						} else {
							ry = (ry * ratio) >> 15;
						}
						int d = rx * rx + ry * ry;
						// Only pixels beyond min are touched, so the center area keeps its exact
						// colors.
						if (d > min) {
							// v runs from 256 at min down to 0 at max and is squared to 0–65536.
							// At d = 3750, v = 128 and v * v = 16384, so each channel becomes a
							// quarter; the long cast keeps the shift from overflowing.
							int v = (int) (((long) (max - d) << 8) / diff);
							v *= v;
							ri = (r * v) >> 16;
							gi = (g * v) >> 16;
							bi = (b * v) >> 16;
							r = (ri > 255) ? 255 : ((ri < 0) ? 0 : ri);
							g = (gi > 255) ? 255 : ((gi < 0) ? 0 : gi);
							b = (bi > 255) ? 255 : ((bi < 0) ? 0 : bi);
						}
						bitmapSrc.setPixel(x, y, Color.argb(Color.alpha(bitmapSrc.getPixel(x, y)), r, g, b));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理噪点
	 */
	public static Bitmap filterBitmapForNoise(Bitmap bitmap) throws Exception {
		// Default intensity 0.2.
		try {
			return filterBitmapForNoise(bitmap, 0.2f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理噪点
	 */
	public static Bitmap filterBitmapForNoise(Bitmap bitmap, float intensity) throws Exception {
		// Adds an independent random offset to each channel, up to about intensity * 255 either
		// way, clamped to 0–255; each call gives different output.
		try {
			Bitmap bitmapSrc = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int r, g, b, rr, gg, bb, pixel;
			// Intensity in 15-bit fixed point: 0.2 gives 6553, and 0 turns the noise off.
			int val = (int) (32768 * intensity);
			for (int x = 0; x < bitmapSrc.getWidth(); x++)
				for (int y = 0; y < bitmapSrc.getHeight(); y++) {
					try {
						r = Color.red(bitmapSrc.getPixel(x, y));
						g = Color.green(bitmapSrc.getPixel(x, y));
						b = Color.blue(bitmapSrc.getPixel(x, y));

						if (val != 0) {
							// Math.min and Math.max of the constants fix the range at -255..255,
							// which is 511 possible values.
							rr = (Math.min(-255, 255)
									+ (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * val;
							gg = (Math.min(-255, 255)
									+ (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * val;
							bb = (Math.min(-255, 255)
									+ (int) (Math.random() * (Math.max(-255, 255) - Math.min(-255, 255) + 1))) * val;

							// R
							pixel = r + (rr >> 15);
							// At intensity 0.2 the largest offset is 255 * 6553 >> 15 = 50, and
							// the smallest is -51 because the shift rounds down.
							r = (pixel > 255) ? 0xff : ((pixel < 0) ? 0 : pixel);
							// g
							pixel = g + (gg >> 15);
							g = (pixel > 255) ? 0xff : ((pixel < 0) ? 0 : pixel);
							// b
							pixel = b + (bb >> 15);
							b = (pixel > 255) ? 0xff : ((pixel < 0) ? 0 : pixel);
						}
						bitmapSrc.setPixel(x, y, Color.argb(Color.alpha(bitmapSrc.getPixel(x, y)), r, g, b));
					} catch (Exception ex) {
					}
				}
			return bitmapSrc;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理洛莫风格
	 */
	public static Bitmap filterBitmapForLomo(Bitmap bitmap) throws Exception {
		// A lomo look made of mild brightness and contrast, faint noise, a half-strength multiply
		// with a luminance map of itself, and a vignette at 0.6.
		try {
			// Copying is not needed for the steps after it, since each one returns a new bitmap,
			// but the multiply below writes into r.
			Bitmap r = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			r = filterBitmapForBrightContrast(r, 0.05f, 0.5f);
			r = filterBitmapForNoise(r, 0.02f);
			// The gradient map of the current result is a gray copy used as the multiply layer.
			Bitmap bmpTMP2 = filterBitmapForGradientMap(r);
			// Mixture 0.5 gives weights 128 and 127, so the darkening is about half strength.
			r = benderByMultiply(0.5f, r, bmpTMP2);
			r = filterBitmapForVignette(r, 0.6f);
			return r;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理柔光
	 */
	public static Bitmap filterBitmapForSoftGlow(Bitmap bitmap) throws Exception {
		try {
			return filterBitmapForSoftGlow(bitmap, 3, 10, 0.1f, 0.1f);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理柔光
	 */
	public static Bitmap filterBitmapForSoftGlow(Bitmap bitmap, int padding, int sigma, float brightness, float contrast) throws Exception {
		// Blurs and brightens a copy, then screens each pixel with itself as
		// filterBitmapForWhitening does; the last column and row skip the screen step.
		try {
			Bitmap bitmapBlur = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// sigma is an int here, widened to the float sigma of the blur.
			bitmapBlur = ImageDAL.filterBitmapForGaussianBlur(bitmapBlur, padding, sigma);
			bitmapBlur = ImageDAL.filterBitmapForBrightContrast(bitmapBlur, brightness, contrast);
			int w = bitmapBlur.getWidth();
			int h = bitmapBlur.getHeight();
			// Bounds of w - 1 and h - 1 leave the last column and row as they came out of the
			// blur.
			for (int x = 0; x < w - 1; ++x) {
				for (int y = 0; y < h - 1; ++y) {
					try {
						int old_R = Color.red(bitmapBlur.getPixel(x, y));
						int old_G = Color.green(bitmapBlur.getPixel(x, y));
						int old_B = Color.blue(bitmapBlur.getPixel(x, y));
						// Screen of a value with itself: 100 gives 255 - 155 * 155 / 255 = 161.
						int R = (255 - (255 - old_R) * (255 - Color.red(bitmapBlur.getPixel(x, y))) / 255);
						int G = (255 - (255 - old_G) * (255 - Color.green(bitmapBlur.getPixel(x, y))) / 255);
						int B = (255 - (255 - old_B) * (255 - Color.blue(bitmapBlur.getPixel(x, y))) / 255);
						bitmapBlur.setPixel(x, y, Color.argb(Color.alpha(bitmapBlur.getPixel(x, y)), R, G, B));
					} catch (Exception ex) {
					}
				}
			}
			return bitmapBlur;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 处理光环
	 */
	public static Bitmap filterBitmapForHalo(Bitmap bitmap, int whiteX, int whiteY, float blurFactor) throws Exception {
		// The kernel weights sum to 16 but the divisor is 18, so blurred pixels come out at 16/18
		// of the weighted average: a flat 180 becomes 160. Neighbours are read from a copy of the
		// source pixels, so earlier blurred pixels do not feed later ones. Pixels within
		// blurFactor of (whiteX, whiteY), and the one-pixel border, keep their colors; blurred
		// pixels keep their alpha.
		try {
			// 高斯卷积核
			int con[] = { 1, 2, 1, 2, 4, 2, 1, 2, 1 };

			int R = 0;
			int G = 0;
			int B = 0;
			int pr = 0;
			int pg = 0;
			int pb = 0;
			Bitmap bitmapRet = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			int pos = 0;
			int twidth = bitmapRet.getWidth();
			int theight = bitmapRet.getHeight();

			// 色值
			R = G = B = 0;
			pos = 0;
			// 16 + 2 is the divisor used for the kernel sum.
			int divisor = 16 + 2;

			int[] pixels = new int[twidth * theight];
			bitmapRet.getPixels(pixels, 0, twidth, 0, 0, twidth, theight);
			// Reads come from this copy and writes go to pixels, which are uploaded in one
			// setPixels call at the end.
			int[] source = pixels.clone();

			for (int column = 1; column < theight - 1; column++) {
				for (int row = 1; row < twidth - 1; row++) {
					try {
						R = G = B = 0;
						int idx = 0;
						// Squared distance, truncated to int, compared with blurFactor squared.
						// With the center (50, 50) and blurFactor 10, pixel (60, 50) gives 100,
						// which is not greater, so it is left alone.
						int distance = (int) (Math.pow((row - whiteX), 2) + Math.pow((column - whiteY), 2));
						// only pixels outside the radius are blurred
						if (!(distance > (blurFactor * blurFactor)))
							continue;

						for (int i = -1; i <= 1; i++) {
							for (int j = -1; j <= 1; j++) {
								try {
									// Flat row-major index of the neighbour; starting the loops at
									// 1 and stopping one short of each edge keeps all nine
									// neighbours inside the array.
									pos = ((column + i) * twidth) + row + j;

									int pixColor = source[pos];
									pr = Color.red(pixColor);
									pg = Color.green(pixColor);
									pb = Color.blue(pixColor);

									R += pr * con[idx];
									G += pg * con[idx];
									B += pb * con[idx];

									idx++;
								} catch (Exception ex2) {
								}
							}
						}

						R /= divisor;
						G /= divisor;
						B /= divisor;

						R = Math.min(255, Math.max(0, R));
						G = Math.min(255, Math.max(0, G));
						B = Math.min(255, Math.max(0, B));

						// Written into the working array at the same flat index, so source still
						// holds every original pixel for the neighbours that follow.
						pixels[(column * twidth) + row] = Color.argb(Color.alpha(source[(column * twidth) + row]), R, G, B);
					} catch (Exception ex) {
					}
				}
			}
			bitmapRet.setPixels(pixels, 0, twidth, 0, 0, twidth, theight);
			return bitmapRet;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
