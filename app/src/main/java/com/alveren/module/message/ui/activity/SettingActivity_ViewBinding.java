/*
 * Binds the settings screen's clickable rows to handler methods on a SettingActivity, then
 * detaches them again. The constructor looks up eleven views by id and gives each one a debounced
 * click listener. The logout row calls onLogOut, and the other ten rows all call onButtonClick.
 * Each view is kept in a field so that unbind can clear its listener later. unbind works once and
 * assumes that every lookup in the constructor succeeded.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and null marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * These fields exist so that unbind can reach the same views and detach their listeners.
   */
  private View logoutView;
  private View newMsgSettingView;
  private View aboutView;
  private View uploadLogView;
  private View fontView;
  private View checkUpdateView;
  private View devicesView;
  private View securityUnlockView;
  private View languageView;
  private View networkDiagnosisView;
  private View todoReminderSettingView;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set
   * or the first lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with this description in
    // its message. Construction then stops, and the views after this one stay unbound.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogOut'");
    logoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // post has run. That state is shared across all such listeners, so quick taps on different
    // rows also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the instrumentation records it as one
        // click event.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onLogOut(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This row and the nine after it all call onButtonClick with the clicked view, so that method
    // must tell them apart by the view, for example by its id.
    view = Utils.findRequiredView(source, R.id.ll_newmsgsetting, "method 'onButtonClick'");
    newMsgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onButtonClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_log, "method 'onButtonClick'");
    uploadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_font, "method 'onButtonClick'");
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onButtonClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_devices, "method 'onButtonClick'");
    devicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_security_unlock, "method 'onButtonClick'");
    securityUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onButtonClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_network_diagnosis, "method 'onButtonClick'");
    networkDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_todoremindersetting, "method 'onButtonClick'");
    todoReminderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onButtonClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captured target, so clearing them stops these views from keeping the
    // activity reachable.
    logoutView.setOnClickListener(null);
    logoutView = null;
    newMsgSettingView.setOnClickListener(null);
    newMsgSettingView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    uploadLogView.setOnClickListener(null);
    uploadLogView = null;
    fontView.setOnClickListener(null);
    fontView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    devicesView.setOnClickListener(null);
    devicesView = null;
    securityUnlockView.setOnClickListener(null);
    securityUnlockView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    networkDiagnosisView.setOnClickListener(null);
    networkDiagnosisView = null;
    todoReminderSettingView.setOnClickListener(null);
    todoReminderSettingView = null;
  }
}
