/*
 * Assigns the contact card row's four views from the item view to the holder's fields, after the
 * base binding has bound the shared row views. unbind nulls those fields and then lets the base
 * class clear its own.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.alveren.module.message.widget.CircleTextImageView;

public class ChatCardViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
    private ChatCardViewHolder target;

    public ChatCardViewHolder_ViewBinding(ChatCardViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // field name goes into that error message.
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardDep = Utils.findRequiredViewAsType(source, R.id.tv_card_dep, "field 'tvCardDep'", TextView.class);
        target.ivCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'ivCardLogo'", CircleTextImageView.class);
        target.flCard = Utils.findRequiredViewAsType(source, R.id.fl_card, "field 'flCard'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ChatCardViewHolder target = this.target;
        // A second unbind throws, because target is cleared below before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCardName = null;
        target.tvCardDep = null;
        target.ivCardLogo = null;
        target.flCard = null;
        // The base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
