/*
 * Connects a BusinessCardViewHolder to the views inside its item layout. The constructor looks up
 * each view by id in the source view and stores it in the holder's matching field, stopping with
 * an error if an id is absent or the view has the wrong type. unbind() later sets the same fields
 * to null.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

/**
 * Binds the BusinessCardViewHolder views found in the source view; unbind() clears them again.
 */
public class BusinessCardViewHolder_ViewBinding implements Unbinder {
  private BusinessCardViewHolder target;

  public BusinessCardViewHolder_ViewBinding(BusinessCardViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view cannot be found or
    // cast.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleTextImageView.class);
    target.ivCardSelected = Utils.findRequiredViewAsType(source, R.id.ivCardSelected, "field 'ivCardSelected'", ImageView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tvMail, "field 'tvMail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.ivDepartmentMore = Utils.findRequiredViewAsType(source, R.id.ivDepartmentMore, "field 'ivDepartmentMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessCardViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind() call takes the failure path
    // above.
    this.target = null;

    target.ivProfile = null;
    target.ivCardSelected = null;
    target.tvMail = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.ivSex = null;
    target.ivDepartmentMore = null;
  }
}
