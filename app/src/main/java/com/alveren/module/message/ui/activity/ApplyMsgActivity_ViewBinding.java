/*
 * Binds ApplyMsgActivity's text field and commit button in the Butter Knife style. Views are found
 * by id under a root and stored in the activity's fields. The button gets a debounced click
 * listener that calls onCommit between NBS enter and exit calls. unbind clears the fields and the
 * listener and may run only once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ApplyMsgActivity_ViewBinding implements Unbinder {
  private ApplyMsgActivity target;

  private View viewCommit;

  public ApplyMsgActivity_ViewBinding(ApplyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMsgActivity_ViewBinding(final ApplyMsgActivity target, View source) {
    this.target = target;

    View view;
    target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_msg_text, "field 'applyText'", EditText.class);
    // The commit button is fetched once as a plain view, kept in viewCommit for unbind, and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.apply_msg_commit, "field 'btCommit' and method 'onCommit'");
    target.btCommit = Utils.castView(view, R.id.apply_msg_commit, "field 'btCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onCommit(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyMsgActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyText = null;
    target.btCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
