/*
 * Placeholder holder for an empty chat session row: it binds no views, and its update does
 * nothing, so the row keeps its inflated layout.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class ChatSessionEmptyViewHolder extends BaseViewHolder<ChatSessionStateSnap> {
    public ChatSessionEmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView() {
    }
}
