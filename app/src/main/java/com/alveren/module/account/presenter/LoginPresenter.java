/*
 * Holds the ILoginView passed at construction until detachView sets it to null; nothing in this
 * class reads it.
 */
package com.alveren.module.account.presenter;

import com.alveren.module.account.iview.ILoginView;

public class LoginPresenter {

    ILoginView view;

    public LoginPresenter(ILoginView view) {
        this.view = view;
    }

    public void detachView(){
        this.view = null;
    }

}
