package com.alveren.coco.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.alveren.R;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * COCO-26 shows a shared location; COCO-27 picks a place (fix and POI results given by the test, as
 * AMap's servers can't be reached) and returns it with a map snapshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationScreensTest {

    private static void gpsOn() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Draws every view of the map once, as the next frame on screen would. */
    private static void drawFrame(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                drawFrame(group.getChildAt(i));
            }
        }
    }

    @Test
    public void sharedLocationShowsItsNameAndAddress() {
        MsgExtensionLocation location = new MsgExtensionLocation();
        location.setName("West Lake");
        location.setAddress("1 Lakeside Road");
        location.setLatitude(30.25);
        location.setLongitude(120.15);
        Activity host = Robolectric.setupActivity(Activity.class);
        GeoMsgInfoActivity.startWithGeoInfo(host, location);
        Intent started = shadowOf(host).getNextStartedActivity();

        GeoMsgInfoActivity screen = Robolectric.buildActivity(GeoMsgInfoActivity.class, started).setup().get();
        assertEquals("West Lake", ((TextView) screen.findViewById(R.id.geo_info_name_tv)).getText().toString());
        assertEquals("1 Lakeside Road", ((TextView) screen.findViewById(R.id.geo_info_address_tv)).getText().toString());
    }

    @Test
    public void pickedPlaceComesBackWithSnapshot() throws Exception {
        gpsOn();
        SelectLocationActivity screen = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setAoiName("Lakeside");
        fix.setCityCode("0571");
        screen.onLocationChanged(fix);
        PoiItem teahouse = new PoiItem("p1", new LatLonPoint(30.251, 120.151), "Teahouse", "2 Lakeside Road");
        PoiItem museum = new PoiItem("p2", new LatLonPoint(30.26, 120.16), "Museum", "9 Hill Street");
        screen.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("tea", "", "0571"), null,
                Collections.emptyList(), Collections.emptyList(), 30, 1, new ArrayList<>(java.util.Arrays.asList(teahouse, museum))), 1000);

        screen.findViewById(R.id.select_location_send_tv).performClick();
        // the map takes its snapshot on its next frame
        View map = screen.findViewById(R.id.select_location_mv);
        assertTrue("the map has no size", map.getWidth() > 0 && map.getHeight() > 0);
        drawFrame(map);
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not finished, last toast: " + ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        LocationInfo picked = shadowOf(screen).getResultIntent().getParcelableExtra(SelectLocationActivity.SELECTED_LOCATION_KEY);
        assertEquals("Teahouse", picked.getName());
        assertEquals("2 Lakeside Road", picked.getAddress());
        assertEquals(30.251, picked.getLatitude(), 1e-9);
        assertTrue(new File(picked.getLocationImgPath()).isFile());
    }
}
