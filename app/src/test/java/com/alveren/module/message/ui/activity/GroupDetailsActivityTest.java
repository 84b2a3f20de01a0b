package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.jsapi.CocoBridge;
import com.alveren.module.message.widget.SelectColorView;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.GroupMemberInfo;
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

import stubserver.StubServer;

/**
 * The group screens, opened as the app opens them: the details by their route from the chat, the
 * others by taps on the details. Li Na makes a group with Wang Fang at the stand-in IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsActivityTest {
    private static StubServer server;
    private String groupId;
    private ActivityController<GroupDetailsActivity> details;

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

    @Before
    public void openDetails() throws Exception {
        SignedInSdk.atServer(server.baseUrl(), "u2003", "Li Na");
        ARouterRestart.on(RuntimeEnvironment.getApplication());
        groupId = ScreenRoute.group("Harbour team", "u2002");
        details = ScreenRoute.open(GroupDetailsActivity.class,
                () -> ARouter.getInstance().build("/app/GroupDetailsActivity").withString("groupId", groupId).navigation());
    }

    @After
    public void leave() {
        details.pause().stop().destroy();
        SignedInSdk.signOut();
    }

    // The details show the group's name and number, and for its owner the members grid ends
    // with the add and remove entries.
    @Test
    public void detailsShowTheGroupAndItsMembersToTheOwner() throws Exception {
        GroupDetailsActivity screen = details.get();
        assertEquals("Harbour team", screen.tvGroupName.getText().toString());
        assertEquals(GroupManager.localIdToServerId(groupId), screen.tvGroupNumber.getText().toString());
        ScreenRoute.waitFor(() -> screen.mRecyclerMembersAdapter.getItemCount() == 4);
        assertEquals(4, screen.mRecyclerMembersAdapter.getItemCount());
        assertEquals("group_details_remove_member", screen.mRecyclerMembersAdapter.getItem(3).getMemberId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_group_manager).getVisibility());
    }

    // A member's new name and portrait reach the group's member list.
    @Test
    public void memberProfileChangeReachesTheMembers() throws Exception {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        group.updateGroupMemberInfo("u2003", "Li Na", "https://cdn.example/li-na.png");
        GroupMemberInfo member = group.getGroupInfo().getMembers().stream()
                .filter(m -> m.getMemberId().equals("u2003")).findFirst().get();
        assertEquals("Li Na", member.getNickname());
        assertEquals("https://cdn.example/li-na.png", member.getPortraitUrl());
    }

    // The owner renames the group from the details; the server keeps the new name and the
    // details show it on return.
    @Test
    public void ownerRenamesTheGroup() throws Exception {
        ScreenRoute.tap(details.get().findViewById(R.id.rl_groupname));
        ActivityController<GroupNameModifyActivity> rename = ScreenRoute.open(GroupNameModifyActivity.class, () -> { });
        GroupNameModifyActivity screen = rename.get();
        assertEquals("Harbour team", screen.etGroupName.getText().toString());
        screen.etGroupName.setText("Harbour crew");
        ScreenRoute.tap(screen.findViewById(R.id.tv_ok));
        ScreenRoute.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("Harbour crew", ScreenRoute.atServer(groupId).getGroupName());
        rename.destroy();
        details.pause().resume();
        assertEquals("Harbour crew", details.get().tvGroupName.getText().toString());
    }

    // The owner publishes an announcement; the server keeps it and the group's chat opens.
    @Test
    public void ownerPublishesAnAnnouncement() throws Exception {
        ScreenRoute.tap(details.get().findViewById(R.id.ll_announcement));
        ActivityController<GroupAnnouncementActivity> notice = ScreenRoute.open(GroupAnnouncementActivity.class, () -> { });
        GroupAnnouncementActivity screen = notice.get();
        assertEquals(screen.getString(R.string.edit), screen.tvEdit.getText().toString());
        ScreenRoute.tap(screen.tvEdit);
        screen.etAnnouncement.setText("Dock 4 from Monday");
        ScreenRoute.tap(screen.tvEdit);
        assertEquals(groupId, ScreenRoute.next(ChatActivity.class).getStringExtra("chatId"));
        assertEquals("Dock 4 from Monday", ScreenRoute.atServer(groupId).getDescription());
        notice.pause().stop().destroy();
    }

    // The owner gives the group a portrait of a picked colour; it is uploaded and the server
    // keeps its address.
    @Test
    public void ownerPicksAColourPortrait() throws Exception {
        ScreenRoute.tap(details.get().ivGroupPortrait);
        ActivityController<GroupPictureEditActivity> edit = ScreenRoute.open(GroupPictureEditActivity.class, () -> { });
        GroupPictureEditActivity screen = edit.get();
        ScreenRoute.texts(screen);
        ScreenRoute.tap(ScreenRoute.find(screen.getWindow().getDecorView(), SelectColorView.class));
        ScreenRoute.tap(screen.topBar.getRightMenu());
        ScreenRoute.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertTrue(ScreenRoute.atServer(groupId).getPortrait().contains("/cos-upload/v2/files/"));
        edit.destroy();
    }

    // The group's QR card from the details: its name, head count and a code from the QR
    // service.
    @Test
    public void qrCardShowsTheGroupAndItsCode() throws Exception {
        ScreenRoute.tap(DrawnScreen.tappable(details.get().findViewById(R.id.iv_qrcode)));
        ActivityController<GroupQRCodeActivity> card = ScreenRoute.open(GroupQRCodeActivity.class, () -> { });
        GroupQRCodeActivity screen = card.get();
        assertEquals("Harbour team", screen.tvName.getText().toString());
        assertEquals("2" + screen.getString(R.string.people), screen.tvCompany.getText().toString());
        ScreenRoute.waitFor(() -> screen.ivQrCode.getDrawable() != null);
        assertTrue(screen.ivQrCode.getDrawable() != null);
        DrawnScreen.tappable(screen.findViewById(R.id.ll_resend));
        DrawnScreen.tappable(screen.findViewById(R.id.ll_save));
        card.pause().stop().destroy();
    }

    // An H5 page reads the members of a group it names by its server id, and opens
    // the group's chat; an unknown group is refused.
    @Test
    public void pageReadsTheMembersAndOpensTheChat() throws Exception {
        CocoBridge coco = new CocoBridge(details.get());
        String serverId = GroupManager.localIdToServerId(groupId);
        String members = coco.call("getGroupMembersInfo", "{\"groupId\":\"" + serverId + "\"}");
        assertTrue(members, members.contains("u2002") && members.contains("u2003"));
        assertEquals("", coco.call("getGroupMembersInfo", "{\"groupId\":\"g0\"}"));

        assertEquals(details.get().getString(R.string.jump_success), coco.call("jump", "{\"page\":\"chat\",\"type\":\"group\",\"id\":\"" + serverId + "\"}"));
        Intent chat = ScreenRoute.next(ChatActivity.class);
        assertEquals(groupId, chat.getStringExtra("chatId"));
        assertEquals("Harbour team", chat.getStringExtra("chatName"));
        assertEquals(details.get().getString(R.string.no_that_group), coco.call("jump", "{\"page\":\"chat\",\"type\":\"group\",\"id\":\"g0\"}"));
    }

    // The rule: a member who is neither owner nor manager may not rename the group.
    @Test
    public void plainMemberMayNotRename() throws Exception {
        details.pause().stop().destroy();
        SignedInSdk.atServer(server.baseUrl(), "u2002", "Wang Fang");
        details = ScreenRoute.open(GroupDetailsActivity.class,
                () -> ARouter.getInstance().build("/app/GroupDetailsActivity").withString("groupId", groupId).navigation());
        ScreenRoute.tap(details.get().findViewById(R.id.rl_groupname));
        assertEquals(details.get().getString(R.string.group_owner_and_mgr_can_modify_name), ScreenRoute.toast());
        assertEquals(View.GONE, details.get().findViewById(R.id.rl_group_manager).getVisibility());
    }

    // From a chat's @, the member list leaves out the user, and a tapped member is handed back.
    @Test
    public void memberPickedForAnAtIsHandedBack() throws Exception {
        ActivityController<GroupMembersActivity> members = ScreenRoute.open(GroupMembersActivity.class,
                () -> ARouter.getInstance().build("/app/GroupMembersActivity").withString("groupId", groupId)
                        .withInt("fromActivity", GroupMembersActivity.FROM_CHAT_AT).withBoolean("withMe", false).navigation());
        GroupMembersActivity screen = members.get();
        assertEquals(1, screen.adapter.getItemCount());
        screen.rvMembersList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvMembersList.layout(0, 0, 1080, 1920);
        ScreenRoute.tap(screen.rvMembersList.getChildAt(0));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        assertEquals("u2002", shadowOf(screen).getResultIntent().getStringExtra("data"));
        members.destroy();
    }
}
