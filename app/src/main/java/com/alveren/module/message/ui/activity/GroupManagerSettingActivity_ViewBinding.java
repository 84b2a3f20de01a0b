/*
 * Binds the group manager settings screen's views to a GroupManagerSettingActivity: four
 * permission checkboxes and an owner section are only stored, while three rows get debounced click
 * listeners that all forward to the activity's onClick. The clickable views are also kept in this
 * object so unbind can remove their listeners after clearing the activity's fields. unbind may run
 * only once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupManagerSettingActivity_ViewBinding implements Unbinder {
    private GroupManagerSettingActivity target;

    /**
     * Only the three clickable views are kept, because they are the only ones whose listeners need
     * removing in unbind.
     */
    private View llGroupManagerView;
    private View llTransferOwnerView;
    private View tvDisbandGroupView;

    public GroupManagerSettingActivity_ViewBinding(GroupManagerSettingActivity target) {
        // Uses the window's decor view as root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public GroupManagerSettingActivity_ViewBinding(final GroupManagerSettingActivity target, View source) {
        this.target = target;

        View view;
        // The four checkboxes get no listener here, so any reaction to their state has to be set
        // up by the activity itself.
        target.cbReminderAll = Utils.findRequiredViewAsType(source, R.id.cb_reminder_all, "field 'cbReminderAll'", CheckBox.class);
        target.cbModifyGroupName = Utils.findRequiredViewAsType(source, R.id.cb_modify_group_name, "field 'cbModifyGroupName'", CheckBox.class);
        target.cbEditGroupDescription = Utils.findRequiredViewAsType(source, R.id.cb_edit_group_description, "field 'cbEditGroupDescription'", CheckBox.class);
        target.cbUpdateGroupTopMsg = Utils.findRequiredViewAsType(source, R.id.cb_update_group_top_msg, "field 'cbUpdateGroupTopMsg'", CheckBox.class);
        target.llOwnerGroupManager = Utils.findRequiredViewAsType(source, R.id.ll_owner_group_manager, "field 'llOwnerGroupManager'", LinearLayout.class);
        // The view is found once, stored into the field with a type check, and kept for unbinding
        // before the next lookup overwrites the local.
        view = Utils.findRequiredView(source, R.id.ll_group_manager, "field 'llGroupManager' and method 'onClick'");
        target.llGroupManager = Utils.castView(view, R.id.ll_group_manager, "field 'llGroupManager'", LinearLayout.class);
        llGroupManagerView = view;
        // Debouncing ignores a second click that arrives before the first one's re-enable runs,
        // and the instrumentation calls bracket the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // All three rows share onClick, so the activity has to distinguish them by the
                // view passed in.
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transfer_owner, "field 'llTransferOwner' and method 'onClick'");
        target.llTransferOwner = Utils.castView(view, R.id.ll_transfer_owner, "field 'llTransferOwner'", LinearLayout.class);
        llTransferOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This layout's disband view routes to onClick, while the group details screen sends its
        // disband view to onClickTwo.
        view = Utils.findRequiredView(source, R.id.tv_disband_group, "field 'tvDisbandGroup' and method 'onClick'");
        target.tvDisbandGroup = Utils.castView(view, R.id.tv_disband_group, "field 'tvDisbandGroup'", TextView.class);
        tvDisbandGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        GroupManagerSettingActivity target = this.target;
        // A repeated unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbReminderAll = null;
        target.cbModifyGroupName = null;
        target.cbEditGroupDescription = null;
        target.cbUpdateGroupTopMsg = null;
        target.llOwnerGroupManager = null;
        target.llGroupManager = null;
        target.llTransferOwner = null;
        // After this the activity holds no views from this binding.
        target.tvDisbandGroup = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        llGroupManagerView.setOnClickListener(null);
        llGroupManagerView = null;
        llTransferOwnerView.setOnClickListener(null);
        llTransferOwnerView = null;
        tvDisbandGroupView.setOnClickListener(null);
        tvDisbandGroupView = null;
    }
}
