/*
 * Binds ChatVoipViewHolder's icon, label and content views from the source view and sends
 * rl_voip_content clicks through a debouncing listener to the holder's onClick. unbind may run
 * once: it nulls the fields, removes the click listener and then calls the base unbind.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatVoipViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatVoipViewHolder target;

  /**
   * Keeps rl_voip_content so unbind can remove its click listener.
   */
  private View view7f0c0ab4;

  public ChatVoipViewHolder_ViewBinding(final ChatVoipViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivVoip = Utils.findRequiredViewAsType(source, R.id.iv_voip, "field 'ivVoip'", ImageView.class);
    target.tvVoip = Utils.findRequiredViewAsType(source, R.id.tv_voip, "field 'tvVoip'", TextView.class);
    View view;
    // The description names both the field and the click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rl_voip_content, "field 'rlVoipContent' and method 'onClick'");
    target.rlVoipContent = Utils.castView(view, R.id.rl_voip_content, "field 'rlVoipContent'", RelativeLayout.class);
    view7f0c0ab4 = view;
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
    ChatVoipViewHolder target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVoip = null;
    target.tvVoip = null;
    target.rlVoipContent = null;

    view7f0c0ab4.setOnClickListener(null);
    view7f0c0ab4 = null;

    super.unbind();
  }
}
