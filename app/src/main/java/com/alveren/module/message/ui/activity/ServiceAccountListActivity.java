/*
 * Hosts ChatSessionsFragment for one service-account group and passes the intent extras on to it
 * as fragment arguments. The title comes from "chatName" and the more menu starts out hidden.
 * updateMoreMenuVisibility later either hides the menu again or points its click at the settings
 * screen of the account in the snapshot.
 */
package com.alveren.module.message.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.service.message.core.model.ChatSessionStateSnap;

/**
 * Lists the sessions of one service-account group (or the later-process group) with the session
 * list fragment, which reads serviceAccountPos and chatType from its arguments.
 */
@Route(path = "/app/ServiceAccountListActivity")
public class ServiceAccountListActivity extends BaseImActivity {

    @BindView(R2.id.tbv_service_account_list)
    TopBarView tbvServiceAccountList;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_account_list;
    }

    @Override
    protected void init() {
        Bundle args = new Bundle();
        // If the extras are missing, the fragment receives position 1 and chat type -1.
        args.putInt("serviceAccountPos", getIntent().getIntExtra("serviceAccountPos", 1));
        args.putInt("chatType", getIntent().getIntExtra("chatType", -1));
        String chatName = getIntent().getStringExtra("chatName");
        // A missing name gives an empty title rather than passing null to the top bar.
        tbvServiceAccountList.setTitle(chatName == null ? "" : chatName);
        tbvServiceAccountList.showBack(true);
        // Hidden until updateMoreMenuVisibility sets a click target for it.
        tbvServiceAccountList.hideMoreMenu();
        ChatSessionsFragment fragment = new ChatSessionsFragment();
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the fragment be added even when the state has already been
        // saved, at the cost of losing this transaction on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_service_account_list, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The more menu opens the settings of the group's own service account; it is hidden while the
     * list holds no such group.
     */
    public void updateMoreMenuVisibility(final ChatSessionStateSnap groupSnap) {
        // Does nothing when the top bar field is not bound.
        if (tbvServiceAccountList == null) {
            return;
        }
        if (groupSnap == null) {
            tbvServiceAccountList.hideMoreMenu();
            return;
        }
        // The listener captures groupSnap, so the settings screen opens for that snapshot's userId
        // even if a newer snapshot comes later without another call.
        tbvServiceAccountList.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/ServiceAccountSettingActivity")
                        .withString("serviceAccountId", groupSnap.userId)
                        .navigation();
            }
        });
    }
}
