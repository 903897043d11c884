/*
 * Opens each record detail screen with only the record id in its intent and checks the texts it
 * loads. These are the category and title of the seeded open task, the record time, and the
 * record's own content. The text and photo screens are also shared, and their share intents are
 * checked. The photo and voice screens read files written under local/ before they start. seed()
 * runs before each test, so every test gets a fresh store with one open task and its open period.
 */
package com.galtedex.project.footprint.customer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lib.control.business.map.LocationMapView;

/** The text, photo, voice and position details: each shows its record with its task and category, from files held locally. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest {
	private String periodID;
	/**
	 * Set when the test instance is made, one minute before now; every record uses it, and screen
	 * texts are compared against it verbatim.
	 */
	private final String time = RecordFixture.ago(RecordFixture.MINUTE);

	@Before
	public void seed() throws Exception {
		RecordFixture.init();
		// The category argument decides the label that every screen below shows as its first text.
		String taskID = RecordFixture.task("3", "晨跑", RecordFixture.ago(RecordFixture.HOUR), RecordFixture.OPEN, 0, "1");
		periodID = RecordFixture.period(taskID, RecordFixture.ago(RecordFixture.HOUR), RecordFixture.OPEN);
	}

	@Test
	public void theTextIsShownAndShared() throws Exception {
		Activity screen = open(TwitterActivity.class, "twitterid", RecordFixture.twitter(periodID, time, "五公里"));
		// Category, title, time and content, in the order of the ids given.
		assertEquals(List.of("运动", "晨跑", time, "五公里"), texts(screen, R.id.tvTaskCategoryForCustomerViewTwitterAC,
				R.id.tvTaskTitleForCustomerViewTwitterAC, R.id.tvTwitterTimeForCustomerViewTwitterAC, R.id.tvTwitterContentForCustomerViewTwitterAC));
		screen.findViewById(R.id.tvShareForCustomerViewTwitterAC).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared text is the time, then a fixed word before the category, then the title and
		// the content, all separated by spaces.
		assertEquals(time + " 我在运动 晨跑 五公里", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void thePhotoIsShownAndShared() throws Exception {
		File file = RecordFixture.file("local/7_photo_1");
		// A 40 by 20 picture, so the size check below ties the shown bitmap to this file.
		RecordFixture.jpeg(file, 40, 20);
		Activity screen = open(PhotoActivity.class, "photoid", RecordFixture.photo(periodID, time, "local/7_photo_1", "终点"));
		assertEquals(List.of("运动", "晨跑", time, "终点"), texts(screen, R.id.tvTaskCategoryForCustomerViewPhotoAC,
				R.id.tvTaskTitleForCustomerViewPhotoAC, R.id.tvPhotoTimeForCustomerViewPhotoAC, R.id.tvPhotoDescForCustomerViewPhotoAC));
		ImageView image = screen.findViewById(R.id.ivPhotoPhotoForCustomerViewPhotoAC);
		// The image is set asynchronously, so the test polls until a bitmap drawable appears.
		AppFixture.await(() -> image.getDrawable() instanceof BitmapDrawable);
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertEquals("40x20", shown.getWidth() + "x" + shown.getHeight());
		screen.findViewById(R.id.tvShareForCustomerViewPhotoAC).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The photo is shared as a file URI of the local copy, not as text.
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void theVoicePlaysOnceLoaded() throws Exception {
		File file = RecordFixture.file("local/7_voice_1");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The file is fetched on the app's background task: held until the first tap has been made.
		List<Runnable> held = new ArrayList<>();
		// Every task the screen hands to the AsyncTask executor is kept in held instead of being
		// run, so the file has not loaded when the first tap comes.
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		Activity screen = open(VoiceActivity.class, "voiceid", RecordFixture.voice(periodID, time, "local/7_voice_1"));
		assertEquals(List.of("运动", "晨跑", time), texts(screen, R.id.tvTaskCategoryForCustomerViewVoiceAC,
				R.id.tvTaskTitleForCustomerViewVoiceAC, R.id.tvVoiceTimeForCustomerViewVoiceAC));
		TextView play = screen.findViewById(R.id.tvVoicePlayForCustomerViewVoiceAC);
		play.performClick();
		// A tap before loading only shows this toast.
		assertEquals("录音还未加载完成……", ShadowToast.getTextOfLatestToast());

		// Running the held tasks does the background work, and idling the main looper then
		// delivers the result to the screen; only after that does a tap start playback.
		held.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		play.performClick();
		assertEquals("停止", play.getText().toString());
		play.performClick();
		assertEquals("播放", play.getText().toString());
	}

	@Test
	public void thePositionCentresTheMap() throws Exception {
		Activity screen = open(PositionActivity.class, "positionid", RecordFixture.position(periodID, time, "39.9042", "116.4074"));
		assertEquals(List.of("运动", "晨跑", time), texts(screen, R.id.tvTaskCategoryForCustomerViewPositionAC,
				R.id.tvTaskTitleForCustomerViewPositionAC, R.id.tvPositionTimeForCustomerViewPositionAC));
		LocationMapView map = screen.findViewById(R.id.lmvMainForCustomerViewPositionAC);
		GeoPoint center = map.getController().getCenter();
		// 39.9042 and 116.4074 become 39904200 and 116407400 once multiplied by a million.
		assertEquals("39904200,116407400", center.getLatitudeE6() + "," + center.getLongitudeE6());
		MyLocationOverlay overlay = (MyLocationOverlay) map.getOverlays().get(0);
		// The overlay's data holds the stored latitude as a double, compared with zero tolerance.
		assertEquals(39.9042, overlay.getData().latitude, 0);
		assertEquals(MyLocationOverlay.LocationMode.FOLLOWING, overlay.getLocationMode());
	}

	/**
	 * Builds and fully starts the given screen, with the record id under the given extra key.
	 */
	private static Activity open(Class<? extends Activity> screen, String key, String id) {
		return Robolectric.buildActivity(screen, new Intent().putExtra(key, id)).setup().get();
	}

	/**
	 * Reads the shown text of each listed view in argument order, so one list comparison checks
	 * every field at once.
	 */
	private static List<String> texts(Activity screen, int... ids) {
		List<String> texts = new ArrayList<>();
		for (int id : ids) {
			texts.add(((TextView) screen.findViewById(id)).getText().toString());
		}
		return texts;
	}
}
