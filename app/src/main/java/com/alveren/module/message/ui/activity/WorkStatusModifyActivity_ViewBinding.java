/*
 * Connects the activity's annotated fields and handlers to its views: each view is looked up by id
 * in the given root, cast to its field type and, where a handler exists, given a listener that
 * forwards to the activity. Click listeners are debouncing and wrapped in click instrumentation;
 * the text watcher forwards only onTextChanged. Views carrying listeners are also kept here so
 * unbind can detach them, and unbind may run only once.
 */
package com.alveren.module.message.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WorkStatusModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private WorkStatusModifyActivity target;

  private View llEditView;

  private View tvWorkStatusCustomView;

  private View etInputView;

  /**
   * Kept so the same watcher instance can be removed in unbind.
   */
  private TextWatcher etInputTextWatcher;

  private View ivInputClearView;

  private View recycleStatusView;

  private View tvRightMenuView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  @UiThread
  public WorkStatusModifyActivity_ViewBinding(WorkStatusModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkStatusModifyActivity_ViewBinding(final WorkStatusModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.top_work_status_setting, "field 'mTopBarView'", TopBarView.class);
    // This view is both a field and the source of onTouch, so the raw view is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEditlayout' and method 'onTouch'");
    target.llEditlayout = Utils.castView(view, R.id.ll_edit, "field 'llEditlayout'", LinearLayout.class);
    llEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivWorkStatusCustom = Utils.findRequiredViewAsType(source, R.id.iv_work_status_custom, "field 'ivWorkStatusCustom'", ImageView.class);
    // The custom description view is bound to tvWorkStatusDes; the activity's onClick tells it
    // apart from the other two clickable views by id.
    view = Utils.findRequiredView(source, R.id.tv_work_status_custom, "field 'tvWorkStatusDes' and method 'onClick'");
    target.tvWorkStatusDes = Utils.castView(view, R.id.tv_work_status_custom, "field 'tvWorkStatusDes'", TextView.class);
    tvWorkStatusCustomView = view;
    // Debouncing drops rapid repeat clicks; the instrumentation enter and exit calls bracket the
    // forward.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();;
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput', method 'onEditorAction', and method 'onTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback declared on the activity;
    // the other two methods are empty.
    etInputTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_input_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_input_clear, "field 'ivClear'", ImageView.class);
    ivInputClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();;
      }
    });
    view = Utils.findRequiredView(source, R.id.recycle_status, "field 'workStatusRecycler' and method 'onTouch'");
    target.workStatusRecycler = Utils.castView(view, R.id.recycle_status, "field 'workStatusRecycler'", RecyclerView.class);
    recycleStatusView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // The right menu has no field on the activity, only the click handler, and is found in the
    // same root view.
    view = Utils.findRequiredView(source, R.id.tv_right_menu, "method 'onClick'");
    tvRightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first so a repeated call fails fast; fields and listeners are then cleared
    // so the views no longer hold the activity.
    WorkStatusModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarView = null;
    target.llEditlayout = null;
    target.llContent = null;
    target.ivWorkStatusCustom = null;
    target.tvWorkStatusDes = null;
    target.etInput = null;
    target.ivClear = null;
    target.workStatusRecycler = null;

    llEditView.setOnTouchListener(null);
    llEditView = null;
    tvWorkStatusCustomView.setOnClickListener(null);
    tvWorkStatusCustomView = null;
    ((TextView) etInputView).setOnEditorActionListener(null);
    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
    ivInputClearView.setOnClickListener(null);
    ivInputClearView = null;
    recycleStatusView.setOnTouchListener(null);
    recycleStatusView = null;
    tvRightMenuView.setOnClickListener(null);
    tvRightMenuView = null;
  }
}
