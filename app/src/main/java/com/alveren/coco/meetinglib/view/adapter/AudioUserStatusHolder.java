/*
 * Holds the views of one audio tile and fills them from a UserStatus: name, avatar, host marker, a
 * mute, volume or phone indicator, and call progress. bindData stores the status and updateView
 * redraws every view from it. The avatar is reloaded only when VideoViewAdapterUtil reports that
 * the icon changed for that ImageView, so rebinding the same user does not reload the image. The
 * call-status block runs last and may hide the indicator set just before it.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.VideoViewAdapterUtil;
import com.alveren.coco.meetinglib.util.ViewUtil;
import com.alveren.coco.meetinglib.view.widget.LoadingPointView;

public class AudioUserStatusHolder extends RecyclerView.ViewHolder {
    private final ImageView mAchor;
    public final TextView mUserName;
    public final ImageView mIndicator;
    public final LoadingPointView loadingPointView;
    public final TextView tvCallStatus;

    public final ImageView mAvatar;
    protected UserStatus data;

    public AudioUserStatusHolder(View itemView) {
        super(itemView);
        mAvatar = itemView.findViewById(R.id.default_avatar);
        mUserName = itemView.findViewById(R.id.tv_user_name);
        mIndicator = itemView.findViewById(R.id.indicator);
        mAchor = itemView.findViewById(R.id.iv_achor);
        loadingPointView = itemView.findViewById(R.id.avatar_cover);
        tvCallStatus = itemView.findViewById(R.id.tv_call_status);
    }

    public void bindData(UserStatus userStatus) {
        data = userStatus;
        updateView();
    }

    protected void updateView() {
        // With no status bound, the views keep whatever an earlier bind left in them.
        if (data == null) return;
        View root = itemView;
        Context context = root.getContext();
        mUserName.setText(data.getName());
        // Type 1 only chooses the phone avatar as the fallback image; the indicator below uses
        // isPhoneUser() instead.
        boolean isPhoneUser = data.getType() == 1;
        int defaultImg = R.drawable.ic_default_avatar;
        if(isPhoneUser){
            defaultImg = R.drawable.ic_phone_avatar;
        }

        // isNeedRefresh and setRefreshInfo work as a pair: recording the icon after loading is
        // what makes the next bind with the same icon skip the load.
        if(VideoViewAdapterUtil.isNeedRefresh(data.getIcon(),mAvatar)){
            ImageLoad.get().with(itemView.getContext())
                    .load(data.getIcon())
                    .setDefaultImg(defaultImg)
                    .setDiskCache(true)
                    .setCircle(true)
                    .into(mAvatar);
            VideoViewAdapterUtil.setRefreshInfo(data.getIcon(),mAvatar);
        }

        // Role 1 shows the anchor icon; any other role removes it from the layout.
        mAchor.setVisibility(data.getRole() == 1 ? View.VISIBLE : View.GONE);

        int mutedImgRes = R.drawable.icon_muted;
        if(data.isPhoneUser()){
            mutedImgRes = R.drawable.icon_phone_off;
        }

        int volumeHint = data.getVolume();
        // Boolean.TRUE.equals treats a null mute flag as not muted. The muted icon needs an
        // explicit mute and a volume of 0, and a muted user with volume above 0 still gets a
        // volume or phone icon. The tag holds the time the muted icon was shown and is cleared
        // otherwise.
        if (Boolean.TRUE.equals(data.isAudioMute()) && volumeHint == 0) {
            mIndicator.setImageResource(mutedImgRes);
            mIndicator.setVisibility(View.VISIBLE);
            mIndicator.setTag(Long.valueOf(System.currentTimeMillis()));
        }else {
            mIndicator.setTag(null);
            if (data.isPhoneUser()) {
                mIndicator.setVisibility(View.VISIBLE);
                mIndicator.setImageResource(ViewUtil.getPhoneRes(data));
            } else {
                mIndicator.setVisibility(View.VISIBLE);
                mIndicator.setImageResource(ViewUtil.getVolumeRes(data));
            }
        }

        // During CALL_CALLING the loading dots replace both the status text and the indicator. Any
        // other non-null status shows its text and hides the indicator, and a null status leaves
        // the indicator as set above. INVISIBLE keeps the indicator's space in the layout.
        if ("CALL_CALLING".equals(data.getCallStatus())) {
            loadingPointView.setVisibility(View.VISIBLE);
            tvCallStatus.setVisibility(View.GONE);
            mIndicator.setVisibility(View.INVISIBLE);
        }else{
            loadingPointView.setVisibility(View.GONE);
            if (data.getCallStatus() == null) {
                tvCallStatus.setVisibility(View.GONE);
            }else{
                mIndicator.setVisibility(View.INVISIBLE);
                tvCallStatus.setVisibility(View.VISIBLE);
                tvCallStatus.setText(data.getCallStatusString());
            }
        }


    }
}
