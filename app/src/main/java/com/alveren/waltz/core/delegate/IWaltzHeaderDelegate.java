/*
 * Contract for the native header bar shown above a web page. It exposes its View and takes
 * styling, title and back-button settings. It is also wired to a page stack and a share handler.
 */
package com.alveren.waltz.core.delegate;

import android.content.Context;
import android.view.View;

import com.alveren.waltz.core.widget.HeaderParams;

/**
 * H5 头部导航栏代理
 */
public interface IWaltzHeaderDelegate {
    /**
     * 头部是否隐藏
     */
    void setVisible(int isVisible);

    View getHeaderView();

    void setHeaderColor(final int color);

    void setHeaderParams(HeaderParams headerParams);

    void setTitle(String title);

    void setTitleSize(int titleSize);

    void setTitleColor(int titleColor);

    void setContext(Context context);

    /**
     * isBack and isBlack are setters despite their names; each takes a flag and returns nothing.
     */
    void isBack(boolean isBack);

    void isBlack(boolean isBlack);

    void setIX5WebPageStack(IWebPageStack ix5WebPageStack);

    void setIWaltzShareDelegate(IWaltzShareDelegate shareClickListener);

    void hideNativeHeader(boolean hideNativeHeader);
}
