/*
 * Configures BlockCanary to report the main thread as blocked when a message takes over 500 ms.
 */
package com.alveren.modimbase;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * <p>
 * Function:检测卡顿，可以在卡顿的时候获取调用堆栈(注意：这里是阻塞线程的时间)
 * <p>
 */
public class AppBlockCanaryContext extends BlockCanaryContext {

    // 参数是用来区分UI线程卡顿的时间范围的。我们这里设置为超过500ms就算是卡顿
    @Override
    public int provideBlockThreshold() {
        return 500;
    }

}
