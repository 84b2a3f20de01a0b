/*
 * Binds the views of an ApplyContactViewHolder from its row layout and releases them again. The
 * constructor looks up each required view in the source view and stores it in the holder's fields.
 * The commit button also gets a debounced click listener that forwards to the holder's onClick,
 * wrapped in instrumentation enter and exit hooks. unbind clears those fields and that listener,
 * and may run only once for each binding.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ApplyContactViewHolder_ViewBinding implements Unbinder {
    private ApplyContactViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view the constructor attached it
     * to.
     */
    private View bCommitView;

    public ApplyContactViewHolder_ViewBinding(final ApplyContactViewHolder target, View source) {
        this.target = target;

        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvContactName'", TextView.class);
        target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
        target.ivContactPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivContactPortrait'", CircleTextImageView.class);
        // The description names both the field and the click method, so a missing b_commit view
        // fails with a message that points at both.
        View view = Utils.findRequiredView(source, R.id.b_commit, "field 'bCommit' and method 'onClick'");
        target.bCommit = Utils.castView(view, R.id.b_commit, "field 'bCommit'", Button.class);
        bCommitView = view;
        // Debouncing swallows repeated taps that arrive before the first has been handled, so a
        // quick double tap on the commit button reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.rlLoadmore =  Utils.findRequiredViewAsType(source, R.id.rl_load_more, "field 'rlLoadmore'", RelativeLayout.class);
        target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tvLoadText, "field 'tvLoadText'", TextView.class);
        target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ApplyContactViewHolder target = this.target;
        // target is nulled by the first unbind, so a second call throws here before touching any
        // field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContactName = null;
        target.tvContactCompany = null;
        target.ivContactPortrait = null;
        target.bCommit = null;
        target.tvNotice = null;
        target.rlItem = null;
        target.rlLoadmore = null;
        target.tvLoadText = null;
        target.pbLoad = null;

        // Removing the listener drops the anonymous class's reference to the old holder, so the
        // button no longer calls into it after unbinding.
        bCommitView.setOnClickListener(null);
        bCommitView = null;
    }
}
