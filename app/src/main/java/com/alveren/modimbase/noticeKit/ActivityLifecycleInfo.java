package com.alveren.modimbase.noticeKit;

/**
 * Last lifecycle state seen for one activity, kept in NoticekitConstant.LIFECYCLE_MAP under the
 * activity's class name.
 */
public class ActivityLifecycleInfo {

    public static final int ACTIVITY_LIFECYCLE_RESUMED = 1;
    public static final int ACTIVITY_LIFECYCLE_PAUSED = 2;

    private String activityName;
    private int activityLifeCycleStatus;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityLifeCycleStatus() {
        return activityLifeCycleStatus;
    }

    public void setActivityLifeCycleStatus(int activityLifeCycleStatus) {
        this.activityLifeCycleStatus = activityLifeCycleStatus;
    }
}
