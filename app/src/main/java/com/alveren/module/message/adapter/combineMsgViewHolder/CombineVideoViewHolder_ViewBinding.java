/*
 * Binds the video holder's snapshot, play icon, duration label and two layout containers. Clicks
 * on the content container are routed to the holder's onClick through a debouncing listener with
 * click-instrumentation hooks. unbind clears every bound field and the listener, then lets the
 * parent binding unbind.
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

public class CombineVideoViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineVideoViewHolder target;

  /**
   * Holds the clickable view so that unbind can detach its listener.
   */
  private View view1679;

  public CombineVideoViewHolder_ViewBinding(final CombineVideoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.videoSnapImg = Utils.findRequiredViewAsType(source, R.id.video_snap_img, "field 'videoSnapImg'", ImageView.class);
    target.playVideoImg = Utils.findRequiredViewAsType(source, R.id.play_video_img, "field 'playVideoImg'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'tvVideoTime'", TextView.class);
    // Each lookup is required, so a layout missing one of these ids fails at construction.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view1679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound after the click setup; the order does not matter, since each lookup is independent.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CombineVideoViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoSnapImg = null;
    target.playVideoImg = null;
    target.tvVideoTime = null;
    target.rlContent = null;
    target.rlVideo = null;

    // Removing the listener drops its captured reference to the holder.
    view1679.setOnClickListener(null);
    view1679 = null;

    super.unbind();
  }
}
