package com.alveren.coco.meetinglib.util;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;

/**
 * Icons for a member's sound: muted, or the microphone at its volume level; phone members get the
 * phone icons.
 */
public class ViewUtil {
    private static final int[] MICROPHONE = new int[]{R.drawable.btn_microphone, R.drawable.btn_microphone1,
            R.drawable.btn_microphone2, R.drawable.btn_microphone3, R.drawable.btn_microphone4,
            R.drawable.btn_microphone5, R.drawable.btn_microphone6, R.drawable.btn_microphone7};

    public static int getVolumeRes(UserStatus user) {
        if (Boolean.TRUE.equals(user.isAudioMute())) {
            return R.drawable.icon_muted;
        }
        return MICROPHONE[user.getVolumeLevel()];
    }

    /** The participants list uses its own muted icon. */
    public static int getPartVolumeRes(UserStatus user) {
        if (Boolean.TRUE.equals(user.isAudioMute())) {
            return R.drawable.part_mic_off;
        }
        return MICROPHONE[user.getVolumeLevel()];
    }

    /** Phone members: off when muted, then by volume (above 32 middle, above 150 big). */
    public static int getPhoneRes(UserStatus user) {
        if (Boolean.TRUE.equals(user.isAudioMute())) {
            return R.drawable.icon_phone_off;
        }
        int volume = user.getVolume();
        if (volume > 150) {
            return R.drawable.icon_phone_big;
        } else if (volume > 32) {
            return R.drawable.icon_phone_mid;
        }
        return R.drawable.icon_phone_open;
    }
}
