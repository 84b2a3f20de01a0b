/*
 * Wires a ContactsFragment to its inflated layout. The constructor looks up each required view in
 * the source hierarchy, casts it into the matching fragment field and attaches a click handler to
 * the new-friend row; unbind reverses all of it. The two calls must be paired, since a second
 * unbind throws.
 */
package com.alveren.module.message.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's own field has
   * been nulled.
   */
  private View view14fc;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    target.xrvContactList = Utils.findRequiredViewAsType(source, R.id.xrv_contactlist, "field 'xrvContactList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_new_friend, "field 'newFriendLayout' and method 'onClick'");
    target.newFriendLayout = Utils.castView(view, R.id.ll_new_friend, "field 'newFriendLayout'", LinearLayout.class);
    view14fc = view;
    // This debounced listener is wrapped in click-tracking hooks and forwards each accepted tap to
    // the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContactList = null;
    target.newFriendLayout = null;
    target.quickSideBarView = null;
    target.quickSideBarTipsView = null;
    target.emptyView = null;

    view14fc.setOnClickListener(null);
    view14fc = null;
  }
}
