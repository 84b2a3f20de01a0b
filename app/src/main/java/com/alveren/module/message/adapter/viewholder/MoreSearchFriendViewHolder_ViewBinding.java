/*
 * Finds the holder's two views in the row by id and assigns them to its fields, failing if either
 * is missing or of the wrong type; unbind clears those fields again.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class MoreSearchFriendViewHolder_ViewBinding implements Unbinder {
  private MoreSearchFriendViewHolder target;

  public MoreSearchFriendViewHolder_ViewBinding(MoreSearchFriendViewHolder target, View source) {
    this.target = target;

    target.llSearchMore = Utils.findRequiredViewAsType(source, R.id.ll_search_more, "field 'llSearchMore'", LinearLayout.class);
    target.searchMoreTip = Utils.findRequiredViewAsType(source, R.id.search_more_tip, "field 'searchMoreTip'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreSearchFriendViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchMore = null;
    target.searchMoreTip = null;
  }
}
