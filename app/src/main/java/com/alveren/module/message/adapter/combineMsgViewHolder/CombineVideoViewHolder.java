/*
 * Shows a video message in a combined-message list as a snapshot image with a minutes:seconds
 * duration label. The snapshot source is chosen from the local snap file, the snap URL or the
 * video itself. Taps on the content area are passed on only when the video is available locally or
 * by URL.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

public class CombineVideoViewHolder extends BaseCombineMsgViewHolder {

    @BindView(R2.id.video_snap_img)
    ImageView videoSnapImg;
    @BindView(R2.id.play_video_img)
    ImageView playVideoImg;
    @BindView(R2.id.video_time)
    TextView tvVideoTime;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R2.id.rl_video)
    RelativeLayout rlVideo;

    /**
     * Read once per holder at construction; the pattern receives minutes, then seconds.
     */
    private String timePattern = ApplicationUtils.getResources().getString(R.string.minute_second_pattern);

    public CombineVideoViewHolder(Context context, View convertView,int viewstublayout) {
        super(context, convertView,viewstublayout);

    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        // The extension is assumed to be a non-null MsgExtensionVideo, since both helpers
        // dereference it.
        MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) data.getExtensionObject();
        showVideoSnap(msgExtensionVideo);
        setVideoTime(msgExtensionVideo);
    }

    private void setVideoTime(MsgExtensionVideo msgExtensionVideo) {
        long duration = 0;
        try {
            // Duration is parsed as milliseconds; a missing or non-numeric value leaves 0, shown
            // as zero minutes and seconds.
            duration = Long.parseLong(msgExtensionVideo.getDuration());
        } catch (Exception e) {
            LogUtil.e("", e);
        }
        // Adding 500 rounds to the nearest second: 61600 ms becomes 62100, i.e. 62 s, shown as
        // minute 1 and second 2.
        int seconds = (int) ((duration + 500) / 1000 % 60);
        int minute = (int) ((duration + 500) / 1000 / 60);
        String time = String.format(timePattern, minute, seconds);
        tvVideoTime.setText(time);

    }

    private void showVideoSnap(MsgExtensionVideo msgExtensionVideo) {
        String snapPath = msgExtensionVideo.getFileName();
        String videoUrl = msgExtensionVideo.getFileUrl();
        // The source is chosen in this order: an existing local snap file, then a snap URL, then
        // the video URL or an empty path. That last step applies only to received messages or when
        // the local file is missing, so a sent message whose local video file exists keeps that
        // file name.
        if (FileUtil.isFileExist(msgExtensionVideo.getSnapFileName())) {
            snapPath = msgExtensionVideo.getSnapFileName();
        } else if (!TextUtils.isEmpty(msgExtensionVideo.getSnapFileUrl())) {
            snapPath = msgExtensionVideo.getSnapFileUrl();
        } else if (data.getDirection() != ICMessageDirection.SEND || !FileUtil.isFileExist(snapPath)) {
            if (!TextUtils.isEmpty(videoUrl)) {
                snapPath = videoUrl;
            } else {
                snapPath = "";
            }
        }
        LogUtil.d("snapPath: ", snapPath);
        // The rounded placeholder background shows while loading, with a radius of 4 and no error
        // image.
        ImageDisplayUtils.displayPortraitWithNoErrorImg(context, snapPath, videoSnapImg, R.drawable.bg_radius_6_dp_color_e5e7e9, 4, 0, 0);
    }

    boolean checkFileIsExist() {
        MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) data.getExtensionObject();
        // Fails only when there is neither a local file nor a remote URL, in which case a notice
        // toast is shown.
        if (!msgExtensionVideo.checkLocalFileExist() && TextUtils.isEmpty(msgExtensionVideo.getFileUrl())) {
            ToastUtil.show(ApplicationUtils.getApplicationContext(),
                    ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
            return false;
        }
        return true;
    }

    @OnClick(R2.id.rl_content)
    public void onClick(View view) {
        if (view.getId() == R.id.rl_content) {
            // Taps are dropped when checkFileIsExist fails, so the click listener never receives a
            // video with no source.
            if (checkFileIsExist()) {
                if (msgClick != null) {
                    msgClick.onClick(data, view);
                }
            }

        }
    }
}
