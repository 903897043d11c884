/*
 * Runs the home-screen widget end to end under Robolectric. A widget is created for the provider
 * so that its onUpdate binds the buttons, and each button is then clicked. The test checks that
 * every click starts FlashActivity with the expected command extra. The last intent then launches
 * FlashActivity itself, which must start MainActivity with the same command. The ShadowWidgetHost
 * shadow is needed because without it a provider-wide updateAppWidget call is dropped and the
 * widget would have no bound views.
 */
package com.galtedex.project.footprint.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtedex.project.footprint.AppFixture;
import com.galtedex.project.footprint.FlashActivity;
import com.galtedex.project.footprint.MainActivity;
import com.galtedex.project.footprint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.host.ShadowWidgetHost;

/** The widget's buttons: onUpdate binds them to FlashActivity with their commands, from the context it is given (so with no service running too); FlashActivity hands the command on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetHost.class)
public class WidgetTest {
	@Test
	public void withNoServiceRunningOnUpdateBindsTheSixButtonsToFlashActivityWhichHandsTheCommandToTheMainScreen() throws Exception {
		AppFixture.init();
		AppFixture.storeCustomer("1001", "20240101000000");
		Application app = RuntimeEnvironment.getApplication();
		int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MainAppWidgetProvider.class, R.layout.self_awp_main);
		// ShadowWidgetHost posts the provider-wide update onto the main looper, so the bound
		// RemoteViews reach the widget only once the looper has run.
		shadowOf(Looper.getMainLooper()).idle();
		View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);

		// Buttons and commands pair by index. The task button carries no command extra, so
		// getStringExtra gives null for it.
		int[] buttons = {R.id.tvTaskForMainAWP, R.id.tvSpotPeroidByTwitterForMainAWP, R.id.tvSpotPeroidByPhotoForMainAWP,
				R.id.tvSpotPeroidByVoiceForMainAWP, R.id.tvSpotPeroidByVideoForMainAWP, R.id.tvSpotPeroidByPositionForMainAWP};
		String[] commands = {null, "spotperoidbytwitter", "spotperoidbyphoto", "spotperoidbyvoice", "spotperoidbyvideo", "spotperoidbyposition"};
		// After the loop this holds the position button's intent, which the last step uses to
		// start FlashActivity.
		Intent flash = null;
		for (int i = 0; i < buttons.length; i++) {
			widget.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each click is checked
			// against only the intent it started.
			flash = shadowOf(app).getNextStartedActivity();
			assertEquals(FlashActivity.class.getName(), flash.getComponent().getClassName());
			assertEquals(commands[i], flash.getStringExtra("command"));
		}

		FlashActivity activity = Robolectric.buildActivity(FlashActivity.class, flash).setup().get();
		// The wait uses peek, not get, so the intent stays queued for the next line to take.
		AppFixture.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("spotperoidbyposition", main.getStringExtra("command"));
	}
}
