/*
 * Renders the body of a collected light-app message. The constructor lets BaseCollectRowViewHolder
 * set up the row with the given body layout, then finds the logo, title and app-name views. Each
 * bindData call first runs the base binding. It then reads the title, app name and image URL from
 * the LightAppContent and passes the URL to ImageDisplayUtils to load the logo.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.LightAppContent;

/**
 * Body for collected light-app messages: title, app name and logo.
 */
public class CollectLightAppViewHolder extends BaseCollectRowViewHolder {


    private ImageView ivLightApp;
    private TextView tvLightAppTitle;
    private TextView tvLightAppName;

    public CollectLightAppViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);

        ivLightApp = itemView.findViewById(R.id.iv_light_app_logo);
        tvLightAppTitle = itemView.findViewById(R.id.tv_light_app_title);
        tvLightAppName = itemView.findViewById(R.id.tv_light_app_name);


    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // Non-LightAppContent leaves all three views as they were. link_default_bg is passed as
        // the logo's fallback drawable.
        if (data.getContent() instanceof LightAppContent) {
            tvLightAppTitle.setText(((LightAppContent) data.getContent()).getTitle());

            tvLightAppName.setText(((LightAppContent) data.getContent()).getAppName());

            // Unlike the other holders, this one loads through ImageDisplayUtils and passes 4.0F
            // as an extra last argument.
            ImageDisplayUtils.displayPortrait(((LightAppContent) data.getContent()).getImgUrl(), ivLightApp, R.drawable.link_default_bg, 4.0F);
        }
    }
}
