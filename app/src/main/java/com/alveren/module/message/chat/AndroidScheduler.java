package com.alveren.module.message.chat;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The RxJava 2 scheduler of the main (UI) thread, where chat rows are updated. */
public class AndroidScheduler {
    private AndroidScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
