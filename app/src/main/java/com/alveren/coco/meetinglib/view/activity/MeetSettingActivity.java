/*
 * Shows a meeting room's settings page: the room id with a blank inserted, a button that copies
 * it, and a "mute on entry" checkbox. On setup the room is queried through MeetManager with an
 * empty password, and the box is checked when the room's audio flag is false. Toggling the box
 * sends a RoomUpdateReq with audio set to the opposite of the box, video off and a count limit of
 * 1000. Query and update failures are shown as toasts.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.presenter.INeedFinish;
import com.alveren.coco.meetinglib.presenter.MeetManager;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.view.widget.MeetTopBarView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class MeetSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        INeedFinish {
    public NBSTraceUnit _nbs_trace;
    private TextView mRoomIdTv;
    private ImageView mCopyIv;
    private CheckBox mEnterMuteSw;
    private String mRoomIdStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.uopmeet_activity_meet_setting);
        MeetTopBarView title = findViewById(R.id.meet_set_title);
        title.setOnBackButtonClickListener(new MeetTopBarView.OnBackButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        mRoomIdTv = findViewById(R.id.room_id_tv);
        mCopyIv = findViewById(R.id.copy_iv);
        mEnterMuteSw = findViewById(R.id.enter_mute_sw);
        // The listener is attached before the query result arrives. When setChecked in the query
        // callback changes the state, it fires onCheckedChanged and sends an update carrying the
        // value just read.
        mEnterMuteSw.setOnCheckedChangeListener(this);
        mCopyIv.setOnClickListener(this);
        // The raw id from the intent is kept in mRoomIdStr for the server calls. Only the display
        // text gets the blank from StringUtil.addBlankInMiddle.
        mRoomIdStr = getIntent().getStringExtra("user_list_room_id");
        String roomId = StringUtil.addBlankInMiddle(mRoomIdStr);
        mRoomIdTv.setText(roomId);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected  void initUiAndEvent() {
        // Queries with an empty password. The checkbox keeps its layout default until the reply
        // arrives.
        query(mRoomIdStr, "");
    }

    @Override
    protected void deInitUiAndEvent() {

    }

    @Override
    protected boolean isDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.white);
    }


    private void query(String roomId, String roomPassword) {
        MeetManager.getInstance().query(roomId, roomPassword, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean joinResBean) {
                boolean audio = joinResBean.isAudio();
                // Checked means muted: audio true unchecks the box, and audio false checks it.
                mEnterMuteSw.setChecked(!audio);
            }

            @Override
            public void updateFail(String msg) {
                ToastUtils.showToast(MeetSettingActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int viewId = v.getId();
        if (viewId == R.id.copy_iv) {
            copyToClipBoard();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void copyToClipBoard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the displayed text, which is the addBlankInMiddle output, not mRoomIdStr.
        ClipData clip = ClipData.newPlainText("Label", mRoomIdTv.getText());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // The "copied" toast appears even if no clipboard service was returned.
        Toast.makeText(this, "会议号已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle sends a full update. For example, checking the box gives audio false, video
        // false, countLimit 1000 and the current room id. A failure only toasts, and the box is
        // not reverted.
        RoomUpdateReq req = new RoomUpdateReq();
        req.setVideo(false);
        req.setAudio(!isChecked);
        req.setCountLimit(1000);
        req.setRoomId(mRoomIdStr);
        MeetManager.getInstance().updateRoom(req, new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean joinResBean) {

            }

            @Override
            public void updateFail(String msg) {
                Toast.makeText(MeetSettingActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
@Override public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}

@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    
    return super.onKeyDown(keyCode, event);
}

@Override public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
}

@Override public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
}

@Override public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
