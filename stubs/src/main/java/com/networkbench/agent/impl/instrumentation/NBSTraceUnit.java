// Stand-in for the Tingyun (NetworkBench) APM agent class NBSTraceUnit: only the type of the unused _nbs_trace fields.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
