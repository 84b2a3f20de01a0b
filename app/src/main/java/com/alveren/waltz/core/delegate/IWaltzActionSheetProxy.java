/*
 * Supplies action sheet items for an appId and is told, with that appId and the item id, when a
 * native item is tapped.
 */
package com.alveren.waltz.core.delegate;

import com.alveren.waltz.core.bean.WaltzPopupItem;

import java.util.List;

public interface IWaltzActionSheetProxy {
    List<WaltzPopupItem> getActionSheetItems(String appId);

    void onNativeActionSheetClick(String appId, String itemId);
}
