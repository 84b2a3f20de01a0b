/*
 * Connects the search button view to ChatSearchButtonViewHolder.onClick through ButterKnife's
 * debouncing listener, which drops clicks that arrive too soon after the previous one. unbind
 * detaches that listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatSearchButtonViewHolder_ViewBinding implements Unbinder {
    private ChatSearchButtonViewHolder target;

    private View llSingleSearchButtonView;

    public ChatSearchButtonViewHolder_ViewBinding(final ChatSearchButtonViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, naming the onClick method in the error.
        llSingleSearchButtonView = Utils.findRequiredView(source, R.id.ll_single_search_button, "method 'onClick'");
        llSingleSearchButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The instrumentation enter and exit calls bracket the holder's own handler, which
                // adds its own pair as well.
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the holder.
        llSingleSearchButtonView.setOnClickListener(null);
        llSingleSearchButtonView = null;
    }
}
