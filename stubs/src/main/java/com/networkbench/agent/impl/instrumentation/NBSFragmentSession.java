// Stand-in for the Tingyun (NetworkBench) APM agent class NBSFragmentSession: the fragment lifecycle hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {

    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentOnCreateViewBegin(String name, String fragmentClass, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String fragmentClass) {
    }

    public static void fragmentSessionResumeBegin(String name, String fragmentClass) {
    }

    public static void fragmentSessionResumeEnd(String name, String fragmentClass) {
    }

    public static void fragmentStartEnd(String name, String fragmentClass) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String name) {
    }

    public void fragmentSessionStarted(String name, String fragmentClass, Object fragment) {
    }

    public void fragmentSessionPause(String name, Object fragment) {
    }
}
