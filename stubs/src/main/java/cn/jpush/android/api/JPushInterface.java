// Stand-in for the JPush (Jiguang) push SDK entry point JPushInterface. Jiguang's push servers can't be reached, so
// the SDK works with an in-process push service (JPushCloud): init (which the SDK's InitProvider calls as the app
// starts) registers the install under the registration id it keeps and tells the app, as the SDK does, with the
// REGISTRATION broadcast; a push to that id is shown as a notification (with the default builder's flags and
// defaults), whose tap is told to the app with NOTIFICATION_OPENED and the push's extras. stopPush/resumePush keep the
// install's stopped flag, which isPushStopped reports; a stopped install shows no push.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class JPushInterface {

    private static final AtomicInteger NOTIFICATION_IDS = new AtomicInteger(1);
    private static volatile BasicPushNotificationBuilder defaultBuilder;

    public static void init(Context context) {
        SharedPreferences install = install(context);
        String registrationId = install.getString("registrationId", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            install.edit().putString("registrationId", registrationId).apply();
        }
        JPushCloud.register(registrationId, context.getApplicationContext());
        context.sendBroadcast(toApp(context, "cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", registrationId));
    }

    public static void stopPush(Context context) {
        install(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        install(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return install(context).getBoolean("stopped", false);
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** Shows a push to this install; its tap sends the app NOTIFICATION_OPENED with the push's extras. */
    static void show(Context context, String title, String alert, String extras) {
        if (isPushStopped(context)) {
            return;
        }
        int id = NOTIFICATION_IDS.getAndIncrement();
        Intent opened = toApp(context, "cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", id)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.ALERT", alert)
                .putExtra("cn.jpush.android.EXTRA", extras);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("JPush", "JPush", NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, "JPush")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        BasicPushNotificationBuilder builder = defaultBuilder;
        if (builder != null) {
            notification.flags |= builder.notificationFlags;
            notification.defaults = builder.notificationDefaults;
        }
        manager.notify(id, notification);
    }

    /** A broadcast to the app's own receivers, as the SDK sends them (the package as its category). */
    private static Intent toApp(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName());
    }

    /** What the SDK keeps on the install: its registration id and the stopped flag. */
    private static SharedPreferences install(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
