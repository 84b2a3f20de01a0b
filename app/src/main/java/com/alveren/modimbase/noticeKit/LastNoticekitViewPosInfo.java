/*
 * Holds the web view height and the content height last saved under a notice card's tag; both
 * start at zero and are set without any check.
 */
package com.alveren.modimbase.noticeKit;

/**
 * 上一次通知卡片的尺寸（按 tag 保存），刷新或再次弹出时直接恢复，避免 WebView 加载时高度跳动
 */
public class LastNoticekitViewPosInfo {

    private int webViewHeight;
    private int contentHeight;

    public int getWebViewHeight() {
        return webViewHeight;
    }

    public void setWebViewHeight(int webViewHeight) {
        this.webViewHeight = webViewHeight;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }
}
