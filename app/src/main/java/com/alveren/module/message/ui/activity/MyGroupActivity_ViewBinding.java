/*
 * Assigns each of the activity's bound view fields by looking up its view in the layout, and
 * clears those fields again on unbind.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.module.message.widget.SeclectedRecyclerView;

public class MyGroupActivity_ViewBinding implements Unbinder {
    private MyGroupActivity target;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public MyGroupActivity_ViewBinding(MyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing view, or one of the wrong type, throws, and the message
     * names the field.
     */
    public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
        this.target = target;
        target.mCreateGroup = Utils.findRequiredViewAsType(source, R.id.tx_create_group, "field 'mCreateGroup'", TextView.class);
        target.mJoinGroup = Utils.findRequiredViewAsType(source, R.id.tx_join_group, "field 'mJoinGroup'", TextView.class);
        target.mCreateBottomLine = Utils.findRequiredView(source, R.id.v_select_create_group_bottom_line, "field 'mCreateBottomLine'");
        target.mJoinBottomLine = Utils.findRequiredView(source, R.id.v_select_join_group_bottom_line, "field 'mJoinBottomLine'");
        target.mGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'mGroupList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.mAsureLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_my_group_asure, "field 'mAsureLinearLayout'", LinearLayout.class);
        target.mSelectMember = Utils.findRequiredViewAsType(source, R.id.sr_my_group_selected, "field 'mSelectMember'", SeclectedRecyclerView.class);
        target.mAsureButton = Utils.findRequiredViewAsType(source, R.id.btn_my_group, "field 'mAsureButton'", Button.class);
    }

    @Override
    public void unbind() {
        MyGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreateGroup = null;
        target.mJoinGroup = null;
        target.mCreateBottomLine = null;
        target.mJoinBottomLine = null;
        target.mGroupList = null;
        target.emptyView = null;
        target.mAsureLinearLayout = null;
        target.mSelectMember = null;
        target.mAsureButton = null;
    }
}
