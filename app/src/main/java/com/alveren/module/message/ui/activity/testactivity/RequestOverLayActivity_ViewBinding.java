/*
 * Connects RequestOverLayActivity's four views to its fields and to its single onClick method, and
 * removes that wiring in unbind. The two-argument constructor looks up each id in the source view
 * and casts it to the field's type. It keeps the view in a private slot and attaches a debouncing
 * listener that calls target.onClick between the click instrumentation hooks. Because onClick
 * brackets its own body with the same hooks, each bound click passes through enter and exit twice.
 * unbind works once: it clears the target reference first, nulls the activity's fields, then
 * detaches every listener.
 */
package com.alveren.module.message.ui.activity.testactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RequestOverLayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private RequestOverLayActivity target;

  /**
   * These private slots are held so unbind can remove the listeners even after the activity's
   * fields have been nulled.
   */
  private View showView;

  private View hideView;

  private View changeDeviceIdView;

  private View closeView;

  /**
   * Searches under the window decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public RequestOverLayActivity_ViewBinding(RequestOverLayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestOverLayActivity_ViewBinding(final RequestOverLayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout;
    // castView throws when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.show, "field 'mFloatViewShowBtn' and method 'onClick'");
    target.mFloatViewShowBtn = Utils.castView(view, R.id.show, "field 'mFloatViewShowBtn'", Button.class);
    showView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide, "field 'mFloatViewHideBtn' and method 'onClick'");
    target.mFloatViewHideBtn = Utils.castView(view, R.id.hide, "field 'mFloatViewHideBtn'", Button.class);
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_device_id, "field 'mChangeDeviceidBtn' and method 'onClick'");
    target.mChangeDeviceidBtn = Utils.castView(view, R.id.change_device_id, "field 'mChangeDeviceidBtn'", Button.class);
    changeDeviceIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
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
    RequestOverLayActivity target = this.target;
    // A second unbind fails here instead of touching the slots that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatViewShowBtn = null;
    target.mFloatViewHideBtn = null;
    target.mChangeDeviceidBtn = null;
    target.ivClose = null;

    showView.setOnClickListener(null);
    showView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    changeDeviceIdView.setOnClickListener(null);
    changeDeviceIdView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
