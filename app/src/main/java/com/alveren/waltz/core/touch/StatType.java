package com.alveren.waltz.core.touch;

/**
 * 记录行为类型

 */
public interface StatType {

    /**
     * 控件点击
     */
    String CLICK = "click";

}
