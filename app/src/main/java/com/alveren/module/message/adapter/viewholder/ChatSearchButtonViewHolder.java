/*
 * A row holding a single search button. Tapping it opens the chat message search screen for the
 * bound message's sender, with a search type derived from the type given to the constructor.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ChatSearchButtonViewHolder extends BaseViewHolder<ICMessage> {

    /**
     * Search type supplied by the creator; onClick translates it for the search page.
     */
    int mSearchType;

    public ChatSearchButtonViewHolder(View itemView, int searchType) {
        super(itemView);
        mSearchType = searchType;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView() {

    }

    @OnClick(R2.id.ll_single_search_button)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Map the holder's search type to the search page's session type
        int searchType = 0;
        // For example, 2 gives 4 and 3 gives 5; any other value, such as 0 or 1, gives 0.
        if (mSearchType == 2) {
            searchType = 4;
        } else if (mSearchType == 3) {
            searchType = 5;
        }

        // The sender id of the bound message is passed as toId, so data must be bound before the
        // button is tapped.
        ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                .withString("toId", data.getSenderId())
                .withInt("searchType", searchType)
                .navigation();
        NBSActionInstrumentation.onClickEventExit();
    }

}
