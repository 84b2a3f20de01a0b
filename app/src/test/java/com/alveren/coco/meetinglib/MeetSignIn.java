package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/** The meeting tests' sign-in: the meeting SDK signed in as an IM user, as the app's meeting starts do it. */
public final class MeetSignIn {

    private MeetSignIn() {
    }

    /** Signs the meeting SDK (initialised on app "meet-app") in as uid and waits for it; returns the meeting user's id. */
    public static long as(String uid, String name) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        CMeetingSdk.getInstance().initSDK("meet-app", new UserInfo(uid, name, ""), new CMeetingSdk.IInitializeListener() {
            @Override
            public void initSuccess() {
                result.set("ok");
            }

            @Override
            public void initFailed(int code, String message) {
                result.set(message);
            }
        });
        for (int i = 0; i < 250 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("ok", result.get());
        return CMeetingSdk.getInstance().getInnerUserInfo().getId();
    }
}
