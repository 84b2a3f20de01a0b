/*
 * Shows one selected group member as a portrait; a click on it reports that member to the
 * inherited listener. updateView resolves the member's display name, portrait and resigned flag
 * through the SDK, and does nothing when no data is bound.
 */
package com.alveren.module.message.adapter;

import android.view.View;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class MemberSelectedViewHolder extends BaseViewHolder<GroupMemberInfo> {

    private CircleTextImageView circleTextImageView;

    public MemberSelectedViewHolder(View itemView) {
        super(itemView);

        circleTextImageView = itemView.findViewById(R.id.iv_contactportrait);
    }

    @Override
    protected void updateView() {
        if (data != null) {
            UserInfoV3 userInfo = CocoSDK.get().infoMgr().getUserInfoV3(data);
            ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), circleTextImageView, userInfo.isResign());
            // A new click listener is set on every update, so a click reports the member currently
            // bound rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until a listener has been set.
                    if(listener != null){
                        listener.onItemClick(data);
                    }
                }
            });
        }
    }
}
