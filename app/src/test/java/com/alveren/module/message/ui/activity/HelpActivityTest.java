/*
 * One Robolectric test walks the help screen's feedback form. It points the web base URL at a
 * local StubServer, clears the server token, opens the screen by its ARouter route, and drives it
 * by idling the main looper. An empty submit must show no dialog. Typed text must come back with a
 * two-tab indent. A non-empty submit must end in a notice dialog that carries the failure string
 * and the server's reason, with the activity still running.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Help → feedback: typed text is indented, an empty form sends nothing, and a refusal by the
 * server is shown with its reason while the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // This screen's requests take their base from this static field, not from the system
        // property the other tests set, so it gets the local server's coco-server path.
        Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackIsIndentedAndARefusalIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // With no token the server refuses the feedback, giving the "not signed in" reason
        // asserted at the end.
        CocoSDK.get().getUserInfo().setServerToken(null);
        // navigation(app) only queues the start; idling the main looper runs it, and
        // getNextStartedActivity returns the intent it made, which is then built into a real
        // activity.
        ARouter.getInstance().build("/app/HelpActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, started).setup().get();

        screen.findViewById(R.id.feedback_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog of any kind after an empty submit shows that nothing was sent.
        assertEquals(null, ShadowDialog.getLatestDialog());

        EditText text = screen.findViewById(R.id.feedback_text);
        text.setText("list does not refresh");
        // The two tabs are there straight after setText, before any idle.
        assertEquals("\t\tlist does not refresh", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.feedback_commit).performClick();
        Dialog notice = null;
        // Up to 100 rounds of idling plus a 50 ms sleep, about five seconds in all. The reply
        // comes back off the main thread. Only a dialog that has dialog_notice_text counts, so any
        // other dialog is passed over.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.findViewById(R.id.dialog_notice_text) != null) {
                notice = latest;
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull(notice);
        // The expected text is the failure string, then a colon, then the reason the server gave.
        assertEquals(app.getString(R.string.your_feedback_submit_failed) + ":not signed in",
                ((TextView) notice.findViewById(R.id.dialog_notice_text)).getText().toString());
        assertFalse(screen.isFinishing());
    }
}
