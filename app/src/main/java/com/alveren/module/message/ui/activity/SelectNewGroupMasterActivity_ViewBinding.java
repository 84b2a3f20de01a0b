/*
 * Extends the group-members binding for SelectNewGroupMasterActivity. The parent binds the shared
 * views first, then this class adds a debounced click handler on the search row that forwards to
 * target.onClick.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectNewGroupMasterActivity_ViewBinding extends BaseGroupMembersActivity_ViewBinding {
  /**
   * Typed to the subclass; it is cleared here before super.unbind runs.
   */
  private SelectNewGroupMasterActivity target;

  private View rlContactSearchView;

  public SelectNewGroupMasterActivity_ViewBinding(SelectNewGroupMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectNewGroupMasterActivity_ViewBinding(final SelectNewGroupMasterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_contactsearch, "method 'onClick'");
    rlContactSearchView = view;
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
    // Own state is released first and the parent unbind runs last, so a second call throws here
    // before reaching super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlContactSearchView.setOnClickListener(null);
    rlContactSearchView = null;

    super.unbind();
  }
}
