/*
 * Adds an entry to the DoKit debug panel that takes its label and icon from resources and opens an
 * ARouter route when tapped.
 */
package com.alveren.test;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.R;
import com.didichuxing.doraemonkit.kit.AbstractKit;

public class ThreadMonitorKit extends AbstractKit {
    @Override
    public int getName() {
        return R.string.test_thread_monitor;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_debug_switch;
    }

    @Override
    public void onClick(Context context) {
        // ARouter resolves the route, so the passed context goes unused, and ARouter must already
        // be initialised.
        ARouter.getInstance().build("/app/RequestOverLayActivity").navigation();
    }

    @Override
    public int getCategory() {
        return 1;
    }

    @Override
    public void onAppInit(Context context) {

    }
}
