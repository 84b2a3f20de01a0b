/*
 * Binds the seven views of a group member row into a GroupMembersViewHolder and wires the
 * checkbox's change events to the holder's onCheckedChanged. The checkbox is also kept in its own
 * field, so unbind can detach that listener after nulling the holder's fields. This stops events
 * from reaching a holder whose views have been released.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class GroupMembersViewHolder_ViewBinding implements Unbinder {
  private GroupMembersViewHolder target;

  private View cbSelectedView;

  public GroupMembersViewHolder_ViewBinding(final GroupMembersViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvMemberName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
    target.ivMemberPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivMemberPortrait'", CircleTextImageView.class);
    View view;
    // The description names both the field and the method, so a missing checkbox fails with a
    // message that covers both uses.
    view = Utils.findRequiredView(source, R.id.cb_selected, "field 'cbSelected' and method 'onCheckedChanged'");
    target.cbSelected = Utils.castView(view, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
    // Kept only so unbind can remove the listener, since target.cbSelected is cleared before that
    // happens.
    cbSelectedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every change is forwarded, including ones made in code; filtering by press happens in
        // the holder.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvGroupOwner = Utils.findRequiredViewAsType(source, R.id.tv_groupowner, "field 'tvGroupOwner'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.v_group_member_line, "field 'bottomLine'");
    target.tvGroupManager = Utils.findRequiredViewAsType(source, R.id.tv_group_manager, "field 'tvGroupManager'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMembersViewHolder target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvContactCompany = null;
    target.ivMemberPortrait = null;
    target.cbSelected = null;
    target.tvGroupOwner = null;
    target.bottomLine = null;
    target.tvGroupManager = null;

    ((CompoundButton) cbSelectedView).setOnCheckedChangeListener(null);
    cbSelectedView = null;
  }
}
