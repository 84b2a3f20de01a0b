/*
 * Adds the card views to the base bindings. The base constructor binds the header first, then this
 * class binds the card fields. unbind clears the card fields and then calls the base unbind.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class CombineCardMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
    /**
     * Kept apart from the base field so that a repeated unbind is caught here, before the base is
     * reached.
     */
    private CombineCardMsgViewHolder target;

    public CombineCardMsgViewHolder_ViewBinding(CombineCardMsgViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", CircleTextImageView.class);
        target.txCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'txCardTitle'", TextView.class);
        target.txCardGroupDes = Utils.findRequiredViewAsType(source, R.id.card_group_des, "field 'txCardGroupDes'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CombineCardMsgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCard = null;
        target.txCardTitle = null;
        target.txCardGroupDes = null;
        target.rlContent = null;

        // Runs after this class's fields are cleared. The base throws if its own target was
        // already cleared.
        super.unbind();
    }
}
