/*
 * Checks whether the GPS provider is on and, if it is not, prompts the user to open location
 * settings. checkGps returns at once when isOpen is true. Otherwise it looks up a dialog helper by
 * reflection and shows a two-button notice whose confirm action calls openGps and whose other
 * action is the caller's listener.
 */
package com.alveren.coco.map;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Method;

/**
 * gps
 **/
@NBSInstrumented
public class GpsUtils {


    /**
     * 检查Gps状态
     *
     * @param context  上下文
     * @param listener 点击取消按钮的监听器
     */
    public static void checkGps(final Context context, View.OnClickListener listener) {
        if (isOpen(context)) {
            return;
        }
        try {
            //反射方式
            Class<?> cls = Class.forName("com.alveren.coco.utils.DialogUtil");
            Method method = cls.getMethod("show2Button",  Context.class, String.class, View.OnClickListener.class, View.OnClickListener.class);
            // The caller's listener is passed as the second button, so cancelling is handled by
            // the caller rather than here.
            method.invoke("showNotice", context,"无法获取位置，是否打开定位服务？", (View.OnClickListener) v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                openGps(context);
                NBSActionInstrumentation.onClickEventExit();
            }, listener);
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or method, is only printed, and the
            // user then sees no prompt at all.
            e.printStackTrace();
        }
    }

    /**
     * 检测Gps是否开启
     *
     * @param context 上下文
     * @return true 开启 false 没开启
     */
    public static boolean isOpen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with just network location enabled still
        // counts as closed.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开GPS
     * @param context 上下文
     */
    public static void openGps(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }
}
