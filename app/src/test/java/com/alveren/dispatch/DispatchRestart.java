package com.alveren.dispatch;

import com.alveren.ring.RingChannel;

import java.lang.reflect.Field;

/**
 * The signalling dispatch as a new process has it: not logged in (another test's sign-in logs the ring SDK in
 * as its user, once per process) and the ring channel registered (another test's logout drops it).
 */
public final class DispatchRestart {
    private DispatchRestart() {
    }

    public static void fresh() {
        try {
            Field login = DispatchSdk.class.getDeclaredField("rtmLogin");
            login.setAccessible(true);
            login.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DispatchSdk.INSTANCE.registerType(MessageType.RING, new RingChannel());
    }
}
