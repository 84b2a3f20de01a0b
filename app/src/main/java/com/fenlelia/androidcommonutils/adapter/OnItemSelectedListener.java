/*
 * Receives an item and its new selection state from a holder.
 */
package com.fenlelia.androidcommonutils.adapter;

/**
 * RecyclerView item 选中状态回调
 */
public interface OnItemSelectedListener<T> {
    void onItemSelected(T item, boolean isSelected);
}
