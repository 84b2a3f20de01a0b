/*
 * Looks up the light-app card's views in an inflated chat row and stores them in the holder's
 * fields, after the base binding has done its own lookups; unbind clears them again and then hands
 * off to the base. Each lookup throws if the id is absent or the view has another type, so the
 * layout must contain all eight views.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

public class ServiceAcLightAppViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ServiceAcLightAppViewHolder target;

  public ServiceAcLightAppViewHolder_ViewBinding(ServiceAcLightAppViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_light_app_Container, "field 'rlContainer'", RelativeLayout.class);
    target.myLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_light_app_divide, "field 'myLinearLayout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_text_serviceac_light_app_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_text_serviceac_light_app_desc, "field 'tv_desc'", TextView.class);
    // This view alone is bound as a plain View, so any view type is accepted for this id.
    target.vDivide = Utils.findRequiredView(source, R.id.v_light_app_divide, "field 'vDivide'");
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_light_app_from, "field 'tvFrom'", TextView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.iv_light_app_logo, "field 'appLogo'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_serviceac_light_app_image, "field 'iv_sc'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAcLightAppViewHolder target = this.target;
    // A second call fails here, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.myLinearLayout = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.vDivide = null;
    target.tvFrom = null;
    target.appLogo = null;
    target.iv_sc = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
