/*
 * Shows a full-width bottom popup that lets the user copy a meeting invite, send it to chat as a
 * share card, or open a QR-code screen. The constructor stores the host activity, channel name,
 * theme and user name; init inflates the layout, wires every entry to this class's single onClick
 * and sets which entries are visible. show dims the host window to half alpha, and dismiss
 * restores full alpha and then drops the activity reference. Invite text comes back through an
 * InviteHelper callback, and the popup closes on both success and failure.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.ShareLightAppMsg;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.InviteHelper;
import com.alveren.coco.meetinglib.util.ShareToChatUtils;
import com.alveren.coco.meetinglib.view.activity.QrCodeActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.torbedor.we.x2c.X2C;

/**
 * One onClick handles the cancel button and all four entries by comparing view ids.
 */
@NBSInstrumented
public class MultiInvitePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Host window that show dims; it also launches QrCodeActivity. dismiss sets it to null, so any
     * use of it must come before dismiss.
     */
    private Activity mActivity;
    private LinearLayout copyInvite;
    private LinearLayout sendChat;
    private LinearLayout inviteOther;
    /**
     * Passed to every InviteHelper request; it is also the title of the chat share card.
     */
    private String mChannelName;
    private String mChannelTheme;
    private String mUserName;

    public MultiInvitePopupWindow(Activity activity, String channelName, String userName, String mChannelTheme) {
        super(activity);
        this.mActivity = activity;
        this.mChannelName = channelName;
        this.mChannelTheme = mChannelTheme;
        this.mUserName = userName;
        init();
    }

    private void init() {
        // Inflated with a null root, so the window size comes from the setWidth call below and the
        // popup's default height.
        @SuppressLint("InflateParams") View view = X2C.inflate(mActivity, R.layout.uopmeet_popup_multi_invite, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cancel view is looked up and wired before setContentView, because it is found on the
        // inflated view, not through the popup.
        view.findViewById(R.id.pop_cancel_tv).setOnClickListener(this);
        setContentView(view);
        updateView(view);
        update();
    }

    private void updateView(View view) {
        copyInvite = view.findViewById(R.id.ll_copy_invite);
        sendChat = view.findViewById(R.id.ll_send_chat);
        inviteOther = view.findViewById(R.id.ll_invite_other);
        LinearLayout inviteQrCod = view.findViewById(R.id.ll_invite_qrcode);
        inviteQrCod.setOnClickListener(this);

        copyInvite.setOnClickListener(this);
        sendChat.setOnClickListener(this);
        inviteOther.setOnClickListener(this);

        // QR code entry is always hidden, regardless of the config value
        MeetingConfig.INSTANCE.showQrCode();
        inviteQrCod.setVisibility(View.GONE);

        // Only the send-to-chat entry follows its config flag; copy-invite always stays visible.
        sendChat.setVisibility(MeetingConfig.INSTANCE.showSendChat() ? View.VISIBLE : View.GONE);

        // "invite other" entry is always hidden, regardless of the config value
        MeetingConfig.INSTANCE.showInviteOther();
        inviteOther.setVisibility(View.GONE);
    }

    /**
     * Compares the status's uid with the user id stored in AGORASp.
     */
    private boolean isCurrentUser(UserStatus userStatus) {
        return userStatus.getUid() == AGORASp.getUserId();
    }


    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The dim is applied after showAtLocation, so the popup itself sits above the faded
        // activity window.
        setBackgroundAlpha(0.5f);
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();

        if (id == R.id.pop_cancel_tv) {
            this.dismiss();
        }

        if (id == R.id.ll_copy_invite) {
            InviteHelper.getInviteString(mUserName, mChannelName, new InviteHelper.GetInviteListener() {
                @Override
                public void onGetSuccess(String shareString) {
                    // Sharing runs before dismiss because dismiss clears mActivity, which share
                    // receives.
                    InviteHelper.share(mActivity, shareString, "已复制到剪贴板");
                    dismiss();
                }

                @Override
                public void onGetFai(String msg) {
                    dismiss();
                }
            });

        }


        if (id == R.id.ll_send_chat) {
            InviteHelper.getShareLightAppString(mUserName, mChannelName, new InviteHelper.GetInviteListener() {
                @Override
                public void onGetSuccess(String shareString) {

                    // The card goes to ActivityManager's current activity, not mActivity. Its
                    // title is the channel name, its text is the user name plus a "invites you to
                    // join the meeting" line, and its payload is the fetched string, all
                    // serialized as JSON.
                    ShareToChatUtils.shareToChat(ActivityManager.getInstance().getCurrentActivity(), "14", new ShareLightAppMsg(mChannelName, mUserName + "邀请你加入会议", shareString).toJsonString());
                    dismiss();
                }

                @Override
                public void onGetFai(String msg) {
                    dismiss();
                }
            });
        }


        if (id == R.id.ll_invite_other) {
            InviteHelper.getInviteOtherString(mUserName, mChannelName, new InviteHelper.GetInviteListener() {
                @Override
                public void onGetSuccess(String shareString) {
                    InviteHelper.share(mActivity, shareString, "已复制到剪贴板");
                    dismiss();
                }

                @Override
                public void onGetFai(String msg) {
                    dismiss();
                }
            });
        }

        // The channel theme travels to QrCodeActivity as the "ecTHEME" extra. startActivity must
        // run before dismiss, which nulls mActivity.
        if(id == R.id.ll_invite_qrcode){
            Intent intent = new Intent(mActivity, QrCodeActivity.class);
            intent.putExtra("ecTHEME", mChannelTheme);
            mActivity.startActivity(intent);
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void dismiss() {
        // Alpha is restored before mActivity is cleared. In the other order, setBackgroundAlpha
        // would return early and the host would stay faded.
        super.dismiss();
        setBackgroundAlpha(1f);
        mActivity = null;
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void setBackgroundAlpha(float alpha) {
        // After dismiss this is a no-op, so repeated dismiss calls don't touch a released
        // activity.
        if (mActivity == null) {
            return;
        }
        // Sets the alpha of the whole activity window: 0.5 while the popup shows, 1 when it
        // closes. The dim-behind flag is added on each call.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }
}
