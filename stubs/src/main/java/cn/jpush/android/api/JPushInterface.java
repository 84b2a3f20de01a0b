// Stand-in for the JPush (Jiguang) push SDK entry point JPushInterface: the push service cannot be
// reached here, so nothing is delivered; stopPush/resumePush only keep the stopped flag that
// isPushStopped reports, and the notification builder is kept as given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile boolean pushStopped;
    private static volatile BasicPushNotificationBuilder defaultBuilder;

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}
