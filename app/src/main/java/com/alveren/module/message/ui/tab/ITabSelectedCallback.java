/*
 * Receives tab clicks by tab id and double taps by index.
 */
package com.alveren.module.message.ui.tab;

public interface ITabSelectedCallback {
    void onClickSelected(String tabId);

    void onDoubleClick(int index);
}
