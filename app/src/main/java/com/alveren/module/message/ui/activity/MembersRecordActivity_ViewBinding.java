/*
 * Connects MembersRecordActivity's recyclerView and evEmpty fields to the rv_search_by_member and
 * ev_empty views under a root view, and clears them in unbind(); no click handlers are wired.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;

public class MembersRecordActivity_ViewBinding implements Unbinder {
  private MembersRecordActivity target;

  public MembersRecordActivity_ViewBinding(MembersRecordActivity target) {
    // The decor view is used as root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MembersRecordActivity_ViewBinding(MembersRecordActivity target, View source) {
    this.target = target;

    // If either id is missing from the layout, the lookup fails with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_by_member, "field 'recyclerView'", RecyclerView.class);
    target.evEmpty = Utils.findRequiredViewAsType(source, R.id.ev_empty, "field 'evEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    MembersRecordActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.evEmpty = null;
  }
}
