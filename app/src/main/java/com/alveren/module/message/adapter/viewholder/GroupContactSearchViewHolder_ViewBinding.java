/*
 * Binds the portrait, nickname and company views into a GroupContactSearchViewHolder, using the
 * same ids as the contact search row, and nulls them on unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class GroupContactSearchViewHolder_ViewBinding implements Unbinder {
  private GroupContactSearchViewHolder target;

  public GroupContactSearchViewHolder_ViewBinding(GroupContactSearchViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view type differs, so the layout
    // must supply all three views.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupContactSearchViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvContactCompany = null;
  }
}
