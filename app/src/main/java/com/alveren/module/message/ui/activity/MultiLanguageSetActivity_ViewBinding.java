/*
 * Connects MultiLanguageSetActivity's annotated fields to views found by id and routes clicks on
 * the three language rows to its onButtonClick. Every lookup is required, so a layout missing any
 * id makes construction fail with a message naming the field. The three clickable views are kept
 * in fields so unbind can detach their listeners. target also serves as the bound flag: unbind
 * clears it first, so a second call throws.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MultiLanguageSetActivity_ViewBinding implements Unbinder {
  private MultiLanguageSetActivity target;

  private View cnContainerView;
  private View cnHKContainerView;
  private View enContainerView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public MultiLanguageSetActivity_ViewBinding(MultiLanguageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLanguageSetActivity_ViewBinding(final MultiLanguageSetActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_language_setting, "field 'topBarView'", TopBarView.class);
    View view;
    // The lookup and the cast are separate steps so that one view can become the field, be kept
    // for unbind and get a listener. castView fails if the row is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_cn, "field 'cnContainerCl' and method 'onButtonClick'");
    target.cnContainerCl = Utils.castView(view, R.id.cl_cn, "field 'cnContainerCl'", ConstraintLayout.class);
    cnContainerView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. The enter and exit hooks surround the handler so that each click is traced as one
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onButtonClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cn_hk, "field 'cnHKContainerCl' and method 'onButtonClick'");
    target.cnHKContainerCl = Utils.castView(view, R.id.cl_cn_hk, "field 'cnHKContainerCl'", ConstraintLayout.class);
    cnHKContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onButtonClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_en, "field 'enContainerCl' and method 'onButtonClick'");
    target.enContainerCl = Utils.castView(view, R.id.cl_en, "field 'enContainerCl'", ConstraintLayout.class);
    enContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onButtonClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cnCheckBox = Utils.findRequiredViewAsType(source, R.id.cn_cb, "field 'cnCheckBox'", CheckBox.class);
    target.cnHKCheckBox = Utils.findRequiredViewAsType(source, R.id.cn_hk_cb, "field 'cnHKCheckBox'", CheckBox.class);
    target.enCheckBox = Utils.findRequiredViewAsType(source, R.id.en_cb, "field 'enCheckBox'", CheckBox.class);
    target.cnTextView = Utils.findRequiredViewAsType(source, R.id.cn_tv, "field 'cnTextView'", TextView.class);
    target.cnHKTextView = Utils.findRequiredViewAsType(source, R.id.cn_hk_tv, "field 'cnHKTextView'", TextView.class);
    target.enTextView = Utils.findRequiredViewAsType(source, R.id.en_tv, "field 'enTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLanguageSetActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.cnContainerCl = null;
    target.cnHKContainerCl = null;
    target.enContainerCl = null;
    target.cnCheckBox = null;
    target.cnHKCheckBox = null;
    target.enCheckBox = null;
    target.cnTextView = null;
    target.cnHKTextView = null;
    target.enTextView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable through the click handlers.
    cnContainerView.setOnClickListener(null);
    cnContainerView = null;
    cnHKContainerView.setOnClickListener(null);
    cnHKContainerView = null;
    enContainerView.setOnClickListener(null);
    enContainerView = null;
  }
}
