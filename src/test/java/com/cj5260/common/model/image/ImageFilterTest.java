/*
 * Tests the image filters in two ways. ImageDAL's filterBitmapFor methods are checked against
 * hand-worked pixels. Each ImageFilterFor task is checked to give the same bitmap as its ImageDAL
 * counterpart on the sample image. run, also used by ImageBlendTest, executes a task and then
 * idles the main looper so its completion code runs before the result is read. Further tests cover
 * the progress dialog, cancelling from the dialog's button, and noise staying within range and
 * balanced in both directions.
 */
package com.cj5260.common.model.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;

import com.cj5260.common.dal.ImageDAL;
import com.galtedex.project.footprint.AppFixture;
import com.cj5260.common.model.image.filter.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Image filters: ImageDAL.filterBitmapFor* and the ImageFilterFor* tasks, on small bitmaps of known colours. */
@RunWith(RobolectricTestRunner.class)
public class ImageFilterTest {
	/**
	 * Returns a mutable ARGB_8888 bitmap whose every pixel has the given colour.
	 */
	private static Bitmap filled(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/** Six columns of colours, five rows of shades. */
	private static Bitmap sample() {
		// Colour 0 is transparent black, and the loops overwrite every pixel.
		Bitmap bitmap = filled(6, 5, 0);
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 5; y++)
				bitmap.setPixel(x, y, Color.rgb(40 * x + 10, 50 * y + 5, 200 - 30 * x));
		return bitmap;
	}

	/**
	 * Waits up to 5 s for the background work, then idles the main looper so that the post-execute
	 * step, and with it finish, has run before task.get returns the result.
	 */
	static Bitmap run(ImageDealer task, Bitmap... bitmaps) throws Exception {
		task.execute(bitmaps).get(5, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return task.get();
	}

	@Test
	public void dalFiltersComputeEachPixelOnACopy() throws Exception {
		Bitmap source = filled(2, 2, Color.rgb(200, 50, 30));
		// Ice works on a copy: the next assertion checks that the source pixel is untouched.
		assertEquals(Color.rgb(180, 240, 255), ImageDAL.filterBitmapForIce(source).getPixel(0, 0));
		assertEquals(Color.rgb(200, 50, 30), source.getPixel(0, 0));
		assertEquals(Color.rgb(126, 36, 39), ImageDAL.filterBitmapForFire(filled(2, 2, Color.rgb(100, 50, 50))).getPixel(1, 1));
		assertEquals(Color.rgb(192, 192, 192), ImageDAL.filterBitmapForWhitening(filled(2, 2, Color.rgb(128, 128, 128))).getPixel(0, 0));
		// With brightness 0 and contrast 0.5, channels move away from 128: 100 drops to 64 and 156
		// rises to 191, while 128 stays put.
		assertEquals(Color.rgb(64, 191, 128),
				ImageDAL.filterBitmapForBrightContrast(filled(2, 2, Color.rgb(100, 156, 128)), 0f, 0.5f).getPixel(0, 0));
		// The corners turn fully black while the centre stays white. The 200×100 image checks the
		// same for a non-square frame.
		Bitmap vignette = ImageDAL.filterBitmapForVignette(filled(100, 100, Color.WHITE));
		assertEquals(Color.BLACK, vignette.getPixel(0, 0));
		assertEquals(Color.WHITE, vignette.getPixel(50, 50));
		Bitmap wide = ImageDAL.filterBitmapForVignette(filled(200, 100, Color.WHITE));
		assertEquals(Color.BLACK, wide.getPixel(0, 0));
		assertEquals(Color.WHITE, wide.getPixel(100, 50));
	}

	@Test
	public void filterTaskShowsItsProgressAndFinishesWithTheFilteredBitmap() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Bitmap[] finished = new Bitmap[1];
		ImageDealer ice = new ImageFilterForIce(activity) {
			@Override
			protected void finish(Bitmap result) {
				super.finish(result);
				finished[0] = result;
			}
		};
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(100, dialog.getMax());
		run(ice, sample());
		assertTrue(finished[0].sameAs(ImageDAL.filterBitmapForIce(sample())));
		// Filter tasks end with progress at 80 and close the dialog.
		assertEquals(80, dialog.getProgress());
		assertFalse(dialog.isShowing());

		// tasks and expected must line up index by index. The class name labels whichever pair
		// fails.
		ImageDealer[] tasks = {new ImageFilterForFire(activity), new ImageFilterForComic(activity), new ImageFilterForWhitening(activity),
				new ImageFilterForGlowingEdge(activity), new ImageFilterForFeather(activity), new ImageFilterForZoomBlur(activity, 1),
				new ImageFilterForColorRed(activity), new ImageFilterForColorGreen(activity), new ImageFilterForColorBlue(activity),
				new ImageFilterForBrightContrast(activity), new ImageFilterForSaturation(activity), new ImageFilterForFilm(activity),
				new ImageFilterForGaussianBlur(activity), new ImageFilterForGradientMap(activity), new ImageFilterForVignette(activity),
				new ImageFilterForSoftGlow(activity), new ImageFilterForHalo(activity, 3, 2, 1f), new ImageFilterForGray(activity)};
		Bitmap[] expected = {ImageDAL.filterBitmapForFire(sample()), ImageDAL.filterBitmapForComic(sample()),
				ImageDAL.filterBitmapForWhitening(sample()), ImageDAL.filterBitmapForGlowingEdge(sample()),
				ImageDAL.filterBitmapForFeather(sample()), ImageDAL.filterBitmapForZoomBlur(sample()),
				ImageDAL.filterBitmapForColorRED(sample()), ImageDAL.filterBitmapForColorGREEN(sample()),
				ImageDAL.filterBitmapForColorBLUE(sample()), ImageDAL.filterBitmapForBrightContrast(sample()),
				// the film task blends its fade by linear burn, the subtractive blend
				ImageDAL.filterBitmapForSaturation(sample()),
				ImageDAL.filterBitmapForSaturation(ImageDAL.benderBySubractive(sample(), ImageDAL.getGradientForFade(sample(), 45f)), -0.6f),
				ImageDAL.filterBitmapForGaussianBlur(sample()), ImageDAL.filterBitmapForGradientMap(sample()),
				ImageDAL.filterBitmapForVignette(sample()), ImageDAL.filterBitmapForSoftGlow(sample()),
				ImageDAL.filterBitmapForHalo(sample(), 3, 2, 1f), ImageDAL.filterBitmapForGray(sample())};
		for (int i = 0; i < tasks.length; i++)
			assertTrue(tasks[i].getClass().getSimpleName(), run(tasks[i], sample()).sameAs(expected[i]));
		// the Lomo task's own vignette darkens the corners of a wide image too
		assertEquals(Color.BLACK, run(new ImageFilterForLomo(activity), filled(20, 10, Color.WHITE)).getPixel(0, 0));
	}

