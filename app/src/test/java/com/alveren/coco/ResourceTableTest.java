/*
 * Checks R class constants from several modules against the app's resource table. Each id must
 * resolve to the entry it is named for, the colour id must give its value, and the app_name string
 * reached through one module's R class must equal the one looked up by name in the app's own
 * package.
 */
package com.alveren.coco;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resource table gives the R classes that the commit holds the ids they name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void committedRClassesPointAtTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("font", res.getResourceEntryName(com.cm.android.infors.R.attr.font));
        assertEquals("login_ff1e7aff", res.getResourceEntryName(com.alveren.module_login_compose.R.color.login_ff1e7aff));
        assertEquals(0xff1e7aff, context.getColor(com.alveren.module_login_compose.R.color.login_ff1e7aff));
        assertEquals("rotate", res.getResourceEntryName(com.alveren.service_tbs.R.drawable.rotate));
        // getIdentifier looks the name up at run time, so equal strings show the compiled id and
        // the runtime table agree.
        assertEquals(context.getString(com.torbedor.we.x2c.R.string.app_name),
                context.getString(res.getIdentifier("app_name", "string", context.getPackageName())));
    }
}
