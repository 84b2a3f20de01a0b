/*
 * Turns a list of chat messages held by an IAdapterPresenter into RecyclerView rows. The view type
 * comes from each message through ViewType, and ViewHolderCreater builds the matching holder. On a
 * full bind, each holder gets the shared load and click callbacks, the chat id and the previous
 * message. When the presenter is a ChatPresenter, the holder also gets popup, voice-text and
 * multi-select state. Item count and row data both come from the presenter, so setAdapterPresenter
 * must be called before the RecyclerView first asks for them. Partial binds with a payload refresh
 * only selection or highlight state, and recycling clears image loads and checkbox state.
 */
package com.alveren.module.message.chat.adapter;

import android.view.ViewGroup;

import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatGeoViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatImageViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ViewHolderCreater;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ViewType;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ChatMsgAdapter extends BaseRecyclerViewAdapter<BaseChatRowViewHolder, ICMessage> {
    /**
     * Source of every message and of the item count; getItemCount dereferences it directly, so it
     * must be set before the adapter is attached.
     */
    IAdapterPresenter<ICMessage> adapterPresenter;
    BaseChatRowViewHolder.OnMsgLoad onMsgLoad;
    BaseChatRowViewHolder.OnMsgClick onMsgClick;

    public void setAdapterPresenter(IAdapterPresenter<ICMessage> adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
    }

    public void setOnMsgLoad(BaseChatRowViewHolder.OnMsgLoad imageLoad) {
        onMsgLoad = imageLoad;
    }

    public void setOnMsgClick(BaseChatRowViewHolder.OnMsgClick onMsgClick) {
        this.onMsgClick = onMsgClick;
    }

    @Override
    public BaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderCreater.create(parent, viewType);
    }

    /**
     * @return the value returned here will be used in {@link #onCreateViewHolder(ViewGroup, int)} as viewType
     */
    @Override
    public int getItemViewType(int position) {
        // The type is derived from the message content alone, so rows of the same kind share the
        // pool of recycled holders.
        return ViewType.viewType(adapterPresenter.get(position));
    }

    @Override
    public void onBindViewHolder(BaseChatRowViewHolder holder, int position) {
        // The geo holder receives a reference back to this adapter before it binds.
        if (holder instanceof ChatGeoViewHolder) {
            ((ChatGeoViewHolder) holder).setAdapter(this);
        }
        holder.setOnMsgLoad(onMsgLoad);
        holder.setOnMsgClick(onMsgClick);
        // Stays null if setUserId was never called before binding.
        holder.setChatId(toUserId);
        // Hands over the message one row above so the holder can render relative to it; for the
        // first row the presenter is asked for position -1.
        holder.setLastData(adapterPresenter.get(position - 1));
        // Popup, voice-text and selection state exist only on ChatPresenter; other presenters get
        // rows without them.
        if (adapterPresenter instanceof ChatPresenter) {
            ChatPresenter presenter = (ChatPresenter) adapterPresenter;
            holder.setIPopwindowItemClickListener(presenter.updateMsgUIListener);
            holder.setShowVoiceText(presenter.showVoiceText(position));
            holder.setMultiSelectMode(presenter.isMultiSelectMode());
            if (presenter.isMultiSelectMode()) {
                holder.setSelectedListener(presenter.onItemSelectedListener);
                holder.setSelectedData(presenter.getSelectedDatas());
            }
        }
        // Runs last so every setting above is in place before the holder renders.
        holder.bindData(adapterPresenter.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseChatRowViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            //notifyItemChanged(int)
            onBindViewHolder(holder, position);
        } else {
            //notifyItemChanged(int,Object)
            if (adapterPresenter instanceof ChatPresenter) {
                ChatPresenter presenter = (ChatPresenter) adapterPresenter;
                boolean isMultiSelectMode = presenter.isMultiSelectMode();
                holder.setMultiSelectMode(isMultiSelectMode);
                // The listener is cleared when multi-select is off, so taps on a row no longer
                // report selection.
                holder.setSelectedListener(isMultiSelectMode ? presenter.onItemSelectedListener : null);
                // Only the first payload is inspected: a message payload updates that message's
                // checkbox, and any other object triggers the background highlight.
                if (payloads.get(0) instanceof ICMessage) {
                    holder.updateSelectCheckBox(isMultiSelectMode, (ICMessage) payloads.get(0));
                } else {
                    holder.hightLightBackGround();
                }
                holder.setSelectedData(presenter.getSelectedDatas());
            }

        }
    }

    @Override
    public int getItemCount() {
        return adapterPresenter.getItemCount();
    }

    /**
     * Chat id pushed into every holder on full bind.
     */
    private String toUserId;

    public void setUserId(String chatId) {
        toUserId = chatId;
    }

    @Override
    public void onViewRecycled(BaseChatRowViewHolder holder) {
        super.onViewRecycled(holder);
        // Pending Glide loads are cancelled so a late result cannot land in a row that has been
        // reused for another message.
        if (holder instanceof ChatImageViewHolder) {
            ((ChatImageViewHolder) holder).clearGlideLoad();
        }
        if (holder instanceof ChatGeoViewHolder) {
            ((ChatGeoViewHolder) holder).clearGlideLoad();
        }
        // Resets checkbox state so a reused row starts unselected.
        if (holder instanceof BaseChatRowViewHolder) {
            ((BaseChatRowViewHolder) holder).clearCheckBoxStatus();
        }
    }
}
