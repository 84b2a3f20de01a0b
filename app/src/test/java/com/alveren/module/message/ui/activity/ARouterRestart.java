package com.alveren.module.message.ui.activity;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application it was first started with, and tests each get a new one: starts it
 * again on the test's Application. destroy() works only in debug mode, which is switched off again
 * afterwards so that a later test's unmatched route posts no toast on a stale context.
 */
public final class ARouterRestart {
    private ARouterRestart() {
    }

    public static void on(Application app) {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        try {
            Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
            debuggable.setAccessible(true);
            debuggable.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
