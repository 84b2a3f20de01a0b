/*
 * ButterKnife binding for CombineLightAppViewHolder. The constructor assigns the logo, name,
 * message and card views from the source view to the holder. It also sets a debounced listener on
 * the card area that forwards taps to the holder's onClick. unbind clears those fields, removes
 * the listener and then calls the base unbind.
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

public class CombineLightAppViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineLightAppViewHolder target;

  /**
   * Kept so unbind can remove the card area's listener after the holder's rlContent field is
   * nulled.
   */
  private View view1679;

  public CombineLightAppViewHolder_ViewBinding(final CombineLightAppViewHolder target, View source
      ) {
    // The inherited views are bound before this class's own.
    super(target, source);
    this.target = target;

    target.ivLightApp = Utils.findRequiredViewAsType(source, R.id.iv_light_app_logo, "field 'ivLightApp'", ImageView.class);
    target.tvLightAppName = Utils.findRequiredViewAsType(source, R.id.iv_light_app_name, "field 'tvLightAppName'", TextView.class);
    target.tvLightAppMsg = Utils.findRequiredViewAsType(source, R.id.iv_light_msg, "field 'tvLightAppMsg'", TextView.class);
    // A single lookup is used for both the rlContent field and the click listener. castView checks
    // that it is a RelativeLayout, and a missing view fails with the given description.
    View view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1679 = view;
    // Rapid repeat taps are dropped by the debouncing listener. Each accepted tap calls the
    // holder's onClick inside its own instrumentation enter and exit.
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
    CombineLightAppViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLightApp = null;
    target.tvLightAppName = null;
    target.tvLightAppMsg = null;
    target.rlContent = null;

    // Removing the listener releases the captured holder reference held by the card view.
    view1679.setOnClickListener(null);
    view1679 = null;

    super.unbind();
  }
}
