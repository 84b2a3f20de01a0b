/*
 * Builds a location message extension and lets GeoMsgInfoActivity.startWithGeoInfo start the
 * screen from a plain host activity. It then builds the screen from the recorded intent and checks
 * that the name and address views show the values set.
 */
package com.alveren.coco.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alveren.R;
import com.alveren.service.message.core.model.MsgExtensionLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A shared location opens on its name and address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationScreensTest {

    @Test
    public void sharedLocationShowsItsNameAndAddress() {
        MsgExtensionLocation location = new MsgExtensionLocation();
        location.setName("West Lake");
        location.setAddress("1 Lakeside Road");
        location.setLatitude(30.25);
        location.setLongitude(120.15);
        Activity host = Robolectric.setupActivity(Activity.class);
        // Under Robolectric the start is only recorded on the host; the next line takes that
        // intent so the screen can be built from it.
        GeoMsgInfoActivity.startWithGeoInfo(host, location);
        Intent started = shadowOf(host).getNextStartedActivity();

        // setup() runs the screen through create, start and resume, so its views are filled before
        // being read.
        GeoMsgInfoActivity screen = Robolectric.buildActivity(GeoMsgInfoActivity.class, started).setup().get();
        assertEquals("West Lake", ((TextView) screen.findViewById(R.id.geo_info_name_tv)).getText().toString());
        assertEquals("1 Lakeside Road", ((TextView) screen.findViewById(R.id.geo_info_address_tv)).getText().toString());
    }
}
