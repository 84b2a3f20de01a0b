/*
 * Looks up three views by id, the manager count text, the add-manager row and the manager list,
 * stores them in a GroupManagerActivity, and clears them again in unbind; no listeners are
 * attached.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class GroupManagerActivity_ViewBinding implements Unbinder {
    private GroupManagerActivity target;

    public GroupManagerActivity_ViewBinding(GroupManagerActivity target) {
        // Searches the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong type.
     */
    public GroupManagerActivity_ViewBinding(GroupManagerActivity target, View source) {
        this.target = target;

        target.tvManagersNumber = Utils.findRequiredViewAsType(source, R.id.tv_managers_number, "field 'tvManagersNumber'", TextView.class);
        target.llAddManager = Utils.findRequiredViewAsType(source, R.id.ll_add_manager, "field 'llAddManager'", LinearLayout.class);
        target.rcManager = Utils.findRequiredViewAsType(source, R.id.rc_managers, "field 'rcManager'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupManagerActivity target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvManagersNumber = null;
        target.llAddManager = null;
        target.rcManager = null;
    }
}
