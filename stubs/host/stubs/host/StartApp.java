/*
 * Host stand-in: starts the app as a tap on its icon would, with Robolectric as the Android host.
 * FlashActivity is launched, each activity the app starts is followed, and each screen's visible
 * views (id and text), its toasts and dialogs are printed for a person to read.
 * Run: mvn -B -q test-compile exec:java (README); the back end is found at WS.strWebServiceUrl,
 * which -Dfootprint.ws.url sets.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.project.footprint.FlashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.model.business.WS;

/**
 * main runs Host through JUnitCore because Robolectric sets up its Android environment only inside
 * RobolectricTestRunner.
 */
public class StartApp {
	/** How long a screen may stay without starting another before the run ends. */
	private static final long QUIET_MS = Long.getLong("footprint.start.quiet", 10000);

	public static void main(String[] args) {
		org.junit.runner.Result result = JUnitCore.runClasses(Host.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The exit status is 0 only when the run had no failures, and each failure's trace is
		// printed first.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Host {
		/**
		 * The count of toasts already printed, so that each one is printed once across polls.
		 */
		private int toasts;
		/**
		 * The last dialog printed, so that a dialog still showing is not printed again on every
		 * poll.
		 */
		private Dialog dialog;

		@Test
		public void start() throws Exception {
			System.out.println("Back end: " + WS.strWebServiceUrl);
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
			Activity activity = Robolectric.buildActivity(FlashActivity.class, launch).setup().get();
			ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
			// Each pass prints a screen, then polls until another activity starts or QUIET_MS goes
			// by. A null next ends the run.
			while (activity != null) {
				print(activity);
				Activity next = null;
				// Each poll lasts at least 50 ms of real time, so the default 10000 ms allows
				// about 200 polls at most.
				for (long end = System.currentTimeMillis() + QUIET_MS; next == null && System.currentTimeMillis() < end; ) {
					// idleFor moves the main looper's clock on by 100 ms and runs whatever became
					// due, so delayed posts fire. The sleep gives other threads real time to
					// finish their work.
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					Thread.sleep(50);
					// Robolectric only records started services, so each one is built and run
					// here: create, then onStartCommand with flags 0 and startId 1. At most one is
					// taken per poll.
					Intent service = app.getNextStartedService();
					if (service != null) {
						Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
								.create().startCommand(0, 1);
					}
					Intent intent = app.getNextStartedActivity();
					if (intent != null) {
						// setup takes the new activity through create, start and resume. The first
						// activity found ends polling for the current screen.
						next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
								.setup().get();
					}
					// Popups are checked on every poll, so toasts and dialogs that appear between
					// looper steps are still printed.
					printPopups();
				}
				if (next == null) {
					// No new screen came within the quiet time, so the current one is printed
					// again to show its state after waiting, and the loop then ends.
					print(activity);
				}
				activity = next;
			}
		}

		private void printPopups() {
			for (; toasts < ShadowToast.shownToastCount(); toasts++) {
				System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
			}
			Dialog latest = ShadowDialog.getLatestDialog();
			if (latest != null && latest != dialog && latest.isShowing()) {
				dialog = latest;
				// Only ProgressDialog and AlertDialog shadows give a message. Any other dialog, or
				// an empty message, prints "(progress)".
				CharSequence message = latest instanceof ProgressDialog ? shadowOf((ProgressDialog) latest).getMessage()
						: latest instanceof AlertDialog ? shadowOf((AlertDialog) latest).getMessage() : null;
				System.out.println("  [dialog] " + shadowOf(latest).getTitle() + ": " + (android.text.TextUtils.isEmpty(message) ? "(progress)" : message));
			}
		}

		private void print(Activity activity) {
			System.out.println("== " + activity.getClass().getName() + " ==");
			print(activity.getWindow().getDecorView(), "  ");
		}

		private void print(View view, String indent) {
			// A view that is GONE or INVISIBLE is skipped together with its whole subtree.
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			// Only views with an app resource id are printed. For example, 0x7f0a0012 >>> 24 is
			// 0x7f, while NO_ID (-1) and framework ids fail the test. Children are walked either
			// way, and the indent grows only under a printed view.
			if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
				String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
				System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + text);
				indent += "  ";
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i), indent);
				}
			}
		}
	}
}
