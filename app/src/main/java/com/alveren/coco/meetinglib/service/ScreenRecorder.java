/*
 * Runs as a foreground service that relays a screen-capture permission result to a static
 * ScreenCaptureAg. On each start command it first creates a silent notification channel and calls
 * startForeground on API 26 and later. It then reads the resultCode and data extras and passes
 * them to onActivityResult with request code 1001. The caller must set mScreenCaptureAg before
 * starting the service. If the field or the intent is null, only the foreground step runs, and
 * onDestroy clears the field.
 */
package com.alveren.coco.meetinglib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alveren.coco.meetinglib.screenshare.ScreenCaptureAg;

public class ScreenRecorder extends Service {

    /**
     * Shared through a static field, so it must be assigned before startService and is nulled when
     * the service is destroyed.
     */
    public static ScreenCaptureAg mScreenCaptureAg;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the null check, so every start command promotes the service to foreground
        // even when there is nothing to relay.
        createChannel();
        if (intent == null || mScreenCaptureAg == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing extra yields -1, and that value is still forwarded.
        int resultCode = intent.getIntExtra("resultCode", -1);
        Intent data = intent.getParcelableExtra("data");
        mScreenCaptureAg.onActivityResult(1001, resultCode, data);
        return super.onStartCommand(intent, flags, startId);
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "com.alveren.waltz.hostinfo";
            String name = "会议屏幕共享";
            // IMPORTANCE_NONE, together with lights, badge, sound and vibration disabled, keeps
            // the required foreground notification silent.
            int importance = NotificationManager.IMPORTANCE_NONE;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(false);
            mChannel.setShowBadge(false);
            mChannel.setSound(null, null);
            mChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            Notification notification = new Notification.Builder(this, id)
                    .build();
            int notificationId = 71;
            // Below API 26 no channel is created and startForeground is never called.
            startForeground(notificationId, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScreenCaptureAg = null;
    }
}
