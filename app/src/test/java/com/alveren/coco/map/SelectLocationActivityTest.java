/*
 * Both tests give GeocodeSearch a fixed place list, start SelectLocationActivity for result from a
 * plain activity, and build it from the recorded intent. In finally they destroy it and empty the
 * place list. The first test grants location permissions and gives the GPS provider a last-known
 * fix; the adapter then holds two of the three places with the nearer selected, and a keyword
 * leaves only the match. The second test grants nothing and sets no fix, and the list never gets
 * an adapter.
 */
package com.alveren.coco.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.R;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The location picker lists the places near the fix, nearest first and selected, and a keyword search
 * narrows them. (Sending waits for the map's snapshot, which AMap's 2D map does not draw on the JVM host.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectLocationActivityTest {

    @Test
    public void fixListsNearbyPlacesAndAKeywordNarrowsThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Seen from the fix at latitude 30.25, the cafe is 0.0005° away (about 55 m), the bridge
        // 0.0045° (about 500 m) and the last place 0.45° (about 50 km). The count of 2 below
        // leaves out the far one, and the cafe is selected even though it is listed second.
        GeocodeSearch.setStandInPlaces(Arrays.asList(
                new PoiItem("2", new LatLonPoint(30.2545, 120.15), "Broken Bridge", "Beishan Road"),
                new PoiItem("1", new LatLonPoint(30.2505, 120.15), "Lakeside Cafe", "Hubin Road 3"),
                new PoiItem("3", new LatLonPoint(30.70, 120.15), "Airport", "Airport Road")));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        Bundle area = new Bundle();
        area.putString("aoiName", "West Lake");
        area.putString("cityCode", "0571");
        fix.setExtras(area);
        // The fix is set as the GPS provider's last known location, so it is already there when
        // the screen asks, with no location update sent.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Activity chat = Robolectric.setupActivity(Activity.class);
        SelectLocationActivity.startForResult(chat, 7);
        ActivityController<SelectLocationActivity> controller = Robolectric.buildActivity(SelectLocationActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent);
        try {
            SelectLocationActivity screen = controller.setup().get();
            // This runs the main-thread work posted while the screen started, such as filling the
            // list, before the adapter is read.
            ShadowLooper.idleMainLooper();

            SelectLocationAdapter adapter = (SelectLocationAdapter) ((RecyclerView) screen.findViewById(R.id.select_location_rv)).getAdapter();
            assertEquals(2, adapter.getItemCount());
            assertEquals("Lakeside Cafe", adapter.getSelectedBean().getPoiItem().getTitle());

            ((EditText) screen.findViewById(R.id.select_location_search)).setText("Bridge");
            ShadowLooper.idleMainLooper();
            // Only the bridge's title contains "Bridge", so it is the one item left and becomes
            // the selected one.
            assertEquals(1, adapter.getItemCount());
            assertEquals("Broken Bridge", adapter.getSelectedBean().getPoiItem().getTitle());
        } finally {
            // Tearing down in finally means a failed assertion still destroys the screen and
            // empties the place list, so neither carries into later tests.
            controller.pause().stop().destroy();
            GeocodeSearch.setStandInPlaces(new ArrayList<>());
        }
    }

    // A keyword typed, or the my-location button tapped, before the first fix finds no list to fill yet.
    @Test
    public void aKeywordBeforeTheFirstFixLeavesTheListEmpty() {
        // No permissions are granted and no fix is set here, so the screen never gets a first fix.
        GeocodeSearch.setStandInPlaces(Arrays.asList(
                new PoiItem("2", new LatLonPoint(30.2545, 120.15), "Broken Bridge", "Beishan Road")));
        Activity chat = Robolectric.setupActivity(Activity.class);
        SelectLocationActivity.startForResult(chat, 7);
        ActivityController<SelectLocationActivity> controller = Robolectric.buildActivity(SelectLocationActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent);
        try {
            SelectLocationActivity screen = controller.setup().get();
            ShadowLooper.idleMainLooper();

            ((EditText) screen.findViewById(R.id.select_location_search)).setText("Bridge");
            ShadowLooper.idleMainLooper();
            screen.findViewById(R.id.select_location_iv).performClick();
            ShadowLooper.idleMainLooper();
            // A null adapter shows that neither the keyword nor the button created the list.
            assertNull(((RecyclerView) screen.findViewById(R.id.select_location_rv)).getAdapter());
        } finally {
            controller.pause().stop().destroy();
            GeocodeSearch.setStandInPlaces(new ArrayList<>());
        }
    }
}
