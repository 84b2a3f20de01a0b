/*
 * Binds ServiceAccountListActivity's single top bar field from its layout and nulls it on unbind;
 * no listeners are attached.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;

public class ServiceAccountListActivity_ViewBinding implements Unbinder {
  private ServiceAccountListActivity target;

  public ServiceAccountListActivity_ViewBinding(ServiceAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAccountListActivity_ViewBinding(ServiceAccountListActivity target, View source) {
    this.target = target;

    // Throws if tbv_service_account_list is missing from source or is not a TopBarView.
    target.tbvServiceAccountList = Utils.findRequiredViewAsType(source, R.id.tbv_service_account_list, "field 'tbvServiceAccountList'", TopBarView.class);
  }

  @Override
  public void unbind() {
    ServiceAccountListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbvServiceAccountList = null;
  }
}
