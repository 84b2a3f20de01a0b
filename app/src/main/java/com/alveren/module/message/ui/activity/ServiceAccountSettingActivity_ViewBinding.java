/*
 * Binds eight view fields of ServiceAccountSettingActivity from its layout; on unbind it nulls
 * them and releases the activity. No click listeners are set here, so the binder keeps no views of
 * its own and unbind has nothing to detach.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class ServiceAccountSettingActivity_ViewBinding implements Unbinder {
  private ServiceAccountSettingActivity target;

  /**
   * Uses the window's decor view as the lookup root when no source view is given.
   */
  public ServiceAccountSettingActivity_ViewBinding(ServiceAccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAccountSettingActivity_ViewBinding(ServiceAccountSettingActivity target,
      View source) {
    this.target = target;

    // Though named topBarView, the field is bound as a LinearLayout from R.id.top_setting; any
    // other view class at that id makes this throw.
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_setting, "field 'topBarView'", LinearLayout.class);
    // The icon must be a CircleTextImageView, not a plain ImageView, or the lookup throws.
    target.ivServiceAcIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_ac_icon, "field 'ivServiceAcIcon'", CircleTextImageView.class);
    target.tvServiceAcName = Utils.findRequiredViewAsType(source, R.id.tv_service_ac_name, "field 'tvServiceAcName'", TextView.class);
    target.tvServiceAcDes = Utils.findRequiredViewAsType(source, R.id.tv_service_ac_des, "field 'tvServiceAcDes'", TextView.class);
    target.cbServiceAcSettop = Utils.findRequiredViewAsType(source, R.id.cb_service_ac_settop, "field 'cbServiceAcSettop'", CheckBox.class);
    target.cbServiceAcNotDisturb = Utils.findRequiredViewAsType(source, R.id.cb_service_ac_not_disturb, "field 'cbServiceAcNotDisturb'", CheckBox.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The back button field comes from the id R.id.back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAccountSettingActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.ivServiceAcIcon = null;
    target.tvServiceAcName = null;
    target.tvServiceAcDes = null;
    target.cbServiceAcSettop = null;
    target.cbServiceAcNotDisturb = null;
    target.ivShare = null;
    target.ivBack = null;
  }
}
