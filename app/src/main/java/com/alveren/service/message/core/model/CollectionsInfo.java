/*
 * Holds a list of collection data for storage as an ObjectBox entity, with id as its key.
 */
package com.alveren.service.message.core.model;

import cn.hutool.core.collection.CollUtil;

import io.objectbox.annotation.Id;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表数据
 */
public class CollectionsInfo {
    public CollectionsInfo() {
    }

    public CollectionsInfo(List<CollectionDataBean> data) {
        this.data = data;
    }

    @Id
    public Long id;

    private List<CollectionDataBean> data;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<CollectionDataBean> getData() {
        // A null or empty list yields a new ArrayList, so items added to that returned list are
        // not kept; use setData to store changes.
        return CollUtil.isEmpty(data) ? new ArrayList<>() : data;
    }

    public void setData(List<CollectionDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CollectionsInfo{" +
                "id=" + id +
                ", data=" + data +
                '}';
    }
}
