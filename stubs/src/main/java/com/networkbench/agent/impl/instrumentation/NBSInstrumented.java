// Stand-in for the Tingyun (NetworkBench) APM agent annotation NBSInstrumented: a marker on instrumented classes, read by nothing here.
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
