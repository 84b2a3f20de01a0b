/*
 * Gives page script the device's identity through a JavaScript bridge. getDeviceInfo builds a JSON
 * string on the spot from the telephony service, build constants and the Waltz singleton, and
 * returns it directly. getSystemInfo instead passes its callback id to the system-info delegate,
 * which answers later.
 */
package com.alveren.waltz.core.callApi;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.delegate.IWaltzSystemInfoDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class WaltzDevice implements Serializable {
    private IWaltzSystemInfoDelegate mIWaltzSystemDelegate;

    public WaltzDevice(IWaltzSystemInfoDelegate delegate) {
        this.mIWaltzSystemDelegate = delegate;
    }

    @JavascriptInterface
    public String getDeviceInfo(String param) {
        // Both stay null, and are written into the JSON as null, when the telephony service is
        // unavailable or either read throws. The exception is swallowed so the remaining fields
        // are still returned.
        String imei = null;//numberIMEI
        String imsi = null;//numberIMSI
        JsonObject deviceInfo = new JsonObject();
        TelephonyManager tm = (TelephonyManager) Waltz.getSingleton().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                imei = tm.getDeviceId();
                imsi = tm.getSubscriberId();
            } catch (Exception ex) {
            }
        }
        // The type is MOBILE unless Waltz.isIsPad() reports a tablet.
        String deviceType = "MOBILE";
        if (Waltz.isIsPad()) {
            deviceType = "TABLET";
        }
        deviceInfo.addProperty("devId", WaltzStaticManager.getDeviceId());
        deviceInfo.addProperty("model", Build.MODEL);
        deviceInfo.addProperty("vendor", Build.MANUFACTURER);
        deviceInfo.addProperty("os", Build.VERSION.RELEASE);
        deviceInfo.addProperty("modelCode", Waltz.getSingleton().getModelCode());
        deviceInfo.addProperty("imei", imei);
        deviceInfo.addProperty("imsi", imsi);
        deviceInfo.addProperty("deviceType", deviceType);
        return deviceInfo.toString();
    }


    @JavascriptInterface
    public void getSystemInfo(String param, String callback) {
        // The param argument is ignored. Without a delegate the call does nothing and the callback
        // id gets no reply.
        if (null != mIWaltzSystemDelegate) {
            mIWaltzSystemDelegate.webViewSize(callback);
        }
    }
}
