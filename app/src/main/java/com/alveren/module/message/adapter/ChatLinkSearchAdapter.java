/*
 * Shows link search results made of ICMessage rows. When constructed with search type 3, position
 * 0 becomes a button row inflated from chat_msg_search_button with a ChatSearchButtonViewHolder
 * built with 3. Every other row uses chat_link_search_recycle_item with a
 * ChatSearchLinkViewHolder. Both holder kinds get the same item listener, selection listener and
 * initViewHolder setup.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ChatSearchButtonViewHolder;
import com.alveren.module.message.adapter.viewholder.ChatSearchLinkViewHolder;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class ChatLinkSearchAdapter extends BaseRecyclerViewAdapter<BaseViewHolder, ICMessage> {

    public static final int VIEWHOLDER_MSG = 0;
    public static final int VIEWHOLDER_SEARCH = 1;
    int mSearchType;
    public ChatLinkSearchAdapter(int searchType) {
        super();
         mSearchType = searchType;
    }

    @Override
    protected int getLayout() {
        return R.layout.chat_link_search_recycle_item;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        BaseViewHolder viewHolder;
        // View type 0 selects the link row; any other value selects the button row.
        if( viewType == VIEWHOLDER_MSG) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
            viewHolder = new ChatSearchLinkViewHolder(itemView,this);
        }else{
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_msg_search_button, parent, false);
            viewHolder = new ChatSearchButtonViewHolder(itemView, 3);
        }
        // This wiring is shared, so the button row also reports clicks through
        // mOnViewItemListener.
        viewHolder.setListener(mOnViewItemListener);
        viewHolder.setSelectedListener(this);
        initViewHolder(viewHolder);
        return viewHolder;

    }


    @Override
    public int getItemViewType(int position) {
        // Only the first position in search type 3 is the button row. Any other search type makes
        // every row a link row.
        return (position ==0 && mSearchType == 3 )? VIEWHOLDER_SEARCH : VIEWHOLDER_MSG;
    }





}
