/*
 * Looks up thirteen views of PreviewShootVideoFragment by id in a given root view and assigns them
 * to the fragment's fields, then clears them on unbind. Every lookup is required: a missing id or
 * a view of the wrong type makes construction fail, and the quoted field description names the
 * field in the error. unbind works only once; it drops the target and nulls every field so the
 * fragment no longer references its views.
 */
package com.alveren.module.message.ui.activity.media;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.modimbase.widget.ProgressWheel;
import com.alveren.module.message.R;

public class PreviewShootVideoFragment_ViewBinding implements Unbinder {
    private PreviewShootVideoFragment target;

    /**
     * source must be the fragment's inflated root so that all thirteen ids resolve; unlike the
     * activity bindings, there is no one-argument constructor here.
     */
    public PreviewShootVideoFragment_ViewBinding(PreviewShootVideoFragment target, View source) {
        this.target = target;

        // The fields are assigned directly on the fragment from this class, so they must stay
        // accessible from this package.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.videoSwitchImg = Utils.findRequiredViewAsType(source, R.id.video_switch_img, "field 'videoSwitchImg'", ImageView.class);
        target.progressTimeTV = Utils.findRequiredViewAsType(source, R.id.progress_time_tv, "field 'progressTimeTV'", TextView.class);
        target.progressTimeLeftTV = Utils.findRequiredViewAsType(source, R.id.progress_time_tv_left, "field 'progressTimeLeftTV'", TextView.class);
        target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", SeekBar.class);
        target.videoSendBt = Utils.findRequiredViewAsType(source, R.id.video_send_bt, "field 'videoSendBt'", Button.class);
        target.playVideoImg = Utils.findRequiredViewAsType(source, R.id.play_video_img, "field 'playVideoImg'", ImageView.class);
        target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.thumbnail_img, "field 'thumbnailImg'", ImageView.class);
        target.containerCL = Utils.findRequiredViewAsType(source, R.id.container_cl, "field 'containerCL'", ConstraintLayout.class);
        target.pwProgress = Utils.findRequiredViewAsType(source, R.id.pw_progress, "field 'pwProgress'", ProgressWheel.class);
        // Some field names differ from their ids: bg_rl binds to relativeLayoutBg and
        // media_action_container to mediaActionContainerRl. The description strings use the field
        // names.
        target.relativeLayoutBg = Utils.findRequiredViewAsType(source, R.id.bg_rl, "field 'relativeLayoutBg'", RelativeLayout.class);
        target.mediaActionContainerRl = Utils.findRequiredViewAsType(source, R.id.media_action_container, "field 'mediaActionContainerRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PreviewShootVideoFragment target = this.target;
        // this.target is nulled before the fields are cleared, so a repeated call fails here at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.videoView = null;
        target.videoSwitchImg = null;
        target.progressTimeTV = null;
        target.progressTimeLeftTV = null;
        target.videoSeekBar = null;
        target.videoSendBt = null;
        target.playVideoImg = null;
        target.thumbnailImg = null;
        target.containerCL = null;
        target.pwProgress = null;
        target.relativeLayoutBg = null;
        target.mediaActionContainerRl = null;
    }
}
