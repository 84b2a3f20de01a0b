/*
 * Lays out a two-person call as one large and one small tile, each showing a member's avatar,
 * names and, once ready, the video view. The pair lives in bigUserStatus and smallUserStatus.
 * setUserList fills both from the arrangement remembered in CMeetingUi or from the member list,
 * addUser and removeUser patch a single slot, and tapping the small tile swaps them. Every change
 * ends in refreshUi, which redraws both tiles from those two fields. The list and single-user
 * methods post their work to the main thread through ThreadUtils, while the click handler and
 * notifyUserStatusChange redraw directly.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.util.VideoViewAdapterUtil;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.torbedor.we.x2c.X2C;

import io.agora.rtc.Constants;

import java.util.List;

/**
 * 两人视频通话布局
 */
@NBSInstrumented
public class ChatMeetingView extends FrameLayout implements View.OnClickListener {
    static final String TAG = ChatMeetingView.class.getSimpleName();

    /**
     * Each tile has a frame, a TextureViewLayout for video, an avatar image, a short-name text and
     * a user-name text, and refreshUi writes all of them.
     */
    private FrameLayout flSmallUser;
    private FrameLayout flBigUser;
    private TextureViewLayout bigTextureViewLayout;
    private TextureViewLayout smallTextureViewLayout;

    private MeetingPresenter presenter;
    private RelativeLayout rootView;
    private ImageView bigImageView;
    private ImageView smallImageView;
    private TextView bigTextView;
    private TextView smallTextView;
    private TextView bigUserNameTextView;
    private TextView smallUserNameTextView;
    /**
     * When positive, setUserList ignores calls that arrive within 5 seconds after this time; at 0
     * the check is skipped.
     */
    private long refreshTime = 0;


    /**
     * The members shown in each tile, where null leaves that tile blank. Swapping or removing
     * changes these but not myUserStatus or remoteUserStatus.
     */
    private UserStatus bigUserStatus;
    private UserStatus smallUserStatus;

    /**
     * Set only by the list pass of setUserList. addUser compares bigUserStatus with myUserStatus
     * to tell whether the tiles have been swapped.
     */
    private UserStatus myUserStatus;
    private UserStatus remoteUserStatus;

    /**
     * X2C inflates the layout into this view before initView looks up its children, so initView
     * must follow it.
     */
    public ChatMeetingView(Context context) {
        super(context);
        X2C.inflate(context, R.layout.uopmeet_view_chat_meeting, this);
        initView(context);
    }

