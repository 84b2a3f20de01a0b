package com.alveren.modimbase;

/**
 * Flags shared by the biometric unlock screen and the foreground watch that opens it when the app
 * comes back from the background. The watch itself starts with the login part.
 */
public class ForegroundCallbacks {

    /**
     * True while BiometricLoginActivity is open (set in its init, cleared in its onStop).
     */
    public static boolean hasOpen = false;

    /**
     * True when the unlock screen must not be opened (again): after a successful verify, or once
     * the screen is released.
     */
    public static boolean isNotOpenBiometric = true;
}
