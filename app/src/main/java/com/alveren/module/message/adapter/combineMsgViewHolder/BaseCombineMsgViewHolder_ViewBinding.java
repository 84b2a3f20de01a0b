/*
 * Connects the header views of BaseCombineMsgViewHolder by id and disconnects them again.
 * ButterKnife.bind in the holder's constructor creates one of these.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class BaseCombineMsgViewHolder_ViewBinding implements Unbinder {
    private BaseCombineMsgViewHolder target;
    /**
     * Each lookup throws IllegalStateException naming the field if the id is absent or the view
     * has the wrong type.
     */
    public BaseCombineMsgViewHolder_ViewBinding(BaseCombineMsgViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleTextImageView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_senduser, "field 'tvSendUserName'", TextView.class);
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msgtime, "field 'tvMsgTime'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseCombineMsgViewHolder target = this.target;
        // unbind works only once. target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvSendUserName = null;
        target.tvMsgTime = null;
    }
}
