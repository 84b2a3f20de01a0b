package com.alveren.coco.meetinglib.waltz;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.MeetingInfo;
import com.alveren.coco.meetinglib.bean.JoinPolyComMeetRes;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;
import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The light-app module "Cmeeting" (registered by HybeeMgr): lets a light-app (the meeting detail page,
 * a meeting QR code, an invitation) ask whether a meeting is running, join a meeting by number and
 * password or by cm_token, open an invitation to a meeting or an incoming call, and join a Polycom (SIP) meeting. Calls
 * come on the JS bridge thread and run on the main thread over the activity in front; failures are
 * shown as toasts.
 */
public class Cmeeting implements Serializable {

    private static JSONObject parse(String originalData) {
        try {
            return TextUtils.isEmpty(originalData) ? new JSONObject() : new JSONObject(originalData);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static final CMeetingSdk.IMeetingListener<JoinResBean> JOIN_LISTENER = new CMeetingSdk.IMeetingListener<JoinResBean>() {
        @Override
        public void onJoinMeetingSuccess(JoinResBean data) {
        }

        @Override
        public void onMeetingError(int errorCode, String errorMessage) {
            MeetingToast.showToast(TextUtils.isEmpty(errorMessage) ? "加入会议失败" : errorMessage, Toast.LENGTH_SHORT);
        }
    };

    /** {"inMeeting": true} while this device is in a meeting or call. */
    @JavascriptInterface
    public JSONObject isInMeeting(final String originalData, final String callBackId) {
        JSONObject result = new JSONObject();
        try {
            result.put("inMeeting", CMeetingSdk.getInstance().isInMeeting());
        } catch (JSONException ignored) {
        }
        return result;
    }

    /**
     * {"roomId", "password", "openAudio", "openVideo"} joins by number; {"cmToken", ...} looks the
     * meeting up first.
     */
    @JavascriptInterface
    public void joinMeeting(final String originalData, final String callBackId) {
        final JSONObject data = parse(originalData);
        final boolean openAudio = data.optBoolean("openAudio", true);
        final boolean openVideo = data.optBoolean("openVideo", false);
        ThreadUtils.executeOnMainThread(() -> {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            String cmToken = data.optString("cmToken");
            if (!TextUtils.isEmpty(cmToken)) {
                CMeetingSdk.getInstance().joinMeeting(activity, cmToken, openAudio, openVideo, JOIN_LISTENER);
            } else {
                MeetingInfo info = new MeetingInfo(data.optString("roomId"), data.optString("password"))
                        .setAVOpen(openAudio, openVideo);
                CMeetingSdk.getInstance().joinMeeting(activity, info, JOIN_LISTENER, true);
            }
        });
    }

    /** {"roomId"}: shows the invitation to that meeting (ringing), if it is still inviting. */
    @JavascriptInterface
    public void openMeetingInvitation(final String originalData, final String callBackId) {
        final String roomId = parse(originalData).optString("roomId");
        ThreadUtils.executeOnMainThread(() -> CMeetingSdk.getInstance().getOneProceedingMeet(roomId,
                (errorCode, errorMessage) -> MeetingToast.showToast(
                        TextUtils.isEmpty(errorMessage) ? "会议邀请已失效" : errorMessage, Toast.LENGTH_SHORT),
                new int[]{3}));
    }

    /** {"roomId", "mode": "audio"|"video"}: shows the incoming one-to-one call in that room, if it is still calling. */
    @JavascriptInterface
    public void openCall(final String originalData, final String callBackId) {
        final CallMsg callMsg = new Gson().fromJson(parse(originalData).toString(), CallMsg.class);
        ThreadUtils.executeOnMainThread(() -> CMeetingSdk.getInstance().getOneCall(callMsg,
                (errorCode, errorMessage) -> MeetingToast.showToast(
                        TextUtils.isEmpty(errorMessage) ? "通话已结束" : errorMessage, Toast.LENGTH_SHORT),
                new int[]{3}));
    }

    /** {"roomId"}: joins the Polycom (SIP) meeting with that number. */
    @JavascriptInterface
    public void joinPolyComMeeting(final String originalData, final String callBackId) {
        final String roomId = parse(originalData).optString("roomId");
        ThreadUtils.executeOnMainThread(() -> {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            CMeetingSdk.getInstance().joinPolyComCMeeting(activity, roomId, new CMeetingSdk.IMeetingListener<JoinPolyComMeetRes>() {
                @Override
                public void onJoinMeetingSuccess(JoinPolyComMeetRes data) {
                }

                @Override
                public void onMeetingError(int errorCode, String errorMessage) {
                    MeetingToast.showToast(TextUtils.isEmpty(errorMessage) ? "加入会议失败" : errorMessage, Toast.LENGTH_SHORT);
                }
            });
        });
    }
}
