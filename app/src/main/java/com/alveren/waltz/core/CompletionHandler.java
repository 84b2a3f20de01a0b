package com.alveren.waltz.core;

/**
 * 结果异步回调
 *
 * @param <T>
 */
public interface CompletionHandler<T> {
    /**
     * 执行结果完成，返回数据
     *
     * @param result
     */
    void complete(T result);

    /**
     * 执行完成
     */
    void complete();


    /**
     * 设置进度数据（用于轮询任务等过程数据返回）
     *
     * @param result
     */
    void setProgressData(T result);
}
