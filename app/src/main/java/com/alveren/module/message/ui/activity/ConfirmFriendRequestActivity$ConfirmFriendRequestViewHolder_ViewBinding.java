/*
 * Looks up the confirm button inside a view holder's item view, stores it in the holder and sends
 * its clicks to the holder's onClick with instrumentation around each call; unbind undoes both.
 * unbind only works after the constructor has run, and only once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ConfirmFriendRequestActivity$ConfirmFriendRequestViewHolder_ViewBinding implements Unbinder {
  private ConfirmFriendRequestActivity.ConfirmFriendRequestViewHolder target;

  private View confirmFriendRequestView;

  public ConfirmFriendRequestActivity$ConfirmFriendRequestViewHolder_ViewBinding(final ConfirmFriendRequestActivity.ConfirmFriendRequestViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm_friend_request, "field 'tvConfirmFriendRequest' and method 'onClick'");
    target.tvConfirmFriendRequest = Utils.castView(view, R.id.tv_confirm_friend_request, "field 'tvConfirmFriendRequest'", TextView.class);
    confirmFriendRequestView = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has been
    // handled on the main thread.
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
    ConfirmFriendRequestActivity.ConfirmFriendRequestViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmFriendRequest = null;

    // Clearing the listener drops the view's reference to the holder.
    confirmFriendRequestView.setOnClickListener(null);
    confirmFriendRequestView = null;
  }
}
