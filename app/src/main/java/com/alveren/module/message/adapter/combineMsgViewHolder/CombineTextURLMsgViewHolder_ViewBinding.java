/*
 * Binds the link card's image, title, subtitle and content views. Clicks on the content view are
 * routed to the holder's onClick through a debouncing listener wrapped in click-instrumentation
 * hooks. unbind clears the fields and the listener before the parent binding unbinds.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineTextURLMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineTextURLMsgViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view1679;

  public CombineTextURLMsgViewHolder_ViewBinding(final CombineTextURLMsgViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    target.txLinkTitle = Utils.findRequiredViewAsType(source, R.id.tx_link_title, "field 'txLinkTitle'", TextView.class);
    target.txSubLinkTitle = Utils.findRequiredViewAsType(source, R.id.tx_sub_title, "field 'txSubLinkTitle'", TextView.class);
    // One required lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1679 = view;
    // The debouncing listener ignores a click that follows another one before its re-enable post
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit hooks bracket the holder's handler, so the instrumentation covers the
        // whole click.
        NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CombineTextURLMsgViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLink = null;
    target.txLinkTitle = null;
    target.txSubLinkTitle = null;
    target.rlContent = null;

    view1679.setOnClickListener(null);
    view1679 = null;

    super.unbind();
  }
}
