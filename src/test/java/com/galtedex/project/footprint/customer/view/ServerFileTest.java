/*
 * Checks the photo and voice detail screens when a record's file is not on the device. The file is
 * first put on the test server through the same preupload and base64 upload calls the app uses.
 * The screen must then fetch it over HTTP, show or play it, and leave a copy at the same relative
 * path in the local store. A further test shows how an https image address maps to a local cache
 * path. setUp gives each test a fresh store and server, and tearDown stops the server.
 */
package com.galtedex.project.footprint.customer.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj5260.common.dal.FileDAL;
import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import lib.dal.business.FileExtendDAL;
import lib.dal.business.ImageExtendDAL;
import lib.model.business.User;
import lib.model.business.server.ResultForPreUploadFile;
import stubs.server.FootprintServer;

/** The photo and voice detail screens fetch a file that only the server holds, by HTTP. */
@RunWith(RobolectricTestRunner.class)
public class ServerFileTest {
	private FootprintServer server;
	private String strPeriodID, strTime;

	@Before
	public void setUp() throws Exception {
		RecordFixture.init();
		// A started server is returned, and tearDown stops it, so each test has its own.
		server = AppFixture.startServer();
		strTime = RecordFixture.ago(RecordFixture.MINUTE);
		// The task and its one open period both start at strTime, a minute ago.
		strPeriodID = RecordFixture.period(RecordFixture.task("1", "walk", strTime, RecordFixture.OPEN, 0, "1"), strTime, RecordFixture.OPEN);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	/** Puts the file on the server as another device's upload does, and answers its relative path. */
	@SuppressWarnings("unchecked")
	private static String upload(byte[] bytData) {
		// Preupload answers where the server will keep the file; the first entry's path and file
		// name are used for the upload.
		ResultForPreUploadFile target = ((ArrayList<ResultForPreUploadFile>) FileExtendDAL.preuploadFile("1", User.strIP, User.strMAC, "").Data).get(0);
		assertTrue(FileExtendDAL.uploadFileByBase64("1", User.strIP, User.strMAC, Base64.encodeToString(bytData, Base64.DEFAULT), target.strPath, target.strFileName, "").State);
		// This relative path goes into the record; under the local root it is also where the
		// fetched copy is expected.
		return target.strPath + "/" + target.strFileName;
	}

	private static byte[] cached(String strPath) throws Exception {
		// Reads the local copy that a screen's fetch leaves at the same relative path.
		return FileDAL.read(RecordFixture.file(strPath).getPath());
	}

	@Test
	public void anImageCachedForAnHttpsAddressIsServedFromTheCache() throws Exception {
		File fCached = RecordFixture.file("localhost:1/img/a.png");
		assertTrue(FileDAL.write(fCached.getPath(), new byte[] {1, 2, 3}));
		assertEquals(fCached.getPath(), ImageExtendDAL.pregetImage("https://localhost:1/img/a.png"));
		// The bytes come back exactly as they were written into the cache file.
		assertArrayEquals(new byte[] {1, 2, 3}, ImageExtendDAL.getImage("https://localhost:1/img/a.png"));
	}

	@Test
	public void thePhotoScreenShowsAPhotoHeldOnlyOnTheServer() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 3 by 2 PNG; waiting for width 3 below ties the shown bitmap to this file and not to
		// whatever the view held before.
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		String strPhoto = upload(png.toByteArray());
		String strPhotoID = RecordFixture.photo(strPeriodID, strTime, strPhoto, "");

		PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("photoid", strPhotoID)).setup().get();
		ImageView ivPhoto = activity.findViewById(R.id.ivPhotoPhotoForCustomerViewPhotoAC);
		// Loading finishes asynchronously, so the test polls until the decoded picture is shown.
		AppFixture.await(() -> ivPhoto.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) ivPhoto.getDrawable()).getBitmap().getWidth() == 3);

		assertArrayEquals(png.toByteArray(), cached(strPhoto));
		assertEquals("walk", ((TextView) activity.findViewById(R.id.tvTaskTitleForCustomerViewPhotoAC)).getText().toString());
	}

	@Test
	public void theVoiceScreenPlaysARecordingHeldOnlyOnTheServer() throws Exception {
		byte[] bytVoice = {1, 2, 3, 4};
		String strVoice = upload(bytVoice);
		String strVoiceID = RecordFixture.voice(strPeriodID, strTime, strVoice);
		String strFile = RecordFixture.file(strVoice).getPath();
		// The player is given info for the local path the download will write, since the screen
		// plays from that file.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(strFile), new ShadowMediaPlayer.MediaInfo(1000, 0));

		VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class, new Intent().putExtra("voiceid", strVoiceID)).setup().get();
		AppFixture.await(() -> new File(strFile).exists());
		TextView tvPlay = activity.findViewById(R.id.tvVoicePlayForCustomerViewVoiceAC);
		// A tap can come before the player is ready, so the test taps again until the label
		// switches to the stop caption.
		AppFixture.await(() -> {
			tvPlay.performClick();
			return tvPlay.getText().toString().equals("停止");
		});

		assertArrayEquals(bytVoice, cached(strVoice));
	}
}
