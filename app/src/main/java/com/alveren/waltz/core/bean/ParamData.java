/*
 * Wraps one value so it can ride in an Intent as a Serializable.
 */
package com.alveren.waltz.core.bean;

import java.io.Serializable;

/**
 * 随广播 Intent 传递的数据（轻应用之间回传结果、通知）
 */
public class ParamData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Serialization fails unless the stored object is itself Serializable.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
