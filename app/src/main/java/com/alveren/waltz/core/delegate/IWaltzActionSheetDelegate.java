/*
 * Receives a list of WaltzPopupItem entries for an action sheet, plus a request to add a desktop
 * shortcut.
 */
package com.alveren.waltz.core.delegate;

import com.alveren.waltz.core.bean.WaltzPopupItem;

import java.util.List;

public interface IWaltzActionSheetDelegate {
    void setH5ActionSheetData(List<WaltzPopupItem> itemList);

    void addShortcutToDesktop();
}
