/*
 * Signs in as u2002 to create a group with u2003, then as u2003 to create a second group with
 * u2004. It syncs u2003's group list from the stub server and opens the groups screen once for
 * each type. The created list must hold only the group u2003 made, and the joined list only the
 * group u2003 was added to. The helper shown opens one list by its route, waits for its text,
 * returns everything visible and destroys the screen.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/**
 * The groups lists opened by their route (as the H5 jumps to created and joined groups
 * open them): after the group list sync from the IM server, groups the user made and groups she
 * was added to are listed apart.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSecondActivityTest {

    /**
     * Returns the visible text rather than the adapter contents. Both seeded group names contain
     * "crew", so the wait ends once either group is drawn.
     */
    private static String shown(int type) throws InterruptedException {
        ActivityController<ContactSecondActivity> list = ScreenRoute.open(ContactSecondActivity.class, () -> ARouter.getInstance()
                .build("/app/ContactSecondActivity").withInt(ContactSecondActivity.CONTACT_SECOND_KEY, type).navigation());
        ScreenRoute.waitFor(() -> ScreenRoute.texts(list.get()).contains("crew"));
        String texts = ScreenRoute.texts(list.get());
        // Destroyed before returning, so the second call opens a fresh screen with the other type.
        list.pause().stop().destroy();
        return texts;
    }

    /**
     * Started once for the class and shared; its URL is published before any sign-in and cleared
     * before it stops.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void createdAndJoinedGroupsAreListedApart() throws Exception {
        try {
            SignedInSdk.atServer(server.baseUrl(), "u2002", "Wang Fang");
            ScreenRoute.group("Pier crew", "u2003");
            SignedInSdk.atServer(server.baseUrl(), "u2003", "Li Na");
            // Switches to the in-memory store after the sign-in as u2003 and before the second
            // group is created.
            MemoryMessages.use();
            ScreenRoute.group("Quay crew", "u2004");
            // onError never sets the flag, so a failed sync leaves the wait below unsatisfied
            // instead of letting the lists be checked.
            AtomicBoolean synced = new AtomicBoolean();
            CocoSDK.get().groupManager().requestGroupList(false, new ICallListener() {
                @Override
                public void onSuccess() {
                    synced.set(true);
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
            ScreenRoute.waitFor(synced::get);
            ARouterRestart.on(RuntimeEnvironment.getApplication());

            String created = shown(ContactSecondActivity.TYPE_CREATE_GROUP);
            // The screen text is the assertion message, so a failure prints what was listed.
            assertTrue(created, created.contains("Quay crew"));
            assertFalse(created, created.contains("Pier crew"));
            String joined = shown(ContactSecondActivity.TYPE_JOIN_GROUP);
            assertTrue(joined, joined.contains("Pier crew"));
            assertFalse(joined, joined.contains("Quay crew"));
        } finally {
            SignedInSdk.signOut();
        }
    }
}
