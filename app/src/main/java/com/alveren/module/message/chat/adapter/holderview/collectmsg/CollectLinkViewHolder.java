/*
 * Collected-link row. It shows the link's source name and title, and loads the source icon into
 * the thumbnail through ImageUtils.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.LinkContent;

public class CollectLinkViewHolder extends BaseCollectRowViewHolder {


    private ImageView ivThumb;
    private TextView tvAppName;
    private TextView tvContent;

    public CollectLinkViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);
        ivThumb = itemView.findViewById(R.id.iv_thumb);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvAppName = itemView.findViewById(R.id.tv_app_name);



    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // All three views are written only for LinkContent. Any other content type leaves the
        // values from this holder's earlier bind in place.
        if (data.getContent() instanceof LinkContent) {
            tvAppName.setText(((LinkContent) data.getContent()).getFromName());
            tvContent.setText(((LinkContent) data.getContent()).getTitle());

            ImageUtils.displayPortrait(((LinkContent) data.getContent()).getFromIconUrl(), ivThumb, R.drawable.img_load_error);
        }

    }


}
