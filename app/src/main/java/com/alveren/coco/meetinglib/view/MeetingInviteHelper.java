/*
 * Opens the contact picker app to invite people into a meeting and sends the picked ids to the
 * server. startInvite stores the meeting number in a static field and registers one local
 * broadcast receiver on first use. It then launches the picker with current and absent members
 * marked as selected. When the picker's result arrives with the matching call id, ContactReceiver
 * reads the picked ids and sends them through MeetingControllerMgr.inviteUsers with the stored
 * meeting number. It then shows a toast for the outcome and refreshes the current room session on
 * success.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.presenter.MeetingControllerMgr;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.util.AppUtils;
import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingInviteHelper{

    static final String TAG = "MeetingInviteHelper";
    /**
     * Sent with the launch and checked on the result broadcast, so results from other picker
     * launches are ignored.
     */
    final static String SELECT_CALLID = "101";
    /**
     * Written by startInvite and read by the receiver, so a result is applied to the meeting of
     * the most recent startInvite call.
     */
    static String meetingNum;
    /**
     * Created and registered once; later calls reuse it, so one registration serves every
     * startInvite call.
     */
    static ContactReceiver receiver;

    public static void startInvite(Activity activity, String meetingNum, List<UserStatus> userStatuses) {
        // The current room session is checked here because absent members are read from it below.
        if (activity == null || meetingNum == null || userStatuses == null || RoomSession.getCurrentRoomSession() == null) {
            Log.e(TAG, "startInvite() error activity=" + activity + "meetingNum=" + meetingNum + "userStatuses=" + userStatuses);
            return;
        }
        MeetingInviteHelper.meetingNum = meetingNum;
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("business_need_callback");
            receiver = new ContactReceiver();
            // Registered with the process-wide LocalBroadcastManager, so only broadcasts sent
            // through that manager reach it.
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Picker request: "type", "max" and "hasRecent" are passed as given, and "selected"
            // lists accounts that start out chosen.
            jsonObject.put("type", "2");
            jsonObject.put("max", 1000);
            jsonObject.put("hasRecent", true);
            JSONArray selectedArray = new JSONArray();
            for(UserStatus userStatus : userStatuses ) {
                selectedArray.put(userStatus.getAccount());
            }
            //缺席成员也放入已选列表
            List<MeetAbsentMembersBean> absentMeets = RoomSession.getCurrentRoomSession().getMeetAbsentMembers();
            if (absentMeets != null) {
                for (MeetAbsentMembersBean absentMeetsBean : absentMeets) {
                    selectedArray.put(absentMeetsBean.getAccount());

                }
            }

            jsonObject.put("selected", selectedArray);
            // The SDK's module objects and their names are passed along with the launch.
            Object[] modulesArray = CMeetingSdk.getInstance().getWaltzModules();
            String[] nameArray = CMeetingSdk.getInstance().getWaltzModuleNames();
            LaunchUtil.launchAppForResult(activity, ConstantApp.CONTACT_APP_ID,
                    AppUtils.getAppName(activity), "", -1, jsonObject.toString(), "",
                    "", null, modulesArray, nameArray, SELECT_CALLID);
        } catch (JSONException e) {
            // A JSON error here only skips the launch; nothing is reported to the caller.
            e.printStackTrace();
        }
    }

    static class ContactReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Broadcasts without extras or with another call id are ignored.
            if (bundle == null) return;
            String call_id = bundle.getString("call_id");
            if (!SELECT_CALLID.equals(call_id))
                return;
            try {
                // Expects "resultData" to be a ParamData wrapping a JSONObject whose "result"
                // array holds objects with an "id" string; any other shape throws and is caught
                // below.
                ParamData paramData = (ParamData) bundle.get("resultData");
                JSONObject jsonObject = (JSONObject) paramData.getData();
                String resultData = jsonObject.toString();

                Log.d(TAG, "通讯录回调 -> " + resultData);
                ArrayList<String> invitees = new ArrayList<>();
                //增加人
                JSONArray resultArray = jsonObject.getJSONArray("result");
                // Each result's id becomes one invitee, in order; duplicates are kept.
                for (int index=0;index<resultArray.length();index++) {
                    JSONObject object = resultArray.getJSONObject(index);
                    invitees.add(object.getString("id"));
                }
                Log.d(TAG, "invitees size = " + invitees.size());
                // An empty selection sends no request and shows nothing.
                if (invitees.size() == 0) {
                    return;
                }

                // The inviter's user id and name come from the SDK's external user info, and the
                // account id from the static manager.
                UserInfo userInfo = CMeetingSdk.getInstance().getExternalUserInfo();
                //http 直接邀请
                MeetingControllerMgr.getInstance().inviteUsers(userInfo.userId, userInfo.userName, WaltzStaticManager.getAccountId(),
                        meetingNum, invitees,
                        new NetCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // On success, the current session, if one exists, is told to
                                // refresh with checkRefresh(true).
                                ToastUtils.showToast(context, "邀请成功");
                                RoomSession session = RoomSession.getCurrentRoomSession();
                                if (session != null) {
                                    session.checkRefresh(true);
                                }
                            }

                            @Override
                            public void onFail(String s) {
                                // The server's failure text is shown as the toast.
                                ToastUtils.showToast(context, s);
                            }

                            @Override
                            public void onError() {
                                // A network error shows a fixed message asking the user to retry.
                                ToastUtils.showToast(context, "网络异常，邀请失败请重试");
                            }
                        });


            } catch (Exception e) {
                // Any parse or cast failure is logged at debug level and the result is dropped
                // without a toast.
                Log.d(TAG, "通讯录回调数据解析失败 -> " + e.getMessage());
            }
        }
    }

}
