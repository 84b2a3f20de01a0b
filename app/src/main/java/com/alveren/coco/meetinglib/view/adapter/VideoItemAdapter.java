/*
 * Base adapter for the grid of meeting video tiles. Subclasses supply customizedInit and
 * notifyUiChanged. Each bind either blanks a placeholder tile or draws a real user's tile. A real
 * tile gets the user's live video view, or an avatar with a blurred backdrop. It also gets a name,
 * a host badge, a call-status line or ringing dots, and a microphone or phone indicator chosen by
 * mute state and volume. Item ids are built from the uid and the identity of the user's video
 * view. A double tap on a tile reports the user to an OnItemClickListener.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.bean.VideoInfoData;
import com.alveren.coco.meetinglib.click.MeetClickUtils;
import com.alveren.coco.meetinglib.imageload.IImageLoadListener;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.VideoViewAdapterUtil;
import com.alveren.coco.meetinglib.util.ViewUtil;

import java.util.HashMap;
import java.util.List;

public abstract class VideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final LayoutInflater mInflater;
    protected List<UserStatus> mUsers;

    /**
     * Created on the first addVideoInfo call, so it stays null until then; a repeated key replaces
     * the earlier value.
     */
    protected HashMap<Integer, VideoInfoData> mVideoInfo;
    /**
     * Overwritten with the inflated container's child count on each onCreateViewHolder.
     */
    private int mDefaultChildItem = 0;
    protected final Context mContext;
    protected int mLocalUid;
    /**
     * 用于识别双击事件
     */
    private long lastClickTime = 0;
    /**
     * One timestamp is shared by every tile, so the double-tap window in onBindViewHolder spans
     * taps on different tiles.
     */
    private final static String TAG = "VideoItemAdapter";

    public VideoItemAdapter(Context context, int localUid, List<UserStatus> users) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mLocalUid = localUid;
        mUsers = users;
        // Stable ids come from getItemId, which lets RecyclerView match holders to users across
        // notifyDataSetChanged calls.
        setHasStableIds(true);
    }

    public void addVideoInfo(int key, VideoInfoData value) {
        if (mVideoInfo == null) {
            mVideoInfo = new HashMap<>();
        }
        mVideoInfo.put(key, value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup container = (ViewGroup) mInflater.inflate(R.layout.uopmeet_video_view_container, parent, false);
        mDefaultChildItem = container.getChildCount();
        return new VideoUserStatusHolder(container);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        VideoUserStatusHolder myHolder = (VideoUserStatusHolder) holder;
        final UserStatus user = mUsers.get(position);
        // Passes the total item count, including placeholders, so the holder can size itself for
        // the grid.
        myHolder.resetGridItemSize(mUsers.size());
        FrameLayout container = (FrameLayout) myHolder.itemView;
        // A placeholder tile padding out a page has its texture view removed, so a recycled holder
        // stops showing the last user's video. It also turns black, hides every overlay and loses
        // its click listener.
        if (user.isFaker()) {
            myHolder.textureViewLayout.removeTextureView();
            container.setBackgroundColor(mContext.getResources().getColor(R.color.black));
            myHolder.mUserName.setVisibility(View.GONE);
            myHolder.mIndicator.setVisibility(View.GONE);
            myHolder.mHostIv.setVisibility(View.GONE);
            myHolder.mLoadingPointView.setVisibility(View.GONE);
            myHolder.tvCallStatus.setVisibility(View.GONE);

            hideAvatar(myHolder, user);
            holder.itemView.setOnClickListener(null);
        } else {
            renderExtraData(mContext, user, myHolder);
            // Counts as a double tap only if the second click comes within 500 ms of the previous
            // one. With clicks at 1000, 1300 and 2000 ms, only the click at 1300 reports the user,
            // since 700 ms separates the last two. The timestamp is updated on every click, so
            // taps at 0, 200 and 400 ms report twice.
            MeetClickUtils.setOnClickListener(holder.itemView, new MeetClickUtils.IMeetClickListener() {
                @Override
                public void onClickK(View v) {
                    if(onItemClickListener != null){
                        long currentTime = System.currentTimeMillis();
                        Log.d(TAG, "currentTime="+currentTime+"lastClickTime="+lastClickTime);
                        if ((currentTime - lastClickTime) < 500) {
                            onItemClickListener.onItemClick(user);

                        }
                        lastClickTime = System.currentTimeMillis();

                    }

                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    private void renderExtraData(Context context, final UserStatus user, final VideoUserStatusHolder myHolder) {
        // A ringing call shows the loading dots in place of the status text. Otherwise the text
        // appears only when a call status exists.
        if ("CALL_CALLING".equals(user.getCallStatus())) {
            myHolder.mLoadingPointView.setVisibility(View.VISIBLE);
            myHolder.tvCallStatus.setVisibility(View.GONE);
        } else {
            myHolder.mLoadingPointView.setVisibility(View.GONE);

            if(null == user.getCallStatus())
            {
                myHolder.tvCallStatus.setVisibility(View.GONE);
            }
            else {
                myHolder.tvCallStatus.setVisibility(View.VISIBLE);
                myHolder.tvCallStatus.setText(user.getCallStatusString());

            }
        }

        myHolder.mUserName.setText(user.getName());
        myHolder.mUserName.setVisibility(View.VISIBLE);
        myHolder.mHostIv.setVisibility(user.getRole() == 1 ? View.VISIBLE : View.GONE);

        // Live video is attached only when it is prepared and the user is not locked. Otherwise
        // the avatar is shown and any texture view left from a recycled tile is removed.
        if (user.isVideoPrepare() && !user.isLock()) {
            myHolder.textureViewLayout.addView(user.getVideoView());
            hideAvatar(myHolder, user);
        } else {
            showAvatar(myHolder, user, context);
            myHolder.textureViewLayout.removeTextureView();
        }

        final int type = user.getType();
        // Type 1 switches every indicator to the phone icon set.
        boolean isMobile = type == 1;
        // Muted with zero volume picks an off icon. Any other combination goes to the speaking
        // branch, where the icon follows the volume.
        if (user.isAudioMute() && user.getVolume() == 0) // no bright icon if no-one speaking
        {

            myHolder.mIndicator.setImageResource(isMobile ? R.drawable.icon_phone_off : R.drawable.icon_muted);
            hideIndicator(user, myHolder);
            myHolder.mIndicator.setTag(System.currentTimeMillis());

        } else {
            myHolder.mIndicator.setTag(null);
            myHolder.mIndicator.setImageResource(isMobile ? R.drawable.icon_phone_open : R.drawable.icon_speaker0);
            myHolder.mIndicator.setVisibility(View.VISIBLE);
            Object indicatorTag = myHolder.mIndicator.getTag();
            if (indicatorTag == null || System.currentTimeMillis() - (Long) indicatorTag >= 1500) {
                if (user.isPhoneUser()) {
                    final int volume = user.getVolume();
                    // For phone users, volume 33 to 150 gives the mid icon and anything above
                    // gives the big one. For example, 100 gives mid, 200 gives big, and 20 keeps
                    // the open icon.
                    if (volume >32) {
                        if (volume <= 80)
                            myHolder.mIndicator.setImageResource(R.drawable.icon_phone_mid);
                        else if (volume <= 150)
                            myHolder.mIndicator.setImageResource(R.drawable.icon_phone_mid);
                        else
                            myHolder.mIndicator.setImageResource(R.drawable.icon_phone_big);
                        myHolder.mIndicator.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.mIndicator.setImageResource(R.drawable.icon_phone_open);
                        myHolder.mIndicator.setVisibility(View.VISIBLE);
                    }
                } else {

                    myHolder.mIndicator.setImageResource(ViewUtil.getVolumeRes(user));
                    myHolder.mIndicator.setVisibility(View.VISIBLE);
                }
            }
            // Runs last in both branches, so it decides the indicator's final visibility and
            // overrides the VISIBLE calls above.
            hideIndicator(user, myHolder);

        }
    }

    /**
     * Shows the indicator only when the user has no call status and makes it INVISIBLE otherwise,
     * so a pending or failed call hides it while keeping its space.
     */
    private void hideIndicator(UserStatus user, VideoUserStatusHolder myHolder) {

        if (user.getCallStatus() == null) {
            myHolder.mIndicator.setVisibility(View.VISIBLE);
        } else {
            myHolder.mIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Phone users (type 1) always get the fixed phone avatar. Other users reload only when
     * VideoViewAdapterUtil reports that the icon differs from the one recorded on this view. After
     * a successful load, the same icon is loaded blurred into the backdrop. On API 23 and later,
     * success and failure each set a different solid foreground colour on the backdrop.
     */
    private void showAvatar(final VideoUserStatusHolder myHolder, UserStatus user, final Context context) {
        myHolder.mAvatar.setVisibility(View.VISIBLE);
        myHolder.mBlurIv.setVisibility(View.VISIBLE);

        if (user.getType() == 1) {
            myHolder.mAvatar.setImageResource(R.drawable.ic_phone_avatar);
        } else {
            if (VideoViewAdapterUtil.isNeedRefresh(user.getIcon(), myHolder.mAvatar)) {
                ImageLoad.get().with(context)
                        .load(user.getIcon())
                        .setDiskCache(true)
                        .setCircle(true)
                        .setDefaultImg(R.drawable.ic_default_avatar)
                        .listener(new IImageLoadListener() {
                            @Override
                            public void onException() {


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    myHolder.mBlurIv.setForeground(new ColorDrawable(Color.parseColor("#1C2A36")));
                                }
                            }

                            @Override
                            public void onSuccess() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    myHolder.mBlurIv.setForeground(new ColorDrawable(Color.parseColor("#bb333333")));
                                }
                                ImageLoad.get().with(context)
                                        .load(user.getIcon())
                                        .setDiskCache(true)
                                        .setCircle(true)
                                        .setDefaultImg(R.drawable.ic_default_avatar)
                                        .blur(true)
                                        .into(myHolder.mBlurIv);
                            }
                        })
                        .into(myHolder.mAvatar);

                // Records the requested icon on the view straight away, so rebinding the same user
                // does not start a second load while the first is running.
                VideoViewAdapterUtil.setRefreshInfo(user.getIcon(), myHolder.mAvatar);

            }
        }
    }

    private void hideAvatar(VideoUserStatusHolder holder, UserStatus user) {
        holder.mAvatar.setVisibility(View.GONE);
        holder.mBlurIv.setVisibility(View.GONE);
    }

    protected abstract void customizedInit(List<UserStatus> users, boolean notify);

    public abstract void notifyUiChanged(final List<UserStatus> users, int uidExist, HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume);

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    @Override
    public long getItemId(int position) {
        // A null entry gets id -1.
        UserStatus userStatus = mUsers.get(position);
        if (userStatus == null) {
            return -1;
        }
        int uid = userStatus.getUid();
        int hashcode = System.identityHashCode(userStatus.getVideoView());
        // Concatenates the uid and the video view's identity hash as text before hashing, so uid
        // 12 with identity hash 345 hashes the string "12345". A user who gets a new video view
        // object therefore gets a new id and a fresh bind.
        return (uid + "" + hashcode).hashCode();


    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(UserStatus userStatus);
    }

    /**
     * Copies the entries into the existing list instead of replacing it, so the adapter keeps its
     * own list object. It sends no notification, so the caller must refresh the adapter
     * afterwards. A null list here is left as it is.
     */
    public void setData(List<UserStatus> data) {
        if(null != mUsers) {
            mUsers.clear();
            mUsers.addAll(data);
        }
    }
}
