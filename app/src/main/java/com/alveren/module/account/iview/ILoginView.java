/*
 * Empty view contract with no methods; LoginPresenter stores one and clears it.
 */
package com.alveren.module.account.iview;

public interface ILoginView {
}
