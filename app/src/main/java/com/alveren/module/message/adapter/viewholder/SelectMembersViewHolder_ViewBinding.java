/*
 * Butter Knife binding for SelectMembersViewHolder. It looks up seven views and routes the
 * checkbox's change events to target.onCheckedChanged. On unbind it nulls every field and detaches
 * that listener.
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

public class SelectMembersViewHolder_ViewBinding implements Unbinder {
  private SelectMembersViewHolder target;

  /**
   * The checkbox is kept here so unbind can still remove its listener after target.cbSelected has
   * been set to null.
   */
  private View cbSelectedView;

  public SelectMembersViewHolder_ViewBinding(final SelectMembersViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvMemberName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
    target.ivMemberPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivMemberPortrait'", CircleTextImageView.class);
    View view;
    // The view is looked up once and then cast, because the same object is needed both as the
    // field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.cb_selected, "field 'cbSelected' and method 'onCheckedChanged'");
    target.cbSelected = Utils.castView(view, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
    cbSelectedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every checked change is forwarded, programmatic ones included, and the target filters
        // them by isPressed.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvGroupOwner = Utils.findRequiredViewAsType(source, R.id.tv_groupowner, "field 'tvGroupOwner'", TextView.class);
    target.tvGroupManager = Utils.findRequiredViewAsType(source, R.id.tv_group_manager, "field 'tvGroupManager'", TextView.class);
    // bottomLine is required here, so a layout without this view fails at bind time rather than
    // later.
    target.bottomLine = Utils.findRequiredView(source, R.id.v_group_member_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    SelectMembersViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvContactCompany = null;
    target.ivMemberPortrait = null;
    target.cbSelected = null;
    target.tvGroupOwner = null;
    target.tvGroupManager = null;
    target.bottomLine = null;

    ((CompoundButton) cbSelectedView).setOnCheckedChangeListener(null);
    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the unbound holder.
    cbSelectedView = null;
  }
}
