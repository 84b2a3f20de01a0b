/*
 * Keeps failure timestamps for one mail account and counts the ones inside a recent window,
 * dropping older entries each time it counts. Every method synchronizes on the record.
 */
package com.alveren.cmail.bean;

import java.util.ArrayList;
import java.util.List;

public class BindFailedRecord {

    private String mailAccount;
    private List<Long> failedTimeList;

    public BindFailedRecord(String mailAccount) {
        this.mailAccount = mailAccount;
        this.failedTimeList = new ArrayList<>();
    }

    /**
     * Records a failure and returns how many failures fall inside the default two-minute window.
     */
    public synchronized int addFailedCount(long timeMillis) {
        failedTimeList.add(timeMillis);
        return getFailedCount();
    }

    public synchronized void clearFailedCount() {
        failedTimeList.clear();
    }

    public synchronized int getFailedCount(int minute) {
        int count = 0;
        long currentTime = System.currentTimeMillis();
        // The window in milliseconds: minute 2 gives 120000.
        long compareTime = minute * 60 * 1000;
        List<Long> saveList = new ArrayList<>();
        for (Long time : failedTimeList) {
            if (currentTime - time <= compareTime) {
                saveList.add(time);
                count++;
            }
        }
        // Entries older than the window are dropped for good, so a later call with a larger window
        // cannot count them again.
        failedTimeList.clear();
        failedTimeList.addAll(saveList);
        return count;
    }

    public synchronized int getFailedCount() {
        return getFailedCount(2);
    }
}
