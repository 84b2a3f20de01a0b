// Stand-in for the iFlytek MSC speech SDK SpeechUtility: the SDK-wide set-up with the app id. The
// native engine and the cloud service are not available here, so nothing is set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
