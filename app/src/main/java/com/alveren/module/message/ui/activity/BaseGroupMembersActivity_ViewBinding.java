/*
 * Finds the member list, the letter side bar and the tip view in the given root and stores them in
 * the activity's fields. Missing or wrongly typed views throw at construction, naming the field.
 * unbind nulls the fields and refuses a second call.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.module.message.R;

public class BaseGroupMembersActivity_ViewBinding implements Unbinder {
    private BaseGroupMembersActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be inflated.
     */
    public BaseGroupMembersActivity_ViewBinding(BaseGroupMembersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseGroupMembersActivity_ViewBinding(BaseGroupMembersActivity target, View source) {
        this.target = target;

        target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.xrv_contactlist, "field 'rvMembersList'", RecyclerView.class);
        target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
        target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    }

    @Override
    public void unbind() {
        BaseGroupMembersActivity target = this.target;
        // target is cleared on the first call, so a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMembersList = null;
        target.quickSideBarView = null;
        target.quickSideBarTipsView = null;
    }
}
