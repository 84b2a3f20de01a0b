/*
 * Checks the in-app notice path from route lookup to dismissal. The router is restarted on the
 * application, a plain activity becomes the top screen, and the handler fetched by route receives
 * a JSON notice whose "android" field carries the notice content. After the main looper runs, the
 * notice's title and first action label must appear in the top activity's window, and tapping
 * confirm must remove the notice view.
 */
package com.alveren.module.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.constant.ARouterKey;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An in-app notice handed to the route's provider floats over the top screen until confirmed. */
@RunWith(RobolectricTestRunner.class)
public class AppInnerNoticeHandlerTest {

    @Test
    public void noticeFloatsOverTheTopScreenUntilConfirmed() throws Exception {
        // Restarting the router first lets the navigation below resolve the notice route in this
        // test's application.
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        Activity top = Robolectric.setupActivity(Activity.class);
        AppInnerNoticeHandler handler = (AppInnerNoticeHandler) ARouter.getInstance().build(ARouterKey.APP_INNER_NOTICE).navigation();
        String kit = "{\"title\":\"Fire drill\",\"desc\":\"<p>At 3 pm</p>\",\"action\":[{\"label\":\"Details\","
                + "\"event\":{\"eventParams\":{\"appId\":\"a1\"}}}]}";
        handler.onNoticeReceive(new JSONObject().put("android", kit).put("callId", "n-1").toString());
        // Idling runs the work posted to the main thread, so the notice views are attached before
        // the asserts look them up.
        ShadowLooper.idleMainLooper();

        View decor = top.getWindow().getDecorView();
        assertEquals("Fire drill", ((TextView) decor.findViewById(R.id.notice_tip)).getText().toString());
        assertEquals("Details", ((TextView) decor.findViewById(R.id.tv_action_1)).getText().toString());
        decor.findViewById(R.id.tv_action_confirm).performClick();
        // A null lookup after confirm shows that the whole notice view left the decor view.
        assertNull(decor.findViewById(R.id.notice_tip));
    }
}
