/*
 * Shows or hides the soft keyboard; neither call takes arguments or returns a value.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzSystemDelegate {
    void showKeyboard();
    void hideKeyboard();
}
