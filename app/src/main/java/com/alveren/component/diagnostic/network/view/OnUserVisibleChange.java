/*
 * Callback reporting when something becomes visible to, or hidden from, the user.
 */
package com.alveren.component.diagnostic.network.view;

public interface OnUserVisibleChange {
    void onUserVisibleChange(boolean isVisible);
}
