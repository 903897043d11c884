/*
 * Host stand-in: the home screen's side of AppWidgetManager.updateAppWidget(ComponentName,
 * RemoteViews), which updates every widget of a provider. Robolectric's ShadowAppWidgetManager
 * lacks that call (the update is dropped); this shadow hands it on to the widgets of that
 * provider, applied on the main looper as a home screen applies them on its own thread.
 * Tests select it with @Config(shadows = ShadowWidgetHost.class).
 */
package stubs.host;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class ShadowWidgetHost extends ShadowAppWidgetManager {
	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		int[] ids = getAppWidgetIds(provider);
		new Handler(Looper.getMainLooper()).post(() -> updateAppWidget(ids, views));
	}
}
