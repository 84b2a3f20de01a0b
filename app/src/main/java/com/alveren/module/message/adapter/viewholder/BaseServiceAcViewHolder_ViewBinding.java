/*
 * Adds the rlContainer binding on top of the shared chat-row bindings, which the superclass
 * constructor creates first. unbind clears rlContainer before delegating to the superclass. A
 * second call throws before anything is touched.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

public class BaseServiceAcViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
    private BaseServiceAcViewHolder target;

    public BaseServiceAcViewHolder_ViewBinding(BaseServiceAcViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_Container, "field 'rlContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseServiceAcViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlContainer = null;

        // The base bindings are released only after this class's own field is cleared, the reverse
        // of the order in which they were bound.
        super.unbind();
    }
}
