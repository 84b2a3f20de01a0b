// Stand-in for the Tingyun (NetworkBench) APM agent class NBSGestureInstrument: the touch hook does nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public class NBSGestureInstrument {

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
