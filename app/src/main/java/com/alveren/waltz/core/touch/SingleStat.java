/*
 * Holds one event id and description and reports them through Stat.onClickEvent, with an empty
 * extra map, each time stat is called.
 */
package com.alveren.waltz.core.touch;

/**
 * 这个类是对Stat 的封装 ，批量打点对象就是这个类
 */
public class SingleStat {
    String id;
    String desc;
    public SingleStat(String id, String desc) {
        this.id = id;
        this.desc = desc;
    }
    public static SingleStat newOne(String id, String desc) {
        return new SingleStat(id, desc);
    }

    public void stat() {
        Stat.onClickEvent(this.id, this.desc);
    }
}
