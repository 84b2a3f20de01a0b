/*
 * Binds the location row's views to the holder's fields by id and routes clicks on the content
 * container to the holder's onClick. The click passes through a debouncing listener and is wrapped
 * in instrumentation enter and exit calls. unbind reverses this, clearing the fields and the
 * listener before the base binding is released.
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

public class ChatGeoViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatGeoViewHolder target;

  private View llGeoContentView;

  public ChatGeoViewHolder_ViewBinding(final ChatGeoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivGeo = Utils.findRequiredViewAsType(source, R.id.iv_geo, "field 'ivGeo'", ImageView.class);
    target.ivGeoLoading = Utils.findRequiredViewAsType(source, R.id.iv_geo_loading, "field 'ivGeoLoading'", ImageView.class);
    target.tvGeoTitle = Utils.findRequiredViewAsType(source, R.id.tv_geo_title, "field 'tvGeoTitle'", TextView.class);
    target.tvGeoAddress = Utils.findRequiredViewAsType(source, R.id.tv_geo_address, "field 'tvGeoAddress'", TextView.class);
    // The same view fills the llGeoContent field and carries the click listener, so it is kept in
    // llGeoContentView for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_geo_content, "field 'llGeoContent' and method 'onClick'");
    target.llGeoContent = Utils.castView(view, R.id.ll_geo_content, "field 'llGeoContent'", LinearLayout.class);
    llGeoContentView = view;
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
    ChatGeoViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGeo = null;
    target.ivGeoLoading = null;
    target.tvGeoTitle = null;
    target.tvGeoAddress = null;
    target.llGeoContent = null;

    // Removing the listener drops its reference to the holder, so the released holder is not kept
    // alive through the view.
    llGeoContentView.setOnClickListener(null);
    llGeoContentView = null;

    super.unbind();
  }
}
