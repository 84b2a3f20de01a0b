/*
 * Recycler adapter for the collected-message list. It reads items and the item count from an
 * IAdapterPresenter. Each item's view type is its numeric message type, and onCreateViewHolder
 * maps that type to a holder subclass and content layout inside the shared colloct_msg_row frame.
 * Binding fills the holder and attaches click and long-click listeners that forward to
 * mOnViewItemListener when it is set.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.service.message.core.model.CollectMsg;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CollectMsgAdapter extends BaseRecyclerViewAdapter<BaseCollectRowViewHolder, CollectMsg> {

    private Context context;

    /**
     * Must be set through setAdapterPresenter before the list asks for the count, types or
     * bindings; all three call it directly.
     */
    private IAdapterPresenter<CollectMsg> adapterPresenter;


    public CollectMsgAdapter(Context context) {
        this.context = context;
    }

    public void setAdapterPresenter(IAdapterPresenter<CollectMsg> adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
    }


    /**
     * Types 1, 2, 3, 4, 5, 14, 16, 17 and 23 each get their own holder and layout.
     */
    @Override public BaseCollectRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.colloct_msg_row, parent, false);
        switch (viewType) {
            case 2:
                return new CollectImageViewHolder(context, rootView, R.layout.item_collect_image);
            case 1:
                return new CollectTextViewHolder(context, rootView, R.layout.item_collect_text);
            case 3:
                return new CollectVoiceViewHolder(context, rootView, R.layout.item_collect_voice);
            case 4:
                return new CollectVideoViewHolder(context, rootView, R.layout.item_collect_video);
            case 5:
                return new CollectFileViewHolder(context, rootView, R.layout.item_collect_file);
            case 14:
                return new CollectLightAppViewHolder(context, rootView, R.layout.item_collect_light_app);
            case 23:
                return new CollectContextViewHolder(context, rootView, R.layout.item_collect_context);
            case 17:
                return new CollectRichTextViewHolder(context, rootView, R.layout.item_collect_rich_text);
            case 16:
                return new CollectLinkViewHolder(context, rootView, R.layout.item_collect_link);
        }
        // Any other type, including the 0 returned for a null item, falls back to the text holder.
        return new CollectTextViewHolder(context, rootView, R.layout.item_collect_text);
    }

    @Override public int getItemViewType(int position) {
        // The returned value is used directly as the view type, so it must match the case labels
        // in onCreateViewHolder.
        CollectMsg msg = adapterPresenter.get(position);
        if (msg!=null) {
            return msg.getType();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseCollectRowViewHolder holder, int position) {
        CollectMsg collectMsg = adapterPresenter.get(position);
        // A null item returns early and leaves the holder's earlier content and listeners as they
        // were.
        if (collectMsg ==null) {
            return;
        }
        holder.bindData(collectMsg);
        //回调单条消息的Item的监听
        holder.itemView.setOnClickListener(view -> {
            // The listener captures this position's collectMsg, so a tap reports the item bound
            // here.
            NBSActionInstrumentation.onClickEventEnter(view);
            if (mOnViewItemListener != null) {
                mOnViewItemListener.onItemClick(collectMsg);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                // The long click counts as handled (true) only when a listener exists. Otherwise
                // false lets the view continue its default handling.
                if (mOnViewItemListener != null) {
                    mOnViewItemListener.onItemLongClick(((BaseCollectRowViewHolder) holder).itemView, collectMsg);
                    NBSActionInstrumentation.onLongClickEventExit();
                    return true;
                }
                NBSActionInstrumentation.onLongClickEventExit();
                return false;
            }
        });

    }

    @Override public int getItemCount() {
        // The count comes from the presenter, so the list length always follows its data.
        return adapterPresenter.getItemCount();
    }

    @Override public void onViewRecycled(BaseCollectRowViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
