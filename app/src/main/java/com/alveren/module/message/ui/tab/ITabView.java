/*
 * Contract for a tab: root view, selection setter, id and config.
 */
package com.alveren.module.message.ui.tab;

import android.view.View;

import com.alveren.waltz.model.bean.TabConfigInfo;

public interface ITabView {
    View getView();

    void select(boolean isSelected);

    String getTabId();

    TabConfigInfo getTabConfigInfo();
}
