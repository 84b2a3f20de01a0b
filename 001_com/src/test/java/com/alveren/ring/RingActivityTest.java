package com.alveren.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alveren.dispatch.CMPMessage;
import com.alveren.dispatch.DispatchSdk;
import com.alveren.dispatch.R;
import com.alveren.ring.ui.RingActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * A meeting invitation signalled to the user opens the ring screen with the meeting's title;
 * accepting it hands the body to the business registered for the responder id.
 */
@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {

    private RtmClient peer;

    @After
    public void tearDown() {
        DispatchSdk.INSTANCE.logout();
        if (peer != null) {
            peer.logout(NO_RESULT);
        }
    }

    @Test
    public void meetingInvitationOpensTheRingScreenAndAcceptAnswersTheBusiness() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> answered = new ArrayList<>();
        RingSdk.INSTANCE.registerBusiness(new IRingEventHandler() {
            @Override
            public String getResponseId() {
                return "meeting";
            }

            @Override
            public void onReject() {
            }

            @Override
            public void onAnswer(String body) {
                answered.add(body);
            }
        });
        RingSdk.INSTANCE.login(app, "app", "callee");
        peer = RtmClient.createInstance(app, "app", new SilentListener());
        peer.login("", "caller", NO_RESULT);

        RingMessage ring = new RingMessage();
        ring.setType(Type.MEETING.getValue());
        ring.setTitle("Weekly sync");
        ring.setResponderId("meeting");
        ring.setBody("room-42");
        RtmMessage message = peer.createMessage();
        message.setText(new Gson().toJson(new CMPMessage("ring", new Gson().toJson(ring))));
        peer.sendMessageToPeer("callee", message, NO_RESULT);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RingActivity> controller = Robolectric.buildActivity(RingActivity.class, started).setup();
        TextView theme = controller.get().findViewById(R.id.tv_meet_theme);
        assertEquals("Weekly sync", theme.getText().toString());

        controller.get().findViewById(R.id.iv_accept_call).performClick();
        assertEquals(List.of("room-42"), answered);
        assertTrue(controller.get().isFinishing());
    }

    private static final class SilentListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onTokenPrivilegeWillExpire() {
        }
    }

    private static final ResultCallback<Void> NO_RESULT = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void unused) {
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
        }
    };
}
