/*
 * Provides a static init that takes the Application; its body is empty, so calling it has no
 * effect.
 */
package com.alveren.test;

import android.app.Application;

public class KitMgr {
    public static void init(Application appContext) {
    }
}
