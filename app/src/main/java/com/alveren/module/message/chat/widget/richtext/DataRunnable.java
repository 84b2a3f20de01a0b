/*
 * Callback that receives one value of type T through runData.
 */
package com.alveren.module.message.chat.widget.richtext;

public abstract class DataRunnable<T> {
    public abstract void runData(T t);
}
