// Stand-in for the Tingyun (NetworkBench) APM agent class NBSAppAgent: no agent runs here, so the user id is dropped.
package com.networkbench.agent.impl;

public class NBSAppAgent {

    public static void setUserIdentifier(String userIdentifier) {
    }
}
