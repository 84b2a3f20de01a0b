/*
 * ButterKnife-style binding that sets the holder's two TextViews and sends taps on the edit view
 * to the holder's onClick through a debouncing listener. unbind undoes this and may run only once
 * per binding.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WithdrawalMsgViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private WithdrawalMsgViewHolder target;

  private View mEditView;

  public WithdrawalMsgViewHolder_ViewBinding(final WithdrawalMsgViewHolder target,
      View view) {
    super(target, view);
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'mText'", TextView.class);
    // The edit view is kept in mEditView so that unbind can still remove its click listener after
    // the holder's fields are set to null.
    view = Utils.findRequiredView(view, R.id.tv_text_edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.tv_text_edit, "field 'mEdit'", TextView.class);
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override public void unbind() {
    WithdrawalMsgViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mEdit = null;

    mEditView.setOnClickListener(null);
    mEditView = null;

    // The superclass unbinds last, after this class has released its own views and listener.
    super.unbind();
  }
}
