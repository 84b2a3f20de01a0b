/*
 * Runs the view editor against a local socket stub. The SDK is set up, the editor connects, and a
 * page is sent once the socket reports open. The stub keeps what arrives by device id, so the test
 * reads back the device record and the pages for this device.
 */
package com.cm.android.infors.vieweditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cm.android.infors.Infors;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.ViewEditorSocket;

/** The online view editor introduces the device, then sends page view trees over its socket. */
@RunWith(RobolectricTestRunner.class)
public class ViewEditorTest {

    @Test
    public void deviceThenPageReachTheEditorServer() throws Exception {
        ViewEditorSocket socket = ViewEditorSocket.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // No server URL is set here; the editor is given the stub's url directly.
            Infors.init(new Infors.Builder(app).setProjectKey("proj").build());
            CountDownLatch opened = new CountDownLatch(1);
            ViewEditor editor = Infors.getInstance().startViewEditor(socket.url(), new IViewEditor.WsHandle() {
                @Override
                public void onOpen() {
                    opened.countDown();
                }

                @Override
                public void onDisconnect(Throwable errMsg) {
                }

                @Override
                public void onSendMessageSuccess() {
                }
            });
            // The page is sent only after onOpen fires, which must happen within 10 seconds.
            assertTrue(opened.await(10, TimeUnit.SECONDS));
            editor.sendPage("{\"class\":\"DecorView\"}", "http://img.example/1.png");

            String deviceId = Infors.getInstance().getDeviceId();
            long end = System.currentTimeMillis() + 10_000;
            // Polls for up to 10 seconds for the page to arrive; on a timeout, control falls
            // through to the assertions, which then fail on the empty list.
            while (socket.pages(deviceId).isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            JsonObject device = socket.device(deviceId);
            // The device record names the app by the label the package manager gives.
            assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(),
                    device.get("appName").getAsString());
            List<JsonObject> pages = socket.pages(deviceId);
            assertEquals(1, pages.size());
            // The view tree arrives as a string equal to the JSON that was sent.
            assertEquals("{\"class\":\"DecorView\"}", pages.get(0).get("viewTree").getAsString());
            editor.close();
        } finally {
            // Stopping the stub in finally frees it even when an assertion fails.
            socket.stop();
        }
    }
}
