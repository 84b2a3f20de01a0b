/*
 * Connects LogUploadActivity's fields and click handler to its layout views, and later disconnects
 * them. The constructor looks up start_upload, date_txt and ll_select_time under a root view and
 * stores the two TextViews in the activity's fields. It routes clicks on start_upload and
 * ll_select_time to the activity's single onClick, which tells them apart by view id, and unbind()
 * undoes all of it once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LogUploadActivity_ViewBinding implements Unbinder {
  private LogUploadActivity target;

  private View viewStartUpload;

  private View viewSelectTime;

  public LogUploadActivity_ViewBinding(LogUploadActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogUploadActivity_ViewBinding(final LogUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the quoted field and method, when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.start_upload, "field 'uploadBtn' and method 'onClick'");
    target.uploadBtn = Utils.castView(view, R.id.start_upload, "field 'uploadBtn'", TextView.class);
    viewStartUpload = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onClick(view);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onClick'");
    viewSelectTime = view;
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
    LogUploadActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadBtn = null;
    target.dateTxt = null;

    // Clearing the listeners releases their references to the activity.
    viewStartUpload.setOnClickListener(null);
    viewStartUpload = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
  }
}
