/*
 * Packs meeting, user and join-result data into Intent extras and starts MeetActivity from the
 * given activity.
 */
package com.alveren.coco.meetinglib;

import android.app.Activity;
import android.content.Intent;

import com.alveren.coco.meetinglib.bean.InnerUserInfo;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;

public class ViewHelper {

    /**
     * meetingInfo, userInfo and joinResBean must all be non-null, since each is dereferenced. Any
     * reader of these extras has to use exactly these key strings.
     */
    public static void toMeetAct(Activity context, MeetingInfo meetingInfo, InnerUserInfo userInfo, JoinResBean joinResBean, int userCount, int anchorCount) {
        Intent intent = new Intent(context, MeetActivity.class);
        intent.putExtra("ecHANEL", joinResBean.getRoomId());
        intent.putExtra("ecTHEME", joinResBean.getTheme());

        intent.putExtra("user_name", userInfo.getName());
        intent.putExtra("user_icon", userInfo.getIcon());
        intent.putExtra("user_account", userInfo.getAccount());
        intent.putExtra("user_id", userInfo.getId());

        intent.putExtra("user_count", userCount);
        intent.putExtra("anchor_count", anchorCount);
        intent.putExtra("xdL_encr_key_", joinResBean.getPassword());

        intent.putExtra("ecHANEL_video", meetingInfo.openVideo);
        intent.putExtra("ecHANEL_audio", meetingInfo.openAudio);
        // Picks one entry of the encryption_mode_values resource array using the engine's current
        // encryption mode index. An index outside the array throws ArrayIndexOutOfBoundsException
        // before the activity starts.
        intent.putExtra("tOK_edsx_Mode", context.getResources().getStringArray(R.array.encryption_mode_values)[AgoraAVEngine.mVideoSettings.mEncryptionModeIndex]);
        context.startActivity(intent);
    }
}
