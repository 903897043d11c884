/*
 * Walks the voice screen through its states. Committing with nothing recorded is refused with a
 * toast, a tap starts recording into a fixed file under local/, and a second tap stops it. A long
 * tap then plays the recording back and a tap stops playback. The final commit must store one row
 * whose path is a new name under local/ holding the same bytes as the recording. A second test
 * checks the folder helper the save relies on.
 */
package com.galtedex.project.footprint.customer.spot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cj5260.common.dal.FileDAL;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import lib.dal.table.FPSCustomerVoiceExtendDAL;
import lib.model.table.FPSCustomerVoiceExtend;

/** The voice note: recorded, stopped, played back and saved as a copy under local/. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordTest {
	@Test
	public void aRecordingIsPlayedBackAndSaved() throws Exception {
		RecordFixture.init();
		String periodID = RecordFixture.openPeriod();
		VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, new Intent().putExtra("periodid", periodID)).setup().get();
		TextView tvRecord = screen.findViewById(R.id.tvRecordForCustomerSpotVoiceAC);

		// Nothing has been recorded yet, so commit only shows a prompt and no row is stored.
		screen.findViewById(R.id.tvCommitForCustomerSpotVoiceAC).performClick();
		assertEquals("请录音……", ShadowToast.getTextOfLatestToast());

		File recording = RecordFixture.file("local/" + RecordFixture.CUSTOMER + "_voice");
		// The folder must not exist yet, so the check after the tap shows that the first tap
		// created it.
		assertFalse(recording.getParentFile().exists());
		tvRecord.performClick();
		assertEquals("结束", tvRecord.getText().toString());
		// on a fresh install the recording's folder is made before the recorder is prepared
		assertTrue(recording.getParentFile().isDirectory());
		// Robolectric's recorder writes nothing: the sound it would have written to its output file.
		byte[] sound = {1, 2, 3, 4, 5};
		Files.write(recording.toPath(), sound);
		// The second tap stops the recorder, and the label goes back to its idle caption.
		tvRecord.performClick();
		assertEquals("录音", tvRecord.getText().toString());

		// The shadowed player only knows sources registered here: a 1000 ms duration and no
		// preparation delay, so playback can start at once on the long tap.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		tvRecord.performLongClick();
		assertEquals("停止", tvRecord.getText().toString());
		tvRecord.performClick();
		assertEquals("录音", tvRecord.getText().toString());

		screen.findViewById(R.id.tvCommitForCustomerSpotVoiceAC).performClick();
		ArrayList<FPSCustomerVoiceExtend> rows = FPSCustomerVoiceExtendDAL.getByWhere(false, "FP_CustomerPeriodID = ?", new String[] {"C" + periodID}, "", "", "", 0, -1);
		assertEquals(1, rows.size());
		// The saved path is the fixed recording name plus a suffix, and the next line shows it
		// holds the written bytes, so the save made its own copy.
		assertTrue(rows.get(0)._FP_Voice, rows.get(0)._FP_Voice.startsWith("local/" + RecordFixture.CUSTOMER + "_voice_"));
		assertArrayEquals(sound, Files.readAllBytes(RecordFixture.file(rows.get(0)._FP_Voice).toPath()));
		assertEquals(VoiceActivity.RESULT_CODE_RETURN, shadowOf(screen).getResultCode());
	}

	/** The save makes its folder with FileDAL.mkdirs, which must keep an absolute path absolute. */
	@Test
	public void mkdirsMakesTheAbsoluteFolder() throws Exception {
		RecordFixture.init();
		File folder = RecordFixture.file("local/a/b");
		// A path ending in the separator names the folder itself; the isDirectory check then finds
		// it at the absolute place given.
		FileDAL.mkdirs(folder.getPath() + File.separator);
		assertTrue(folder.isDirectory());
	}
}
