/*
 * Follows a text note from the main screen to the database and back. Tapping the record tab opens
 * its menu, and the text entry starts the note screen. The test builds that screen from the very
 * intent that was started, so it receives the open period. After commit the stored row is checked,
 * and the note's result is handed back to the main screen, which must hide the menu and restore
 * the tab's label.
 */
package com.galtedex.project.footprint.customer.spot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galtedex.project.footprint.MainActivity;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

import lib.dal.table.FPSCustomerTwitterExtendDAL;
import lib.model.table.FPSCustomerTwitterExtend;

/** The text note: opened from the main screen's record menu on the open period, it stores the text and returns 52. */
@RunWith(RobolectricTestRunner.class)
public class TextNoteTest {
	@Test
	public void typedTextIsStoredOnTheOpenPeriodAndTheMenuCloses() throws Exception {
		RecordFixture.init();
		String periodID = RecordFixture.openPeriod();
		// The main screen's start-up sync with the back end is not this job: its task is held back.
		ShadowPausedAsyncTask.overrideExecutor(command -> {});

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The menu is checked visible before an item is picked, so the later GONE check shows that
		// the returned result closed it.
		main.findViewById(R.id.tvSpotPeroidForMainAC).performClick();
		View menu = main.findViewById(R.id.llSpotPeroidForMainAC);
		assertEquals(View.VISIBLE, menu.getVisibility());
		main.findViewById(R.id.tvSpotPeroidByTwitterForMainAC).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(TwitterActivity.class.getName(), started.getComponent().getClassName());

		// Built from the captured intent rather than a fresh one, so the extras the main screen
		// set decide which period the note is stored on.
		TwitterActivity note = Robolectric.buildActivity(TwitterActivity.class, started).setup().get();
		((EditText) note.findViewById(R.id.etContentForCustomerSpotTwitterAC)).setText("午饭吃面");
		note.findViewById(R.id.tvCommitForCustomerSpotTwitterAC).performClick();

		// Period ids are stored with a "C" prefix, hence the prefixed argument.
		ArrayList<FPSCustomerTwitterExtend> rows = FPSCustomerTwitterExtendDAL.getByWhere(false, "FP_CustomerPeriodID = ?", new String[] {"C" + periodID}, "", "", "", 0, -1);
		assertEquals(1, rows.size());
		assertEquals("午饭吃面", rows.get(0)._FP_Content);
		assertEquals(RecordFixture.CUSTOMER, rows.get(0)._FP_CustomerID);
		ShadowActivity shadowNote = shadowOf(note);
		assertEquals(TwitterActivity.RESULT_CODE_RETURN, shadowNote.getResultCode());
		assertEquals(true, note.isFinishing());

		// The main screen sees the note's result only when the test delivers it; this replays the
		// result code and intent against the original started intent.
		shadowOf(main).receiveResult(started, shadowNote.getResultCode(), shadowNote.getResultIntent());
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals("+", ((android.widget.TextView) main.findViewById(R.id.tvSpotPeroidForMainAC)).getText().toString());
	}
}
