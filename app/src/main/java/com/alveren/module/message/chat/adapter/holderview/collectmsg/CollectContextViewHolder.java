/*
 * Renders the body of a collected message whose content is a ContextContent. The constructor hands
 * the context, row view and body layout id to BaseCollectRowViewHolder, and only then looks up the
 * title and record views in the row. bindData runs the base binding first, then copies the
 * content's title and description into those two views.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.ContextContent;

/**
 * Body for collected ContextContent: a title above an auto-wrapping description.
 */
public class CollectContextViewHolder extends BaseCollectRowViewHolder {

    private AutoWarpTextView txtRecord;
    private TextView txtRecordTitle;

    public CollectContextViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);
        txtRecord = itemView.findViewById(R.id.tv_chat_record);
        txtRecordTitle = itemView.findViewById(R.id.tv_chat_record_title);



    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // For any other content type, both views keep whatever they showed before.
        if (data.getContent() instanceof ContextContent) {
            txtRecordTitle.setText(((ContextContent) data.getContent()).getTitle());
            txtRecord.setText(((ContextContent) data.getContent()).getDesc());

        }
    }



}
