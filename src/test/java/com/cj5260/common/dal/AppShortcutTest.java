/*
 * Checks APKDAL's intent builders and openAPP, and ShortcutDAL's launcher broadcasts and shortcut
 * lookup, under Robolectric. The lookup is tested against Favorites, a stub provider registered at
 * com.android.launcher2.settings that answers a title query with one row only for 足迹.
 */
package com.cj5260.common.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galtedex.project.footprint.FlashActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** APKDAL's intents and openAPP; ShortcutDAL's create, delete and haveShortcut. */
@RunWith(RobolectricTestRunner.class)
public class AppShortcutTest {
	@Test
	public void apkIntentsInstallViewAndUninstall() throws Exception {
		// install must give ACTION_VIEW on a file URI typed as an APK archive; openAPK must point
		// at the same URI and add FLAG_ACTIVITY_NEW_TASK.
		Intent install = APKDAL.install("/sdcard/update.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/update.apk")), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		Intent view = APKDAL.openAPK(new File("/sdcard/update.apk"));
		assertEquals(install.getData(), view.getData());
		assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// uninstall wraps the package name in a package: URI for ACTION_DELETE.
		Intent uninstall = APKDAL.uninstall("com.example.old");
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		assertEquals("package:com.example.old", uninstall.getDataString());
	}

	@Test
	public void openAppStartsThePackagesLauncherActivity() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Opening this app's own package must start FlashActivity with the launcher category; an
		// unknown package must throw NameNotFoundException rather than return quietly.
		APKDAL.openAPP(activity, activity.getPackageName());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FlashActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
		try {
			APKDAL.openAPP(activity, "com.example.absent");
			fail();
		} catch (PackageManager.NameNotFoundException expected) {
		}
	}

	@Test
	public void shortcutsAreBroadcastAndLookedUpByTitle() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With null as the second and third arguments the shortcut is still expected to carry the
		// title 足迹, a bitmap icon and a launch intent for FlashActivity, and false must arrive as
		// the duplicate extra.
		ShortcutDAL.create(activity, null, null, false);
		ShortcutDAL.delete(activity, "足迹");
		List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
		// The last two broadcasts are read as create then delete, so the order of the two calls
		// above matters.
		Intent create = sent.get(sent.size() - 2), delete = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", create.getAction());
		assertEquals("足迹", create.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertFalse(create.getBooleanExtra("duplicate", true));
		assertTrue(create.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON) instanceof Bitmap);
		Intent launch = create.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(FlashActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", delete.getAction());
		assertEquals("足迹", delete.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

		// Before the provider is registered the lookup must answer false rather than throw;
		// afterwards null must find the row, so null has to stand for the title 足迹.
		assertFalse(ShortcutDAL.haveShortcut(activity, null));
		Robolectric.setupContentProvider(Favorites.class, "com.android.launcher2.settings");
		assertTrue(ShortcutDAL.haveShortcut(activity, null));
		assertFalse(ShortcutDAL.haveShortcut(activity, "其他"));
	}

	/** The launcher's favorites, holding one shortcut titled 足迹. */
	public static class Favorites extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] {"title"});
			// Only the exact selection title=? with argument 足迹 yields a row; any other query gets
			// an empty cursor, which is how 其他 answers false.
			if ("title=?".equals(selection) && "足迹".equals(selectionArgs[0]))
				cursor.addRow(new Object[] {"足迹"});
			return cursor;
		}

		/**
		 * The remaining methods are inert; the lookup reads only through query.
		 */
		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}
}
