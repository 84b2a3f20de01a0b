/*
 * Shows the chat session list. Item count and items come from the presenter, not from this
 * adapter's own list. Position 0 always uses the empty-type holder, and every later position uses
 * a session holder.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ChatSessionEmptyViewHolder;
import com.alveren.module.message.adapter.viewholder.ChatSessionViewHolder;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.module.message.model.ChatSessionItemData;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class ChatSessionListAdapter extends BaseRecyclerViewAdapter<BaseViewHolder, ChatSessionItemData> {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_EMPTY = 1;
    private final int TYPE_DATA = 2;

    IAdapterPresenter<ChatSessionItemData> adapterPresenter;


    public ChatSessionListAdapter(IAdapterPresenter<ChatSessionItemData> adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_DATA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatsession_recycle_item, parent, false);
            holder = new ChatSessionViewHolder(view);
            // Only session rows get the click listener; the position-0 holder does not.
            holder.setListener(mOnViewItemListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatsession_recycle_empty_item, parent, false);
            holder = new ChatSessionEmptyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binds the presenter's item at the same position, so the presenter's item 0 goes to the
        // empty-type holder.
        holder.bindData(adapterPresenter.get(position), position);
    }

    @Override
    public int getItemCount() {
        return adapterPresenter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on the position, not on the data, so position 0 is the empty-type row even
        // when the presenter has sessions.
        if (position == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_DATA;
        }

    }

}
