/*
 * Shows one media record in a grid: either an image, with a GIF tag, or a video snapshot with a
 * play icon and a duration label. updateView picks the branch by the runtime type of the
 * MsgExtensionObject. The video branch delegates to showVideoSnap for the picture and to
 * setTextViewProgressTime for the label. Clicks pass the item view and the bound object to the
 * listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PictureRecordViewHolder extends BaseViewHolder<MsgExtensionObject> {
    @BindView(R2.id.iv_record_picture)
    ImageView ivRecordPicture;
    @BindView(R2.id.iv_record_video)
    ImageView ivRecordVideo;
    @BindView(R2.id.iv_gif_tag)
    ImageView ivGifTag;
    @BindView(R2.id.tv_record_duration)
    TextView tvRecordDuration;
    @BindView(R2.id.v_record_video)
    View shadeBg;

    /**
     * Format pattern with two integer slots, minutes and then seconds, loaded once per holder and
     * used by setTextViewProgressTime.
     */
    private String timePattern;

    public PictureRecordViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        timePattern = ApplicationUtils.getResources().getString(R.string.minute_second_pattern);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (PictureRecordViewHolder.this.listener != null) {
                    PictureRecordViewHolder.this.listener.onClick(itemView, PictureRecordViewHolder.this.data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void updateView() {
        if (data instanceof MsgExtensionImg) {
            boolean isGif = ImageUtils.isGif(((MsgExtensionImg) data).getImgFile());
            // GIFs load over a plain white placeholder. Other images use the error drawable as
            // their placeholder.
            int placeHolder = isGif ? R.drawable.bg_white : R.drawable.iv_album_img_error;
            ImageDisplayUtils.displayPortrait(ApplicationUtils.getApplicationContext(), ((MsgExtensionImg) data).getImgFile(), placeHolder, ivRecordPicture);
            ivRecordVideo.setVisibility(View.GONE);
            tvRecordDuration.setVisibility(View.GONE);
            ivGifTag.setVisibility(isGif ? View.VISIBLE : View.GONE);
            // The shade sits behind the GIF tag here and behind the play icon and duration in the
            // video branch. It is hidden only for still images.
            shadeBg.setVisibility(isGif?View.VISIBLE : View.GONE);
        } else if (data instanceof MsgExtensionVideo) {
            ivGifTag.setVisibility(View.GONE);
            showVideoSnap((MsgExtensionVideo) data);
            ivRecordVideo.setVisibility(View.VISIBLE);
            tvRecordDuration.setVisibility(View.VISIBLE);
            shadeBg.setVisibility(View.VISIBLE);
            setTextViewProgressTime(tvRecordDuration, ((MsgExtensionVideo) data).getDuration());
        }
    }

    /**
     * Chooses the snapshot source in order: a local snapshot file that exists, then a non-empty
     * snapshot URL, then the local video file for a sent message, and last the remote video URL.
     * For example, a received video with no snapshot uses getFileUrl(), or "" if that is empty.
     */
    private void showVideoSnap(MsgExtensionVideo msgExtensionVideo) {

        String showUrl = msgExtensionVideo.getFileName();
        String showUrl2 = msgExtensionVideo.getFileUrl();
        if (FileUtil.isFileExist(msgExtensionVideo.getSnapFileName())) {
            showUrl = msgExtensionVideo.getSnapFileName();
        } else if (!TextUtils.isEmpty(msgExtensionVideo.getSnapFileUrl())) {
            showUrl = msgExtensionVideo.getSnapFileUrl();
        } else if (!(msgExtensionVideo.getDirection() == ICMessageDirection.SEND.value() && FileUtil.isFileExist(showUrl))) {
            showUrl = !TextUtils.isEmpty(showUrl2) ? showUrl2 : "";
        }

        ImageDisplayUtils.displayPortraitWithNoErrorImg(
                ApplicationUtils.getApplicationContext(),
                showUrl,
                ivRecordPicture,
                R.drawable.bg_white,
                -1,
                -1,
                -1);

    }

    /**
     * duration is in milliseconds. Example: "65500" gives sec = (66000 / 1000) % 60 = 6 and min =
     * 66 / 60 = 1. Null or unparseable input shows 0 and 0.
     */
    private void setTextViewProgressTime(TextView videoDuration, String duration) {
        long seconds;

        try {
            // Any failure here, including a null or non-numeric string, is logged, and the
            // duration is treated as zero.
            seconds = Long.parseLong(duration);
        } catch (Exception e) {
            LogUtil.e("", e);
            seconds = 0;
        }
        int min, sec;
        // The +500 rounds to the nearest second; minutes are taken from the same rounded
        // value.
        sec = (int) ((seconds + 500) / 1000 % 60);
        // Example: 59600 ms gives (59600 + 500) / 1000 = 60 whole seconds, so sec = 0 and min = 1.
        // 499 ms gives 999 / 1000 = 0, so sec = 0 and min = 0.
        min = (int) ((seconds + 500) / 1000 / 60);
        videoDuration.setText(String.format(timePattern, min, sec));
    }
}
