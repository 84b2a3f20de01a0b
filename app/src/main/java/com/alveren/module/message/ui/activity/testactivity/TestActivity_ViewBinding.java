/*
 * Connects TestActivity's layout views to its fields and its onClick handler, and removes that
 * wiring in unbind. The constructor looks up four ids in the given root. editText and animation
 * are only assigned, tvPlay is assigned and gets a listener, and the clear view gets a listener
 * without a field. Each listener calls target.onClick between the click instrumentation hooks.
 * unbind works once; a second call throws.
 */
package com.alveren.module.message.ui.activity.testactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Held only so unbind can detach the listeners.
   */
  private View playAnimationView;

  private View clearView;

  /**
   * Uses the window decor view as the lookup root.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_json_string, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.play_animation, "field 'tvPlay' and method 'onClick'");
    target.tvPlay = Utils.castView(view, R.id.play_animation, "field 'tvPlay'", TextView.class);
    playAnimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation_json_string, "field 'animation'", LottieAnimationView.class);
    // The description names only the method because the clear view has no field.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any repeated call fail at the check above.
    this.target = null;

    target.editText = null;
    target.tvPlay = null;
    target.animation = null;

    playAnimationView.setOnClickListener(null);
    playAnimationView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
