/*
 * Binds HelpActivity's views. The constructor looks up the text box and submit button, stores them
 * on the activity, and routes button clicks to onCommit through a debouncing listener wrapped in
 * NBS click hooks; unbind reverses all of this.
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

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's fields are cleared.
   */
  private View view4955;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // When no root is given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.feedback_commit, "field 'feedbackCommit' and method 'onCommit'");
    target.feedbackCommit = Utils.castView(view, R.id.feedback_commit, "field 'feedbackCommit'", Button.class);
    view4955 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so one tap cannot start two
    // submissions.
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
    HelpActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.feedbackText = null;
    target.feedbackCommit = null;

    view4955.setOnClickListener(null);
    view4955 = null;

  }
}
