/*
 * Callbacks from EmptyPage: onClick for retry, onBackClick for back and close.
 */
package com.alveren.waltz.core.widget.loadingEmptyPageType;

import android.view.View;

/**
 * 占位页按钮事件
 */

public interface OnEmptyPageClick {
    void onClick(View view);

    void onBackClick();

}
