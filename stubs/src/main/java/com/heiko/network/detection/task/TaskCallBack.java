// Stand-in for the Heiko network-detection library's task.TaskCallBack: what a TraceTask reports, on the main thread.
package com.heiko.network.detection.task;

import com.netease.bean.ResultBean;

public interface TaskCallBack {

    /**
     * @param degree progress made by this step, out of 100 for the whole task
     * @param deep   the step that has just finished, 1 to 4
     */
    void onProgress(int degree, int deep);

    /**
     * The device's own IP address, once known.
     */
    void onUpdated(String ip);

    /**
     * The task stopped on an unexpected error; onFinish is not called.
     */
    void onFailed(Exception e);

    /**
     * A check found a problem; the task goes on and still calls onFinish.
     */
    void scanFailed(String errorReason);

    /**
     * @param traceroute a text log of every check
     */
    void onFinish(String traceroute, ResultBean result);
}
