/*
 * Base row for the collected-message list. It binds the shared name and time views, then inflates
 * a subclass-chosen layout into the content ViewStub. updateView fills in the name and formatted
 * time from the bound CollectMsg. Subclasses look up their content views right after calling
 * super().
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.service.message.core.model.CollectMsg;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public abstract class BaseCollectRowViewHolder extends BaseViewHolder<CollectMsg> {

    private final Context context;

    @BindView(R.id.tv_name) protected TextView tvName;
    @BindView(R.id.tv_time) protected TextView tvTime;
    @BindView(R.id.vs_content) protected ViewStub vsContent;


    public BaseCollectRowViewHolder(Context context, View itemView, int viewStubLayout) {
        super(itemView);
        this.context = context;
        // Binding has to come first because vsContent is null until ButterKnife sets it. The stub
        // is inflated once per holder, in this constructor.
        ButterKnife.bind(this, itemView);
        vsContent.setLayoutResource(viewStubLayout);
        vsContent.inflate();
    }

    @Override protected void updateView() {

        tvName.setText(data.getDisplay());

        tvTime.setText(data.getFormatTime());


    }


}
