/*
 * Maps one chat row type to its holder: each call builds a fresh ChatCardViewHolder from the given
 * context, item view and stub layout.
 */
package com.alveren.module.message.chat.adapter.holderview.factory;

import android.content.Context;
import android.view.View;

import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.adapter.viewholder.ChatCardViewHolder;

public class ChatCardViewHolderFactory implements ViewHolderFactory {
    @Override
    public BaseChatRowViewHolder newViewHolder(Context context, View itemView, int viewStubLayout) {
        // Arguments pass through unchanged.
        return new ChatCardViewHolder(context, itemView, viewStubLayout);
    }
}
