/*
 * Checks ImageDAL's offline image helpers under Robolectric. These are black-and-white and rainbow
 * gradients, conversions among Bitmap, byte arrays, streams and Drawables, and scaling, fitting,
 * reflection, rounded corners and file thumbnails. Test images are solid colours, so each expected
 * pixel or size can be worked out by hand. Lossless round trips are compared whole with sameAs,
 * and lossy or resized results are checked by dimensions or approximate channels.
 */
package com.cj5260.common.dal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ImageDAL's gradients, bitmap conversions and geometry. */
@RunWith(RobolectricTestRunner.class)
public class ImageGeometryTest {
	/**
	 * Returns a mutable ARGB_8888 bitmap whose every pixel has the given colour.
	 */
	private static Bitmap filled(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	@Test
	public void gradientsPaintEachPixelByItsDistanceAlongTheAngle() throws Exception {
		// With the default angle the grey rises left to right by x over the width, whatever the
		// source colour. x=5 of 10 gives 255×0.5 = 127.5, stored as 127, and x=9 gives 229.5,
		// stored as 229.
		Bitmap across = ImageDAL.getGradientForBlackAndWhite(filled(10, 2, Color.RED));
		assertEquals(Color.BLACK, across.getPixel(0, 1));
		assertEquals(Color.rgb(127, 127, 127), across.getPixel(5, 1));
		assertEquals(Color.rgb(229, 229, 229), across.getPixel(9, 0));
		// At 90 degrees the ramp runs down the height instead, so row 5 of 10 is again 127.
		Bitmap down = ImageDAL.getGradientForBlackAndWhite(filled(2, 10, Color.WHITE), 90);
		assertEquals(Color.rgb(127, 127, 127), down.getPixel(1, 5));
		// Row 0 holds red, row 1 green and row 2 blue, one value per slot. With six slots, each of
		// the six colour segments gets exactly one.
		int[][] rainbow = ImageDAL.getGradientForRainBow(6);
		assertArrayEquals(new int[] {255, 255, 0, 0, 0, 255}, rainbow[0]);
		assertArrayEquals(new int[] {0, 0, 0, 255, 255, 255}, rainbow[1]);
		assertArrayEquals(new int[] {0, 255, 255, 255, 0, 0}, rainbow[2]);
		// 10 slots over six segments: the four left over hold the last computed red
		assertArrayEquals(new int[] {255, 255, 0, 0, 0, 255, 255, 255, 255, 255}, ImageDAL.getGradientForRainBow(10)[0]);
	}

	@Test
	public void bitmapsTurnIntoBytesStreamsAndDrawablesAndBack() throws Exception {
		Bitmap bitmap = filled(3, 2, Color.rgb(10, 120, 240));
		// The fully transparent corner checks that the PNG path keeps alpha as well as colour.
		bitmap.setPixel(0, 0, Color.argb(0, 0, 0, 0));
		Bitmap fromBytes = ImageDAL.getBitmap(ImageDAL.getBytes(bitmap));
		assertTrue(fromBytes.sameAs(bitmap));
		assertTrue(ImageDAL.getBitmap(ImageDAL.getInputStream(bitmap, 100)).sameAs(bitmap));
		assertTrue(ImageDAL.getDstBitmap(bitmap).sameAs(bitmap));
		// Without a quality argument the stream encodes lossily. Only the width and a blue channel
		// within 24 of 240 are asserted.
		Bitmap jpeg = ImageDAL.getBitmap(ImageDAL.getInputStream(bitmap));
		assertEquals(3, jpeg.getWidth());
		assertTrue(Math.abs(Color.blue(jpeg.getPixel(2, 1)) - 240) < 24);
		Drawable drawable = ImageDAL.getDrawable(ImageDAL.getBytes(bitmap));
		assertEquals(3, drawable.getIntrinsicWidth());
		// Going from Drawable to stream to Drawable to Bitmap keeps the 3×2 size.
		Bitmap drawn = ImageDAL.getBitmap(ImageDAL.getDrawable(ImageDAL.getInputStream(drawable)));
		assertEquals(2, drawn.getHeight());
		// Bytes that do not decode give null rather than an exception.
		assertNull(ImageDAL.getBitmap(new byte[0]));
	}

	@Test
	public void geometryScalesFitsReflectsAndRounds() throws Exception {
		Bitmap photo = filled(250, 200, Color.RED);
		// Mode 1 stretches to exactly the asked 40×30, ignoring the 5:4 source ratio.
		Bitmap scaled = ImageDAL.getBitmap(photo, 1, 40, 30);
		assertEquals(40, scaled.getWidth());
		assertEquals(30, scaled.getHeight());
		// an immutable bitmap already at the asked size is left usable to its caller
		Bitmap shown = filled(40, 30, Color.RED).copy(Bitmap.Config.ARGB_8888, false);
		// Mode 2 returns a bitmap of width 20 even when the source is already 40×30. The immutable
		// source must still be unrecycled afterwards.
		assertEquals(20, ImageDAL.getBitmap(shown, 2, 40, 30).getWidth());
		assertFalse(shown.isRecycled());
		// 250/100 > 200/90, so the width fills the box: 100×80
		Bitmap inside = ImageDAL.getInside(photo, 1, 100, 90);
		assertEquals(100, inside.getWidth());
		assertEquals(80, inside.getHeight());
		// With a width of 0, only the height bounds the box: 72 high at the 250:200 ratio gives 72
		// × 1.25 = 90 wide.
		assertEquals(90, ImageDAL.getInside(photo, 1, 0, 72).getWidth());
		Bitmap reflected = ImageDAL.getReflected(filled(20, 200, Color.RED), 4, 0.5f);
		assertEquals(20, reflected.getWidth());
		// The height is the original 200, plus the gap of 4, plus a reflection of 200 × 0.5 = 100,
		// for 304.
		assertEquals(304, reflected.getHeight());
		Bitmap round = ImageDAL.getRoundCorner(photo, 8f);
		assertEquals(250, round.getWidth());
		File file = File.createTempFile("photo", ".png");
		Files.write(file.toPath(), ImageDAL.getBytes(filled(400, 300, Color.GREEN)));
		// The 400×300 PNG file is decoded into a 40×40 thumbnail, a size that does not keep the
		// 4:3 ratio.
		Bitmap thumbnail = ImageDAL.getThumbnail(file.getPath(), 40, 40);
		assertEquals(40, thumbnail.getWidth());
		assertEquals(40, thumbnail.getHeight());
	}
}
