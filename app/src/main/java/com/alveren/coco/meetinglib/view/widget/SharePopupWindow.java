/*
 * Shows a full-width popup menu pinned to the bottom of a meeting screen. Its items are sharing,
 * invitations, screen sharing, recording, the beauty filter, virtual backgrounds and meeting
 * attachments. The constructor stores the meeting state and calls init, which builds the content
 * view, shows or hides items from config, role and call state, and starts an asynchronous request
 * that fills in the attachment count. show() stores the listener and displays the popup. onClick
 * then routes each tap by view id: screen-share and recording actions go to the listener, beauty
 * goes to RtcManager, and the other items open screens, with most branches dismissing the popup
 * afterwards.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.FileResult;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.FileRetrofitService;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RecordManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.AppUtils;
import com.alveren.coco.meetinglib.view.MeetingInviteHelper;
import com.alveren.coco.meetinglib.view.activity.VirtualBackgroundActivity;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Activity activity;
    /**
     * The anchor view handed to the invite popup when the share item is tapped; it is not this
     * popup's content.
     */
    private final View mView;
    private String mName;
    private String mChannelName;
    /**
     * The local user's status, read for role, screen-share and video-mute state, and changed in
     * onClick before screen sharing starts.
     */
    private UserStatus myStatus;
    private final String mChannelTheme;
    /**
     * Stays null until show() runs, so the screen-share and recording branches check it before
     * calling.
     */
    private SharePopClickListener mListener;
    /**
     * Read only by the invite branch, which needs the full user list.
     */
    private MeetingPresenter meetingPresenter;

    /**
     * Every field is assigned before init runs, because init reads myStatus for the role and the
     * screen-share label.
     */
    public SharePopupWindow(Context context, View view, String name, String channelName, UserStatus status, String channelTheme, MeetingPresenter meetingPresenter) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException; it is later
        // used to launch screens.
        activity = (Activity) context;
        mView = view;
        mName = name;
        mChannelName = channelName;
        mChannelTheme = channelTheme;
        myStatus = status;
        this.meetingPresenter = meetingPresenter;
        init(context);
    }

    /**
     * Builds the content view once, so item visibility and labels are fixed for the life of this
     * instance.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_popup_share, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A non-null background, transparent here, lets outside touches and back presses dismiss
        // the popup.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.pop_share_tv).setOnClickListener(this);
        view.findViewById(R.id.pop_cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.rl_screen_share).setOnClickListener(this);
        // The click listener is attached whether or not the item is shown; a hidden item simply
        // gets no taps.
        view.findViewById(R.id.tv_invite).setVisibility(MeetingConfig.INSTANCE.showAddMember() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_invite).setOnClickListener(this);
        RelativeLayout rl_record_share = view.findViewById(R.id.rl_record_share);
        ImageView iv_record_share = view.findViewById(R.id.iv_record_share);
        TextView tv_record_share = view.findViewById(R.id.tv_record_share);
        ImageView iv_startrecord_share = view.findViewById(R.id.iv_startrecord_share);
        // The virtual background item has its own lambda instead of going through onClick, and it
        // repeats the same instrumentation enter/exit pair around its work.
        view.findViewById(R.id.pop_virtual_bg_tv).setOnClickListener(clickedView -> {
            NBSActionInstrumentation.onClickEventEnter(clickedView);
            VirtualBackgroundActivity.start(activity);
            dismiss();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Captured by the request callback below, which can set the text after the popup is
        // already on screen.
        TextView files = view.findViewById(R.id.tv_files);
        View filesDivider = view.findViewById(R.id.view_divider1);
        // Recording is offered only when config allows it and the role is 1. The prod check below
        // hides it regardless.
        rl_record_share.setVisibility((MeetingConfig.INSTANCE.showRecord() && myStatus.getRole() == 1) ? View.VISIBLE : View.GONE);
        files.setVisibility(MeetingConfig.INSTANCE.showAnnex() ? View.VISIBLE : View.GONE);
        if (TextUtils.equals(CMeetingSdk.SERVER_TYPE, "prod")) {
            rl_record_share.setVisibility(View.GONE);
        }
        rl_record_share.setOnClickListener(this);
        // The labels reflect the recording and sharing state when the popup is built. They are not
        // refreshed while it stays open.
        if (RecordManager.getInstance().isRecording()) {
            iv_record_share.setVisibility(View.VISIBLE);
            iv_startrecord_share.setVisibility(View.GONE);
            tv_record_share.setText("停止录制");
        } else {
            iv_record_share.setVisibility(View.GONE);
            iv_startrecord_share.setVisibility(View.VISIBLE);
            tv_record_share.setText("开始录制");
        }
        TextView tv_screen_share = view.findViewById(R.id.tv_screen_share);
        // The label and icon come from myStatus, while onClick decides whether to start or stop by
        // asking ScreenShareClient.
        tv_screen_share.setText(myStatus.isShareScreen() ? "停止共享" : "屏幕共享");
        ImageView iv_screen_share = view.findViewById(R.id.iv_screen_share);
        iv_screen_share.setVisibility(myStatus.isShareScreen() ? View.VISIBLE : View.GONE);
        // 美颜
        TextView tv_beauty = view.findViewById(R.id.tv_beauty);
        View view_divider = view.findViewById(R.id.view_divider);
        // Beauty applies only to video calls. Its divider is hidden along with it.
        if (RtcManager.getInstance().isVideo()) {
            // The label comes from the same static flag that onClick reads to choose the toggle
            // direction.
            tv_beauty.setText(ConstantApp.BEAUTY_EFFECT_ENABLED ? "关闭美颜" : "打开美颜");
            tv_beauty.setOnClickListener(this);
        } else {
            tv_beauty.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
        }
        files.setOnClickListener(this);
        // The content view is set only after every child is configured; update() then applies the
        // size and focus settings made above.
        this.setContentView(view);
        this.update();
        //请求参数
        FileRetrofitService.getTimeout30Instance().getFileService()
                .getFileNum(
                        ConstantApp.MEET_INIT_APP_ID,
                        AGORASp.getCurrentRoom(),
                        1,
                        100).enqueue(new Callback<FileResult>() {
            // Responses with a non-2xx status also arrive here; Retrofit gives them a null body,
            // so they show 0.
            @Override
            public void onResponse(Call<FileResult> call, Response<FileResult> response) {
                if (files != null && filesDivider != null) {
                    // A missing body or data, or a total of zero or less, all show 0. For example,
                    // a total of 3 shows "查看会议附件(3)".
                    if (response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getTotal() > 0) {
                            files.setText(String.format("查看会议附件(%d)", response.body().getData().getTotal()));
                        } else {
                            files.setText(String.format("查看会议附件(%d)", 0));
                        }
                    } else {
                        files.setText(String.format("查看会议附件(%d)", 0));
                    }
                }
            }

            @Override
            public void onFailure(Call<FileResult> call, Throwable t) {
                // Network or conversion failures show the same 0 count as an empty result.
                if (files != null && filesDivider != null) {
                    files.setText(String.format("查看会议附件(%d)", 0));
                }
            }
        });
    }

    /**
     * The listener is only set here, so screen-share and recording taps before show() just dismiss
     * without calling anything.
     */
    public void show(View parent, SharePopClickListener listener) {
        // Each call replaces any listener set by an earlier show().
        mListener = listener;
        // Bottom gravity with zero offsets pins the popup to the bottom edge of the parent's
        // window.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Branches compare view ids. Every handled item ends by dismissing the popup, apart from
        // any id that matches no branch.
        int id = view.getId();
        if (id == R.id.pop_cancel_tv) {
            dismiss();
        } else if (id == R.id.pop_share_tv) {
            // 分享
            MultiInvitePopupWindow multiInvitePopupWindow = new MultiInvitePopupWindow(ActivityManager.getInstance().getCurrentActivity(), mChannelName, myStatus.getName(), mChannelTheme);
            multiInvitePopupWindow.show(mView);
            dismiss();
        } else if (R.id.tv_invite == id) {
            // meetingPresenter must be non-null here.
            MeetingInviteHelper.startInvite(activity, mChannelName, meetingPresenter.getAllUserList());
            dismiss();
            Log.d("popwind", "dimiss");
        } else if (id == R.id.rl_screen_share) {
            if (mListener != null) {
                // Whether this tap stops or starts sharing depends on ScreenShareClient's live
                // state, not on the label chosen when the popup was built.
                if (ScreenShareClient.getInstance().isSharing()) {
                    mListener.stopShare();
                } else {
                    // Clears the video view before sharing when local video is muted.
                    if (myStatus.isVideoMute()) {
                        myStatus.setVideoView(null);
                    }
                    mListener.startShare();
                }
            }
            dismiss();
        } else if (id == R.id.rl_record_share) {
            if (mListener != null) {
                // Recording state is read from RecordManager at tap time, so it can differ from
                // the label shown.
                if (RecordManager.getInstance().isRecording()) {
                    showStopRecordDialog();
                } else {
                    mListener.startRecording();
                }
            }
            // The popup closes even when no listener is set and nothing else happened.
            dismiss();
        } else if (id == R.id.tv_beauty) {
            // The toggle direction follows the current flag value, the same one used for the label
            // text.
            if (ConstantApp.BEAUTY_EFFECT_ENABLED) {
                // Only RtcManager is called here; this method never assigns the flag itself.
                RtcManager.getInstance().disablePreProcessor();
            } else {
                RtcManager.getInstance().enablePreProcessor();
            }
            dismiss();
        } else if (id == R.id.tv_files) {
            // The file app gets the room id and host flag as JSON. If put() fails, the launch
            // still goes ahead with whatever fields were added.
            Object[] modules = CMeetingSdk.getInstance().getWaltzModules();
            String[] modulesGroup = CMeetingSdk.getInstance().getWaltzModuleNames();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", mChannelName);
                // The host flag comes from the current RoomSession at tap time.
                jsonObject.put("isHost", RoomSession.getCurrentRoomSession().isHost());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The launch starts from the stored activity and passes the JSON text as its parameter
            // string.
            LaunchUtil.launchAppForResult(activity, ConstantApp.FILE_APP_ID, AppUtils.getAppName(
                    activity), "", -1, jsonObject.toString(), "", "", null, modules,
                    modulesGroup, "101");
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Calls stopRecording directly and shows no dialog. It is reached only when mListener is
     * non-null.
     */
    private void showStopRecordDialog() {
        mListener.stopRecording();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callbacks the popup hands its actions to; the popup itself neither shares nor records.
     */
    public interface SharePopClickListener {
        /**
         * Called when the screen-share item is tapped and ScreenShareClient reports no share
         * running.
         */
        void startShare();

        /**
         * Called when the screen-share item is tapped while ScreenShareClient reports a share in
         * progress.
         */
        void stopShare();

        /**
         * Called when the recording item is tapped and RecordManager reports no recording.
         */
        void startRecording();

        /**
         * Reached through showStopRecordDialog when RecordManager reports a recording in progress.
         */
        void stopRecording();
    }
}
