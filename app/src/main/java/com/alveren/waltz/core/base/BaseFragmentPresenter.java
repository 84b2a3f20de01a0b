/*
 * Concrete generic AbsBasePresenter subclass with no members of its own, so it can be instantiated
 * directly.
 */
package com.alveren.waltz.core.base;

public class BaseFragmentPresenter<T extends BaseView> extends AbsBasePresenter<T> {

}
