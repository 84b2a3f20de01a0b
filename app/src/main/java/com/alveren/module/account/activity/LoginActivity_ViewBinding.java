/*
 * Binds LoginActivity's five view fields by id from a source view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the source. Each lookup is
 * required, so a missing id or a view of the wrong type fails during binding rather than later.
 */
package com.alveren.module.account.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.account.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.pbInit = Utils.findRequiredViewAsType(source, R.id.pb_init, "field 'pbInit'", ProgressBar.class);
    target.tvInit = Utils.findRequiredViewAsType(source, R.id.tv_main_progress, "field 'tvInit'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_home_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'rlLoad'", RelativeLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'flMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.pbInit = null;
    target.tvInit = null;
    target.ivPortrait = null;
    target.rlLoad = null;
    target.flMain = null;
  }
}
