/*
 * Assigns the same five view fields to an AllSearchViewHolder from its row layout, using the same
 * ids and types as the V2 binding. Construction fails with an exception if any required child view
 * is missing or has the wrong type. unbind reverses the assignments, so the fields are not usable
 * after it runs.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class AllSearchViewHolder_ViewBinding implements Unbinder {
  private AllSearchViewHolder target;

  public AllSearchViewHolder_ViewBinding(AllSearchViewHolder target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_contact_search_selected, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so a repeated unbind throws
    // IllegalStateException instead of silently succeeding.
    AllSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvContactCompany = null;
    target.bottomLine = null;
    target.checkBox = null;
  }
}
