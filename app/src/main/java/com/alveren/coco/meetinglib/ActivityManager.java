/*
 * Tracks the app's activities through the Android lifecycle callbacks. It keeps an ActivityInfo
 * per live activity in a map keyed by the activity, the most recently created or started activity,
 * and a foreground flag. Activities implementing INeedFinish are collected and finished together
 * when a local broadcast with action meeting_finish_aaa arrives; the receiver is registered when
 * the first such activity is created and unregistered after it fires. Destroying the last tracked
 * activity stops the meeting UI, and one shared instance is reached through getInstance.
 */
package com.alveren.coco.meetinglib;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.coco.meetinglib.presenter.INeedFinish;
import com.alveren.coco.meetinglib.util.AppUtils;
import com.alveren.coco.meetinglib.view.CMeetingUi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private int activityCount = 0;
    /**
     * Cached flag: isForeground() recomputes it from the resumed flags, while the resume and stop
     * callbacks also set it directly.
     */
    private boolean isForeground = true;
    /**
     * INeedFinish activities the finish broadcast will close; whether this list is empty decides
     * when a new receiver must be registered.
     */
    private List<Activity> needFinishActs = new ArrayList<>();
    private HashMap<Activity, ActivityInfo> activityInfos = new HashMap<>();

    /**
     * Set on create and on each start phase but never cleared on destroy, so it can hold a dead
     * activity; getCurrentLiveActivity filters that case.
     */
    private Activity mCurrentActivity;

    public boolean isForeground() {
        // Starts false so the result is true only when some tracked activity is between resume and
        // pause; with no tracked activities it returns false.
        isForeground = false;
        for (Map.Entry<Activity, ActivityInfo> entry : activityInfos.entrySet()) {
            if (entry.getValue().isResumed()) {
                isForeground = true;
            }
        }
        return isForeground;
    }

    /**
     * Application context from the first created activity, used for the local broadcast manager
     * and the main-process check.
     */
    private Context context;
    private OnMeetingFinishReceiver mReceiver;

    private ActivityManager() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCurrentActivity = activity;

        // Only the first create sets it; later activities reuse the same application context.
        if (context == null) {
            context = activity.getApplicationContext();
        }
        if (activity instanceof INeedFinish) {
            // An empty list means no receiver is pending, on first use or after a broadcast
            // cleared the list; any old receiver is unregistered before a new one is made, so one
            // instance listens at a time.
            if(needFinishActs.size() == 0) {
                if (mReceiver != null) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
                }
                mReceiver = new OnMeetingFinishReceiver();
                LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, new IntentFilter("meeting_finish_aaa"));
            }
            needFinishActs.add(activity);
        }

        // A new entry is marked created only; start, resume, pause and stop update it in place.
        ActivityInfo activityInfo = new ActivityInfo()
            .setActivityName(activity.getClass().getName())
            .setCreated(true).setResumed(false).setStarted(false).setStopped(false);
        activityInfos.put(activity, activityInfo);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        mCurrentActivity = activity;
        Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCurrentActivity = activity;
        // Entries are looked up, never made here, so an activity without an entry from
        // onActivityCreated is skipped; the pause and stop callbacks follow the same rule.
        ActivityInfo activityInfo = activityInfos.get(activity);
        if (activityInfo != null) {
            activityInfo.setStarted(true).setStopped(false);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        mCurrentActivity = activity;
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityCount++;
        isForeground = true;

        ActivityInfo activityInfo = activityInfos.get(activity);
        if (activityInfo != null) {
            activityInfo.setResumed(true);
        }

        NoticeWatcher.getInstance().onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityInfo activityInfo = activityInfos.get(activity);
        if (activityInfo != null) {
            activityInfo.setResumed(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Only the current activity clears the flag: when A opens B, B's start makes B current
        // before A stops, so A stopping leaves the flag true.
        if (activity == mCurrentActivity) {
            isForeground = false;
        }
        ActivityInfo activityInfo = activityInfos.get(activity);
        if (activityInfo != null) {
            activityInfo.setStopped(true).setStarted(false);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removed first so the emptiness check below sees whether this was the last tracked
        // activity.
        activityInfos.remove(activity);

        String activityName = activity.getClass().getName();
        // When the last tracked activity is gone, not for a configuration change, and only in the
        // main process, the meeting is stopped. context is the one captured on the first create.
        if (activityInfos.isEmpty() && !activity.isChangingConfigurations() && AppUtils.isMainProcess(context)) {
            CMeetingUi.getInstance().stopMeeting(true);
        }
        Log.e("onActivityDestroyed", activityName);

        // If the broadcast already cleared the list, remove just returns false.
        needFinishActs.remove(activity);
    }

    /**
     * Per-activity state flags, changed only by the outer class's callbacks; setters return this
     * so calls can be chained, and created stays true because the whole entry is dropped on
     * destroy.
     */
    public static class ActivityInfo {
        private String activityName;//Activity名称
        /**
         * 以下方法方便查看各个状态所在的区间
         * CREATED -> DestroyED 活动总声明周期开始结束
         * STARTED -> STOPPED 可见生命周期
         * RESUMED -> PAUSED 前台生命周期
         */
        private boolean created;//onCreate()~onDestroy()
        private boolean started;//onStart()~onStop()
        private boolean resumed;//onResume()~onPause()
        private boolean stopped;//onStop()~onStart()

        public String getActivityName() {
            return activityName;
        }

        public ActivityInfo setActivityName(String activityName) {
            this.activityName = activityName;
            return this;
        }

        public boolean isCreated() {
            return created;
        }

        public ActivityInfo setCreated(boolean created) {
            this.created = created;
            return this;
        }

        public boolean isStarted() {
            return started;
        }

        public ActivityInfo setStarted(boolean started) {
            this.started = started;
            return this;
        }

        public boolean isResumed() {
            return resumed;
        }

        public ActivityInfo setResumed(boolean resumed) {
            this.resumed = resumed;
            return this;
        }

        public boolean isStopped() {
            return stopped;
        }

        public ActivityInfo setStopped(boolean stopped) {
            this.stopped = stopped;
            return this;
        }

        @Override
        public String toString() {
            return "ActivityInfo{" +
                "activityName='" + activityName + '\'' +
                ", created=" + created +
                ", started=" + started +
                ", resumed=" + resumed +
                ", stopped=" + stopped +
                '}';
        }
    }

    /**
     * SingleHolder is initialized on the first call here, so the instance is created once and only
     * when first needed.
     */
    public static ActivityManager getInstance() {
        return SingleHolder.instance;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public Activity getCurrentLiveActivity() {
        // A current activity that is finishing or already destroyed is reported as null, so
        // callers get either a usable activity or nothing.
        if (mCurrentActivity == null || mCurrentActivity.isFinishing() || mCurrentActivity.isDestroyed()) {
            return null;
        } else {
            return mCurrentActivity;
        }
    }

    static class SingleHolder {
        public static ActivityManager instance = new ActivityManager();
    }

    class OnMeetingFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if("meeting_finish_aaa".equals(intent.getAction())) {
                for (Activity act : needFinishActs) {
                    act.finish();
                }
                // The cleared list makes the next INeedFinish activity register a fresh receiver
                // in onActivityCreated; until then later broadcasts go unhandled.
                needFinishActs.clear();
                LocalBroadcastManager.getInstance(context)
                        .unregisterReceiver(mReceiver);
            }
        }
    }
}
