/*
 * Tracks activity lifecycle callbacks to keep a most-recent-first list of live activities and to
 * detect when the whole app switches between foreground and background. Started and stopped
 * callbacks adjust a counter of visible activities. When it drops to zero the app counts as
 * backgrounded, the message websocket closes and index loop updates stop. The next start after
 * that reopens the websocket with the current user info. Created and resumed move an activity to
 * the front of the list and destroyed removes it, while the optional listener hears about
 * creation, destruction and each foreground/background switch.
 */
package com.alveren.modimbase;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityMgr implements Application.ActivityLifecycleCallbacks {

    private ImBaseApplication.AppStateListener appStateListener;
    /**
     * Number of activities started but not yet stopped; zero means nothing is visible. Starting A
     * (1), then B (2), then stopping A (1) keeps the app in the foreground.
     */
    private int activityCount = 0;
    /**
     * Starts true, so the very first onActivityStarted is not treated as a return to the
     * foreground and does not reconnect the websocket.
     */
    private boolean isForeground = true;
    private static final String TAG = "ActivityMgr";
    Context context = null;

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isBackground() {
        return !isForeground;
    }

    public void setAppStatListener(ImBaseApplication.AppStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // A single shared field, overwritten by every activity's pre-create; if the platform never
        // invokes this callback it stays 0.
        onPreCreateTime = System.currentTimeMillis();
        Log.d(TAG, activity + "onActivityPreCreated() " + "time:" + onPreCreateTime);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, activity + "onActivityCreated() " + "time:" + System.currentTimeMillis());
        // Putting the activity at the front on creation lets getCurrentActivity return it before
        // it resumes.
        setTopActivity(activity);
        if (appStateListener != null) {
            appStateListener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, activity + "onActivityStarted() " + "time:" + System.currentTimeMillis());
        activityCount++;
        // Only true when the counter has just risen from zero after a background transition, so
        // switching between activities inside the app skips this block.
        if (!isForeground) {
            isForeground = true;
            if (appStateListener != null) {
                appStateListener.onBecameForeground(activity);
            }
            setTopActivity(activity);

            LogUtil.d("BiometricLogin   onActivityStarted   应用进入前台");
            MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
            LogUtil.i("onActivityStarted: websocketConnect");
            // Reconnects using the user info read at this moment, undoing the websocketClose done
            // when the app went to the background.
            CocoSDK.get().chatManager().getMsgConnector().websocketConnect(userInfo);

        }
    }

    /**
     * Moves the activity to the front without duplicating it: with [B, A], calling it for A gives
     * [A, B], and if A is already first the list is left untouched. The contains check guarantees
     * getFirst runs on a non-empty list.
     */
    private void setTopActivity(final Activity activity) {
        if (mActivityList.contains(activity)) {
            if (!mActivityList.getFirst().equals(activity)) {
                mActivityList.remove(activity);
                mActivityList.addFirst(activity);
            }
        } else {
            mActivityList.addFirst(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, activity + "onActivityResumed() " + "time:" + System.currentTimeMillis());
        setTopActivity(activity);
    }

    private long onPreCreateTime = 0;

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Elapsed time is measured from the most recent pre-create of any activity, not
        // necessarily this one.
        Log.d(TAG, activity + "onActivityPostResumed() " + "time:" + System.currentTimeMillis() + " total time:" + (System.currentTimeMillis() - onPreCreateTime));
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped():" + activity.getClass().getSimpleName());
        activityCount--;

        if (activityCount == 0) {
            isForeground = false;

            LogUtil.d("BiometricLogin   onActivityStopped   应用进入后台:" + mActivityList.size());


            // When the only tracked activity is the one whose simple class name is
            // HandleFileActivity, the process is killed one second later.
            if (mActivityList.size() == 1 && TextUtils.equals(activity.getClass().getSimpleName(), "HandleFileActivity")) {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);

                    }
                }, 1000);
            }

            if (appStateListener != null) {
                appStateListener.onBecameBackground(activity);
            }
            // Runs on every transition to the background, after the listener has been told.
            CocoSDK.get().chatManager().getMsgConnector().websocketClose();
            CocoSDK.get().chatManager().getMsgIndexManger().stopLoopUpdate();


        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed():" + activity);
        // Removal keeps destroyed activities out of the list, so getCurrentActivity falls back to
        // the next most recent one.
        mActivityList.remove(activity);
        if (appStateListener != null) {
            appStateListener.onActivityDestroyed(activity);
        }
    }

    /**
     * The holder class is only initialised on the first getInstance call, and JVM class
     * initialisation creates the instance exactly once.
     */
    static class SingleHolder {
        public static ActivityMgr instance = new ActivityMgr();
    }

    public static ActivityMgr getInstance() {
        return SingleHolder.instance;
    }


    //用戶顯示的Activity
    private final LinkedList<Activity> mActivityList = new LinkedList<>();

    /**
     * Returns the front of the tracked list, or null when no activity is tracked.
     */
    public Activity getCurrentActivity() {
        if (!CollUtil.isEmpty(mActivityList)) {
            return mActivityList.getFirst();
        } else {
            return null;
        }
    }

    /**
     * Prefers the system's top task activity and returns its fully qualified class name. It falls
     * back to the front of the own list, which gives only the simple name, so the two paths return
     * differently formatted strings. Returns an empty string when neither source has an answer.
     */
    public String getTopActivity(Context context) {
        Object manager = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager instanceof ActivityManager) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = ((ActivityManager) manager).getRunningTasks(1);
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
                if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                    return runningTaskInfo.topActivity.getClassName();
                }
            }
        }
        if (mActivityList.size() > 0) {
            Activity runningTaskInfo = mActivityList.get(0);
            if (runningTaskInfo != null) {
                return runningTaskInfo.getClass().getSimpleName();
            }
        }
        return "";
    }

    /**
     * Exposes the live internal list rather than a copy, so callers that modify it change what
     * getCurrentActivity returns.
     */
    public LinkedList<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * Walks the private chain Application.mLoadedApk, then mActivityThread, then the mActivities
     * map, and reads each record's activity field.
     */
    public List<Activity> getActivitiesByApplication(Application application) {
        List<Activity> list = new ArrayList<>();
        try {
            Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object mLoadedApkObj = mLoadedApk.get(application);
            Field mActivityThread = mLoadedApkObj.getClass().getDeclaredField("mActivityThread");
            mActivityThread.setAccessible(true);
            Object mActivityThreadObj = mActivityThread.get(mLoadedApkObj);
            Field mActivities = mActivityThreadObj.getClass().getDeclaredField("mActivities");
            mActivities.setAccessible(true);
            Object mActivitiesObj = mActivities.get(mActivityThreadObj);
            if (mActivitiesObj instanceof Map) {
                Map activities = (Map) mActivitiesObj;
                for (Object entry : activities.entrySet()) {
                    Map.Entry en = (Map.Entry) entry;
                    Object activityRecord = en.getValue();
                    Field activityField = activityRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            LogUtil.e("", e);
            // Returning null on any exception, such as a missing field, lets callers tell a failed
            // lookup from an empty result.
            list = null;
        }
        return list;
    }


    /**
     * 结束栈中与指定Activity同名的界面
     */
    public void forceFinishActivity(Application application, Activity activity) {
        List<Activity> activities = getActivitiesByApplication(application);
        // Does nothing if the reflective lookup failed.
        if (activities == null) {
            return;
        }
        for (int i = 0; i < activities.size(); i++) {
            LogUtil.d(" BiometricLogin 当前栈中的Activity    i=", i, "   activity =", activities.get(i).getClass().getSimpleName(), "   getTaskId =", activities.get(i).getTaskId());
            // Matches on getLocalClassName, so every live instance of the same class is finished,
            // including the given activity itself if it appears in the map.
            if (TextUtils.equals(activities.get(i).getLocalClassName(), activity.getLocalClassName())) {
                activities.get(i).finish();
                LogUtil.d(" BiometricLogin    forceFinishActivity ", activities.get(i).getClass().getSimpleName());
            }
        }
    }

}
