/*
 * Switches the meeting screen between a normal layout and a full-screen layout. It slides the top
 * action bar up and the bottom container down, and moves an optional attached view the opposite
 * way. It registers itself as the gesture listener of MeetActivity's video list, so a confirmed
 * single tap toggles the mode. Leaving full mode starts a 4-second auto-hide that re-enters full
 * mode only for meetings that are neither audio nor chat. refreshUi keeps audio and chat meetings
 * in normal mode and sets MeetActivity's buttons for meet mode. curIsFullMode is the only mode
 * state, and setIsFullMode ignores repeated values, so an animation never runs twice in the same
 * direction.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.Utils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

/**
 * 类介绍: 管理会议全屏样式
 */

public class FullScreenViewHelper extends GestureDetector.SimpleOnGestureListener {
    private static final String TAG = "FullScreenViewHelper";

    /**
     * Cached copy of mMeetingView.isCurAudioMeeting(), refreshed only in refreshUi. Both autoHide
     * and refreshUi read it.
     */
    private boolean mIsCurAudioMeeting = true;
    private View mAttachView;

    //0.5秒动画时间
    private long animDuration = 500;

    //当前是否是全屏模式
    public boolean curIsFullMode = false;
    MeetActivity meetActivity;
    GestureDetector gestureDetector; // 手势监听

    private final Handler mHandler;

    public FullScreenViewHelper(MeetActivity meetActivity) {
        this.meetActivity = meetActivity;
        initView();

        // Bound to the main looper, so the delayed hide runs on the UI thread where the views can
        // be animated.
        mHandler = new Handler(Looper.getMainLooper());
        if (!mIsCurAudioMeeting) {
            autoHide();
        }
    }

    /**
     * 初始化控件相关
     */
    void initView() {

        //构造手势监听对象
        gestureDetector = new GestureDetector(meetActivity, this);
        // The back reference lets MeetingView reach this helper and call it, for example
        // setAttachLayout.
        meetActivity.mMeetingView.setVideoRecyclerViewGesture(gestureDetector);
        meetActivity.mMeetingView.fullScreenViewHelper = this;

    }

    public void setIsFullMode(boolean isFullMode) {
        // Repeated calls with the same value return here, which keeps the start values hard-coded
        // in animToGone and animToShow consistent with the views' positions.
        if (curIsFullMode == isFullMode) {
            return;
        }
        curIsFullMode = isFullMode;
        if (isFullMode) {
            animToGone();
        } else {
            animToShow();
            autoHide();
        }
    }

    public void autoHide(){
        // Clears every pending hide so each call restarts the full 4-second wait instead of
        // stacking runnables.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Both conditions are checked again when the timer fires, because the meeting type
                // may have changed during the 4 seconds.
                if (!mIsCurAudioMeeting && !meetActivity.mMeetingView.isCurChatMeeting()) {
                    setIsFullMode(true);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 4000);
    }

    public void setAttachLayout(View view) {
        mAttachView = view;
        if (mAttachView != null) {
            if (!curIsFullMode) {
                if (meetActivity.mBottomContainer != null) {
                    // Sets the attached view's starting offset only in normal mode, lifting it by
                    // 0.762 of the bottom container height. For example, a 200 px container gives
                    // -152.4 px. Before layout the height is 0, so no offset is applied.
                    mAttachView.setTranslationY(-meetActivity.mBottomContainer.getHeight() * 0.762f);
                }
         }
        }
    }

