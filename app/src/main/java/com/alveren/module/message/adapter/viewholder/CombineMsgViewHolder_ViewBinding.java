/*
 * Binds CombineMsgViewHolder's card and text views after the base class binds its own. A tap on
 * the card goes through a debouncing listener to the holder's onClick. unbind clears the fields
 * and removes that listener before letting the base class unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineMsgViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
    private CombineMsgViewHolder target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View flCharRecordView;

    public CombineMsgViewHolder_ViewBinding(final CombineMsgViewHolder target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The same view becomes both the flRoot field and the click target. castView fails if it
        // is not a FrameLayout.
        view = Utils.findRequiredView(source, R.id.fl_char_record, "field 'flRoot' and method 'onClick'");
        target.flRoot = Utils.castView(view, R.id.fl_char_record, "field 'flRoot'", FrameLayout.class);
        flCharRecordView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still pending. A double tap therefore opens the record screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.txtRecord = Utils.findRequiredViewAsType(source, R.id.tv_chat_record, "field 'txtRecord'", AutoWarpTextView.class);
        target.txtRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_record_title, "field 'txtRecordTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CombineMsgViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flRoot = null;
        target.txtRecord = null;
        target.txtRecordTitle = null;

        flCharRecordView.setOnClickListener(null);
        flCharRecordView = null;

        // The base binding is cleared last, after this class's own fields and listener.
        super.unbind();
    }
}
