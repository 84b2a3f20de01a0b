/*
 * Shows the current meeting's people in two tabs, joined and not joined, and lets the local user
 * act on them. The room id, password and theme come from the launching intent, and the shared
 * RoomSession supplies all user and absent-member data. The activity registers as the session's
 * listener, so onAgoraUserChange and onServerUserChange redraw the lists. Actions chosen in
 * ChangeUserPopupWindow first go to MeetManager as update requests; on success they are announced
 * to other clients with RtmManager messages built in sendMessage. Invite and cancel actions on the
 * absent tab are passed to RoomManager.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.MeetingConfig;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.bean.BaseRes;
import com.alveren.coco.meetinglib.bean.HostChangeReq;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.RoomHostUpdateReq;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.INeedFinish;
import com.alveren.coco.meetinglib.presenter.MeetManager;
import com.alveren.coco.meetinglib.presenter.RecordManager;
import com.alveren.coco.meetinglib.presenter.RoomManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.MeetingInviteHelper;
import com.alveren.coco.meetinglib.view.MeetingQualityStatisticsViewHelper;
import com.alveren.coco.meetinglib.view.adapter.ParticipantsAdapter;
import com.alveren.coco.meetinglib.view.adapter.ParticipantsUnJoinAdapter;
import com.alveren.coco.meetinglib.view.widget.ChangeUserPopupWindow;
import com.alveren.coco.meetinglib.view.widget.InvitePopupWindow;
import com.alveren.coco.meetinglib.view.widget.MeetDialog;
import com.alveren.coco.meetinglib.view.widget.MeetTopBarView;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.alveren.coco.meetinglib.view.widget.MultiInvitePopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as list-tap, session, tab, click and invite-popup listener at once, so all
 * of those callbacks read and write the same fields below.
 */
@NBSInstrumented
public class ParticipantsActivity extends BaseActivity implements ParticipantsAdapter.OnRvItemClickListener, RoomSession.OnRoomSessionListener, INeedFinish, TabLayout.BaseOnTabSelectedListener, View.OnClickListener, InvitePopupWindow.InviteListener {

