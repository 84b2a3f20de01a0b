/*
 * Binds the splash view to AbsBasePresenter and adds no behavior beyond the base presenter's.
 */
package com.alveren.waltz.core.sdk.presenter;

import com.alveren.waltz.core.base.AbsBasePresenter;
import com.alveren.waltz.core.sdk.contract.SplashActivityContract;

public class SplashActivityPresenter extends AbsBasePresenter<SplashActivityContract.View> implements SplashActivityContract.Presenter {
}
