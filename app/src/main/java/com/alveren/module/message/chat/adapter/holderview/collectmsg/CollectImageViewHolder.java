/*
 * Collected-image row that loads the image URL into the content ImageView through ImageUtils, with
 * an error drawable for failed loads.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.ImageContent;

public class CollectImageViewHolder extends BaseCollectRowViewHolder {


    private ImageView ivContent;

    public CollectImageViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);

        ivContent = itemView.findViewById(R.id.iv_content);

    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // Non-image content leaves the ImageView unchanged, so a recycled holder keeps its
        // previous picture.
        if (data.getContent() instanceof ImageContent) {
            ImageUtils.displayPortrait(((ImageContent) data.getContent()).getImgUrl(), ivContent, R.drawable.img_load_error);
        }
    }


}
