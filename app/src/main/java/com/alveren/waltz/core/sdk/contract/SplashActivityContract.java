/*
 * Pairs an empty view and presenter interface, so the splash screen gets only what BaseView and
 * BasePresenter declare.
 */
package com.alveren.waltz.core.sdk.contract;

import com.alveren.waltz.core.base.BasePresenter;
import com.alveren.waltz.core.base.BaseView;

public interface SplashActivityContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
