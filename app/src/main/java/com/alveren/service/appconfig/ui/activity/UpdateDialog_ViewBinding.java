/*
 * ButterKnife binding class for UpdateDialog. ButterKnife.bind(dialog) finds this class and
 * creates it with the dialog. The constructor looks up each @BindView id in the dialog's decor
 * view and assigns the result straight to the dialog's package-private fields, and unbind clears
 * them again. The two methods must stay in step with the fields declared in UpdateDialog.
 */
package com.alveren.service.appconfig.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.service.appconfig.R;
import com.alveren.service.appconfig.widget.FloatTextProgressBar;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Uses the dialog window's decor view as the root to search. The dialog must have called
    // setContentView before this, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
   * class. The quoted field text is used only in that error message.
   */
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.updateRoot = Utils.findRequiredViewAsType(source, R.id.update_root, "field 'updateRoot'", RelativeLayout.class);
    target.updateImg = Utils.findRequiredViewAsType(source, R.id.update_img, "field 'updateImg'", ImageView.class);
    target.updateTipTv = Utils.findRequiredViewAsType(source, R.id.update_tip_tv, "field 'updateTipTv'", TextView.class);
    target.updateVerTv = Utils.findRequiredViewAsType(source, R.id.update_ver_tv, "field 'updateVerTv'", TextView.class);
    target.updateDescTv = Utils.findRequiredViewAsType(source, R.id.update_desc_tv, "field 'updateDescTv'", TextView.class);
    target.updateDesScroll = Utils.findRequiredViewAsType(source, R.id.update_des_scroll, "field 'updateDesScroll'", ScrollView.class);
    target.updateDownBtn = Utils.findRequiredViewAsType(source, R.id.update_down_btn, "field 'updateDownBtn'", Button.class);
    target.updateIgnoreTv = Utils.findRequiredViewAsType(source, R.id.update_ignore_tv, "field 'updateIgnoreTv'", TextView.class);
    target.forceTipTv = Utils.findRequiredViewAsType(source, R.id.force_tip_tv, "field 'forceTipTv'", TextView.class);
    target.updateContentLl = Utils.findRequiredViewAsType(source, R.id.update_content_ll, "field 'updateContentLl'", LinearLayout.class);
    target.updateContainerLL = Utils.findRequiredViewAsType(source, R.id.update_container, "field 'updateContainerLL'", LinearLayout.class);
    target.updateImgTop = Utils.findRequiredViewAsType(source, R.id.update_img_top, "field 'updateImgTop'", ImageView.class);
    target.updateDownUnforceLL = Utils.findRequiredViewAsType(source, R.id.update_down_unforce_ll, "field 'updateDownUnforceLL'", LinearLayout.class);
    target.updateNextRemindBtn = Utils.findRequiredViewAsType(source, R.id.canel_down_unforce_btn, "field 'updateNextRemindBtn'", Button.class);
    target.updateUnforceDownBtn = Utils.findRequiredViewAsType(source, R.id.update_down_unforce_btn, "field 'updateUnforceDownBtn'", Button.class);
    target.updateDownPg = Utils.findRequiredViewAsType(source, R.id.update_down_pg, "field 'updateDownPg'", FloatTextProgressBar.class);
    target.updatePbTv = Utils.findRequiredViewAsType(source, R.id.update_pb_tv, "field 'updatePbTv'", TextView.class);
    target.updateDownVersionTv = Utils.findRequiredViewAsType(source, R.id.download_ver_tv, "field 'updateDownVersionTv'", TextView.class);
    target.updateDownLl = Utils.findRequiredViewAsType(source, R.id.update_down_ll, "field 'updateDownLl'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException instead of
   * repeating. Every view field is then set to null.
   */
  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateRoot = null;
    target.updateImg = null;
    target.updateTipTv = null;
    target.updateVerTv = null;
    target.updateDescTv = null;
    target.updateDesScroll = null;
    target.updateDownBtn = null;
    target.updateIgnoreTv = null;
    target.forceTipTv = null;
    target.updateContentLl = null;
    target.updateContainerLL = null;
    target.updateImgTop = null;
    target.updateDownUnforceLL = null;
    target.updateNextRemindBtn = null;
    target.updateUnforceDownBtn = null;
    target.updateDownPg = null;
    target.updatePbTv = null;
    target.updateDownVersionTv = null;
    target.updateDownLl = null;
  }
}
