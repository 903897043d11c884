/*
 * Drives the position screen from a GPS fix to a saved row. The shadowed location service is given
 * a fix before the screen starts, and the test checks that the map is centred on that fix in
 * following mode. It then taps commit and reads the row back through the data layer. The fix's
 * decimal degrees must come back unchanged as the row's strings, and the screen must end with its
 * return result code.
 */
package com.galtedex.project.footprint.customer.spot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;

import lib.control.business.map.LocationMapView;
import lib.dal.table.FPSCustomerPositionExtendDAL;
import lib.model.table.FPSCustomerPositionExtend;

/** The position: the platform's fix reaches the map stand-in and the saved row holds it. */
@RunWith(RobolectricTestRunner.class)
public class PositionRecordTest {
	@Test
	public void theFixIsCentredAndSaved() throws Exception {
		RecordFixture.init();
		String periodID = RecordFixture.openPeriod();
		// The provider is enabled and the last known fix is set before the activity is built, so
		// setup() already finds a fix to show.
		ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.2304);
		fix.setLongitude(121.4737);
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		PositionActivity screen = Robolectric.buildActivity(PositionActivity.class, new Intent().putExtra("periodid", periodID)).setup().get();
		// Runs whatever the screen posted to the main looper during setup, so the map centre is
		// read after the fix has been applied.
		shadowOf(Looper.getMainLooper()).idle();
		LocationMapView map = screen.findViewById(R.id.lmvMainForCustomerSpotPositionAC);
		GeoPoint center = map.getController().getCenter();
		// The map keeps degrees multiplied by a million: 31.2304 becomes 31230400 and 121.4737
		// becomes 121473700.
		assertEquals(31230400, center.getLatitudeE6());
		assertEquals(121473700, center.getLongitudeE6());
		assertEquals(MyLocationOverlay.LocationMode.FOLLOWING, ((MyLocationOverlay) map.getOverlays().get(0)).getLocationMode());

		screen.findViewById(R.id.tvCommitForCustomerSpotPositionAC).performClick();
		// The row's period column holds the period id with a "C" in front, so the lookup adds the
		// same prefix.
		ArrayList<FPSCustomerPositionExtend> rows = FPSCustomerPositionExtendDAL.getByWhere(false, "FP_CustomerPeriodID = ?", new String[] {"C" + periodID}, "", "", "", 0, -1);
		assertEquals(1, rows.size());
		assertEquals("31.2304", rows.get(0)._FP_Latitude);
		assertEquals("121.4737", rows.get(0)._FP_Longitude);
		assertEquals(PositionActivity.RESULT_CODE_RETURN, shadowOf(screen).getResultCode());
	}
}
