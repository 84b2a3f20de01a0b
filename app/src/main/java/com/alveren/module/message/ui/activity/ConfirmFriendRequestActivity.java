/*
 * Shows a pending friend request's messages and lets the user accept it. ARouter injection fills
 * the fields, then init reads requestMsg again as a parcelable list from the extras. initList
 * turns each Remark into a row once the list view exists. The holder's updateSubview retries that
 * step if init ran too early, and initDataSuccess stops the list from being built a second time.
 * The confirm button calls replyAddFriend with contactsId and enrireSysMsgId; success closes the
 * screen, and an error allows another try. Status 3 disables the button.
 */
package com.alveren.module.message.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.Remark;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ConfirmFriendRequestActivity")
@NBSInstrumented
public class ConfirmFriendRequestActivity extends BaseCardActivity{

    public NBSTraceUnit _nbs_trace;
    /**
     * Set only by initList after the adapter is attached, and checked by both init and
     * updateSubview, so the adapter is built only once.
     */
    boolean initDataSuccess = false;
    /**
     * Assigned in the view holder's constructor, so it stays null until getViewHolder has run;
     * initList returns early while it is null.
     */
    ListView lvFriendRequestMsg;
    ArrayAdapter<String> adapter;
    @Autowired
    long id;//从系统消息进来的消息的itemID
    @Autowired
    String contactsId;//从联系人推荐进来的好友ID
    @Autowired
    ArrayList<Remark> requestMsg;
    @Autowired
    String enrireSysMsgId;
    @Autowired
    String userId;
    @Autowired
    String msgRcv;
    @Autowired
    String name;
    @Autowired
    String avatar;
    @Autowired
    int status;
    @Autowired
    long time;

    /**
     * Set true right after replyAddFriend is issued and reset only in onError, so taps are ignored
     * while a reply is pending or after one has succeeded.
     */
    private boolean isCilckButton =false;

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // Overwrites whatever injection put in requestMsg with the parcelable list stored under
        // the same key, or null when the Intent has no extras.
        requestMsg = extras == null ? null : extras.<Remark>getParcelableArrayList("requestMsg");
        LogUtil.d("    requestMsg =",requestMsg == null ? 0 : requestMsg.size(),"    initDataSuccess =",initDataSuccess);
        // If the list view does not exist yet, initList returns without setting initDataSuccess,
        // which leaves updateSubview to build the list later.
        if(!initDataSuccess&&requestMsg != null&&!requestMsg.isEmpty()){
            initList();
        }
    }

    @Override
    int getSubLayout() {
        return R.layout.acitivity_confirm_friend_request;
    }

    @Override
    String getContactId() {
        return contactsId;
    }

    @Override
    void inject() {
        // Fills every @Autowired field from the Intent extras; missing String extras become null,
        // and id, status and time keep their values.
        ARouter.getInstance().inject(this);

    }

    @Override
    BaseViewHolder getViewHolder(View itemView) {
        return new ConfirmFriendRequestViewHolder(itemView);
    }

    @NBSInstrumented
    class ConfirmFriendRequestViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_confirm_friend_request)
        TextView tvConfirmFriendRequest;


        ConfirmFriendRequestViewHolder(View view) {
            super(view);
            // Sets the activity's field rather than a holder field, which is how initList finds
            // the list view.
            lvFriendRequestMsg = view.findViewById(R.id.lv_friend_request_msg);
        }

        @Override
        protected void updateSubview() {
            LogUtil.d("updateSubview   initDataSuccess =",initDataSuccess);
            // Builds the list here when init ran before the list view existed and the data is not
            // empty.
            if(!initDataSuccess) {
                if (null != requestMsg&&requestMsg.size()>0) {
                    initList();
                }
            }

            // 3: request already handled
            if (status == 3) {
                // Any other status leaves the button as it is.
                tvConfirmFriendRequest.setText(ApplicationUtils.getResources().getString(R.string.handled));
                tvConfirmFriendRequest.setClickable(false);
                tvConfirmFriendRequest.setAlpha(0.5f);
            }
        }
        @SuppressLint("NonConstantResourceId")
        @OnClick({R.id.tv_confirm_friend_request})
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (v.getId() == R.id.tv_confirm_friend_request) {
                LogUtil.d("contactsId =", contactsId,"  || getEntireMsgId =", enrireSysMsgId);
                // Returning early must still call onClickEventExit so that it pairs with the enter
                // call above.
                if(isCilckButton){
                    LogUtil.d("isCilckButton =", isCilckButton);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                showWaitDialog();
                //确认回复
                CocoSDK.get().contactManager().replyAddFriend(contactsId, true, enrireSysMsgId, new ICallListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("replyAddFriend  onSuccess  ");
                        hideWaitDialog();
                        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.allow_request), 2, R.drawable.success);
                        // Because the screen finishes without clearing isCilckButton, no second
                        // reply can be sent from it.
                        finish();
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        LogUtil.d("replyAddFriend  onError  code =", code, "  errMsg =", errMsg);
                        // Clearing the flag lets the user tap again and retry after a failed
                        // reply.
                        isCilckButton =false;
                        hideWaitDialog();
                        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.add_friend_failed), 2, R.drawable.fail);
                    }
                });
                isCilckButton=true;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }


    private void initList() {
        if (null == lvFriendRequestMsg) {
            return;
        }
        // Creates one row per Remark in list order, using only its remark text; for example, two
        // Remarks give a two-row list.
        List<String> msgList = new ArrayList<>(requestMsg.size());
        for (int i=0;i<requestMsg.size();i++){
            msgList.add(requestMsg.get(i).getRemark());
        }
        adapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, msgList);
        lvFriendRequestMsg.setAdapter(adapter);
        // Marked before the refresh, so later calls to init or updateSubview skip rebuilding the
        // list.
        initDataSuccess=true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture instrumentation first, and the return value comes
        // only from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the superclass's setup falls inside the span
        // that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start and stop of the activity are reported by class name before the superclass call
        // runs.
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
