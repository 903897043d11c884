/*
 * Starts the app the way a tap on its icon would. One test uses a stored customer and a web
 * service URL that nothing answers; the splash must still launch the main screen, and that
 * screen's picker must show exactly the eight seeded category names. The other test starts the
 * stub server and builds each listed screen in turn. Each screen must inflate one content view and
 * show no toast.
 */
package com.galtedex.project.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.model.business.WS;
import stubs.server.FootprintServer;

/** The app starts as a tap on its icon starts it, and every screen comes up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void setUp() throws Exception {
		AppFixture.init();
	}

	@Test
	public void storedCustomerStartOpensMainScreenWithSeededCategories() throws Exception {
		// A stored customer means the splash takes the later-start path.
		AppFixture.storeCustomer("1", "20260101120000");
		WS.strWebServiceUrl = "http://localhost:1/footprint"; // no back end: the stored customer still gets in
		Robolectric.buildActivity(FlashActivity.class).setup();
		// The launch is recorded on the application, so the test peeks there and then takes the
		// intent with get.
		AppFixture.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

		// The main screen is built from the intent the splash sent, as a real start would build
		// it.
		Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		main.findViewById(R.id.tvTaskForMainAC).performClick();
		List<String> names = new ArrayList<>();
		for (int id : new int[] {R.id.llTaskCategory1ForMainAC, R.id.llTaskCategory2ForMainAC}) {
			LinearLayout row = main.findViewById(id);
			assertEquals(View.VISIBLE, row.getVisibility());
			for (int i = 0; i < row.getChildCount(); i++) {
				names.add(((TextView) row.getChildAt(i)).getText().toString());
			}
		}
		// Both lists are sorted, so the check ignores the row and order the names appear in.
		names.sort(null);
		List<String> seeded = new ArrayList<>(Arrays.asList("工作", "学习", "运动", "吃饭", "娱乐", "出行", "休息", "其他"));
		seeded.sort(null);
		assertEquals(seeded, names);
	}

	@Test
	public void everyScreenComesUpWithoutAnErrorToast() throws Exception {
		// Screens that call the server find the stub running while they come up.
		FootprintServer server = AppFixture.startServer();
		Class<?>[] screens = {FlashActivity.class, MainActivity.class, com.galtedex.project.footprint.customer.TimeSpanListActivity.class,
				com.galtedex.project.footprint.customer.spot.TwitterActivity.class, com.galtedex.project.footprint.customer.spot.PhotoActivity.class,
				com.galtedex.project.footprint.customer.spot.VoiceActivity.class, com.galtedex.project.footprint.customer.spot.PositionActivity.class,
				com.galtedex.project.footprint.customer.view.TaskActivity.class, com.galtedex.project.footprint.customer.view.TwitterActivity.class,
				com.galtedex.project.footprint.customer.view.PhotoActivity.class, com.galtedex.project.footprint.customer.view.VoiceActivity.class,
				com.galtedex.project.footprint.customer.view.PositionActivity.class, com.galtedex.project.footprint.set.MainActivity.class,
				com.galtedex.project.footprint.set.BindPhoneActivity.class};
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// A content root with exactly one child shows that the screen inflated its layout.
			assertEquals(screen.getName(), 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
			assertNull(screen.getName(), ShadowToast.getTextOfLatestToast());
		}
		server.stop();
	}
}
