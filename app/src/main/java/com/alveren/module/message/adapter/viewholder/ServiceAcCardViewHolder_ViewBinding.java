/*
 * ButterKnife view binding for ServiceAcCardViewHolder. The constructor first lets the base
 * binding fill the inherited fields, then finds four required views by id in the row's view and
 * casts them into the holder's fields. unbind clears those four fields and the stored target
 * before delegating to the base unbind. Binding and unbinding therefore pair one to one.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

public class ServiceAcCardViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ServiceAcCardViewHolder target;

  public ServiceAcCardViewHolder_ViewBinding(ServiceAcCardViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivServiceAcIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_ac_icon, "field 'ivServiceAcIcon'", ImageView.class);
    target.tvServiceAcName = Utils.findRequiredViewAsType(source, R.id.tv_service_ac_name, "field 'tvServiceAcName'", TextView.class);
    target.tvServiceAcFrom = Utils.findRequiredViewAsType(source, R.id.tv_service_ac_from, "field 'tvServiceAcFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAcCardViewHolder target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.ivServiceAcIcon = null;
    target.tvServiceAcName = null;
    target.tvServiceAcFrom = null;

    super.unbind();
  }
}