    public ChatMeetingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        X2C.inflate(context, R.layout.uopmeet_view_chat_meeting, this);
        initView(context);
    }

    void initView(Context context) {
        rootView = findViewById(R.id.rl_chat_meet);
        bigImageView = findViewById(R.id.iv_big_avatar);
        bigTextView = findViewById(R.id.tv_big_avatar);
        bigUserNameTextView = findViewById(R.id.tv_big_user_name);
        flBigUser  = findViewById(R.id.fl_big_user);
        bigTextureViewLayout = findViewById(R.id.big_texture_view_layout);

        flSmallUser  = findViewById(R.id.fl_small_user);
        smallTextureViewLayout = findViewById(R.id.small_texture_view_layout);
        smallImageView = findViewById(R.id.iv_small_avatar);
        smallTextView = findViewById(R.id.tv_small_avatar);
        smallUserNameTextView = findViewById(R.id.tv_small_user_name);
        // Only the small tile is clickable, and clicking it swaps the pair.
        flSmallUser.setOnClickListener(this);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Fills the pair only while at least one slot is empty. If CMeetingUi remembers a big and a
     * small user and the presenter still knows both uids, the presenter's current objects are used
     * so the earlier arrangement survives; otherwise the list pass runs. Call setPresenter first,
     * or the remembered arrangement is skipped.
     */
    public void setUserList(final List<UserStatus> userStatuses) {
        if(refreshTime > 0 && System.currentTimeMillis() - refreshTime < 5 * 1000){
            return;
        }
        if(bigUserStatus != null && smallUserStatus != null){
            return;
        }
        // Stored before either path is posted, so getUserStatuses returns the latest accepted list
        // even while the UI work is still queued.
        this.userStatuses = userStatuses;
        UserStatus chatBigUser = CMeetingUi.getInstance().getChatBigUser();
        UserStatus chatSmallUser = CMeetingUi.getInstance().getChatSmallUser();
        if(chatBigUser != null && chatSmallUser != null) {
            if(presenter != null && presenter.getUserByUID(chatBigUser.getUid()) != null && presenter.getUserByUID(chatSmallUser.getUid()) != null){
                bigUserStatus = presenter.getUserByUID(chatBigUser.getUid());
                smallUserStatus = presenter.getUserByUID(chatSmallUser.getUid());
                ThreadUtils.executeOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        refreshUi();
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
                return;
            }
        }

        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // The local user goes to the small tile and every other uid to the big one, so
                // with several remote members the last one in the list ends up big. Example: the
                // list [uid 7, uid 3] with local id 3 gives big 7 and small 3.
                for (UserStatus userStatus : userStatuses) {
                    if (userStatus.getUid() == AGORASp.getUserId()) {
                        myUserStatus = userStatus;
                        smallUserStatus = userStatus;
                    } else {
                        bigUserStatus = userStatus;
                        remoteUserStatus = userStatus;
                        // 远端用户订阅大流
                        RtcManager.getInstance().setRemoteVideoStreamType(remoteUserStatus.getUid(), Constants.VIDEO_STREAM_HIGH);
                    }
                }
                refreshUi();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }


    private List<UserStatus> userStatuses;
    public List<UserStatus> getUserStatuses(){
        return userStatuses;
    }

    /**
     * Ignores null, and on the main thread does nothing when both tiles are taken. If the tiles
     * are swapped (big holds the local user), the new member goes small; otherwise it goes big.
     * Example: after a tap, big is you and small is the remote. The remote leaves, clearing small,
     * and a newcomer then lands in small. Without the tap, big is cleared instead and the newcomer
     * lands in big.
     */
    public void addUser(final UserStatus userStatus) {
        if(userStatus == null){
            return;
        }
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if(bigUserStatus != null && smallUserStatus != null){
                    // sufRunMethod is called on this early exit too, to pair with the preRunMethod
                    // call above.
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if(bigUserStatus != null && bigUserStatus == myUserStatus && smallUserStatus != userStatus){
                    smallUserStatus = userStatus;
                }else {
                    bigUserStatus = userStatus;
                }
                refreshUi();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }



    /**
     * Clears whichever tile shows uid, or both if both match, then redraws; an unknown uid just
     * redraws. myUserStatus and remoteUserStatus are left unchanged.
     */
    public void removeUser(final int uid) {
        ThreadUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if(bigUserStatus != null && bigUserStatus.getUid() == uid){
                    bigUserStatus = null;
                }
                if(smallUserStatus != null && smallUserStatus.getUid() == uid){
                    smallUserStatus = null;
                }
                refreshUi();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Redraws without posting to the main thread, so callers must already be on it; suited to
     * changes in fields of the UserStatus objects already shown.
     */
    public void notifyUserStatusChange(){
        refreshUi();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if(v.getId() == R.id.fl_small_user){
            // A swap needs both tiles filled; with one empty the tap does nothing.
            if(bigUserStatus != null && smallUserStatus != null){
                UserStatus tmp = bigUserStatus;
                bigUserStatus = smallUserStatus;
                smallUserStatus = tmp;
                refreshUi();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Redraws both tiles only from bigUserStatus and smallUserStatus, so repeated calls are
     * harmless. An empty icon clears the avatar and records an empty refresh key. A non-empty icon
     * is loaded only when VideoViewAdapterUtil.isNeedRefresh allows it, and is then recorded with
     * setRefreshInfo. The video view is added when isVideoPrepare is true; otherwise the texture
     * view is removed.
     */
    private void refreshUi() {
        if(bigUserStatus != null){
            // The big frame is made visible here, but the empty branch below does not hide it; it
            // only clears the frame's contents.
            flBigUser.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(bigUserStatus.getIcon())){
                bigImageView.setImageDrawable(null);
                VideoViewAdapterUtil.setRefreshInfo("", bigImageView);
            }else {
                if(VideoViewAdapterUtil.isNeedRefresh(bigUserStatus.getIcon(),bigImageView)){
                    ImageLoad.get().with(getContext()).load(bigUserStatus.getIcon()).setCircle(true).setDiskCache(true).into(bigImageView);
                    VideoViewAdapterUtil.setRefreshInfo(bigUserStatus.getIcon(), bigImageView);
                }
            }

            bigTextView.setText(bigUserStatus.getSubName());
            bigUserNameTextView.setText(bigUserStatus.getName());
            if(bigUserStatus.isVideoPrepare()){
                bigTextureViewLayout.addView(bigUserStatus.getVideoView());
            }else {
                bigTextureViewLayout.removeTextureView();
            }
        }else {
            bigTextView.setText("");
            bigImageView.setImageDrawable(null);
            VideoViewAdapterUtil.setRefreshInfo("", bigImageView);
            bigUserNameTextView.setText("");
            bigTextureViewLayout.removeTextureView();
        }

        // Same steps for the small tile, except that its frame visibility is never changed.
        if(smallUserStatus != null){
            if(TextUtils.isEmpty(smallUserStatus.getIcon())){
                smallImageView.setImageDrawable(null);
                VideoViewAdapterUtil.setRefreshInfo("", smallImageView);
            }else {
                if(VideoViewAdapterUtil.isNeedRefresh(smallUserStatus.getIcon(),smallImageView)){
                    ImageLoad.get().with(getContext()).load(smallUserStatus.getIcon()).setCircle(true).setDiskCache(true).into(smallImageView);
                    VideoViewAdapterUtil.setRefreshInfo(smallUserStatus.getIcon(), smallImageView);
                }
            }
            smallTextView.setText(smallUserStatus.getSubName());
            smallUserNameTextView.setText(smallUserStatus.getName());

            if(smallUserStatus.isVideoPrepare()){
                smallTextureViewLayout.addView(smallUserStatus.getVideoView());
            }else {
                smallTextureViewLayout.removeTextureView();
            }
        }else {
            smallTextView.setText("");
            smallImageView.setImageDrawable(null);
            VideoViewAdapterUtil.setRefreshInfo("", smallImageView);
            smallUserNameTextView.setText("");
            smallTextureViewLayout.removeTextureView();
        }
    }

    /**
     * Returns the member currently in the big tile, which may be null.
     */
    public UserStatus getChatBigUser(){
        return bigUserStatus;
    }

    /**
     * Returns the member currently in the small tile, which may be null.
     */
    public UserStatus getSmallUser() {
        return smallUserStatus;
    }

    /**
     * Used by setUserList to resolve the remembered pair to current member objects.
     */
    public void setPresenter(MeetingPresenter presenter) {
        this.presenter = presenter;
    }
}
