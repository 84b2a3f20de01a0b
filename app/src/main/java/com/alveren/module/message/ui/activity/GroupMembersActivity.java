/*
 * Lists a group's members from the SDK's cached group and routes a tap according to the screen
 * that opened this one. In the '@' case the chosen id goes back to the caller through pickBack.
 * pickBack also receives a pick made in the contact search, which is started with REQUEST_SEARCH
 * and returns through onActivityResult. init runs the base setup first, then reads the extras that
 * members() and open() both depend on, before filling the inherited adapter.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a group, A-Z (extra groupId). What a tap does depends on fromActivity: 1 (chat,
 * typing '@') hands the member's id back as result 1, "@ALL" for the everyone row that withAll
 * shows, and leaves the user out unless withMe; 3 (chat record search) opens that member's
 * messages; otherwise the member's profile opens.
 */
@Route(path = "/app/GroupMembersActivity")
public class GroupMembersActivity extends BaseGroupMembersActivity {

    /**
     * Values of the fromActivity extra; 2 is also the default when the extra is absent, so a
     * caller that passes nothing gets the profile behaviour.
     */
    public static final int FROM_CHAT_AT = 1;
    public static final int FROM_GROUP_DETAILS = 2;
    public static final int FROM_RECORD_SEARCH = 3;
    /**
     * Request code for the contact search; onActivityResult only accepts a result under this code.
     */
    static final int REQUEST_SEARCH = 1;

    String groupId;
    int fromActivity;
    boolean withMe;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_members;
    }

    @Override
    protected void init() {
        super.init();
        groupId = getIntent().getStringExtra("groupId");
        fromActivity = getIntent().getIntExtra("fromActivity", FROM_GROUP_DETAILS);
        // withMe defaults to true, so the user is left out only when a caller passes false
        // explicitly, and then only in the '@' case.
        withMe = getIntent().getBooleanExtra("withMe", true);
        TextView tvAtAll = findViewById(R.id.tv_at_all);
        // The everyone row needs both the '@' case and withAll; in any other mode it is hidden, so
        // '@ALL' can only be handed back in the '@' case.
        tvAtAll.setVisibility(fromActivity == FROM_CHAT_AT && getIntent().getBooleanExtra("withAll", false) ? View.VISIBLE : View.GONE);
        tvAtAll.setOnClickListener(v -> pickBack("@ALL"));
        // needBack is true only in the '@' case, matching the result check in onActivityResult;
        // toActivity is 1 for record search and 0 otherwise.
        findViewById(R.id.rl_contactsearch).setOnClickListener(v -> ARouter.getInstance().build("/app/ContactSearchActivity")
                .withInt("searchType", 1).withBoolean("needBack", fromActivity == FROM_CHAT_AT)
                .withInt("toActivity", fromActivity == FROM_RECORD_SEARCH ? 1 : 0).withString("groupId", groupId)
                .navigation(this, REQUEST_SEARCH));
        adapter.setData(members());
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<GroupMemberInfo>() {
            @Override
            public void onClick(View view, GroupMemberInfo data) {
            }

            @Override
            public void onItemClick(GroupMemberInfo data) {
                open(data);
            }

            @Override
            public void onItemLongClick(View itemView, GroupMemberInfo data) {
            }
        });
    }

    /**
     * Copies the group's members in SDK order into a new list, and returns an empty list when the
     * SDK has no group for groupId, so the adapter is never given null.
     */
    List<GroupMemberInfo> members() {
        List<GroupMemberInfo> list = new ArrayList<>();
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        if (group == null) {
            return list;
        }
        String myUid = CocoSDK.get().getUserInfo().getUid();
        for (GroupMemberInfo member : group.getMemberList()) {
            // Self is skipped only when all of these hold: '@' mode, withMe false, and a non-null
            // uid; a null uid keeps every member.
            if (fromActivity == FROM_CHAT_AT && !withMe && myUid != null && myUid.equals(member.getMemberId())) {
                continue;
            }
            list.add(member);
        }
        return list;
    }

    /**
     * Tap dispatch: '@' ends the screen with the member id, record search opens that member's
     * messages titled with the nickname, and any other value, including 2, opens the profile.
     */
    void open(GroupMemberInfo member) {
        if (fromActivity == FROM_CHAT_AT) {
            pickBack(member.getMemberId());
        } else if (fromActivity == FROM_RECORD_SEARCH) {
            ARouter.getInstance().build("/app/MembersRecordActivity").withString("groupId", groupId)
                    .withString("memberId", member.getMemberId()).withString("chatName", member.getNickname()).navigation();
        } else {
            ContactUtils.toUserDetail(this, member.getMemberId());
        }
    }

    void pickBack(String data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A member picked in the search is handed back as if tapped here.
        if (requestCode == REQUEST_SEARCH && resultCode == 1 && data != null && data.getStringExtra("data") != null) {
            pickBack(data.getStringExtra("data"));
        }
    }
}