	@Test
	public void cancelInTheDialogCancelsTheTaskInsteadOfFinishingIt() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The latch tells the test that doInBackground has begun, so the click below lands while
		// the work is running.
		final CountDownLatch started = new CountDownLatch(1);
		final boolean[] ended = new boolean[2];
		ImageDealer task = new ImageDealer(activity) {
			@Override
			protected Bitmap doInBackground(Bitmap... bitmaps) {
				started.countDown();
				try {
					// The long sleep keeps the task running while it is cancelled. An interrupt is
					// swallowed and the input returned.
					Thread.sleep(5000);
				} catch (InterruptedException e) {
				}
				return bitmaps[0];
			}

			@Override
			protected void finish(Bitmap result) {
				ended[0] = true;
			}

			@Override
			protected void cancel() {
				super.cancel();
				ended[1] = true;
			}
		};
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		task.execute(sample());
		started.await(5, TimeUnit.SECONDS);
		// In this dialog the positive button is the control that cancels the task.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// FINISHED is also the status after cancellation. Pumping the looper here lets the
		// cancelled path and its cancel hook run on the main thread.
		AppFixture.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		assertTrue(task.isCancelled());
		// finish must not have run, and the cancel hook must have run.
		assertFalse(ended[0]);
		assertTrue(ended[1]);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noiseMovesChannelsBothWaysByLessThanItsIntensity() throws Exception {
		// A channel of 128 or more must not come out negative and spoil the colour.
		Bitmap noisy = ImageDAL.filterBitmapForNoise(filled(4, 4, Color.rgb(60, 60, 250)));
		// Every pixel stays opaque, and each channel may move at most 102 from its input in either
		// direction.
		for (int x = 0; x < 4; x++)
			for (int y = 0; y < 4; y++) {
				int color = noisy.getPixel(x, y);
				assertEquals(255, Color.alpha(color));
				assertTrue(Integer.toHexString(color), Math.abs(Color.red(color) - 60) <= 102 && Math.abs(Color.green(color) - 60) <= 102
						&& Math.abs(Color.blue(color) - 250) <= 102);
			}
		// on flat grey some channels come out lighter and the mean stays near 128
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A flat grey of 128: 400 pixels × 3 channels gives the 1200 samples the mean is divided
		// by.
		Bitmap grey = filled(20, 20, Color.rgb(128, 128, 128));
		// The same check runs on the ImageDAL result and on the task's result.
		for (Bitmap grainy : new Bitmap[] {ImageDAL.filterBitmapForNoise(grey), run(new ImageFilterForNoise(activity), grey)}) {
			int sum = 0, lighter = 0;
			for (int x = 0; x < 20; x++)
				for (int y = 0; y < 20; y++)
					for (int channel : new int[] {Color.red(grainy.getPixel(x, y)), Color.green(grainy.getPixel(x, y)), Color.blue(grainy.getPixel(x, y))}) {
						sum += channel;
						lighter += channel > 128 ? 1 : 0;
					}
			// At least one lighter sample shows the noise goes up as well as down. A mean within 8
			// of 128 shows the shifts roughly balance.
			assertTrue(lighter > 0);
			assertEquals(128, sum / 1200.0, 8);
		}
	}
}
