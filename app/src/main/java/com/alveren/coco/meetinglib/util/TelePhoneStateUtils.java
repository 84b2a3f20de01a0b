/*
 * Listens for phone call state changes, stops listening, and reads the current state, each through
 * the TelephonyManager from telephony(). A null context or a missing service makes each method do
 * nothing or return idle. Cancel with the same listener object that was registered, because
 * LISTEN_NONE removes that instance.
 */
package com.alveren.coco.meetinglib.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Phone calls during a meeting: listening to the call state, and reading it.
 */
public class TelePhoneStateUtils {
    public static void callStateListener(Context context, PhoneStateListener listener) {
        TelephonyManager tm = telephony(context);
        if (tm != null) {
            try {
                // Without permission to read phone state this throws, and the listener then stays
                // unregistered without the caller knowing.
                tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException ignored) {
            }
        }
    }

    public static void cancelCallStateListener(Context context, PhoneStateListener listener) {
        TelephonyManager tm = telephony(context);
        if (tm != null) {
            tm.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /** TelephonyManager.CALL_STATE_*; idle when it can't be read. */
    public static int getCurCallState(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return TelephonyManager.CALL_STATE_IDLE;
        }
        try {
            // A denied read also returns idle, so callers cannot tell it from a real idle state.
            return tm.getCallState();
        } catch (SecurityException e) {
            return TelephonyManager.CALL_STATE_IDLE;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
