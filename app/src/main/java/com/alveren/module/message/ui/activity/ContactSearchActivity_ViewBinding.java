/*
 * Connects ContactSearchActivity's fields to views in its layout. Text changes in the search box
 * are forwarded to target.onTextChanged, and clicks on the clear, confirm-search and cancel views
 * go to target.onClick; unbind undoes all of it. Any required view that is missing or of the wrong
 * type makes the constructor throw. unbind is valid once, after construction.
 */
package com.alveren.module.message.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  /**
   * Views that carry listeners are kept here so that unbind can still detach those listeners after
   * the target's fields have been cleared.
   */
  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View ivClearView;

  private View tvConfirmSearchView;

  private View btnCancelView;

  @UiThread
  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // Using the decor view as the root searches the whole window, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSearchActivity_ViewBinding(final ContactSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded, with start, the number of replaced characters and the
    // number of inserted characters; for example, typing "c" after "ab" gives 2, 0 and 1.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    // findRequiredViewAsType finds and casts the view in one step and throws if the view is
    // missing or of another class.
    target.rvSearchRs = Utils.findRequiredViewAsType(source, R.id.rv_searchrs, "field 'rvSearchRs'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // All three clickable views share target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_search, "field 'tvConfirmSearch' and method 'onClick'");
    target.tvConfirmSearch = Utils.castView(view, R.id.tv_confirm_search, "field 'tvConfirmSearch'", TextView.class);
    tvConfirmSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llConfirmSearch = Utils.findRequiredViewAsType(source, R.id.ll_confirm_search, "field 'llConfirmSearch'", LinearLayout.class);
    // The cancel button has no field on the target, so unbind only needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    btnCancelView = view;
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
  @CallSuper
  public void unbind() {
    ContactSearchActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, and the views saved in this binding are then used to remove
    // the watcher and click listeners, even though the target fields are now null.
    target.etSearch = null;
    target.rvSearchRs = null;
    target.emptyView = null;
    target.ivClear = null;
    target.progressBar = null;
    target.tvConfirmSearch = null;
    target.llConfirmSearch = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvConfirmSearchView.setOnClickListener(null);
    tvConfirmSearchView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
