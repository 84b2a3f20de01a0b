/*
 * Click callbacks: one for the share action, and one carrying the WaltzPopupItem that was tapped.
 */
package com.alveren.waltz.core.delegate;

import com.alveren.waltz.core.bean.WaltzPopupItem;

public interface IWaltzShareClickListener {
    void onShareClick();
    public void onPopupItemClick(WaltzPopupItem item);
}
