/*
 * Holds at most one pending call message and one pending room id, and opens the matching call
 * screen the next time an activity resumes while no call is active. The setNeedPop methods store a
 * request and onActivityResume consumes it. If opening fails, the callback ends the meeting
 * session and shows the returned message.
 */
package com.alveren.coco.meetinglib;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.activity.CallingActivity;
import com.alveren.coco.meetinglib.view.widget.MeetingToast;

public class NoticeWatcher {
  private static final String TAG = "NoticeWatcher";

  private String meetRoomId;
  private CallMsg callMsg;

  private static class SingleHolder {
    private static NoticeWatcher instance = new NoticeWatcher();
  }

  public static NoticeWatcher getInstance() {
    return SingleHolder.instance;
  }

  public void setNeedPopMeetRoomId(String id) {
    meetRoomId = id;
  }

  public void setNeedPopCallMsg(CallMsg msg) {
    Log.d(TAG, "setNeedPopCallMsg() callMsg" + msg);
    callMsg = msg;
  }

  public void onActivityResume(Activity activity) {
    Log.d(TAG, "onActivityResume() activity" + activity);
    // Nothing opens over a call screen, a visible mini window or an existing RTC state; the
    // pending request stays stored for a later resume.
    if (activity instanceof CallingActivity || activity instanceof CallActivity
        || CallMiniUi.getInstance().isMinWinVisible() || RtcManager.getInstance().getRtcState() != null) {
      return;
    }
    // The call message wins over the room id: if both are set, the room id waits for the next
    // qualifying resume.
    if (callMsg != null) {
      CMeetingSdk.getInstance()
          .openCallActivity(callMsg, new int[]{5},
              (code, msg) -> {
                UopMeetingSession.getInstance().endSession();
                MeetingToast.showToast(msg, Toast.LENGTH_SHORT);
              });
      // Cleared right after the open request, so each stored request is tried at most once,
      // whatever the outcome.
      callMsg = null;
    } else if (!TextUtils.isEmpty(meetRoomId)) {
      CMeetingSdk.getInstance()
          .openCallingActivity(meetRoomId, new int[]{5},
              (code, msg) -> {
                UopMeetingSession.getInstance().endSession();
                MeetingToast.showToast(msg, Toast.LENGTH_SHORT);
              });
      meetRoomId = null;
    }
  }
}
