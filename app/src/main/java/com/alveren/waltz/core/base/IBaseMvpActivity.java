/*
 * Adds the presenter that ActivityLifecycleManager attaches after initView and detaches when the
 * activity is destroyed.
 */
package com.alveren.waltz.core.base;

public interface IBaseMvpActivity<T extends AbsBasePresenter> extends IBaseActivity {

    T getPresenter();
}
