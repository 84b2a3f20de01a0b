/*
 * Shows a joining screen while a SIP meeting presenter is built from the intent extras and told to
 * join the channel. The activity is the presenter's join listener. On success it hands the
 * presenter to the SipMeetingUi singleton and replaces itself with SipMeetActivity. On failure it
 * shows the error, leaves the channel and closes. A back press also leaves the channel, and the
 * listener is cleared on destroy.
 */
package com.alveren.coco.rtc2siplib.view.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.activity.BaseActivity;
import com.alveren.coco.rtc2siplib.R;
import com.alveren.coco.rtc2siplib.presenter.SipMeetPresenter;
import com.alveren.coco.rtc2siplib.view.SipMeetingUi;

/**
 * RTC加入界面
 */
@Route(path = "/sipMeet/JoiningActivity")
public class JoiningActivity extends BaseActivity implements SipMeetPresenter.JoinSipListener {

    private SipMeetPresenter presenter;

    private String channelId;
    private String sipUserDisplayName;
    private String sipUser;
    private String sipUserPwd;
    private String sipChannelId;
    private boolean isSupportVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joining);

        Intent intent = getIntent();
        channelId = intent.getStringExtra("ecHANEL");
        sipChannelId = intent.getStringExtra("sip_ecHANEL");
        sipUser = intent.getStringExtra("sip_user");
        sipUserDisplayName = intent.getStringExtra("sip_user_display_name");
        sipUserPwd = intent.getStringExtra("sip_user_pwd");
        // A missing extra means audio only.
        isSupportVideo = intent.getBooleanExtra("ecHANEL_video",false);
        presenter = new SipMeetPresenter(this, channelId, (int) AGORASp.getUserId(), sipUserDisplayName, sipUser,
                sipUserPwd,sipChannelId,isSupportVideo);
        // The listener is attached after joinChannel, so a result reported synchronously inside
        // joinChannel would not reach this activity.
        presenter.joinChannel();
        presenter.setJoinSipListener(this);
    }

    @Override
    protected void initUiAndEvent() {

    }

    @Override
    protected void deInitUiAndEvent() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // presenter is always set by onCreate, so no null check is needed here.
        presenter.leaveChannel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so a join result that arrives after destruction does not start
        // activities or finish this one.
        presenter.setJoinSipListener(null);
    }


    protected boolean isDarkText() {
        return false;
    }

    protected int getStatusBarColor() {
        return getResources().getColor(com.alveren.coco.meetinglib.R.color.darkBgColor);
    }

    @Override
    public void onJoinSipSuccess() {
        // From here SipMeetingUi keeps this presenter, so the meeting screen and the float window
        // can use it and later leave the channel through it.
        SipMeetingUi.getInstance().setPresenter(presenter);
        Intent intent = new Intent(this, SipMeetActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onJoinSipFail(String errMsg) {
        ToastUtils.showToast(errMsg,Toast.LENGTH_SHORT);
        // Leaves the channel even though the join failed, so a half-joined session is not left
        // open.
        if (presenter != null) {
            presenter.leaveChannel();
        }
        finish();
    }
}
