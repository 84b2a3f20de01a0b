/*
 * Connects a BusinessCardsActivity to its layout: it finds the share icon and the cards list under
 * a root view and stores them in the activity's fields. It also routes share-icon clicks to the
 * activity's onClick until unbind clears everything.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BusinessCardsActivity_ViewBinding implements Unbinder {
  private BusinessCardsActivity target;

  private View ivShareCardsView;

  public BusinessCardsActivity_ViewBinding(BusinessCardsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCardsActivity_ViewBinding(final BusinessCardsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_share_cards, "field 'ivShareCards' and method 'onClick'");
    target.ivShareCards = Utils.castView(view, R.id.iv_share_cards, "field 'ivShareCards'", ImageView.class);
    // Kept so that unbind can detach the click listener after the activity's fields are nulled.
    ivShareCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the activity's own handler.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessCardsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareCards = null;
    target.rvCards = null;

    ivShareCardsView.setOnClickListener(null);
    ivShareCardsView = null;
  }
}
