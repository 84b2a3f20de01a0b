/*
 * Wires LightAppViewHolder's views into its fields after the base binding runs. It also attaches a
 * debouncing click listener on rl_rootview that forwards to the holder's onClick between
 * instrumentation enter and exit calls. unbind undoes this by nulling every field, removing that
 * listener and then unbinding the base. A second unbind throws IllegalStateException.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LightAppViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  /**
   * Held until unbind; a null here marks the bindings as cleared.
   */
  private LightAppViewHolder target;

  /**
   * The root view is kept separately so unbind can still clear its click listener after the
   * holder's field has been nulled.
   */
  private View view1697;

  public LightAppViewHolder_ViewBinding(final LightAppViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. findRequiredView fails with the
    // quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview' and method 'onClick'");
    target.rlRootview = Utils.castView(view, R.id.rl_rootview, "field 'rlRootview'", FrameLayout.class);
    view1697 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a rapid double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.flcontainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flcontainer'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvLightAppName = Utils.findRequiredViewAsType(source, R.id.tv_light_app_name, "field 'tvLightAppName'", TextView.class);
    target.tvLightAppDes = Utils.findRequiredViewAsType(source, R.id.tv_light_app_des, "field 'tvLightAppDes'", AutoWarpTextView.class);
    target.ivLightApp = Utils.findRequiredViewAsType(source, R.id.iv_light_app, "field 'ivLightApp'", ImageView.class);
    target.ivLightAppImg = Utils.findRequiredViewAsType(source, R.id.iv_light_app_img, "field 'ivLightAppImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LightAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the check above.
    this.target = null;

    target.rlRootview = null;
    target.flcontainer = null;
    target.title = null;
    target.tvLightAppName = null;
    target.tvLightAppDes = null;
    target.ivLightApp = null;
    target.ivLightAppImg = null;

    // Removing the listener stops later taps from reaching a holder whose fields are now null.
    view1697.setOnClickListener(null);
    view1697 = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
