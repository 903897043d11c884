/*
 * Tests the two-image blend modes in two ways. ImageDAL's bender methods are checked against
 * hand-worked pixels. Each ImageBender task, run through ImageFilterTest.run, must give exactly
 * the bitmap the matching ImageDAL call gives for the same inputs and mixture. base and blend are
 * small solid bitmaps of different colours, so each channel can be worked out by hand. The task
 * tests also check the progress dialog each task opens when it is built, its final progress, that
 * it closes, and that the source bitmap is left unchanged.
 */
package com.cj5260.common.model.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cj5260.common.dal.ImageDAL;
import com.cj5260.common.model.image.bender.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Two-image blends: ImageDAL.bender* and the ImageBenderBy* tasks, on bitmaps of known colours. */
@RunWith(RobolectricTestRunner.class)
public class ImageBlendTest {
	/**
	 * Each call builds a fresh 2×1 bitmap, so no assertion sees pixels changed by an earlier
	 * blend.
	 */
	private static Bitmap base() {
		Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(200, 100, 50));
		return bitmap;
	}

	private static Bitmap blend() {
		Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(100, 200, 250));
		return bitmap;
	}

	@Test
	public void dalBlendsMixTheBlendValueIntoTheBase() throws Exception {
		// mixture 1 keeps only the blend value, scaled by 255/256
		assertEquals(Color.rgb(44, 44, 44), ImageDAL.benderBySubractive(1f, base(), blend()).getPixel(0, 0));
		assertEquals(Color.rgb(155, 188, 246), ImageDAL.benderByOverlay(1f, base(), blend()).getPixel(0, 0));
		// Darken at mixture 1 keeps the lower channel of each pair, 100, 100 and 50. Scaled by
		// 255/256, these become 99, 99 and 49.
		assertEquals(Color.rgb(99, 99, 49), ImageDAL.benderByDarken(1f, base(), blend()).getPixel(1, 0));
		// default mixture 0.9 of base * blend / 255
		assertEquals(Color.rgb(90, 79, 48), ImageDAL.benderByMultiply(base(), blend()).getPixel(0, 0));
		// mixture 0.5: 127/255 of the capped sum, 128/255 of the base
		assertEquals(Color.rgb(226, 176, 151), ImageDAL.benderByAdditive(0.5f, base(), blend()).getPixel(0, 0));
	}

	@Test
	public void benderTasksShowTheirProgressAndFinishWithWhatImageDALComputes() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Bitmap[] finished = new Bitmap[1];
		// The subclass records the bitmap handed to finish and keeps the parent's finish, which
		// the dialog assertion below depends on.
		ImageDealer overlay = new ImageBenderByOverlay(activity, 0.7f) {
			@Override
			protected void finish(Bitmap result) {
				super.finish(result);
				finished[0] = result;
			}
		};
		// The task opens its dialog in its constructor, so the newest dialog belongs to the
		// overlay task.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		Bitmap source = base();
		ImageFilterTest.run(overlay, source, blend());
		assertTrue(finished[0].sameAs(ImageDAL.benderByOverlay(0.7f, base(), blend())));
		// The task blends into a new bitmap: the source still has its original colour.
		assertEquals(Color.rgb(200, 100, 50), source.getPixel(0, 0));
		// Blend tasks end with progress at 50, while the filter tasks end at 80.
		assertEquals(50, dialog.getProgress());
		assertFalse(dialog.isShowing());

		// tasks and expected must line up index by index. The class name labels whichever pair
		// fails.
		ImageDealer[] tasks = {new ImageBender(activity, 0.7f), new ImageBenderByAdditive(activity, 0.7f),
				new ImageBenderBySubractive(activity, 0.7f), new ImageBenderByMultiply(activity, 0.7f),
				new ImageBenderByColorDodge(activity, 0.7f), new ImageBenderByColorBurn(activity, 0.7f),
				new ImageBenderByLighten(activity, 0.7f), new ImageBenderByDarken(activity, 0.7f),
				new ImageBenderByReflect(activity, 0.7f), new ImageBenderByGlow(activity, 0.7f),
				new ImageBenderByLinearLight(activity, 0.7f), new ImageBenderByFrame(activity, 0.7f)};
		Bitmap[] expected = {ImageDAL.bender(0.7f, base(), blend()), ImageDAL.benderByAdditive(0.7f, base(), blend()),
				ImageDAL.benderBySubractive(0.7f, base(), blend()), ImageDAL.benderByMultiply(0.7f, base(), blend()),
				ImageDAL.benderByColorDodge(0.7f, base(), blend()), ImageDAL.benderByColorBurn(0.7f, base(), blend()),
				ImageDAL.benderByLighten(0.7f, base(), blend()), ImageDAL.benderByDarken(0.7f, base(), blend()),
				ImageDAL.benderByReflect(0.7f, base(), blend()), ImageDAL.benderByGlow(0.7f, base(), blend()),
				ImageDAL.benderByLinearLight(0.7f, base(), blend()), ImageDAL.benderByFrame(0.7f, base(), blend())};
		for (int i = 0; i < tasks.length; i++)
			assertTrue(tasks[i].getClass().getSimpleName(), ImageFilterTest.run(tasks[i], base(), blend()).sameAs(expected[i]));
	}

	@Test
	public void aSmallerBlendBitmapLeavesTheRestOfTheBase() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The 1×1 blend covers only pixel (0,0) of the 2×1 base. Pixel (1,0) has no blend pixel
		// and must keep the base colour for both the subtractive and the plain bender.
		Bitmap small = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		small.eraseColor(Color.rgb(100, 200, 250));
		for (ImageDealer task : new ImageDealer[] {new ImageBenderBySubractive(activity, 0.7f), new ImageBender(activity, 0.7f)}) {
			Bitmap out = ImageFilterTest.run(task, base(), small);
			assertEquals(Color.rgb(200, 100, 50), out.getPixel(1, 0));
		}
	}
}
