/*
 * Collected-video row that loads the video URL into the content ImageView through ImageUtils.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.VideoContent;

public class CollectVideoViewHolder extends BaseCollectRowViewHolder {


    private ImageView ivContent;

    public CollectVideoViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);
        ivContent = itemView.findViewById(R.id.iv_content);
    }


    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        if (data.getContent() instanceof VideoContent) {
            // The same displayPortrait loader used for images is given the video URL.
            // shape_rectangle_e5e5e5_6 is the fallback drawable, and any non-video content leaves
            // the view untouched.
            ImageUtils.displayPortrait(((VideoContent) data.getContent()).getVideoUrl(), ivContent, R.drawable.shape_rectangle_e5e5e5_6);
        }
    }

}
