// Stand-in for the Tingyun (NetworkBench) APM agent class NBSInstrumentation: returns the connection URL.openConnection already gave, unwrapped.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
