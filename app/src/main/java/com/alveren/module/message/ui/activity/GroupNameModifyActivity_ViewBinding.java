/*
 * Binds GroupNameModifyActivity's views and click handling. The constructor looks up the name
 * EditText and the tv_ok view and stores them in the activity's fields. Clicks on tv_ok and iv_del
 * go through a debouncing listener to the activity's onClick, wrapped in instrumentation enter and
 * exit calls. unbind clears those fields and listeners, and can succeed only once, because a
 * second call throws IllegalStateException.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupNameModifyActivity_ViewBinding implements Unbinder {
  private GroupNameModifyActivity target;

  private View tvOkView;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for iv_del.
   */
  private View ivDelView;

  public GroupNameModifyActivity_ViewBinding(GroupNameModifyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNameModifyActivity_ViewBinding(final GroupNameModifyActivity target, View source) {
    this.target = target;

    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_groupname, "field 'etGroupName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // iv_del gets only a click handler and is not assigned to any field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    GroupNameModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, which is what the check above detects on
    // a repeat call.
    this.target = null;

    target.etGroupName = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
