/*
 * An Android Service whose onBind returns null, so clients binding to it get no binder.
 */
package com.alveren.coco.meetinglib.screenshare;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenShareService extends Service {
    public ScreenShareService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

}
