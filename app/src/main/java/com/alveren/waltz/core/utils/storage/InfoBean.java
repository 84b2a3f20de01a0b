/*
 * Holds the storage report that WaltzMMKv.info turns into JSON: the stored keys, their current
 * size and the size cap.
 */
package com.alveren.waltz.core.utils.storage;

import java.util.ArrayList;

public class InfoBean {

    private ArrayList<String> allKeys;

    /**
     * The sum computed by WaltzMMKv.totalSize.
     */
    private long currentSize;

    private long limitSize;

    public ArrayList<String> getAllKeys() {
        return allKeys;
    }

    /**
     * Each setter returns this, so calls can be chained.
     */
    public InfoBean setAllKeys(ArrayList<String> allKeys) {
        this.allKeys = allKeys;
        return this;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public InfoBean setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
        return this;
    }

    public long getLimitSize() {
        return limitSize;
    }

    public InfoBean setLimitSize(long limitSize) {
        this.limitSize = limitSize;
        return this;
    }
}
