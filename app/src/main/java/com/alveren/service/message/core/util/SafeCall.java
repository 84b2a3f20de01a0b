/*
 * Delivers success, error and progress callbacks to listener interfaces, and a null listener turns
 * each call into a no-op. Every overload without a flag delegates with flag 0, which invokes the
 * listener directly on the caller's thread. Flag 1 hands the call to
 * ThreadPollUtils.executeOnMainThread and flag 2 to executeOnCacheThreadPool, so with either of
 * those the caller returns and the listener is invoked by that executor. The progress methods
 * treat only flag 1 as a dispatch choice.
 */
package com.alveren.service.message.core.util;

import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IProgressListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.run.Runnable1;

public class SafeCall {

    /**
     * Flag 0 means onSuccess runs synchronously, before this method returns.
     */
    public static void callSuccess(final ICallListener listener) {
        callSuccess(listener, 0);
    }

    /**
     * flag selects where the listener runs: 1 goes to the main-thread executor, 2 to the cached
     * pool, and any other value such as 0 or 3 runs inline.
     */
    public static void callSuccess(final ICallListener listener, int flag) {
        if (listener != null) {
            if (flag == 1) {
                // The runnable receives the listener through its constructor and invokes it as mP1
                // when the executor runs it.
                ThreadPollUtils.executeOnMainThread(new Runnable1<ICallListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onSuccess();
                    }
                });
            } else if (flag == 2) {
                ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<ICallListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onSuccess();
                    }
                });
            } else {
                listener.onSuccess();
            }
        }
    }

    public static void callError(final ICallListener listener, final int code, final String msg) {
        callError(listener, code, msg, 0);
    }

    /**
     * code and msg are final so the posted runnable can read them later; they reach onError
     * unchanged in every branch.
     */
    public static void callError(final ICallListener listener, final int code, final String msg, int flag) {
        if (listener != null) {
            if (flag == 1) {
                ThreadPollUtils.executeOnMainThread(new Runnable1<ICallListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onError(code, msg);
                    }
                });
            } else if (flag == 2) {
                ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<ICallListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onError(code, msg);
                    }
                });
            } else {
                listener.onError(code, msg);
            }
        }
    }
    /**
     * T is tied to the listener's type, so t must be what that listener expects; t is passed
     * through unchecked and may be null.
     */
    public static <T> void callSuccess(final IResultListener<T> listener, final T t) {
        callSuccess(listener, t, 0);
    }

    public static <T> void callSuccess(final IResultListener<T> listener, final T t, int flag) {
        if (listener != null) {
            if (flag == 1) {
                ThreadPollUtils.executeOnMainThread(new Runnable1<IResultListener<T>>(listener) {
                    @Override
                    public void run() {
                        mP1.onSuccess(t);
                    }
                });
            } else if (flag == 2) {
                ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<IResultListener<T>>(listener) {
                    @Override
                    public void run() {
                        mP1.onSuccess(t);
                    }
                });
            } else {
                listener.onSuccess(t);
            }
        }
    }
    /**
     * Takes the raw IResultListener type, so it accepts a listener of any result type without a
     * value to match.
     */
    public static void callError(final IResultListener listener, final int code, final String msg) {
        callError(listener, code, msg, 0);
    }

    public static void callError(final IResultListener listener, final int code, final String msg, int flag) {
        if (listener != null) {
            if (flag == 1) {
                ThreadPollUtils.executeOnMainThread(new Runnable1<IResultListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onError(code, msg);
                    }
                });
            } else if (flag == 2) {
                ThreadPollUtils.executeOnCacheThreadPool(new Runnable1<IResultListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onError(code, msg);
                    }
                });
            } else {
                listener.onError(code, msg);
            }
        }
    }


    public static void callProgress(final IProgressListener listener, final int current, final int max) {
        callProgress(listener, current, max, 0);
    }

    /**
     * Only flag 1 defers to the main thread; every other value, including 2, logs the flag and
     * calls onProgress inline, so current and max arrive in call order on the caller's thread.
     */
    public static void callProgress(final IProgressListener listener, final int current, final int max, int flag) {
        if (listener != null) {
            if (flag == 1) {
                ThreadPollUtils.executeOnMainThread(new Runnable1<IProgressListener>(listener) {
                    @Override
                    public void run() {
                        mP1.onProgress(current,max);
                    }
                });
            } else {
                LogUtil.d("callProgress    参数错误 callbackThread =", flag);
                listener.onProgress(current, max);
            }
        }
    }

}
