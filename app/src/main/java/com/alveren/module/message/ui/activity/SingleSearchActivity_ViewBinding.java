/*
 * Assigns SingleSearchActivity's view fields from views under a root by id, and clears them again
 * in unbind. Each lookup throws if its id is missing or the view has the wrong class, so a layout
 * mismatch fails when binding rather than later. The one-argument constructor binds against the
 * window's decor view. Bind once, then unbind once; a second unbind throws.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.module.message.widget.SeclectedRecyclerView;

public class SingleSearchActivity_ViewBinding implements Unbinder {
  private SingleSearchActivity target;

  @UiThread
  public SingleSearchActivity_ViewBinding(SingleSearchActivity target) {
    // The decor view is the window's top view, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSearchActivity_ViewBinding(SingleSearchActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when a required view is
    // absent or of another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearchRs = Utils.findRequiredViewAsType(source, R.id.rv_searchrs, "field 'rvSearchRs'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBar'", ProgressBar.class);
    target.tvConfirmSearch = Utils.findRequiredViewAsType(source, R.id.tv_confirm_search, "field 'tvConfirmSearch'", TextView.class);
    target.llConfirmSearch = Utils.findRequiredViewAsType(source, R.id.ll_confirm_search, "field 'llConfirmSearch'", LinearLayout.class);
    target.mAsureLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_resend_asure, "field 'mAsureLinearLayout'", LinearLayout.class);
    target.mSelectMember = Utils.findRequiredViewAsType(source, R.id.sr_activity_resend_selected, "field 'mSelectMember'", SeclectedRecyclerView.class);
    target.mAsureButton = Utils.findRequiredViewAsType(source, R.id.btn_activity_resend_asure, "field 'mAsureButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding holds no
    // reference to the activity afterward.
    this.target = null;

    target.etSearch = null;
    target.rvSearchRs = null;
    target.emptyView = null;
    target.ivClear = null;
    target.progressBar = null;
    target.tvConfirmSearch = null;
    target.llConfirmSearch = null;
    target.mAsureLinearLayout = null;
    target.mSelectMember = null;
    target.mAsureButton = null;
  }
}
