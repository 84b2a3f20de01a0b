/*
 * Performs the ButterKnife view binding for GroupViewHolder. The constructor looks up the name,
 * member count, portrait, pinned marker, divider and checkbox views in the item view and assigns
 * them to the holder, and unbind sets them back to null. It is created only when GroupViewHolder
 * calls ButterKnife.bind, which that class skips in search mode.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class GroupViewHolder_ViewBinding implements Unbinder {
  private GroupViewHolder target;

  public GroupViewHolder_ViewBinding(GroupViewHolder target, View source) {
    this.target = target;

    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvContactName'", TextView.class);
    target.tvContactNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvContactNum'", TextView.class);
    target.ivContactPortrait = Utils.findRequiredViewAsType(source, R.id.iv_groupportrait, "field 'ivContactPortrait'", CircleTextImageView.class);
    // The marker and divider are looked up as plain View with no type check, because the holder
    // only changes their visibility.
    target.top = Utils.findRequiredView(source, R.id.v_upper_angle, "field 'top'");
    target.vLine = Utils.findRequiredView(source, R.id.item_group_line, "field 'vLine'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_group_selected, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    GroupViewHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped first so the cleared holder is no
    // longer retained.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactName = null;
    target.tvContactNum = null;
    target.ivContactPortrait = null;
    target.top = null;
    target.vLine = null;
    target.checkBox = null;
  }
}
