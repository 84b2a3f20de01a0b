// Stand-in for the Tingyun (NetworkBench) APM agent class NBSRunnableInspect: the hooks around a Runnable's work do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {

    public void preRunMethod() {
    }

    public void sufRunMethod() {
    }
}
