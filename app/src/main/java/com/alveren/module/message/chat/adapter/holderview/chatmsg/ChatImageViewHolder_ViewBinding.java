/*
 * Binds the image row's views to the holder's fields by id and wires click handling on three of
 * them. The picture, the rl_receive_pw_bg layer and the ll_no_ok layer all call the same onClick
 * through debouncing listeners wrapped in instrumentation enter and exit calls. Each clickable
 * view is also kept in a private field so unbind can remove its listener. unbind nulls all eight
 * view fields, detaches the three listeners and then releases the base binding.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatImageViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatImageViewHolder target;

  /**
   * The clickable views are held here, apart from the holder's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View ivPicView;
  private View rlReceivePwBgView;
  private View llNoOkView;

  public ChatImageViewHolder_ViewBinding(final ChatImageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each clickable view is looked up once and used both for its field and for its listener.
    View view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        // All three clickable views call this one method, so the holder has to tell them apart by
        // the view passed in.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivGifPlayer = Utils.findRequiredViewAsType(source, R.id.iv_gif_player_icon, "field 'ivGifPlayer'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    // The local view variable is reused for each clickable lookup, and its value is stored in a
    // field right away.
    view = Utils.findRequiredView(source, R.id.rl_receive_pw_bg, "field 'rlReceivePwBg' and method 'onClick'");
    target.rlReceivePwBg = Utils.castView(view, R.id.rl_receive_pw_bg, "field 'rlReceivePwBg'", RelativeLayout.class);
    rlReceivePwBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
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
    ChatImageViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivGifPlayer = null;
    target.tvProgress = null;
    target.rlMask = null;
    target.rlReceivePwBg = null;
    target.rlPic = null;
    target.llNoOk = null;
    target.tvNoOk = null;

    // Listeners are removed before the view references are dropped; otherwise each view would keep
    // the released holder reachable.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    rlReceivePwBgView.setOnClickListener(null);
    rlReceivePwBgView = null;
    llNoOkView.setOnClickListener(null);
    llNoOkView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
