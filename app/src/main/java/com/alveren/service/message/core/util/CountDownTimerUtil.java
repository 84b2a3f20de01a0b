/*
 * Wraps Android's CountDownTimer to forward ticks and completion to a listener while remembering
 * the remaining time, so a paused countdown can continue. Pausing cancels this instance. resume
 * builds and starts a new timer from the last reported remaining time, and the caller has to keep
 * the returned instance in place of the old one.
 */
package com.alveren.service.message.core.util;

import android.os.CountDownTimer;

public class CountDownTimerUtil extends CountDownTimer{
    private long mRemainingTime = 0;
    private long mInterval = 0;

//    定义接口
    public interface CountDownTimerListener {
        /**
         * 倒计时回调函数
         */
        public void onTick(long millisUntilFinished);
        /**
         * 倒计时完成回调函数
         */
        public void onFinish();
    }
    private CountDownTimerListener listener;

    /**
     * @param millisInFuture    倒计时总时间，毫秒
     * @param countDownInterval 回调间隔时间，毫秒
     */
    public CountDownTimerUtil(long millisInFuture, long countDownInterval, CountDownTimerListener onCountDownTimerListener) {
        super(millisInFuture, countDownInterval);
        mInterval = countDownInterval;
        mRemainingTime = millisInFuture;
        listener = onCountDownTimerListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only updated on ticks, so resuming before the first tick restarts from the full
        // duration.
        mRemainingTime = millisUntilFinished;
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }
    public void pause(){
        this.cancel();
    }
    public CountDownTimerUtil resume(){

        CountDownTimerUtil timer = new CountDownTimerUtil(mRemainingTime, mInterval, listener);
        timer.start();
        return timer;
    }
}
