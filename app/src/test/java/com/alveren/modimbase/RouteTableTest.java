/*
 * Checks ARouter navigation through the route table that the Application registers. A known path
 * must start its annotated activity with the extras carried over. An unknown path must return
 * null, report onLost with its path and start nothing.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service_tbs.ui.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route registration: the manifest's Application registers the table that arouter-compiler made
 * from the @Route annotations, so a path the code builds opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    @Test
    public void annotatedPathOpensItsScreenAndAnUnknownPathIsLost() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ImBaseApplication);

        // As WaltzDownLoadFileActivity opens a downloaded document.
        ARouter.getInstance().build("/TbsDocumentPreview/PreviewActivity")
                .withString("fileName", "plan.pdf")
                .navigation(app);
        // The start may be posted to the main looper, so idling it ensures the started Intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("plan.pdf", started.getStringExtra("fileName"));

        // A one-element array lets the anonymous callback record the lost path.
        final String[] lost = {null};
        Object result = ARouter.getInstance().build("/app/NoSuchActivity").navigation(app, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                lost[0] = postcard.getPath();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // navigation returns null when no route matches the path.
        assertNull(result);
        assertEquals("/app/NoSuchActivity", lost[0]);
        // The lost route must have started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
