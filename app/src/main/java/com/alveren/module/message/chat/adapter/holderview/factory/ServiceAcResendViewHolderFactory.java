/*
 * Creates a ServiceAcResendViewHolder for a chat row, handing it the context, the inflated outer
 * row and the content layout id as received.
 */
package com.alveren.module.message.chat.adapter.holderview.factory;

import android.content.Context;
import android.view.View;

import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.adapter.viewholder.ServiceAcResendViewHolder;

public class ServiceAcResendViewHolderFactory implements ViewHolderFactory {
    @Override
    public BaseChatRowViewHolder newViewHolder(Context context, View itemView, int viewStubLayout) {
        // The factory keeps no state, so each call gives a new holder and one factory instance can
        // serve all rows of its type.
        return new ServiceAcResendViewHolder(context, itemView, viewStubLayout);
    }
}
