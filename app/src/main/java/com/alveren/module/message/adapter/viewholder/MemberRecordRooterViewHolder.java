/*
 * Footer row for the member record list, holding a load text and a progress bar that are bound at
 * construction. A tap on the whole item passes the row's data to the adapter listener. updateView
 * is empty, so binding data changes nothing on screen.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MemberRecordRooterViewHolder extends BaseViewHolder<ICMessage> {

    @BindView(R2.id.tvLoadText)
    public TextView tvLoadText;
    @BindView(R2.id.pbLoad)
    public ProgressBar pbLoad;

    public MemberRecordRooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The listener is read at tap time, so one set after construction still gets
                // clicks; with none set, the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void updateView() {

    }
}
