/*
 * Shows the portrait of one selected conversation and reports clicks on the row to the holder's
 * item listener.
 */
package com.alveren.module.message.adapter;

import android.view.View;

import com.alveren.module.message.R;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class ResendSelectedViewHolder extends BaseViewHolder<ResendSelectInfo.SelectedConversationsBean> {
    private CircleTextImageView circleTextImageView;

    public ResendSelectedViewHolder(View itemView) {
        super(itemView);
        circleTextImageView = itemView.findViewById(R.id.iv_select_portrait);
    }

    @Override
    protected void updateView() {
        // When the bean or its inner data is null nothing is updated, so the view keeps the
        // portrait and click handler from an earlier binding.
        if(data != null&&data.getData()!= null){
            ImageUtils.displayPortrait(data.getData().getName(),data.getData().getAvatarUrl(),circleTextImageView , data.getData().isResign());
            // The handler reads the holder's data field when clicked, so it reports whatever bean
            // was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(data);
                    }
                }
            });
        }

    }


}
