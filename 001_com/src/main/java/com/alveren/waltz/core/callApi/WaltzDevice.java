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
        String imei = null;//numberIMEI
        String imsi = null;//numberIMSI
        JsonObject jo = new JsonObject();
        TelephonyManager tm = (TelephonyManager) Waltz.getSingleton().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                imei = tm.getDeviceId();
                imsi = tm.getSubscriberId();
            } catch (Exception ex) {
            }
        }
        String deviceType = "MOBILE";
        if (Waltz.isIsPad()) {
            deviceType = "TABLET";
        }
        jo.addProperty("devId", WaltzStaticManager.getDeviceId());
        jo.addProperty("model", Build.MODEL);
        jo.addProperty("vendor", Build.MANUFACTURER);
        jo.addProperty("os", Build.VERSION.RELEASE);
        jo.addProperty("modelCode", Waltz.getSingleton().getModelCode());
        jo.addProperty("imei", imei);
        jo.addProperty("imsi", imsi);
        jo.addProperty("deviceType", deviceType);
        return jo.toString();
    }


    @JavascriptInterface
    public void getSystemInfo(String param, String callback) {
        if (null != mIWaltzSystemDelegate) {
            mIWaltzSystemDelegate.webViewSize(callback);
        }
    }
}
