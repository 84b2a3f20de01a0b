/*
 * Robolectric tests that drive the group manager settings screen against a local StubServer. They
 * check both what the screen shows and what the server stores. One server is started for the whole
 * class, and the app is pointed at it through a system property. Before each test, u2003 is signed
 * in, a group with u2002 and u2004 is created, and the settings screen is opened by its ARouter
 * route. After each test, that screen is destroyed and the user is signed out. Each test taps a
 * control, waits for the view or the SDK to show the change, then reads the group back from the
 * server through ScreenRoute.atServer.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The group manager screens, from the group's manager settings (opened by their route, as the
 * details open them): Li Na owns a group with Wang Fang and Chen Jie at the stand-in IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {
    /**
     * Static so that startServer and stopServer, which JUnit runs once for the class, can reach
     * it, and so that every test's group is created on the same server.
     */
    private static StubServer server;
    private String groupId;
    private ActivityController<GroupManagerSettingActivity> settings;

    @BeforeClass
    public static void startServer() throws Exception {
        // The address is always read back through baseUrl() rather than built from the argument.
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so later test classes do not inherit this address.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Before
    public void openSettings() throws Exception {
        // Signing in comes before the group is created, so u2003 is its creator;
        // ownerLetsAnyoneRename depends on that to find the owner-only panel visible.
        SignedInSdk.atServer(server.baseUrl(), "u2003", "Li Na");
        // Robolectric gives each test a new application, so the router is set up again on it
        // before any route is built.
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        // The returned id is used both in the route below and in every server lookup the tests
        // make.
        groupId = ScreenRoute.group("Night shift", "u2002", "u2004");
        // groupId is read inside the lambda, so it must be assigned before open runs the
        // navigation.
        settings = ScreenRoute.open(GroupManagerSettingActivity.class,
                () -> ARouter.getInstance().build("/app/GroupManagerSettingActivity").withString("groupId", groupId).navigation());
    }

    @After
    public void leave() {
        // The screen goes through its whole lifecycle down to destroy, so it does not linger into
        // the next test's setup.
        settings.pause().stop().destroy();
        SignedInSdk.signOut();
    }

    // The owner lets every member rename the group; the server keeps the switch.
    @Test
    public void ownerLetsAnyoneRename() throws Exception {
        GroupManagerSettingActivity screen = settings.get();
        // Checked first, so the tap below is known to hit a shown checkbox.
        assertEquals(View.VISIBLE, screen.llOwnerGroupManager.getVisibility());
        ScreenRoute.tap(screen.cbModifyGroupName);
        // Waits until the SDK's own copy of the group reads "Y", so the server check below runs
        // only after the client has seen the result.
        ScreenRoute.waitFor(() -> "Y".equals(CocoSDK.get().groupManager().getGroup(groupId).getGroupInfo().enableAnyoneUpdateGroupName));
        assertEquals("Y", ScreenRoute.atServer(groupId).getEnableAnyoneUpdateGroupName());
        assertTrue(screen.cbModifyGroupName.isChecked());
    }

    // The owner picks Wang Fang as a manager in the member picker, then removes
    // her from the managers list.
    @Test
    public void ownerAddsAndRemovesAManager() throws Exception {
        // The empty lambda given to open starts nothing itself; the managers activity it returns
        // is the one this tap started.
        ScreenRoute.tap(settings.get().findViewById(R.id.ll_group_manager));
        ActivityController<GroupManagerActivity> managers = ScreenRoute.open(GroupManagerActivity.class, () -> { });
        GroupManagerActivity list = managers.get();
        // With no managers yet, the counter reads "0/3"; after one is added it should read "1/3".
        assertEquals("0/3", list.tvManagersNumber.getText().toString());

        ScreenRoute.tap(list.llAddManager);
        ActivityController<SelectMembersActivity> picker = ScreenRoute.open(SelectMembersActivity.class, () -> { });
        SelectMembersActivity pick = picker.get();
        // u2002 is selected by id through the adapter, so no row needs laying out here.
        pick.adapter.selectItem("u2002");
        ScreenRoute.tap(pick.findViewById(R.id.tv_select_ok));
        // The picker finishes once its work is done; waiting on that keeps the server check behind
        // it.
        ScreenRoute.waitFor(pick::isFinishing);
        assertTrue(pick.isFinishing());
        picker.destroy();
        assertEquals(Collections.singletonList("u2002"), ScreenRoute.atServer(groupId).getManagers());
        // The managers list updates after the picker closes, so the counter is polled rather than
        // read at once.
        ScreenRoute.waitFor(() -> "1/3".contentEquals(list.tvManagersNumber.getText()));
        assertEquals("1/3", list.tvManagersNumber.getText().toString());

        // A RecyclerView binds no rows until it is measured and laid out; an exact 1080 by 1920
        // pass gives it room, so getChildAt(0) returns a row.
        list.rcManager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.rcManager.layout(0, 0, 1080, 1920);
        // Row 0 belongs to u2002, the only manager, so its remove button should leave the server's
        // list empty and the counter at "0/3".
        ScreenRoute.tap(list.rcManager.getChildAt(0).findViewById(R.id.tv_remove));
        ScreenRoute.waitFor(() -> "0/3".contentEquals(list.tvManagersNumber.getText()));
        assertTrue(ScreenRoute.atServer(groupId).getManagers().isEmpty());
        managers.pause().stop().destroy();
    }

    // The owner hands the group to Chen Jie; the server has her as its owner.
    @Test
    public void ownerHandsTheGroupOver() throws Exception {
        ScreenRoute.tap(settings.get().findViewById(R.id.ll_transfer_owner));
        ActivityController<SelectNewGroupMasterActivity> transfer = ScreenRoute.open(SelectNewGroupMasterActivity.class, () -> { });
        SelectNewGroupMasterActivity screen = transfer.get();
        // Two candidates, u2002 and u2004: the members other than the signed-in owner.
        assertEquals(2, screen.adapter.getItemCount());
        // confirm only raises the dialog; the transfer goes ahead when its positive button is
        // tapped.
        screen.confirm("u2004");
        ScreenRoute.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenRoute.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("u2004", ScreenRoute.atServer(groupId).getCreater());
        transfer.destroy();
    }
}
