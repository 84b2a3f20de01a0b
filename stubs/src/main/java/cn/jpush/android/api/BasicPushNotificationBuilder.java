// Stand-in for the JPush (Jiguang) push SDK BasicPushNotificationBuilder: the flags and defaults a
// push notification would be built with (Notification.FLAG_* / DEFAULT_* values).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
