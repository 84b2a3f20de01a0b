/*
 * Previews chat messages at a chosen font size. Each message's ViewType picks the received or sent
 * test layout. Every bound holder gets the current fontSizeStyle before bindData. Rows come from
 * the base class's mDatas filled by setData, which together with getItemCount only delegates here.
 * A new style reaches existing rows only after the caller triggers a rebind.
 */
package com.alveren.module.message.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.FontMsgViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ViewType;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class FontSettingAdapter extends BaseRecyclerViewAdapter<FontMsgViewHolder, ICMessage> {
    private int fontSizeStyle;

    @Override
    public FontMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // View type 2 uses the received layout; every other value falls back to the sent layout.
        if (viewType == 2) {
            layoutId = R.layout.chat_test_recv;
        } else {
            layoutId = R.layout.chat_test_send;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new FontMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontMsgViewHolder holder, int position) {
        LogUtil.d(" onBindViewHolder");
        // The style is set before bindData so the row renders at the selected size.
        holder.setFontSizeStyle(fontSizeStyle);
        holder.bindData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.viewType(mDatas.get(position));
    }

    @Override
    public void setData(List<ICMessage> communities) {
        super.setData(communities);
    }

    public void setFontSizeStyle(int fontSizeStyle) {
        this.fontSizeStyle = fontSizeStyle;
    }
}
