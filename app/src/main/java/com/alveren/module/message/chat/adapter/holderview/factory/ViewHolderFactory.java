package com.alveren.module.message.chat.adapter.holderview.factory;

import android.content.Context;
import android.view.View;

import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;

/**
 * Makes the row view holder for one chat view type. ViewHolderCreater keeps one instance per
 * view type and passes the inflated outer row (chat_row_send / chat_row_recv / chat_row_system)
 * with the content layout id that the holder puts into the row's stub.
 */
public interface ViewHolderFactory {
    BaseChatRowViewHolder newViewHolder(Context context, View itemView, int viewStubLayout);
}
