/*
 * ButterKnife binding for CombineServiceCardMsgViewHolder. The constructor assigns the image,
 * title and container views from the source view and hooks a debounced click listener on the
 * container to the holder's onClick. unbind clears the three fields, removes the listener and then
 * calls the base unbind.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineServiceCardMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineServiceCardMsgViewHolder target;

  /**
   * Kept so unbind can remove the container's listener after llContainer is nulled.
   */
  private View view14ce;

  public CombineServiceCardMsgViewHolder_ViewBinding(final CombineServiceCardMsgViewHolder target,
      View source) {
    // Inherited views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.ivServiceCard = Utils.findRequiredViewAsType(source, R.id.iv_service_card, "field 'ivServiceCard'", ImageView.class);
    target.titleServiceCard = Utils.findRequiredViewAsType(source, R.id.service_card_title, "field 'titleServiceCard'", TextView.class);
    // The container is found once for both the field and the click handler, then cast-checked as a
    // LinearLayout. A missing view fails with the given description.
    View view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onClick'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view14ce = view;
    // Taps that come too close together are dropped. Each accepted one calls the holder's onClick
    // inside its own instrumentation enter and exit.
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
    CombineServiceCardMsgViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceCard = null;
    target.titleServiceCard = null;
    target.llContainer = null;

    // Removing the listener frees the container's reference to the captured holder.
    view14ce.setOnClickListener(null);
    view14ce = null;

    super.unbind();
  }
}
