// Stand-in for the Tingyun (NetworkBench) APM agent class NBSTraceEngine: the tracing hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
