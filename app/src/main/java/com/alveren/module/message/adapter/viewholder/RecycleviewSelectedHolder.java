/*
 * Shows one already-picked contact as a round portrait in a horizontal strip, with the contact
 * held as the value of a KVBean. Each bind draws the portrait from the contact's nickname,
 * portrait URL and resigned flag, and installs the click listener that passes the whole KVBean on.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R2;
import com.alveren.module.message.model.KVBean;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ContactInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RecycleviewSelectedHolder extends BaseViewHolder<KVBean<String, ContactInfo>> {
    @BindView(R2.id.iv_contactportrait)
    CircleTextImageView ivContactPortrait;

    public RecycleviewSelectedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView() {
        try {

            String portrait = data.value.getPortraitUrl();
            ImageUtils.displayPortrait(data.value.getNickname(),
                    portrait,
                    ivContactPortrait, data.value.isResign());

            // A new listener is set on every bind. It reads the field data at click time, so it
            // always reports the current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (listener != null) {
                        listener.onItemClick(data);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } catch (NullPointerException e) {
            LogUtil.e(e.getMessage());
        }
    }
}
