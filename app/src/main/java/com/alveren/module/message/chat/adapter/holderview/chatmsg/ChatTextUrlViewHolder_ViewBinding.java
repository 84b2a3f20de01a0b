/*
 * Injects ChatTextUrlViewHolder's container, title, URL and icon views at construction, failing if
 * any is missing. Container clicks go to the holder's onClick through a debouncing listener
 * wrapped in the instrumentation agent's enter and exit calls. unbind nulls every injected field
 * and detaches the click listener, then lets the base binding release the rest. A second unbind
 * throws because target is already cleared.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatTextUrlViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatTextUrlViewHolder target;

  private View viewContainer;

  public ChatTextUrlViewHolder_ViewBinding(final ChatTextUrlViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.ll_container, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.ll_container, "field 'linearLayout'", LinearLayout.class);
    // Kept so unbind can detach the click listener it installs.
    viewContainer = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.ivUrlIcon = Utils.findRequiredViewAsType(source, R.id.iv_url_icon, "field 'ivUrlIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatTextUrlViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.tvTitle = null;
    target.tvUrl = null;
    target.ivUrlIcon = null;

    // Removing the listener drops its reference to the cleared holder.
    viewContainer.setOnClickListener(null);
    viewContainer = null;

    super.unbind();
  }
}
