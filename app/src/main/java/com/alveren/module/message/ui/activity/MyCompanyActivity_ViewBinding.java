/*
 * Looks up nine of MyCompanyActivity's views by id within a given root, assigns them to the
 * activity's fields, and clears those fields on unbind. Each lookup is required and checked by
 * type, so a missing id or a view of another class makes construction fail with a message naming
 * the field. No listeners are set, so the binding keeps no view references of its own beyond the
 * target.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  /**
   * Searches from the decor view, so the activity's content view must be set before this runs.
   */
  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.tbv_my_company, "field 'topBarView'", TopBarView.class);
    target.tvMyCompanyTip = Utils.findRequiredViewAsType(source, R.id.tv_my_company_tip, "field 'tvMyCompanyTip'", TextView.class);
    target.rcyMyCompany = Utils.findRequiredViewAsType(source, R.id.rv_my_company, "field 'rcyMyCompany'", RecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llMyMainCompany = Utils.findRequiredViewAsType(source, R.id.ll_my_main_company, "field 'llMyMainCompany'", LinearLayout.class);
    target.tvOtherCompanyId = Utils.findRequiredViewAsType(source, R.id.tv_other_company_id, "field 'tvOtherCompanyId'", TextView.class);
    target.tvMyMainCompanyTip = Utils.findRequiredViewAsType(source, R.id.tv_my_main_company_tip, "field 'tvMyMainCompanyTip'", TextView.class);
    target.ivMyompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivMyompany'", CircleImageView.class);
    target.myCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_my_company_name, "field 'myCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    // The first unbind clears target; a second call finds it null and throws, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.tvMyCompanyTip = null;
    target.rcyMyCompany = null;
    target.tvSure = null;
    target.llMyMainCompany = null;
    target.tvOtherCompanyId = null;
    target.tvMyMainCompanyTip = null;
    target.ivMyompany = null;
    target.myCompanyName = null;
  }
}
