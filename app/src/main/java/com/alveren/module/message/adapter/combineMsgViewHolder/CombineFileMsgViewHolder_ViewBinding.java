/*
 * Binds the file message views on top of the base header bindings and routes the content area's
 * clicks to the holder's onClick. unbind reverses this: it clears the fields, removes the click
 * listener, then runs the base unbind.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineFileMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
    private CombineFileMsgViewHolder target;

    /**
     * Kept so unbind can remove the listener from the same view after target.rlContent has been
     * cleared.
     */
    private View rlContentView;

    public CombineFileMsgViewHolder_ViewBinding(final CombineFileMsgViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.txFileName = Utils.findRequiredViewAsType(source, R.id.tx_file_name, "field 'txFileName'", TextView.class);
        target.txFileSize = Utils.findRequiredViewAsType(source, R.id.tx_file_size, "field 'txFileSize'", TextView.class);
        // The view is looked up once and used both for the field, through castView with its type
        // check, and as the click source.
        View view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
        target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        rlContentView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables on the
        // main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        CombineFileMsgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFile = null;
        target.txFileName = null;
        target.txFileSize = null;
        target.rlContent = null;

        // Removing the listener stops a later tap from calling onClick on a holder whose fields
        // are now null.
        rlContentView.setOnClickListener(null);
        rlContentView = null;

        super.unbind();
    }
}
