/*
 * Assigns ThreadInfoActivity's two text views from the layout and nulls them in unbind. No
 * listeners are attached, so unbinding only clears the fields and the target reference; a second
 * unbind throws.
 */
package com.alveren.module.message.ui.activity.testactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class ThreadInfoActivity_ViewBinding implements Unbinder {
  private ThreadInfoActivity target;

  public ThreadInfoActivity_ViewBinding(ThreadInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not a TextView.
   */
  public ThreadInfoActivity_ViewBinding(ThreadInfoActivity target, View source) {
    this.target = target;

    target.mThreadInfoTxt = Utils.findRequiredViewAsType(source, R.id.tv_thread_info, "field 'mThreadInfoTxt'", TextView.class);
    target.mThreadCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_thread_count, "field 'mThreadCountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreadInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreadInfoTxt = null;
    target.mThreadCountTxt = null;
  }
}
