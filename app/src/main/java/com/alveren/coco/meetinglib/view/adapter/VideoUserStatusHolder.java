/*
 * Holds the widgets of one participant tile in a video RecyclerView and resizes that tile so the
 * tiles fill a grid that is one or two columns wide and one or two rows tall, depending on how
 * many users are shown.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.alveren.coco.meetinglib.util.MeetingUIUtils;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.view.widget.LoadingPointView;
import com.alveren.coco.meetinglib.view.widget.TextureViewLayout;

public class VideoUserStatusHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "VideoUserStatusHolder";
    public final TextureViewLayout textureViewLayout;
    public final ImageView mAvatar;
    public final TextView mUserName;
    public final ImageView mIndicator;
    public final ImageView mBlurIv;
    public final ImageView mHostIv;
    public LoadingPointView mLoadingPointView;
    public TextView tvCallStatus;

    public VideoUserStatusHolder(View view) {
        super(view);
        this.textureViewLayout = view.findViewById(R.id.texture_view_layout);
        this.mAvatar = view.findViewById(R.id.default_avatar);
        this.mUserName = view.findViewById(R.id.tv_user_name);
        this.mIndicator = view.findViewById(R.id.indicator);
        this.mBlurIv = view.findViewById(R.id.bg_blur_iv);
        this.mHostIv = view.findViewById(R.id.host_icon_iv);
        this.mLoadingPointView = view.findViewById(R.id.avatar_cover);
        this.tvCallStatus = view.findViewById(R.id.tv_call_status);
    }

    /**
     * Width is the full screen width for one or two users and half of it for three or more; height
     * is the whole grid height for one user and half of it otherwise. For example, with a 1080 px
     * screen, a 1600 px grid and 3 users, the tile becomes 540 x 800. The name's max width is the
     * tile width minus the host icon, the indicator and a 20 dp margin. Views not yet laid out
     * report a width of 0, so before layout only the 20 dp is taken off.
     */
    public void resetGridItemSize(int userCount) {
        Context context = this.itemView.getContext();
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        int gridRvHeight = MeetingUIUtils.getGridRvHeight();
        int itemWidth = ScreenUtils.getScreenSize(context)[0] / (userCount > 2 ? 2 : 1);
        layoutParams.width = itemWidth;
        layoutParams.height = gridRvHeight / (userCount > 1 ? 2 : 1);
        this.mUserName.setMaxWidth(itemWidth - this.mHostIv.getWidth() - this.mIndicator.getWidth() - AutoSizeUtils.dp2px(context, 20.0f));
    }
}
