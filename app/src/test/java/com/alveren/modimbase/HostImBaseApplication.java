package com.alveren.modimbase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host fix (Robolectric): the app's own application, with EventBus's main-thread poster set free before each
 * test's start. Robolectric empties the main looper between tests, and a poster whose message was dropped there
 * keeps waiting for it, so no later test would get an event on the main thread. On a device the looper never
 * drops a message. Named in robolectric.properties.
 */
public class HostImBaseApplication extends ImBaseApplication {

    @Override
    public void onCreate() {
        Object poster = ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster");
        synchronized (poster) {
            Object queue = ReflectionHelpers.getField(poster, "queue");
            while (ReflectionHelpers.callInstanceMethod(queue, "poll") != null) {
                // the last test's events, for its own subscribers
            }
            ReflectionHelpers.setField(poster, "handlerActive", false);
        }
        super.onCreate();
    }
}
