package com.alveren.module.message.ui.tab;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.waltz.model.bean.TabConfigInfo;

/**
 * Maps a tab config to its fragment. Type 0 gives a ChatSessionsFragment only for MSG_CENTER. Type
 * 1 gives the mail fragment for MAIL_CENTER and otherwise a fragment built from the tab id. Every
 * other combination returns null, which callers must handle.
 */
public class TabFragmentFactory {
    public TabFragmentFactory() {
    }

    public Fragment createFragment(TabConfigInfo baseTabInfo) {
        Fragment fragment = null;
        if (baseTabInfo.getTabType() == 0) {
            if (TextUtils.equals(baseTabInfo.getTabId(), "MSG_CENTER")) {
                fragment = new ChatSessionsFragment();
            }
        } else if (baseTabInfo.getTabType() == 1) {
            if (TextUtils.equals(baseTabInfo.getTabId(), "MAIL_CENTER"))
            {
                fragment = HybeeUtil.hybeeMgr().createMailFragment(baseTabInfo.getTabId(), null, null);
            }else {
                fragment = HybeeUtil.hybeeMgr().createFragment(baseTabInfo.getTabId());
            }

        }
        return fragment;
    }
}
