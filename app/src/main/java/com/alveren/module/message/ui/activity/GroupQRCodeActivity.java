/*
 * Fills the shared QR card layout from the base class with one group's details and asks the QR
 * handler for a group code for groupId, with this activity as the callback. If the SDK has no such
 * group, the portrait, name and count stay as the layout left them, but the code is still
 * requested.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * The QR card of a group (extra groupId): its portrait, name and member count above a code that
 * carries the group id, with its expiry date below.
 */
@Route(path = "/app/GroupQRCodeActivity")
public class GroupQRCodeActivity extends BaseQRCodeActivity {

    @Override
    protected void init() {
        super.init();
        topBar.setTitle(ApplicationUtils.getResources().getString(R.string.group_qr_code));
        String groupId = getIntent().getStringExtra("groupId");
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        if (group != null) {
            GroupInfo groupInfo = group.getGroupInfo();
            ImageUtils.displayPortrait(groupInfo.groupName, groupInfo.portrait, ivProfile, false, 1);
            tvName.setText(groupInfo.groupName);
            // The count is the size of the cached member list followed by the people label; for
            // example, 12 members shows 12 followed by that string.
            tvCompany.setText(group.getMemberList().size() + ApplicationUtils.getResources().getString(R.string.people));
        }
        // The shared layout's resend row is hidden for groups.
        clGroupResend.setVisibility(View.GONE);
        qrCodeHandler.getQRCodeV2(QRCodeHandler.QRCODE_VERSION.VERSION_1_0, QRCodeHandler.QRCODE_TYPE.TYPE_GROUP, groupId, this);
    }
}
