/*
 * Drives the settings screen under Robolectric through its three buttons in one run, checking each
 * outcome in turn. The feedback click is seen only as a log line, the bind-phone click as a
 * started-for-result intent whose result is then fed back, and the return click as a result code
 * plus finishing.
 */
package com.galtedex.project.footprint.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The settings screen: feedback, bind phone and return. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void feedbackOpensThroughUmengBindPhoneOpensItsScreenAndReturnCloses() throws Exception {
		AppFixture.init();
		MainActivity settings = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(settings);

		settings.findViewById(R.id.tvFeedbackForSetMainAC).performClick();
		// The FeedbackAgent stub logs "startFeedbackActivity" with its context's class name, so
		// this line proves that the agent was built on this settings activity and was asked to
		// open its screen.
		assertTrue(ShadowLog.getLogsForTag("FeedbackAgent").stream()
				.anyMatch(log -> log.msg.equals("startFeedbackActivity " + MainActivity.class.getName())));

		settings.findViewById(R.id.tvBindPhoneForSetMainAC).performClick();
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(BindPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(MainActivity.REQUEST_CODE, started.requestCode);
		// Coming back by the bind screen's return button keeps the settings open.
		shadow.receiveResult(started.intent, BindPhoneActivity.RESULT_CODE_RETURN, new Intent());
		assertFalse(settings.isFinishing());

		settings.findViewById(R.id.tvReturnForSetMainAC).performClick();
		// The settings screen reports its own return code to whichever screen started it before it
		// closes.
		assertEquals(MainActivity.RESULT_CODE_RETURN, shadow.getResultCode());
		assertTrue(settings.isFinishing());
	}
}
