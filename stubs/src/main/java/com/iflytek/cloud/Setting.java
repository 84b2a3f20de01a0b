// Stand-in for the iFlytek MSC speech SDK Setting: SDK-wide switches; there is no SDK log to
// turn on or off here.
package com.iflytek.cloud;

public class Setting {

    public static void setShowLog(boolean showLog) {
    }
}
