/*
 * Shows toasts on the main thread and cancels the one held in the static field before a new one is
 * shown. The plain show builds a stock Toast with makeText. The tip-mode and layout-mode variants
 * reach showToast, which inflates one of three custom layouts and sizes the text from Setting's
 * font delta. Both paths call toast.show() when notifications are enabled or the manufacturer is
 * not "HUAWEI". Otherwise they go through showSystemToast, which installs a reflective proxy over
 * Toast's internal notification service.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.alveren.androidcommonutils.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastUtil {
    /**
     * Holds the last toast from the makeText path so that the next call can cancel it first; it is
     * read and written only on the main thread.
     */
    public static Toast toast = null;

    /**
     * Only a null context stops this variant; an empty msg still makes a toast, whereas the layout
     * variant returns on it.
     */
    public static void show(final Context context, final String msg) {
        if (context == null) {
            return;
        }

        // Posted or run through executeOnMainThread because Toast creation and display here happen
        // on the main looper.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }

                // The application context is used for the toast.
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                String manufacturer = Build.MANUFACTURER;
                // When notifications are enabled the toast is shown normally; with them disabled,
                // only a "HUAWEI" manufacturer takes the reflective path.
                if (isNotificationEnabled(context)) {
                    toast.show();
                }else {
                    if (TextUtils.equals("HUAWEI", manufacturer)) {
                        showSystemToast(toast);
                    } else {
                        toast.show();
                    }
                }
            }
        });
    }

    public static final int TIP_MODE_DEFAULT = 0;

    public static final int TIP_MODE_SUCCESS = 1;

    public static final int TIP_MODE_FAILED = 2;

    public static final int TIP_MODE_NOTICE = 3;

    /**
     * Success, failed and notice map to the vertical layout with the matching drawable; any other
     * value, including TIP_MODE_DEFAULT, uses the default layout with image resource 0.
     */
    public static void show(Context context, String msg, int tipMode) {
        if (tipMode == TIP_MODE_SUCCESS) {
            show(context, msg, LAYOUT_MODE_V, R.drawable.toast_tip_success);
        } else if (tipMode == TIP_MODE_FAILED) {
            show(context, msg, LAYOUT_MODE_V, R.drawable.toast_tip_fail);
        } else if (tipMode == TIP_MODE_NOTICE) {
            show(context, msg, LAYOUT_MODE_V, R.drawable.toast_tip_notice);
        } else {
            show(context, msg, LAYOUT_MODE_DEFAULT, 0);
        }
    }


    /**
     * 默认样式
     */
    public static final int LAYOUT_MODE_DEFAULT = 0;
    /**
     * 上图下文字
     */
    public static final int LAYOUT_MODE_V = 1;
    /**
     * 左图右文字
     */
    public static final int LAYOUT_MODE_H = 2;

    public static void show(final Context context, final String msg, final int layoutMode, final int ivRes) {
        // A null context or an empty message shows nothing and posts nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }

        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                showToast(context, layoutMode, ivRes, msg);
            }
        });
    }

    /**
     * Expects to run on the main thread, as both callers arrange. It clears the static field and
     * keeps the new toast in a local variable, so the field stays null after this method.
     */
    static void showToast(final Context context, int layoutMode, int ivRes, String msg) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = null;
        int deltaFontSize = Setting.getDeltaFontSize();
        // A delta of exactly 1 gives 19 sp, and any other value gives 14 sp, in every layout.
        int fontSizeSp = (deltaFontSize == 1) ? 19 : 14;
        // The vertical and horizontal branches differ only in the layout and view ids; any other
        // mode inflates the text-only default layout. Every branch centers the toast.
        if (layoutMode == LAYOUT_MODE_V) {

            layout = inflater.inflate(R.layout.layout_toast_v, null);
            ImageView imagV = layout.findViewById(R.id.iv_v_tip);
            imagV.setImageResource(ivRes);
            TextView tvV = layout.findViewById(R.id.tv_v_tip);

            tvV.setText(msg);
            tvV.setTextSize(fontSizeSp);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else if (layoutMode == LAYOUT_MODE_H) {
            layout = inflater.inflate(R.layout.layout_toast_h, null);
            ImageView imagH = layout.findViewById(R.id.iv_h_tip);
            imagH.setImageResource(ivRes);
            TextView tvH = layout.findViewById(R.id.tv_h_tip);
            tvH.setText(msg);
            tvH.setTextSize(fontSizeSp);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            layout = inflater.inflate(R.layout.layout_toast_defaut, null);
            TextView tvDefault = layout.findViewById(R.id.tv_toast_tip);
            tvDefault.setText(msg);
            tvDefault.setTextSize(fontSizeSp);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        String manufacturer = Build.MANUFACTURER;
        if (isNotificationEnabled(context)) {
            toast.show();
        }else {
            if (TextUtils.equals("HUAWEI", manufacturer)) {
                showSystemToast(toast);
            } else {
                toast.show();
            }
        }
    }

    /**
     * The real notification service, cached after the first reflective call; once it is set, later
     * calls skip setup and reuse the proxy already installed in sService.
     */
    private static Object iNotificationManagerObj;

    private static void showSystemToast(Toast toast) {

        try {
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);

            // The real service is fetched and stored before the proxy is built, because the proxy
            // delegates every call to this object.
            if (iNotificationManagerObj == null) {
                iNotificationManagerObj = getServiceMethod.invoke(null);
                Class<?> iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                Object iNotificationManagerProxy = Proxy.newProxyInstance(
                        toast.getClass().getClassLoader(),
                        new Class[]{iNotificationManagerCls},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                // Only enqueueToast and enqueueToastEx have their first argument
                                // replaced with "android"; every other method is forwarded
                                // unchanged.
                                if ("enqueueToast".equals(method.getName()) ||
                                        "enqueueToastEx".equals(method.getName())) {
                                    args[0] = "android";
                                }
                                return method.invoke(iNotificationManagerObj, args);
                            }
                        });

                // Replacing the static sService field routes every later toast in the process
                // through the proxy, not just this one.
                Field sServiceFiled = Toast.class.getDeclaredField("sService");
                sServiceFiled.setAccessible(true);
                sServiceFiled.set(null, iNotificationManagerProxy);
            }
            toast.show();
        } catch (Exception e) {
            LogUtil.d(" 硬件制造商   manufacturer =", Build.MANUFACTURER);
            LogUtil.e("", e);
        }
    }

    /**
     * Reports whether the user currently allows notifications for this app.
     */
    private static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }

}