    /**
     * 动画切换到隐藏
     */
    private void animToGone(){
        float topBarOffset;
        // With the speaker label visible, the bar moves up by only 48/82 of its height. For an 82
        // px bar that is -48 px, leaving 34 px showing; otherwise the whole bar is hidden.
        if(meetActivity.mSayingSpeakerTv.isShown()) {
            topBarOffset = -meetActivity.mLlActionbar.getHeight() * 48 / 82f;
        }else{
            topBarOffset = -meetActivity.mLlActionbar.getHeight();
        }
        //上方actionbar动画
        ObjectAnimator oaTopRl = ObjectAnimator.ofFloat(meetActivity.mLlActionbar, "translationY", 0, topBarOffset);
        oaTopRl.setDuration(animDuration);
        oaTopRl.start();

        //底部按钮容器动画
        ObjectAnimator oaBottomContainer = ObjectAnimator.ofFloat(meetActivity.mBottomContainer, "translationY", 0, meetActivity.mBottomButtonContainer.getHeight());
        oaBottomContainer.setDuration(animDuration);
        oaBottomContainer.start();

        if (mAttachView != null) {
            // Moves the attached view from -buttonHeight down to 0 so it follows the bottom
            // container as it drops.
            ObjectAnimator oaAttachView = ObjectAnimator.ofFloat(mAttachView, "translationY", -meetActivity.mBottomButtonContainer.getHeight(), 0);
            oaAttachView.setDuration(animDuration);
            oaAttachView.start();
        }


    }

    /**
     * 动画切换到正常样式
     */
    private void animToShow(){
        float topBarOffset;
        if(meetActivity.mSayingSpeakerTv.isShown()) {
            topBarOffset = -meetActivity.mLlActionbar.getHeight() * 48 / 82f;
        }else{
            topBarOffset = -meetActivity.mLlActionbar.getHeight();
        }

        //上方actionbar动画
        ObjectAnimator oaTopRl = ObjectAnimator.ofFloat(meetActivity.mLlActionbar, "translationY", topBarOffset, 0);
        oaTopRl.setDuration(animDuration);
        oaTopRl.start();

        //底部按钮容器动画
        ObjectAnimator oaBottomContainer = ObjectAnimator.ofFloat(meetActivity.mBottomContainer, "translationY", meetActivity.mBottomButtonContainer.getHeight(), 0);
        oaBottomContainer.setDuration(animDuration);
        oaBottomContainer.start();

        if (mAttachView != null) {
            ObjectAnimator oaAttachView = ObjectAnimator.ofFloat(mAttachView, "translationY", 0, -meetActivity.mBottomButtonContainer.getHeight());
            oaAttachView.setDuration(animDuration);
            oaAttachView.start();
        }
    }

    public void switchFullMode() {
        setIsFullMode(!curIsFullMode);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switchFullMode();
        // SimpleOnGestureListener's default returns false, so the tap is toggled here without
        // being reported as consumed.
        return super.onSingleTapConfirmed(e);
    }

    public void refreshUi() {
        mIsCurAudioMeeting = meetActivity.mMeetingView.isCurAudioMeeting();

        // Audio and chat meetings are forced back to normal mode. This does not cancel a pending
        // auto-hide, but the runnable re-checks the same conditions.
        if (mIsCurAudioMeeting || meetActivity.mMeetingView.isCurChatMeeting()) {
            // 语音会议或者界面为聊天界面，需要一直显示
            setIsFullMode(false);
        }

        if (meetActivity != null && !meetActivity.isDestroyed() && meetActivity.presenter != null) {
            if (meetActivity.presenter.isMeetMode()) {
                meetActivity.btnCameraIv.setVisibility(View.VISIBLE);
                meetActivity.ivShare.setVisibility(View.VISIBLE);
                meetActivity.channelNameView.setClickable(true);
                Drawable drawable = meetActivity.getDrawable(R.drawable.ic_arrow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                meetActivity.channelNameView.setCompoundDrawablePadding(Utils.dp2px(meetActivity, 5));
                meetActivity.channelNameView.setCompoundDrawables(null, null, drawable, null);
            } else {
                meetActivity.channelNameView.setClickable(false);
                meetActivity.channelNameView.setCompoundDrawables(null, null, null, null);
                // The camera button is visible in both modes. Outside meet mode the share button
                // is hidden and the channel name loses its arrow and its click handling.
                meetActivity.btnCameraIv.setVisibility(View.VISIBLE);
                meetActivity.ivShare.setVisibility(View.GONE);
            }
        }
    }
}
