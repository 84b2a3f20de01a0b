/*
 * Holds a start-screen record for ObjectBox: a numeric id and a list of StartScreenDataBean
 * entries. When saving, StartScreenInfoCursor turns that list into one string column through
 * SplashScreenDataListConverter.
 */
package com.alveren.service.message.core.model;

import java.util.List;

public class StartScreenInfo {
    private long id;

    private List<StartScreenDataBean > data;

    public StartScreenInfo() {

    }

    public StartScreenInfo(List<StartScreenDataBean> data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<StartScreenDataBean> getData() {
        return data;
    }

    public void setData(List<StartScreenDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "StartScreenInfo{" +
                "id=" + id +
                ", data=" + data +
                '}';
    }
}
