// Stand-in for Jiguang's push servers (the JPush cloud), which can't be reached: an in-process push service for the
// app installs in this JVM. An install's SDK registers its registration id here (JPushInterface.init); an app server
// pushes a notification to a registration id, as through JPush's push API, and the install's SDK shows it.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JPushCloud {

    /** Registration id -> the install's application context. */
    private static final Map<String, Context> INSTALLS = new ConcurrentHashMap<>();

    private JPushCloud() {
    }

    static void register(String registrationId, Context context) {
        INSTALLS.put(registrationId, context);
    }

    /**
     * Pushes a notification (title, alert, extras as a JSON text) to the install registered under the id; false when
     * none is. The install's SDK shows it on the app's main thread.
     */
    public static boolean push(String registrationId, String title, String alert, String extras) {
        Context context = INSTALLS.get(registrationId);
        if (context == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> JPushInterface.show(context, title, alert, extras));
        return true;
    }
}
