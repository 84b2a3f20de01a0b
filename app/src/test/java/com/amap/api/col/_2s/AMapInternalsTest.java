/*
 * Both tests pin the exact outputs of u and dd for fixed inputs, so any change in those classes
 * shows up as a different number or string in an assertion.
 */
package com.amap.api.col._2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Map points project to Web Mercator meters; the nearby delete request names its user. */
@RunWith(RobolectricTestRunner.class)
public class AMapInternalsTest {

    @Test
    public void pointsProjectToWebMercatorOnceAndCopyTheirProjection() {
        u edge = new u(85051129, 180000000);
        // 20037508.34 is π × 6378137, the well-known Web Mercator half-extent in meters. e() is
        // held to 1e-6 while f() is allowed one meter of slack.
        assertEquals(20037508.34, edge.e(), 1e-6);
        assertEquals(20037508.34, edge.f(), 1.0);
        u origin = new u(0, 0);
        assertEquals(0.0, origin.e(), 1e-9);
        assertEquals(0.0, origin.f(), 1e-9);

        // The copy carries the cached projection, and equality follows it.
        u beijing = new u(39908692, 116397477);
        double x = beijing.e();
        u copy = beijing.g();
        assertEquals(beijing, copy);
        assertEquals(x, copy.e(), 0.0);
        assertNotEquals(beijing, new u(39908692, 116397477));
        assertEquals(116397477L, beijing.c());
    }

    @Test
    public void nearbyDeleteRequestCarriesUserId() throws Exception {
        dd request = new dd(RuntimeEnvironment.getApplication(), "user-7");
        assertEquals("key=&userid=user-7", request.a());
        assertEquals(0, request.a("{}"));
        assertEquals("/nearby/data/delete", request.f());
    }
}
