/*
 * Shows a full-width popup at the bottom of the screen with actions for one meeting member: mic,
 * camera, assign host and remove. The constructor inflates the layout and fills its rows from a
 * UserStatus through updateView. show places the window at the bottom and dims the host activity,
 * and dismiss restores it. Each action row passes the current UserStatus to the
 * OnChangeItemClickListener and then closes the popup. updateUser swaps in a new UserStatus and
 * redraws the rows while the window stays open.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 成员操作弹窗：麦克风、摄像头、分配主持人、移出会议
 */
@NBSInstrumented
public class ChangeUserPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used for inflating, loading the avatar and changing the window alpha; dismiss sets it to
     * null, which is how a repeated dismiss skips the alpha reset.
     */
    private Activity mActivity;
    /**
     * The member that every action callback reports; updateUser replaces it, so later clicks
     * report the newer state.
     */
    private UserStatus mUsersBean;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mChangeMicTv;
    private TextView mChangeVideoTv;
    private TextView mSetHostTv;
    private TextView mRemoveTv;

    /**
     * Set only by the constructor and may be null, in which case the action rows just close the
     * popup.
     */
    private OnChangeItemClickListener mListener;
    /**
     * Optional; set with setDismissListener and notified from each call to dismiss.
     */
    private OnChangePopupWindowDismiss mDismissListener;

    /**
     * Lets the owner react after the popup closes, whether from cancel, an action row or any other
     * dismiss call.
     */
    public interface OnChangePopupWindowDismiss {
        void onChangePopupDismiss();
    }

    public ChangeUserPopupWindow(Activity mActivity, UserStatus usersBean, OnChangeItemClickListener listener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mListener = listener;
        this.mUsersBean = usersBean;
        init(usersBean);
    }

    /**
     * Window settings come before content: match-parent width with wrap height gives a full-width
     * sheet, outside touch plus focus let a tap outside close it, and a transparent background
     * drawable is set. updateView runs before setContentView so the rows already have their final
     * text and visibility when attached.
     */
    private void init(UserStatus usersBean) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.uopmeet_popup_change_user, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAvatar = view.findViewById(R.id.popup_avatar);
        mChangeMicTv = view.findViewById(R.id.change_mic_tv);
        mChangeVideoTv = view.findViewById(R.id.change_video_tv);
        mSetHostTv = view.findViewById(R.id.set_host_tv);
        mRemoveTv = view.findViewById(R.id.remove_meet_tv);
        mName = view.findViewById(R.id.popup_name);
        View cancelTv = view.findViewById(R.id.pop_cancel_tv);
        cancelTv.setOnClickListener(this);
        mChangeMicTv.setOnClickListener(this);
        mChangeVideoTv.setOnClickListener(this);
        mSetHostTv.setOnClickListener(this);
        mRemoveTv.setOnClickListener(this);
        updateView(usersBean);
        setContentView(view);
        update();
    }

    /**
     * The type check at the end runs last. For type 1 it always hides the video and host rows. For
     * other types it keeps the earlier null check on the video row and sets the host row by
     * self or other.
     */
    private void updateView(UserStatus usersBean) {
        // 类型 1 为电话用户
        if(usersBean.getType() == 1){
            mAvatar.setImageResource(R.drawable.ic_phone_avatar);
        } else {
            // Non-phone members get their icon loaded as a cached circle, with ic_default_avatar
            // set as the default image.
            ImageLoad.get().with(mActivity).load(usersBean.getIcon()).setDefaultImg(R.drawable.ic_default_avatar).setCircle(true).setDiskCache(true).into(mAvatar);
        }
        mName.setText(usersBean.getName());
        // The current user cannot assign host to or remove themselves. updateView never sets the
        // remove row back to visible.
        if(isCurrentUser(usersBean)){
            mSetHostTv.setVisibility(View.GONE);
            mRemoveTv.setVisibility(View.GONE);
        }
        // A null mute flag hides the row, and the Boolean is unboxed only after that null check.
        // When muted, the wording differs: a direct unmute for yourself and an invitation for
        // another member.
        if (usersBean.isAudioMute() == null) {
            mChangeMicTv.setVisibility(View.GONE);
        } else {
            mChangeMicTv.setVisibility(View.VISIBLE);
            if (usersBean.isAudioMute()) {
                mChangeMicTv.setText(isCurrentUser(usersBean)?"解除静音":"邀请成员解除静音");
            } else {
                mChangeMicTv.setText("静音");
            }
        }
        // Same rule as the mic row: null hides it, and when the camera is off you get a direct
        // open-camera wording while others get an invitation.
        if (usersBean.isVideoMute() == null) {
            mChangeVideoTv.setVisibility(View.GONE);
        } else {
            mChangeVideoTv.setVisibility(View.VISIBLE);
            if (usersBean.isVideoMute()) {
                mChangeVideoTv.setText(isCurrentUser(usersBean)?"打开摄像头":"邀请成员打开摄像头");
            } else {
                mChangeVideoTv.setText("关闭摄像头");
            }
        }
        // Example: a type 1 member whose isVideoMute is false first has the video row shown above,
        // then hidden here.
        if(usersBean.getType() == 1){
            mChangeVideoTv.setVisibility(View.GONE);
            mSetHostTv.setVisibility(View.GONE);
        }else{
            mChangeVideoTv.setVisibility(usersBean.isVideoMute() == null ? View.GONE : View.VISIBLE);
            if(isCurrentUser(usersBean)){
                mSetHostTv.setVisibility(View.GONE);
            }else{
                mSetHostTv.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Compares the member's uid with the local user id stored in AGORASp.
     */
    private boolean isCurrentUser(UserStatus usersBean) {
        return usersBean.getUid() == AGORASp.getUserId();
    }

    /**
     * Anchors the popup at the bottom of the window that holds view, then dims the activity to
     * half opacity until dismiss sets it back to 1.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    public UserStatus getUsersBean() {
        return mUsersBean;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket every branch, so new rows belong
        // between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Each action row calls the listener before dismiss, so the callback runs while the popup
        // is still showing and mUsersBean is still set.
        if (id == R.id.pop_cancel_tv) {
            dismiss();
        } else if (id == R.id.change_mic_tv) {
            if (mListener != null) {
                mListener.onMicClick(mUsersBean);
            }
            dismiss();
        } else if (id == R.id.change_video_tv) {
            if (mListener != null) {
                mListener.onVideoClick(mUsersBean);
            }
            dismiss();
        } else if (id == R.id.set_host_tv) {
            if (mListener != null) {
                mListener.onSetHostClick(mUsersBean);
            }
            dismiss();
        } else if (id == R.id.remove_meet_tv) {
            if (mListener != null) {
                mListener.onRemoveClick(mUsersBean);
            }
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so the window is already gone when the listener is notified.
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onChangePopupDismiss();
        }
        // mActivity is cleared at the end, so a second dismiss still notifies the listener but
        // skips the alpha reset.
        if (mActivity != null) {
            setBackgroundAlpha(1f);
        }
        mActivity = null;
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND on every call;
        // show passes 0.5 and dismiss passes 1, which makes the activity opaque again but leaves
        // the flag set.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the member the popup was built or last updated with; the popup closes itself after
     * each call.
     */
    public interface OnChangeItemClickListener {
        //麦克风点击
        void onMicClick(UserStatus userStatus);
        //摄像头点击
        void onVideoClick(UserStatus userStatus);
        //分配主持人
        void onSetHostClick(UserStatus userStatus);
        //从会议踢出
        void onRemoveClick(UserStatus userStatus);
    }

    /**
     * Replaces any earlier dismiss listener; can be set at any time after construction.
     */
    public void setDismissListener(OnChangePopupWindowDismiss dismissListener) {
        this.mDismissListener = dismissListener;
    }

    /**
     * Refreshes an open popup when the member's state changes without rebuilding the window; the
     * new UserStatus is what later callbacks report.
     */
    public void updateUser(UserStatus usersBean) {
        this.mUsersBean = usersBean;
        updateView(usersBean);
    }
}
