/*
 * Binds the portrait, nickname and company views of a contact search row into a
 * ContactSearchViewHolder and nulls them again on unbind. The constructor does all the lookups,
 * and unbind releases them.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class ContactSearchViewHolder_ViewBinding implements Unbinder {
  private ContactSearchViewHolder target;

  public ContactSearchViewHolder_ViewBinding(ContactSearchViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has another
    // type, so the layout must contain all three views.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvContactCompany = null;
  }
}
