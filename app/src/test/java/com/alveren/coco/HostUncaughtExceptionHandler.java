package com.alveren.coco;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's part of the host (registered with surefire in app/pom.xml): Android's runtime gives every app
 * process a default handler for uncaught exceptions, below the ones the app installs and hands crashes on to. The JVM
 * has none, so the app's handlers would end the whole test run at a background thread's crash; this one prints it.
 */
public class HostUncaughtExceptionHandler extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught exception in thread " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
