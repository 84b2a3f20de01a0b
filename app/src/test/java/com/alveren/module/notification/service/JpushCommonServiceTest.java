/*
 * Resolves the push SDK's service action within the app's own package and expects exactly one
 * service, JpushCommonService, to answer it. The service is then built and created from that same
 * intent, and binding to it must return null.
 */
package com.alveren.module.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The push SDK finds the app's common service by its action and can start it. */
@RunWith(RobolectricTestRunner.class)
public class JpushCommonServiceTest {

    @Test
    public void pushActionResolvesToTheAppsService() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so services in other packages that answer the
        // action do not change the count.
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(action, 0);

        assertEquals(1, found.size());
        assertEquals(JpushCommonService.class.getName(), found.get(0).serviceInfo.name);
        JpushCommonService service = Robolectric.buildService(JpushCommonService.class, action).create().get();
        assertNull(service.onBind(action));
    }
}
