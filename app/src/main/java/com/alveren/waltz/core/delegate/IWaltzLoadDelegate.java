/*
 * Supplies the loading View for a page and accepts the Context used to build it.
 */
package com.alveren.waltz.core.delegate;

import android.content.Context;
import android.view.View;

public interface IWaltzLoadDelegate {
    View getLoadingView();

    void setContext(Context context);
}
