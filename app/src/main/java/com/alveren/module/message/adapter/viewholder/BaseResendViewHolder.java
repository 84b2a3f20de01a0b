/*
 * A row holder for ChatSessionStateSnap data whose updateView does nothing, so binding a snapshot
 * leaves the item view exactly as inflated.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class BaseResendViewHolder extends BaseViewHolder<ChatSessionStateSnap> {

    public BaseResendViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView() {
    }
}
