/*
 * Performs the ButterKnife view binding for GroupSearchViewHolder. The constructor finds the
 * portrait, name, company and checkbox views by id in the item view and assigns them to the
 * holder's fields, and unbind clears them again. Each lookup throws when its view is missing or
 * has the wrong type.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class GroupSearchViewHolder_ViewBinding implements Unbinder {
  private GroupSearchViewHolder target;

  public GroupSearchViewHolder_ViewBinding(GroupSearchViewHolder target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvCompany'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_contact_search_selected, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GroupSearchViewHolder target = this.target;
    // A second unbind throws because the first one cleared target; target is dropped before the
    // fields so the binding keeps no reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvCompany = null;
    target.checkBox = null;
  }
}
