/*
 * Fetches navigation entries through WaltzSource on a ThreadUtils task and hands them to the
 * listener as TabConfigInfo items converted by TabConversKt. Each outcome calls both overloads of
 * that listener, the no-argument one first, so an implementer may override either.
 */
package com.alveren.waltz.core.data;

import com.alveren.appst.bean.NavigationAppInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

public class PlatformInfoMgr {

    /**
     * A null listener still sends the request; its result is then dropped.
     */
    public void getPlatformInfo(IWaltzTabConfigCallback waltzTabConfigCallback) {
        ThreadUtils.exec(() ->
                WaltzSource.getNavigation(new WaltzSourceCallback<List<NavigationAppInfo>>() {
                    @Override
                    public void success(List<NavigationAppInfo> navigationAppInfos) {
                        if (waltzTabConfigCallback != null) {
                            // The no-argument success runs before the list overload, so an
                            // implementer overriding both sees that order.
                            waltzTabConfigCallback.success();
                            // The conversion runs inline here, on whatever thread delivered the
                            // navigation result.
                            waltzTabConfigCallback.success(TabConversKt.navigationInfo2TabConfigInfo(navigationAppInfos));
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                        if (waltzTabConfigCallback != null) {
                            waltzTabConfigCallback.fail();
                            waltzTabConfigCallback.fail(errorMsg);
                        }
                    }
                })
        );
    }

}
