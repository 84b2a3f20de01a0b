/*
 * Lets an outer list adapter hand out the nested ChildRecyclerView currently held by one of its
 * rows.
 */
package com.alveren.component.diagnostic.network.adapter;

import com.alveren.component.diagnostic.network.view.ChildRecyclerView;

public interface MultiMainTypeAdapter {
    /**
     * 多RecycleView内嵌，要把数据传递给嵌套在内部的ChildRecycleview的holder来处理
     */
    ChildRecyclerView getCurrentChildRecyclerView();

}
