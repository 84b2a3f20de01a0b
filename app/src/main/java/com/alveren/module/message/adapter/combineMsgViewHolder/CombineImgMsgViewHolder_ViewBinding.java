/*
 * Binds a CombineImgMsgViewHolder to its item view. Each required child is looked up by id and
 * cast into the holder's field. The picture and the failure overlay both get debounced click
 * listeners that call the same onClick between the NBS enter and exit calls, so onClick tells them
 * apart by view id. unbind nulls every field, detaches both listeners through the kept view
 * references, then hands over to the parent binding. A second unbind throws.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineImgMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineImgMsgViewHolder target;

  /**
   * These views are kept apart from the holder fields because unbind nulls those fields before it
   * removes the listeners.
   */
  private View ivPicView;
  private View llNoOkView;

  public CombineImgMsgViewHolder_ViewBinding(final CombineImgMsgViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is fetched as a plain View first, so the same reference can be cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.ivGifPlayer = Utils.findRequiredViewAsType(source, R.id.iv_gif_player_icon, "field 'ivGifPlayer'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    target.rlReceivePwBg = Utils.findRequiredViewAsType(source, R.id.rl_receive_pw_bg, "field 'rlReceivePwBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_ok, "field 'llNoOk' and method 'onClick'");
    target.llNoOk = Utils.castView(view, R.id.ll_no_ok, "field 'llNoOk'", FrameLayout.class);
    llNoOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvNoOk = Utils.findRequiredViewAsType(source, R.id.tv_no_ok_text, "field 'tvNoOk'", TextView.class);
  }

  @Override
  public void unbind() {
    CombineImgMsgViewHolder target = this.target;
    // The target is cleared before teardown, so any later call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rlPic = null;
    target.ivGifPlayer = null;
    target.rlContent = null;
    target.tvProgress = null;
    target.rlMask = null;
    target.rlReceivePwBg = null;
    target.llNoOk = null;
    target.tvNoOk = null;

    // Listeners are removed after the fields are nulled. This works because the stored views do
    // not depend on the holder.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    llNoOkView.setOnClickListener(null);
    llNoOkView = null;

    super.unbind();
  }
}
