/*
 * Same parameters as AdapterView.OnItemClickListener; position identifies the tapped menu entry.
 */
package com.alveren.waltz.core.service.arouter.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * 底部菜单的点击
 */
public interface OnItemClickListener {

    void onItemClick(AdapterView parent, View view, int position, long id);
}
