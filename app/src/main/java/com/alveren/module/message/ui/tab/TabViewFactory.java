/*
 * Picks the tab view class for a TabConfigInfo from its tab type and tab id, returning null when
 * nothing matches, so callers must check the result.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.text.TextUtils;

import com.alveren.waltz.model.bean.TabConfigInfo;

import java.util.Locale;

public class TabViewFactory {
    public TabViewFactory() {
    }


    public ITabView crateTabView(Activity activity, TabConfigInfo tabConfigInfo, Locale locale, ITabSelectedCallback tabSelectedCallback) {
        // Type 0 yields a chat tab only for the MSG_CENTER id. Type 1 maps HOME_CENTER and
        // MAIL_CENTER to their own views and any other id to the normal view. Every other type
        // gives null.
        if (tabConfigInfo.getTabType() == 0) {
            if (TextUtils.equals(tabConfigInfo.getTabId(), "MSG_CENTER")) {
                return new TabChatView(activity, tabConfigInfo, locale, tabSelectedCallback);
            }
        } else if (tabConfigInfo.getTabType() == 1) {
            if (TextUtils.equals("HOME_CENTER", tabConfigInfo.getTabId())) {
                return new TabHomeView(activity, tabConfigInfo, locale, tabSelectedCallback);
            } else if (TextUtils.equals("MAIL_CENTER", tabConfigInfo.getTabId())) {
                return new TabMailView(activity, tabConfigInfo, locale, tabSelectedCallback);
            }
            return new TabNormalView(activity, tabConfigInfo, locale, tabSelectedCallback);
        }
        return null;
    }
}
