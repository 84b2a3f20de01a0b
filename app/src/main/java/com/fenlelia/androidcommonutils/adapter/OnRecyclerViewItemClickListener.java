/*
 * Three callbacks carrying a row's item; onClick and onItemLongClick also pass a view.
 */
package com.fenlelia.androidcommonutils.adapter;

import android.view.View;

/**
 * RecyclerView item 点击回调
 */
public interface OnRecyclerViewItemClickListener<T>{
    void onClick(View view, T object);
    void onItemClick(T object);
    void onItemLongClick(View view, T object);
}
