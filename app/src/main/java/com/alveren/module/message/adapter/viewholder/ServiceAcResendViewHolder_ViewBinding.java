/*
 * Extends the base chat-row binding for ServiceAcResendViewHolder. The super constructor binds the
 * base row's fields first, and then six more views are found by id. unbind() clears those six and
 * then lets the base class clear its own, so the two layers are released in reverse order of
 * binding.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

/**
 * Looks up the resent service-account row's six views on top of the base row bindings.
 */
public class ServiceAcResendViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  /**
   * Kept apart from the base class's own reference, and typed as the subclass so the fields below
   * can be reached.
   */
  private ServiceAcResendViewHolder target;

  public ServiceAcResendViewHolder_ViewBinding(ServiceAcResendViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivFrom = Utils.findRequiredViewAsType(source, R.id.iv_from, "field 'ivFrom'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.iVServiceAcIcon = Utils.findRequiredViewAsType(source, R.id.iV_serviceAc_icon, "field 'iVServiceAcIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAcResendViewHolder target = this.target;
    // A repeat call throws here, before super.unbind() is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.ivFrom = null;
    target.tvFrom = null;
    target.iVServiceAcIcon = null;
    target.tvTitle = null;
    target.tvDes = null;

    super.unbind();
  }
}
