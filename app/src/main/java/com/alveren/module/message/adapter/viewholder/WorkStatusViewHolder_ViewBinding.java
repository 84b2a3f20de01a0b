/*
 * Binds the work-status row's icon and label into the holder and routes taps on the row container
 * to the holder's onClick through a debouncing listener. unbind clears the fields, detaches that
 * listener and drops the container reference, and may run only once.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WorkStatusViewHolder_ViewBinding implements Unbinder {
  private WorkStatusViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View rlWorkStatus;

  public WorkStatusViewHolder_ViewBinding(final WorkStatusViewHolder target, View source) {
    this.target = target;

    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivWorkStatus'", ImageView.class);
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvWorkStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_work_status, "method 'onClick'");
    rlWorkStatus = view;
    // The debouncing listener ignores further clicks until it re-enables itself after handling the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

        NBSActionInstrumentation.onClickEventEnter(view);

        target.onClick();

        NBSActionInstrumentation.onClickEventExit();

      }
    });
  }

  @Override
  public void unbind() {
    WorkStatusViewHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkStatus = null;
    target.tvWorkStatus = null;

    rlWorkStatus.setOnClickListener(null);
    rlWorkStatus = null;
  }
}
