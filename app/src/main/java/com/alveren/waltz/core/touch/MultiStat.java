/*
 * Collects id and description pairs as SingleStat entries, in the order they are added, and
 * reports each of them when statAll runs; addOne returns the same object so calls can be chained.
 */
package com.alveren.waltz.core.touch;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类是批量打点类，可以同时供增加多个打点对象
 */
public class MultiStat {
    List<SingleStat> mStats;

    public MultiStat() {
        mStats = new ArrayList<>();
    }
    public static MultiStat newOne(String id, String desc) {
        return new MultiStat().addOne(id,desc);
    }

    public MultiStat addOne(String id,String desc) {
        SingleStat singleStat = new SingleStat(id, desc);
        mStats.add(singleStat);
        return this;
    }

    /**
     * 统计全部
     *
     */
    public void statAll() {
        // The list is not cleared afterwards, so calling statAll twice reports every event twice.
        for (SingleStat learner : mStats) {
            learner.stat();
        }
    }
}
