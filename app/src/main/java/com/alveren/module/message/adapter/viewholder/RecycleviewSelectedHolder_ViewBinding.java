/*
 * Looks up the single portrait view of RecycleviewSelectedHolder by id, checks that it is a
 * CircleTextImageView, and clears it on unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class RecycleviewSelectedHolder_ViewBinding implements Unbinder {
    private RecycleviewSelectedHolder target;

    public RecycleviewSelectedHolder_ViewBinding(RecycleviewSelectedHolder target, View source) {
        this.target = target;
        target.ivContactPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivContactPortrait'", CircleTextImageView.class);
    }

    @Override
    public void unbind() {
        RecycleviewSelectedHolder target = this.target;
        // Guards against a second unbind, which would otherwise clear a field that is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivContactPortrait = null;
    }
}