    private static final String TAG = "ParticipantsActivity";
    public NBSTraceUnit _nbs_trace;
    private ParticipantsAdapter mJoinedAdapter;
    private ParticipantsUnJoinAdapter mUnJoinAdapter;
    private RecyclerView rcList;
    private MeetTopBarView mMeetTopBarView;
    private ChangeUserPopupWindow mChangeUserPopupWindow;
    /**
     * Recomputed on every updateView from the local user's entry in the list, where role 1 gives
     * true. It is passed to mJoinedAdapter.setData together with that list.
     */
    private boolean mIsHost = false;
    private RoomSession roomSession;
    private String mChannelName;
    private String mPassword;
    private ImageView mTopSettingIv;
    private TextView mPartSayingTv;
    ImageView tvNetTips;
    MeetingQualityStatisticsViewHelper meetingQualityStatisticsViewHelper;
    private TabLayout.Tab mUnJoin;
    private TabLayout.Tab mJoined;
    private LinearLayout mMuteAllAudio;
    private LinearLayout mAddUser, mInvite;
    /**
     * One bundle is reused for every own audio or video change. Its TYPE and enable keys are
     * overwritten before each broadcast, so it carries only the latest change.
     */
    private Bundle resultBundle;
    /**
     * Absent-member list. It is read from the session in onResume and replaced by
     * updateUnJoinList. It can be null until then, which updateView and refreshInviteAll check
     * for.
     */
    private List<MeetAbsentMembersBean> mUnJoinData;
    private CardView mInviteAll;
    private String mChannelTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uopmeet_activity_participants);
        final Intent intent = getIntent();
        mChannelName = intent.getStringExtra("user_list_room_id");
        mPassword = intent.getStringExtra("user_list_room_pwd");
        mChannelTheme = intent.getStringExtra("ecTHEME");
        resultBundle = new Bundle();
        // Without a current session the screen closes at once. Later methods call roomSession
        // without a null check, so they depend on a session being present here.
        roomSession = RoomSession.getCurrentRoomSession();
        if (roomSession == null) {
            Log.e("ParticipantsActivity", "roomSession can not be null");
            finish();
            // The create-end mark is reported on both exits, so the traced span is closed even
            // when the activity finishes early.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initUiAndEvent() {
        mMeetTopBarView = findViewById(R.id.topBar);
        rcList = findViewById(R.id.rv_participants);
        mTopSettingIv = findViewById(R.id.top_setting_iv);
        mPartSayingTv = findViewById(R.id.part_saying_tv);
        tvNetTips = findViewById(R.id.tv_netquality);
        mInviteAll = findViewById(R.id.invite_all_card_view);
        TabLayout tabLayout = findViewById(R.id.list_indicator);
        mMuteAllAudio = findViewById(R.id.ll_mute_all_audio);
        mAddUser = findViewById(R.id.ll_add_user);
        mInvite = findViewById(R.id.ll_invite);
        mMuteAllAudio.setOnClickListener(this);
        mAddUser.setOnClickListener(this);
        mInvite.setOnClickListener(this);
        // Whether the add-member button appears depends only on MeetingConfig, not on the user's
        // role.
        mAddUser.setVisibility(MeetingConfig.INSTANCE.showAddMember() ? View.VISIBLE : View.GONE);
        // Initial mute-all visibility comes from the session's host flag. updateView later
        // overrides it from the role found in the user list.
        if (roomSession.isHost()) {
            mMuteAllAudio.setVisibility(View.VISIBLE);
        } else {
            mMuteAllAudio.setVisibility(View.GONE);
        }
        // Tab order matters: onTabSelected treats position 0 as the joined list and position 1 as
        // the absent list.
        mJoined = tabLayout.newTab().setText("已入会");
        mUnJoin = tabLayout.newTab().setText("未入会");
        tabLayout.addTab(mJoined);
        tabLayout.addTab(mUnJoin);
        tabLayout.addOnTabSelectedListener(this);
        mInviteAll.setOnClickListener(this);
        mTopSettingIv.setOnClickListener(this);
        meetingQualityStatisticsViewHelper = new MeetingQualityStatisticsViewHelper(this, tvNetTips);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcList.setLayoutManager(manager);
        // The joined adapter starts empty and is filled by updateView right below.
        List<UserStatus> uids = new ArrayList<>();
        mJoinedAdapter = new ParticipantsAdapter(uids, this);
        mJoinedAdapter.setHasStableIds(true);
        rcList.setAdapter(mJoinedAdapter);
        // Paints the list once from the session's current users before listening, so the screen
        // shows data without waiting for the next session event.
        updateView(roomSession.getAllUserList());
        roomSession.addRoomSessionListener(this);
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Asks the session for a fresh load on each resume, then takes the absent list it holds
        // now. The absent tab count shows this value on the next updateView.
        roomSession.checkRefresh(true);
        mUnJoinData = roomSession.getMeetAbsentMembers();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }

    /**
     * 更新视图
     *
     * @param uids 会议中人员
     */
    private void updateView(List<UserStatus> uids) {
        // Returns early when there is no list, or when the top bar has not been bound yet. A call
        // made before initUiAndEvent therefore changes nothing.
        if (uids == null || mMeetTopBarView == null) {
            return;
        }
        int size = uids.size();
        // Title and joined-tab counts both use the list size. The absent-tab count uses
        // mUnJoinData, and counts 0 when that list is null.
        mMeetTopBarView.setTitle("参会人员" + "(" + size + ")");
        mJoined.setText("已入会(" + size + ")");
        mUnJoin.setText("未入会(" + (mUnJoinData==null?0:mUnJoinData.size()) + ")");

        // Builds a prefix followed by comma-terminated names of speaking users. A user counts as
        // speaking when isAudioMute is exactly FALSE (so null counts as not speaking), the meeting
        // has at least five people, and the volume is above 64.
        StringBuffer speakingNames = new StringBuffer();
        speakingNames.append("正在说话:");
        for (int i = 0; i < uids.size(); i++) {
            UserStatus statusBean = uids.get(i);
            // Only the local user's entry decides mIsHost (role 1) and hides the settings icon.
            // The mute-all button then follows that flag.
            if (AGORASp.getUserId() == statusBean.getUid()) {
                mIsHost = statusBean.getRole() == 1;
                mTopSettingIv.setVisibility(View.GONE);
                if (mMuteAllAudio != null) {
                    if (mIsHost) {
                        mMuteAllAudio.setVisibility(View.VISIBLE);
                    } else {
                        mMuteAllAudio.setVisibility(View.GONE);
                    }
                }
            }
            // While a per-user popup is open for the same uid, it is given the fresh entry so its
            // buttons match the new state.
            if (mChangeUserPopupWindow != null
                    && mChangeUserPopupWindow.isShowing()
                    && mChangeUserPopupWindow.getUsersBean().getUid() == statusBean.getUid()) {

                mChangeUserPopupWindow.updateUser(statusBean);
            }
            if(statusBean.getName() != null) {
                if (Boolean.FALSE.equals(statusBean.isAudioMute()) && size >= 5 && statusBean.getVolume() > 64) {
                    speakingNames.append(statusBean.getName()).append(",");
                } else {
                    // Removes an earlier "name," when the same name appears again as not speaking.
                    // For example, two entries named A, the first speaking and the second silent,
                    // turn "正在说话:A," back into "正在说话:".
                    if (speakingNames.toString().contains(statusBean.getName())) {
                        String remainingNames = speakingNames.toString().replace(statusBean.getName() + ",", "");
                        speakingNames.replace(0, speakingNames.length(), remainingNames);
                    }
                }
            }
        }
        // The whole list is handed over and fully redrawn. Stable ids let the RecyclerView match
        // rows across this refresh.
        mJoinedAdapter.setData(uids, mIsHost);
        mJoinedAdapter.notifyDataSetChanged();
        mPartSayingTv.setVisibility(View.GONE);
        // The speaking line shows only with five or more participants. The prefix is five
        // characters, so a length above 5 means at least one name was added, and the trailing
        // comma is cut: "正在说话:A," (7 characters) becomes "正在说话:A".
        if (size >= 5) {
            mPartSayingTv.setVisibility(View.VISIBLE);
            if (speakingNames.length() > 5) {
                mPartSayingTv.setText(speakingNames.substring(0, speakingNames.length() - 1));
            } else {
                mPartSayingTv.setText(speakingNames);
            }
        } else {
            mPartSayingTv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the settings screen and passes only the room id.
     */
    public void onSettingClick(View view) {
        Intent intent = new Intent(this, MeetSettingActivity.class);
        intent.putExtra("user_list_room_id", mChannelName);
        startActivity(intent);
    }

    @Override
    public void onRvItemClick(int position, UserStatus usersBean) {
        showPopup(usersBean);
    }

    /**
     * A new popup is built on each tap and kept in mChangeUserPopupWindow, so updateView can push
     * fresh state into it while it is showing.
     */
    private void showPopup(UserStatus mUser) {
        mChangeUserPopupWindow = new ChangeUserPopupWindow(this, mUser, new ChangeUserPopupWindow.OnChangeItemClickListener() {
            @Override
            public void onMicClick(UserStatus usersBean) {
                // Refuses the mic toggle with an "audio/video permission limit reached" toast when
                // the entry is audio-muted and the session's anchor count has already reached
                // ConstantApp.MAX_ANCHOR_COUNT.
                if (usersBean.isAudioMute() && roomSession.getAnchorCount() >= ConstantApp.MAX_ANCHOR_COUNT) {
                    Toast.makeText(ParticipantsActivity.this, "音视频权限已达上限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Own entry: sends a self update that flips audio and keeps video and screen
                // share. Only after the server accepts does it notify local screens and the
                // channel.
                if (AGORASp.getUserId() == usersBean.getUid()) {

                    // The share flag comes from the session's own status, not from the tapped
                    // entry.
                    boolean isShare = RoomSession.getCurrentRoomSession().getMyStatus().isShareScreen();
                    final RoomUpdateReq updateReq = new RoomUpdateReq();
                    updateReq.setUserId(usersBean.getUid());
                    updateReq.setRoomId(mChannelName);
                    updateReq.setShare(isShare);
                    updateReq.setAudio(!usersBean.isAudio());
                    updateReq.setVideo(usersBean.isVideo());
                    MeetManager.getInstance().updateUser(updateReq, new MeetManager.UpdateListener() {
                        @Override
                        public void updateSuccess(JoinResBean joinResBean) {
                            resultBundle.putString("TYPE", "audio");
                            // The broadcast enable value is the entry's audio flag captured when
                            // the popup opened, negated, so it matches the value sent in the
                            // request.
                            resultBundle.putBoolean("enable", !usersBean.isAudio());
                            sendSyncBroadcast(resultBundle);
                            roomSession.checkRefresh(true);
                            // A channel "update" message with no data bean, so sendMessage
                            // addresses it to "0".
                            sendMessage("channel", "update", ConstantApp.sequence, null);
                        }

                        @Override
                        public void updateFail(String message) {
                            ToastUtils.showToast(ParticipantsActivity.this, message);
                        }
                    });

                } else {
                    // Another user with audio on: the host first switches it off on the server,
                    // then tells that user by a p2p "host" message. With audio off, only the p2p
                    // message is sent, and there is no server call.
                    if (usersBean.isAudio()) {

                        RoomHostUpdateReq updateReq = new RoomHostUpdateReq();
                        updateReq.setMemberId(usersBean.getUid());
                        updateReq.setRoomId(mChannelName);
                        updateReq.setMemberAudio(!usersBean.isAudio());
                        updateReq.setMemberShare(usersBean.isShareScreen());
                        updateReq.setMemberStatus(0);
                        updateReq.setMemberVideo(usersBean.isVideo());
                        updateReq.setHostId(AGORASp.getUserId());
                        MeetManager.getInstance().hostUpdateUser(updateReq, new MeetManager.UpdateListener() {
                            @Override
                            public void updateSuccess(JoinResBean joinResBean) {
                                // DataBean carries the action name, the target's wrapped uid and
                                // the requested state. Its target uid is also used by sendMessage
                                // as the recipient.
                                Message.DataBean dataBean = new Message.DataBean("audio", usersBean.getWrapUid(), !usersBean.isAudio());
                                sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
                            }

                            @Override
                            public void updateFail(String message) {
                                ToastUtils.showToast(ParticipantsActivity.this, message);
                            }
                        });

                    } else {
                        Message.DataBean dataBean = new Message.DataBean("audio", usersBean.getWrapUid(), !usersBean.isAudio());
                        sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
                    }
                }
            }

            @Override
            public void onVideoClick(UserStatus usersBean) {
                // Same limit check for video, keyed on the entry's video-muted flag.
                if (usersBean.isVideoMute() && roomSession.getAnchorCount() >= ConstantApp.MAX_ANCHOR_COUNT) {
                    Toast.makeText(ParticipantsActivity.this, "音视频权限已达上限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (AGORASp.getUserId() == usersBean.getUid()) {
                    // A self video toggle is refused with a toast while the local user is sharing
                    // the screen.
                    if (RoomSession.getCurrentRoomSession().getMyStatus().isShareScreen()) {
                        Toast.makeText(ParticipantsActivity.this, "正在进行屏幕共享", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final RoomUpdateReq updateReq = new RoomUpdateReq();
                    updateReq.setUserId(usersBean.getUid());
                    updateReq.setRoomId(mChannelName);
                    updateReq.setAudio(usersBean.isAudio());
                    updateReq.setVideo(!usersBean.isVideo());
                    MeetManager.getInstance().updateUser(updateReq, new MeetManager.UpdateListener() {
                        @Override
                        public void updateSuccess(JoinResBean joinResBean) {
                            // Mirrors the audio path, but the broadcast uses TYPE "video" and the
                            // negated video flag.
                            resultBundle.putString("TYPE", "video");
                            resultBundle.putBoolean("enable", !usersBean.isVideo());
                            sendSyncBroadcast(resultBundle);
                            roomSession.checkRefresh(true);
                            sendMessage("channel", "update", ConstantApp.sequence, null);
                        }

                        @Override
                        public void updateFail(String message) {
                            ToastUtils.showToast(ParticipantsActivity.this, message);
                        }
                    });
                } else {
                    // Another user with video on is switched off on the server first. Otherwise
                    // only a p2p request message is sent.
                    if (usersBean.isVideo()) {
                        RoomHostUpdateReq updateReq = new RoomHostUpdateReq();
                        updateReq.setMemberId(usersBean.getUid());
                        updateReq.setRoomId(mChannelName);
                        updateReq.setMemberAudio(usersBean.isAudio());
                        updateReq.setMemberVideo(!usersBean.isVideo());
                        updateReq.setHostId(AGORASp.getUserId());
                        updateReq.setMemberShare(usersBean.isShareScreen());
                        updateReq.setMemberStatus(0);
                        MeetManager.getInstance().hostUpdateUser(updateReq, new MeetManager.UpdateListener() {
                            @Override
                            public void updateSuccess(JoinResBean joinResBean) {
                                // The wrapped uid is turned into a string by concatenation before
                                // it goes into the bean.
                                Message.DataBean dataBean = new Message.DataBean("video", "" + usersBean.getWrapUid(), !usersBean.isVideo());
                                sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
                            }

                            @Override
                            public void updateFail(String message) {
                                ToastUtils.showToast(ParticipantsActivity.this, message);
                            }
                        });
                    } else {
                        Message.DataBean dataBean = new Message.DataBean("video", "" + usersBean.getWrapUid(), !usersBean.isVideo());
                        sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
                    }
                }
            }

            @Override
            public void onSetHostClick(UserStatus usersBean) {
                // Visitor accounts are rejected with a toast and never reach the confirmation
                // dialog.
                if (usersBean.isVisitor()) {
                    MeetingToast.showToast(ParticipantsActivity.this.getBaseContext(), "访客用户不能被设为主持人", Toast.LENGTH_LONG);
                } else {
                    tipChangeHost(usersBean);
                }
            }

            @Override
            public void onRemoveClick(UserStatus usersBean) {
                // Removal sends only a p2p "remove" message to the target. No server request is
                // made here.
                Message.DataBean dataBean = new Message.DataBean("remove", "" + usersBean.getWrapUid(), false);
                sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
            }

        });
        // Closing the popup asks the session for a fresh load, so any row changed through it is
        // redrawn.
        mChangeUserPopupWindow.setDismissListener(new ChangeUserPopupWindow.OnChangePopupWindowDismiss() {
            @Override
            public void onChangePopupDismiss() {
                roomSession.checkRefresh(true);
            }
        });
        // The popup is anchored to the top bar view.
        mChangeUserPopupWindow.show(mMeetTopBarView);
    }

    /**
     * Asks the user to confirm handing host rights to usersBean; the title warns that the local
     * user loses them. Cancel only refreshes the session. Confirm sends hostChange, and on success
     * stores the new host id, messages the target ("transfer") and the channel ("update"), and
     * calls RecordManager.setNoInRecording.
     */
    private void tipChangeHost(final UserStatus usersBean) {
        MeetDialog.getInstance().getDialog().setTitle("您将失去主持人权限")
                .setContent("确定将" + usersBean.getName() + "设置为主持人？")
                .setOneButtonMode(false)
                .setLeftText("取消")
                .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        roomSession.checkRefresh(true);
                    }

                    @Override
                    public void onRightClick() {
                        HostChangeReq changeReq = new HostChangeReq();
                        changeReq.setHostUserId(AGORASp.getUserId());
                        changeReq.setTargetUserId(usersBean.getUid());
                        changeReq.setRoomId(mChannelName);
                        MeetManager.getInstance().hostChange(changeReq, new MeetManager.UpdateListener() {
                            @Override
                            public void updateSuccess(JoinResBean joinResBean) {
                                // The new host id is stored before the messages go out, so any
                                // refresh they trigger already sees the new host.
                                AGORASp.setHostUserId(usersBean.getUid());
                                Message.DataBean dataBean = new Message.DataBean("transfer", usersBean.getWrapUid(), true);
                                sendMessage("p2p", "host", ConstantApp.sequence, dataBean);
                                sendMessage("channel", "update", ConstantApp.sequence, null);
                                Toast.makeText(ParticipantsActivity.this, "移交成功", Toast.LENGTH_SHORT).show();
                                roomSession.checkRefresh(true);//更新角色状态
                                RecordManager.getInstance().setNoInRecording();
                            }

                            @Override
                            public void updateFail(String message) {
                                ToastUtils.showToast(ParticipantsActivity.this, message);
                            }
                        });

                    }

                    @Override
                    public void onGotItClick() {

                    }
                })
                .setRightText("确定")
                .show("hand_over_host");
    }

    /**
     * 发送rtmMessage
     *
     * @param msgType value set as the message attr
     * @param msgAttr value set as the message type
     * @param sequence sequence
     * @param dataBean  data bean
     */
    private void sendMessage(String msgType, String msgAttr, long sequence, Message.DataBean dataBean) {
        // Builds one RTM message. The sender is the local user's wrapped id and the sequence is
        // passed in; every caller here passes ConstantApp.sequence.
        Message channelMessage = new Message();
        channelMessage.setAttr(msgType);
        channelMessage.setType(msgAttr);
        channelMessage.setFromUid(RtmManager.getInstance().getWrapUserId(AGORASp.getUserId()));
        channelMessage.setSeq(sequence);
        channelMessage.setData(dataBean);
        // Recipient id is the bean's target uid, or "0" when there is no bean, as with the channel
        // "update" messages.
        String mUuid = dataBean != null ? "" +dataBean.getToUid() : "0";
        RtmManager.getInstance().sendMessage(channelMessage, mUuid);
        // Every send also asks the session to refresh, so callers that already called
        // checkRefresh(true) trigger a second refresh.
        roomSession.checkRefresh(true);//本地数据更新
    }

    /**
     * Sends an "action_update" intent carrying the bundle's extras. It reaches only receivers
     * registered with LocalBroadcastManager in this process.
     */
    private void sendSyncBroadcast(Bundle bundle) {
        Intent intent = new Intent("action_update");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * A null list keeps the previous data. Otherwise the reference is replaced, the tab count is
     * updated, the absent adapter is refreshed once it exists, and the invite-all card is
     * re-evaluated.
     */
    private void updateUnJoinList(List<MeetAbsentMembersBean> meetAbsentUsers) {
        if (null == meetAbsentUsers)
            return;
        mUnJoinData = meetAbsentUsers;
        if (mUnJoin != null && mUnJoinData !=null) {
            mUnJoin.setText("未入会(" + mUnJoinData.size() + ")");
        }
        if (mUnJoinAdapter != null){
            mUnJoinAdapter.update(mUnJoinData);
        }
        refreshInviteAll();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the shared session so it no longer calls back into a destroyed
        // activity.
        super.onDestroy();
        if (roomSession != null) {
            roomSession.removeRoomSessionListener(this);
        }
    }

    @Override
    protected void deInitUiAndEvent() {

    }

    @Override
    public boolean onForceLogout() {
        // A forced logout or a time error closes this screen.
        finish();
        return false;
    }

    @Override
    public boolean onTimeError() {
        finish();
        return false;
    }

    @Override
    public boolean onChatFinish(String message) {
        return false;
    }

    @Override
    public void onServerUserChange(JoinResBean joinResBean) {
        // The absent list is stored before updateView runs, so the absent-tab count that
        // updateView writes uses the new size.
        updateUnJoinList(joinResBean.getMeetAbsentMembers());
        updateView(roomSession.getAllUserList());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The quality helper is released only when the activity is finishing, not on every pause.
        if (isFinishing()) {
            meetingQualityStatisticsViewHelper.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected boolean isDarkText() {
        return true;
    }

    @Override
    public void onAgoraUserChange(List<UserStatus> users) {
        // Session user changes arrive with their own list, which replaces the joined data
        // directly.
        updateView(users);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.d(TAG, "onTabSelected: " + tab.getText());
        int position = tab.getPosition();
        if (position == 0) {//已入会
            refreshInviteAll();
            rcList.setAdapter(mJoinedAdapter);
        } else if (position == 1) {//未入会
            refreshInviteAll();
            if (null == mUnJoinAdapter) {
                mUnJoinAdapter = new ParticipantsUnJoinAdapter(mUnJoinData, new ParticipantsUnJoinAdapter.UnJoinInviteClick() {
                    @Override
                    public void onInviteClick(MeetAbsentMembersBean bean) {
                        showInvitePopup(bean, false);
                    }

                    @Override
                    public void onCancelClick(MeetAbsentMembersBean bean) {
                        // Call type 1 cancels a phone call using the caller's account and the
                        // member's phone number. Any other type cancels an invite by user id.
                        if (bean.getCallType() == 1) {
                            RoomManager.getInstance().cancelCall(mChannelName, RoomSession.getCurrentRoomSession().getMyStatus().getAccount(), bean.getCallPhone());
                        } else {
                            RoomManager.getInstance().cancelInvite(mChannelName, RoomSession.getCurrentRoomSession().getMyStatus().getUid(), bean.getUserId());
                        }
                    }
                });
            }
            rcList.setAdapter(mUnJoinAdapter);
        }
    }

    private void refreshInviteAll() {
        // The invite-all card shows only when the local user has role 1, the absent tab is
        // selected, the absent list is non-empty, and MeetingConfig allows it. Otherwise it is
        // hidden.
        if (RoomSession.getCurrentRoomSession().getMyStatus().getRole() == 1
                && mUnJoin.isSelected()
                && mUnJoinData != null
                && mUnJoinData.size() > 0) {
            mInviteAll.setVisibility(MeetingConfig.INSTANCE.showInviteUnJoin() ? View.VISIBLE : View.GONE);
        } else {
            mInviteAll.setVisibility(View.GONE);
        }
    }

    private void showInvitePopup(MeetAbsentMembersBean bean, boolean isAll) {
        // Each invite opens a new popup anchored at the speaking label. A null bean with isAll
        // true means the invite covers every absent member.
        new InvitePopupWindow(this, mChannelName, bean, isAll, this).show(mPartSayingTv);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Log.d(TAG, "onTabUnselected: " + tab.getText());

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Log.d(TAG, "onTabReselected: " + tab.getText());
    }

    @Override
    public void onClick(View v) {
        // Instrumentation enter and exit marks wrap the whole click handling.
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each view id is checked separately, and the ids differ, so one click triggers at most
        // one branch.
        int id = v.getId();
        if (id == R.id.invite_all_card_view) {
            showInvitePopup(null, true);
        }
        if (id == R.id.top_setting_iv){
            onSettingClick(v);
        }
        if (v.getId() == R.id.ll_mute_all_audio) {
            // Mute-all is a channel "host" message with an "allAudio" bean. No server request is
            // made before the toast.
            sendMessage("channel", "host", ConstantApp.sequence, new Message.DataBean("allAudio"));
            MeetingToast.showToast("已将全员静音，参会人可自行解除", Toast.LENGTH_LONG);
        }
        if (v.getId() == R.id.ll_add_user) {
            // The invite helper receives the current user list from the session.
            MeetingInviteHelper.startInvite(this, mChannelName, roomSession.getAllUserList());
        }
        if (v.getId() == R.id.ll_invite) {
            new MultiInvitePopupWindow(this, mChannelName, roomSession.getMyStatus().getName(), mChannelTheme).show(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void sendAllInviteMsg() {
        // Collects absent members' accounts without duplicates, keeping first-seen order: accounts
        // [a, b, a] send [a, b].
        List<String> phones = new ArrayList<>();

        for (MeetAbsentMembersBean bean : mUnJoinData) {
            String phone = bean.getAccount();
            if (!phones.contains(phone)){
                phones.add(phone);
            }
        }
        sendInviteMsg(mChannelName, phones, true);
    }

    @Override
    public void sendInviteMst(List<String> accounts) {
        sendInviteMsg(mChannelName, accounts, false);
    }

    @Override
    public void popupInvite(String account) {
        // A single-account invite goes out as a non-call, non-all invite with an empty phone.
        popupInvite(mChannelName, account, false, "",false);
    }

    @Override
    public void popupInviteAll() {
        // Invite-all passes an empty account and sets the all flag.
        popupInvite(mChannelName, "", false, "", true);
    }

    private void popupInvite(String channelName, String account, boolean isCall, String phone, boolean isInviteAll) {
        // All popup invites end here and go to RoomManager.callInvite.
        RoomManager.getInstance().callInvite(channelName, account, isCall, phone, isInviteAll);
    }

    @Override
    public void call(String name, String phone) {
        // Phone invites from the popup are always sent as single, not all.
        callPhoneInvite(name,phone,false);
    }

    private void sendInviteMsg(String channelName, List<String> accounts, boolean isAll) {
        RoomManager.getInstance().sendMsgCard(channelName, accounts, new NetCallBack<BaseRes<String>>() {
            @Override
            public void onSuccess(BaseRes<String> res) {
                // A response code of 4000034 selects the "user already joined" toast. Any other
                // success code shows "sent", or "all sent" when isAll is true.
                if (res.code == 4000034) {
                    MeetingToast.showToast("用户已入会", Toast.LENGTH_SHORT);
                } else {
                    MeetingToast.showToast(isAll?"已全部发送":"已发送", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure and error both show the same "send failed" toast.
                MeetingToast.showToast("发送失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onError() {
                MeetingToast.showToast("发送失败", Toast.LENGTH_SHORT);
            }
        });

    }

    private void callPhoneInvite(String name, String phone, boolean isAll) {
        // Dials through RoomManager in the current room, passing name, phone and the isAll flag.
        RoomManager.getInstance().callPhone(mChannelName, name, phone,isAll);
    }
}
