/*
 * Shows message search results with ChatSearchViewHolder rows in chatsearch_recycle_item. The
 * presenter given to the constructor is handed to every holder when the holder is set up.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ChatSearchViewHolder;
import com.alveren.module.message.presenter.ChatMsgSearchPresenter;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

public class ChatMsgSearchAdapter extends BaseRecyclerViewAdapter<ChatSearchViewHolder, ICMessage> {

    ChatMsgSearchPresenter mPresenter;

    public ChatMsgSearchAdapter(ChatMsgSearchPresenter presenter) {
        super();
        mPresenter = presenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.chatsearch_recycle_item;
    }


    @Override
    protected void initViewHolder(ChatSearchViewHolder chatSearchViewHolder) {
        // The base setup runs before the presenter is attached to the holder.
        super.initViewHolder(chatSearchViewHolder);
        chatSearchViewHolder.setPresenter(mPresenter);

    }

}
