/*
 * Looks up the two GroupsFragment views in source and stores them on the target. unbind clears
 * both fields and the binding's own target.
 */
package com.alveren.module.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;

/**
 * Binds the GroupsFragment views found in the source view; unbind() clears them again.
 */
public class GroupsFragment_ViewBinding implements Unbinder {
  private GroupsFragment target;

  public GroupsFragment_ViewBinding(GroupsFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type.
    target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    GroupsFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    target.rvGroupList = null;
    target.emptyView = null;
  }
}
