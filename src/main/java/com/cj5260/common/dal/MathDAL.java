package com.cj5260.common.dal;

/**
 * Separable blur on interleaved float RGB arrays, with 3 floats per pixel in row-major order.
 */
public class MathDAL {
	/**
	 * 应用正态分布算法的模糊效果
	 * 
	 * @param padding
	 *            边距
	 * @param sigma
	 *            模糊程度
	 * @param srcPixels
	 *            原RGB属性数组
	 * @param width
	 *            宽度
	 * @param height
	 *            长度
	 * @return 新的RGB属性数组
	 */
	public static float[] applyBlur(int padding, float sigma, float[] srcPixels, int width,
			int height) {
		// clone original pixels
		float[] destPixels = new float[srcPixels.length];
		// The blur works on a copy, so srcPixels is left unchanged.
		System.arraycopy(srcPixels, 0, destPixels, 0, srcPixels.length);

		// width and height with padding
		int w = width + padding * 2;
		// srcPixels must already include the border. Its length must be at least (width +
		// 2*padding) * (height + 2*padding) * 3.
		int h = height + padding * 2;

		// compute filter's coefficients
		float q = sigma;
		float q2 = q * q;
		float q3 = q2 * q;

		float b0 = 1.57825f + (2.44413f * q) + (1.4281f * q2) + (0.422205f * q3);
		float b1 = (2.44413f * q) + (2.85619f * q2) + (1.26661f * q3);
		float b2 = -((1.4281f * q2) + (1.26661f * q3));
		float b3 = 0.422205f * q3;
		// b is chosen so that b + (b1 + b2 + b3) / b0 = 1, so an area of constant colour keeps its
		// value.
		float b = 1 - (b1 + b2 + b3) / b0;

		// Blurring the rows, transposing, and blurring the rows again blurs the columns with the
		// same routine. The second transpose restores the original layout.
		applyPass(destPixels, w, h, b0, b1, b2, b3, b); // 横向扫瞄
		float[] transposedPixels = new float[destPixels.length];
		transpose(destPixels, transposedPixels, w, h); // 转置数据
		applyPass(transposedPixels, h, w, b0, b1, b2, b3, b); // 竖向扫瞄
		transpose(transposedPixels, destPixels, h, w); // 转置数据
		return destPixels;
	}

	/**
	 * 执行模糊处理
	 * 
	 * @param pixels
	 *            原RGB属性数组
	 * @param width
	 *            宽度
	 * @param height
	 *            长度
	 * @param b0
	 *            模糊效果参数
	 * @param b1
	 *            模糊效果参数
	 * @param b2
	 *            模糊效果参数
	 * @param b3
	 *            模糊效果参数
	 * @param b
	 *            模糊效果参数
	 */
	public static void applyPass(float[] pixels, int width, int height,
			float b0, float b1, float b2, float b3, float b) {
		// Works in place, so each step reads values already filtered in the same pass.
		float num = 1.0f / b0;
		int triplewidth = width * 3;// 每3个值为一个像素
		int steplength, j, k;
		for (int i = 0; i < height; i++) {// 行数
			steplength = i * triplewidth;// 设置行开始位置
			// Starts at the 4th pixel because each step reads the three pixels before it (9 floats
			// back). Rows narrower than 4 pixels are left unchanged.
			for (j = steplength + 3 * 3; j < steplength + triplewidth; j += 3) {// 从左向右扫描每行第4个像素
				pixels[j] = (b * pixels[j] + num
						* (b1 * pixels[j - 3] + b2 * pixels[j - 6] + b3
								* pixels[j - 9]));// R
				pixels[j + 1] = (b * pixels[j + 1] + num
						* (b1 * pixels[j + 1 - 3] + b2 * pixels[j + 1 - 6] + b3
								* pixels[j + 1 - 9]));// G
				pixels[j + 2] = (b * pixels[j + 2] + num
						* (b1 * pixels[j + 2 - 3] + b2 * pixels[j + 2 - 6] + b3
								* pixels[j + 2 - 9]));// B
			}
			// Starts at the 4th pixel from the right because it reads the three pixels after it
			// (up to 9 floats ahead).
			for (k = steplength + triplewidth - 3 * 3 - 3; k >= steplength; k -= 3) {// 从右向左扫描，每行最右边3个像素不扫描
				pixels[k] = (b * pixels[k] + num
						* (b1 * pixels[k + 3] + b2 * pixels[k + 6] + b3
								* pixels[k + 9]));// R
				pixels[k + 1] = (b * pixels[k + 1] + num
						* (b1 * pixels[k + 1 + 3] + b2 * pixels[k + 1 + 6] + b3
								* pixels[k + 1 + 9]));// G
				pixels[k + 2] = (b * pixels[k + 2] + num
						* (b1 * pixels[k + 2 + 3] + b2 * pixels[k + 2 + 6] + b3
								* pixels[k + 2 + 9]));// B
			}
		}
	}

	/**
	 * 转置数据
	 * 
	 * @param input
	 *            原RGB属性数组
	 * @param output
	 *            新RGB属性数组
	 * @param width
	 *            宽度
	 * @param height
	 *            长度
	 */
	public static void transpose(float[] input, float[] output, int width,
			int height) {
		// Turns a width x height layout into height x width. output must hold at least
		// width*height*3 floats. For example, with width 2 and height 1, the pixel at pos 3 moves
		// to index 3.
		for (int i = 0; i < height; i++) {// 行数
			for (int j = 0; j < width; j++) {// 列数
				int index = j * height * 3 + i * 3;
				int pos = i * width * 3 + j * 3;
				output[index] = input[pos];
				output[index + 1] = input[pos + 1];
				output[index + 2] = input[pos + 2];
			}
		}
	}
}
