/*
 * Binds the holder's view fields by resource id from the row view, and sends taps on the thumbnail
 * to the holder's onClick through a debouncing listener. Each tap is wrapped in
 * click-instrumentation enter and exit calls. The base binding runs first; unbind clears this
 * class's fields and detaches the listener before delegating to the base.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.modimbase.widget.ProgressWheel;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatVideoViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatVideoViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View videoSnapImgView;

  public ChatVideoViewHolder_ViewBinding(final ChatVideoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the row layout has no view with this id, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.video_snap_img, "field 'videoSnapImg' and method 'onClick'");
    target.videoSnapImg = Utils.castView(view, R.id.video_snap_img, "field 'videoSnapImg'", ImageView.class);
    this.videoSnapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit calls bracket the holder's handler, so instrumentation measures exactly
        // that click.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.playVideoImg = Utils.findRequiredViewAsType(source, R.id.play_video_img, "field 'playVideoImg'", ImageView.class);
    target.pwProgress = Utils.findRequiredViewAsType(source, R.id.pw_progress, "field 'pwProgress'", ProgressWheel.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoViewContainerRL = Utils.findRequiredViewAsType(source, R.id.video_view_container_rl, "field 'videoViewContainerRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatVideoViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoSnapImg = null;
    target.playVideoImg = null;
    target.pwProgress = null;
    target.rlMask = null;
    target.videoDuration = null;
    target.videoViewContainerRL = null;

    this.videoSnapImgView.setOnClickListener(null);
    this.videoSnapImgView = null;

    super.unbind();
  }
}
