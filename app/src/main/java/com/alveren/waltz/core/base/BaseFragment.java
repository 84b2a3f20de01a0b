/*
 * Gives MVP fragments a presenter of type P that subclasses create, and one hook that runs
 * whenever the page can be seen.
 */
package com.alveren.waltz.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * MVP 基类 Fragment：onCreate 时由 createPresenter 创建 presenter 并绑定本页面（页面须实现 BaseView），
 * onDestroy 时解绑。页面变为可见（resume 且未隐藏，或由隐藏变为显示）时回调 onFragmentVisible。
 */
public abstract class BaseFragment<P extends AbsBasePresenter> extends Fragment {

    protected P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter may return null; then neither attachView nor detachView is ever called.
        mPresenter = createPresenter();
        // A fragment that does not implement BaseView keeps its presenter unattached, though
        // onDestroy still calls detachView on it.
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.attachView((BaseView) this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment added while hidden is still resumed, so this check waits for onHiddenChanged
        // to report it shown.
        if (!isHidden()) {
            onFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment that is not yet resumed does nothing here; its later onResume fires
        // the hook instead.
        if (!hidden && isResumed()) {
            onFragmentVisible();
        }
    }

    /**
     * 页面对用户可见时调用
     */
    protected void onFragmentVisible() {
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
