/*
 * ButterKnife binding for CombineServiceAcResendViewHolder. It wires the logo, name, message and
 * card views from the source view into the holder, and puts a debounced listener on the card area
 * that calls onClick. unbind nulls those fields, detaches the listener and ends with the base
 * unbind.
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

public class CombineServiceAcResendViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineServiceAcResendViewHolder target;

  /**
   * Kept for unbind, which needs the card view after the holder's rlContent has been cleared.
   */
  private View view1679;

  public CombineServiceAcResendViewHolder_ViewBinding(final CombineServiceAcResendViewHolder target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    target.ivLightApp = Utils.findRequiredViewAsType(source, R.id.iv_light_app_logo, "field 'ivLightApp'", ImageView.class);
    target.tvLightAppName = Utils.findRequiredViewAsType(source, R.id.iv_light_app_name, "field 'tvLightAppName'", TextView.class);
    target.tvLightAppMsg = Utils.findRequiredViewAsType(source, R.id.iv_light_msg, "field 'tvLightAppMsg'", TextView.class);
    // The card view is looked up once for both the field and the listener, then cast-checked as a
    // RelativeLayout. A missing view fails with the given description.
    View view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1679 = view;
    // Taps that arrive too quickly after the previous one are ignored. Each accepted tap runs the
    // holder's onClick inside an extra instrumentation enter and exit pair.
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
    CombineServiceAcResendViewHolder target = this.target;
    // Throws on a repeated unbind, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLightApp = null;
    target.tvLightAppName = null;
    target.tvLightAppMsg = null;
    target.rlContent = null;

    // Detaching the listener drops the card view's link to the captured holder.
    view1679.setOnClickListener(null);
    view1679 = null;

    super.unbind();
  }
}
