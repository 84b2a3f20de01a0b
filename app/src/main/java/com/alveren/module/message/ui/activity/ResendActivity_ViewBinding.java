/*
 * Binds ResendActivity's list, confirm layout, selected-member view and confirm button through
 * ButterKnife, using the window's decor view when no source is given. It also sends clicks on the
 * rl_contactsearch view to the activity's onClick. Each required view must exist with the declared
 * type, or lookup fails. unbind nulls every bound field and removes the click listener. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ResendActivity_ViewBinding implements Unbinder {
  private ResendActivity target;

  /**
   * Held only so unbind can detach the click listener it installed.
   */
  private View rlContactsearchView;

  public ResendActivity_ViewBinding(ResendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResendActivity_ViewBinding(final ResendActivity target, View source) {
    this.target = target;

    target.mainList = Utils.findRequiredViewAsType(source, R.id.rv_memberslist, "field 'mainList'", RecyclerView.class);
    target.mAsureLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_resend_asure, "field 'mAsureLinearLayout'", LinearLayout.class);
    target.mSelectMember = Utils.findRequiredViewAsType(source, R.id.sr_activity_resend_selected, "field 'mSelectMember'", SeclectedRecyclerView.class);
    target.mAsureButton = Utils.findRequiredViewAsType(source, R.id.btn_activity_resend_asure, "field 'mAsureButton'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_contactsearch, "method 'onClick'");
    rlContactsearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so only the first tap in a burst
    // reaches target.onClick. The enter and exit calls wrap it for click instrumentation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ResendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainList = null;
    target.mAsureLinearLayout = null;
    target.mSelectMember = null;
    target.mAsureButton = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    // rlContactsearchView is then cleared.
    rlContactsearchView.setOnClickListener(null);
    rlContactsearchView = null;
  }
}
