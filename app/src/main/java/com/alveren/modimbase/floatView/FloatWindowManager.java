/*
 * Keeps one app-wide floating window that shows the process thread count and refreshes it every
 * five seconds. createWindow builds a FloatWindowView, adds it to the WindowManager and starts a
 * loop on a background HandlerThread. Each loop message recounts threads, pushes the number into
 * the view, posts an UpdateThreadCount event and schedules the next message. A null smallWindow
 * means no window exists, and a null handler means polling is stopped. removeAll is the teardown
 * counterpart: it removes the view and quits the thread.
 */
package com.alveren.modimbase.floatView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.R;
import com.alveren.modimbase.event.UpdateThreadCount;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.didichuxing.doraemonkit.DoraemonKit;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FloatWindowManager {

    private FloatWindowView smallWindow;
    /**
     * The what code of the single self-rescheduling loop message; at most one is kept pending at a
     * time.
     */
    private static final int MSG_WAIT_LOOP = 0x1001;

    private WindowManager mWindowManager;
    private HandlerThread handlerThread;

    private Handler handler;

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {

        return SingleHolder.instance;
    }

    /**
     * Holder class: the instance is created when the holder is first loaded, which happens on the
     * first getInstance call.
     */
    static class SingleHolder {
        public static FloatWindowManager instance = new FloatWindowManager();
    }

    public void createWindow(int id) {
        WindowManager windowManager = getWindowManager(CocoSDK.get().getContext());

        // Only one window is added; later calls do nothing while smallWindow is set, so polling is
        // started once per window.
        if (smallWindow == null) {
            smallWindow = new FloatWindowView(CocoSDK.get().getContext(), id, getThreadCount());
            smallWindow.setOnClickListener(new FloatWindowView.OnClickListener() {
                @Override
                public void click() {
                    Activity currentActivity = ActivityMgr.getInstance().getCurrentActivity();
                    if (currentActivity != null) {
                        // Skips navigation when the current activity's class name already contains
                        // ThreadInfoActivity, so tapping on that screen does not open it again.
                        if (!currentActivity.getLocalClassName().contains("ThreadInfoActivity")) {
                            DoraemonKit.hideToolPanel();
                            ARouter.getInstance().build("/app/ThreadInfoActivity").navigation();
                        } else {
                            LogUtil.d( " has jump to destination ");
                        }
                    } else {
                        LogUtil.d( " topActivity is null ");
                    }
                }
            });
            windowManager.addView(smallWindow, smallWindow.windowParams);
            // Polling begins only after the view is added, and its first tick comes five seconds
            // later.
            startThreadCountUpdate();
        }
    }

    public void removeSmallWindow() {
        try {
            if (smallWindow != null) {
                WindowManager windowManager = getWindowManager(CocoSDK.get().getContext());
                // If removeView throws, the catch logs it and smallWindow stays set, so
                // isFloatViewCreated keeps returning true.
                windowManager.removeView(smallWindow);
                smallWindow = null;
            }
        } catch (Exception e) {
            LogUtil.e( " removeSmallWindow error : ", e.getMessage());
        }
    }

    public void hide() {
        if (smallWindow != null) {
            smallWindow.hide();
        }
    }

    public void createFloatView() {
        // Setting gate: when showing is not allowed, nothing is created even if no window exists
        // yet.
        if (!AppSetting.isCanShowThreadFloatView()) {
            return;
        }
        if (!isFloatViewCreated()) {
            LogUtil.d( " createFloatView ");
            createWindow(R.layout.float_view);
        }
    }

    public void show() {
        if (smallWindow != null) {
            LogUtil.d( " force show float view ");
            smallWindow.show();
        }
    }

    public boolean isFloatViewShown() {
        // True only when a window exists and View.isShown reports it as visible.
        if (isFloatViewCreated() && smallWindow.isShown()) {
            return true;
        }
        return false;
    }

    public void showFloatView() {
        if (isFloatViewCreated()) {
            show();
        } else {
            if (AppSetting.isCanShowThreadFloatView()) {
                LogUtil.d( " createFloatView ThreadFloatView ");
                createFloatView();
            }
        }
    }

    public void removeAll() {
        // 移除悬浮窗口
        removeSmallWindow();
        // Removing the view alone would leave the HandlerThread running; this call drops pending
        // ticks and quits the thread.
        stopThreadCountUpdate();
    }


    public boolean isFloatViewCreated() {
        return smallWindow != null;
    }

    /**
     * 如果WindowManager还未创建，则创建一个新的WindowManager返回。否则返回当前已创建的WindowManager。
     *
     * @param context 必须为应用程序的Context.
     * @return WindowManager的实例，用于控制在屏幕上添加或移除悬浮窗。
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public synchronized void startThreadCountUpdate() {
        LogUtil.d("startThreadCountUpdate(): " + System.currentTimeMillis());
        // The handler and its thread are created lazily together and reused on later calls until
        // stopThreadCountUpdate clears them.
        if (handler == null) {
            handlerThread = new HandlerThread("ThreadCount ");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {

                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Each tick updates the count and then re-arms itself, which gives a repeating
                    // five-second cycle on the background thread.
                    if (msg.what == MSG_WAIT_LOOP) {
                        updateThreadCount();
                        startNextDelay();
                    }
                }

            };
        }
        // Avoids queuing a second tick when polling is already running, so repeated starts don't
        // shorten the interval.
        if (!handler.hasMessages(MSG_WAIT_LOOP)) {
            startNextDelay();
        }
    }

    public synchronized void stopThreadCountUpdate() {
        LogUtil.d("stopThreadCountUpdate()");
        if (handler != null) {
            // Clears pending ticks, then quits the looper. Nulling both fields lets a later
            // startThreadCountUpdate build a fresh thread.
            handler.removeCallbacksAndMessages(null);
            handlerThread.quit();
            handler = null;
            handlerThread = null;
        }
    }

    private int getThreadCount() {
        int count = 0;
        // Counts every live thread through the keys of Thread.getAllStackTraces; an empty set
        // gives 0.
        Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
        if (threadSet != null && !threadSet.isEmpty()) {
            count = threadSet.size();
        }
        return count;
    }

    private void updateThreadCount() {
        // Without a window the tick does nothing and posts no event. While the window is hidden,
        // the view skips the text update but the event is still posted.
        if (isFloatViewCreated()) {
            smallWindow.updateThreadCount(getThreadCount());
            EventBus.getDefault().post(new UpdateThreadCount());
        }
    }

    private synchronized void startNextDelay() {
        // Handles a tick that runs after stopThreadCountUpdate has nulled the fields: the loop
        // ends here instead of rescheduling.
        if (handler == null || handlerThread == null) {
            LogUtil.i("already end?");
            return;
        }
        // Dropping any queued tick first keeps exactly one pending, so both startThreadCountUpdate
        // and handleMessage can call this.
        handler.removeMessages(MSG_WAIT_LOOP);
        Message msg = Message.obtain();
        msg.what = MSG_WAIT_LOOP;
        handler.sendMessageDelayed(msg, 5000);
    }
}
