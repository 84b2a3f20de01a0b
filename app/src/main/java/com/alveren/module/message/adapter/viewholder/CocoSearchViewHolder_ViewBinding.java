/*
 * Fills CocoSearchViewHolder's four view fields by looking them up in the row view, and clears
 * them again in unbind. The ids here are from R, while the holder's annotations use R2 ids.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class CocoSearchViewHolder_ViewBinding implements Unbinder {
    private CocoSearchViewHolder target;

    public CocoSearchViewHolder_ViewBinding(CocoSearchViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view has another type.
        // A broken layout is found when the view is bound, not on first use.
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
        target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
        CocoSearchViewHolder target = this.target;
        // unbind works once per binding, and a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;
        target.tvNickName = null;
        target.tvContactCompany = null;
        target.bottomLine = null;
    }
}
