/*
 * Lets a page supply the items of its action sheet and ask for a desktop shortcut. Both requests
 * end in the delegate given at construction.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.delegate.IWaltzActionSheetDelegate;

import java.util.List;

/**
 * h5 动作面板唤起和添加快捷方式
 *
 */

public class WaltzActionSheet {


    private IWaltzActionSheetDelegate waltzActionSheetDelegate;

    public WaltzActionSheet(IWaltzActionSheetDelegate waltzActionSheetDelegate) {
        this.waltzActionSheetDelegate = waltzActionSheetDelegate;
    }


    /**
     * h5 动作面板数据
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void setActionSheetItems(String data, String option) {
        // data must be a JSON array whose elements fastjson maps onto WaltzPopupItem; option is
        // not read.
        List<WaltzPopupItem> list = JSONObject.parseArray(data,WaltzPopupItem.class);
        // The list is handed on only when both the delegate and the parsed list exist.
        if(waltzActionSheetDelegate != null && list != null){
            waltzActionSheetDelegate.setH5ActionSheetData(list);
        }

    }


    /**
     * 唤起 h5 动作面板
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void h5ActionSheet(String data, String option) {

    }

    /**
     * 添加为快捷方式
     * @param option
     */
    @JavascriptInterface
    public void addShortcutToDesktop(String option) {
        if(waltzActionSheetDelegate == null){
            return;
        }
        // The option string is ignored; the delegate is called with no arguments.
        waltzActionSheetDelegate.addShortcutToDesktop();

    }
}
