/*
 * ButterKnife binding for CombineInCombineViewHolder. The constructor looks up the title, content,
 * container and not-supported views in the source view and assigns them to the holder's fields. It
 * also attaches a debounced click listener to the container that calls the holder's onClick.
 * unbind reverses this by nulling the fields and detaching the listener, then delegates to the
 * base binding.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineInCombineViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineInCombineViewHolder target;

  /**
   * Keeps the container so unbind can still reach it after the holder's llContent field is
   * cleared.
   */
  private View view14cf;

  public CombineInCombineViewHolder_ViewBinding(final CombineInCombineViewHolder target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.txRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_record_title, "field 'txRecordTitle'", TextView.class);
    target.txRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_record, "field 'txRecordContent'", AutoWarpTextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that it is
    // a LinearLayout. A missing view fails with the given description.
    View view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view14cf = view;
    // The debouncing listener ignores taps that come too close together. Each accepted tap gets
    // its own instrumentation enter and exit around the holder's onClick, which makes its own pair
    // of calls inside.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
    });
    target.tvNotSupportMsg = Utils.findRequiredViewAsType(source, R.id.not_support_msg, "field 'tvNotSupportMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    CombineInCombineViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txRecordTitle = null;
    target.txRecordContent = null;
    target.llContent = null;
    target.tvNotSupportMsg = null;

    // Detaching the listener drops the container's reference to the anonymous class, which
    // captures the holder.
    view14cf.setOnClickListener(null);
    view14cf = null;

    super.unbind();
  }
}
