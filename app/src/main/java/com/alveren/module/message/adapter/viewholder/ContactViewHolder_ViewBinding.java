/*
 * Binds the name, company, portrait, selection checkbox and divider views of a contact list row
 * into a ContactViewHolder, and nulls them on unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  /**
   * Each required lookup throws if its id is absent or the view has the wrong type, so the row
   * layout must carry all five ids, including the plain View divider.
   */
  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvContactName'", TextView.class);
    target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
    target.ivContactPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivContactPortrait'", CircleTextImageView.class);
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_contact_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactName = null;
    target.tvContactCompany = null;
    target.ivContactPortrait = null;
    target.cbSelected = null;
    target.vLine = null;
  }
}
