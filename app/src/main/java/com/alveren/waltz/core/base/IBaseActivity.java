/*
 * ActivityLifecycleManager calls these hooks on activity creation, in the order initView,
 * initData, initEvent.
 */
package com.alveren.waltz.core.base;

public interface IBaseActivity {
    void initView();

    void initData();

    void initEvent();
}
