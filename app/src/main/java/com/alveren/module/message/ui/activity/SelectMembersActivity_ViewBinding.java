/*
 * Binds SelectMembersActivity's views and click handlers from its layout and undoes both on
 * unbind. The constructor looks up ten views into the activity's fields and wraps four views in
 * debouncing click listeners. Three of these forward to target.onClick, and the search row
 * forwards to target.search, each wrapped in tracing-agent enter and exit calls. The four
 * clickable views are also held in this binder's own fields, so unbind can detach their listeners
 * after releasing the target.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectMembersActivity_ViewBinding implements Unbinder {
  private SelectMembersActivity target;

  /**
   * Held here because unbind must remove these listeners, and rlContactSearchView has no matching
   * field on the activity at all.
   */
  private View tvCancelView;
  private View tvSelectOkView;
  private View llSelectAllView;
  private View rlContactSearchView;

  public SelectMembersActivity_ViewBinding(SelectMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the activity directly and
   * keep a reference to it until unbind detaches them.
   */
  public SelectMembersActivity_ViewBinding(final SelectMembersActivity target, View source) {
    this.target = target;

    target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.rv_memberslist, "field 'rvMembersList'", RecyclerView.class);
    // One local is reused for each clickable view. findRequiredView fetches it as a plain View for
    // the listener, then castView checks and converts it to the field's type, with the quoted text
    // naming both field and method in any error.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it has re-enabled
    // itself, which keeps a rapid double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_ok, "field 'tvSelectOk' and method 'onClick'");
    target.tvSelectOk = Utils.castView(view, R.id.tv_select_ok, "field 'tvSelectOk'", TextView.class);
    tvSelectOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.cbAllSelected = Utils.findRequiredViewAsType(source, R.id.cb_All_selected, "field 'cbAllSelected'", CheckBox.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_group_members, "field 'topBarView'", TopBarView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", SeclectedRecyclerView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onClick'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The search row binds only a method, so no activity field is set and the view is held solely
    // in rlContactSearchView.
    view = Utils.findRequiredView(source, R.id.rl_contactsearch, "method 'search'");
    rlContactSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.search(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMembersActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembersList = null;
    target.tvCancel = null;
    target.tvSelectOk = null;
    target.cbAllSelected = null;
    target.topBarView = null;
    target.quickSideBarView = null;
    target.quickSideBarTipsView = null;
    target.rvSelected = null;
    target.llSelected = null;
    target.llSelectAll = null;

    // Detaching the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable through them.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSelectOkView.setOnClickListener(null);
    tvSelectOkView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    rlContactSearchView.setOnClickListener(null);
    rlContactSearchView = null;
  }
}
