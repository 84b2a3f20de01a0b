/*
 * Header row of the forward picker, offering two entries: one to choose from the address book and
 * one to choose from the user's groups. Both entries route to one onClick, which forwards the
 * tapped view to an optional OnReSendHeadClick. The receiver tells the two apart by view id.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.module.message.R2;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ResendHeadHolder extends BaseResendViewHolder {

    @BindView(R2.id.ll_choose_address_book)
    LinearLayout chooseAddressBook;
    @BindView(R2.id.ll_choose_my_group)
    LinearLayout chooseMyGroup;
    protected OnReSendHeadClick onHeadClick = null;

    public ResendHeadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setOnHeadClick(OnReSendHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }

    /**
     * With no callback set, taps are ignored apart from the instrumentation calls.
     */
    @OnClick({R2.id.ll_choose_address_book, R2.id.ll_choose_my_group})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (onHeadClick != null) {
            onHeadClick.onClick(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Left empty because the header shows fixed content and reads no data.
     */
    @Override
    protected void updateView() {
    }

    public interface OnReSendHeadClick {
        void onClick(View v);
    }
}
