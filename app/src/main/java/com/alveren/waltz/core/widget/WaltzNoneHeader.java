/*
 * Header delegate that shows no native header: getHeaderView returns a zero-sized TextView and
 * every other method is a no-op, so title, colour, back, params and share calls from the hosting
 * layout are ignored.
 */
package com.alveren.waltz.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alveren.waltz.core.delegate.IWaltzHeaderDelegate;
import com.alveren.waltz.core.delegate.IWaltzShareDelegate;
import com.alveren.waltz.core.delegate.IWebPageStack;

/**
 * 空Header实现，不展示native Header
 */

public class WaltzNoneHeader implements IWaltzHeaderDelegate {

    private Context mContext;

    @Override
    public View getHeaderView() {
        // Built with the context stored by setContext, so setContext must come first; each call
        // creates a new view.
        TextView textView = new TextView(this.mContext);
        textView.setWidth(0);
        textView.setHeight(0);
        return textView;
    }

    @Override
    public void setHeaderParams(HeaderParams headerParams) {

    }

    @Override
    public void setIX5WebPageStack(IWebPageStack x5WebPageStack) {

    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void setIWaltzShareDelegate(IWaltzShareDelegate IWaltzShareDelegate) {

    }

    @Override
    public void hideNativeHeader(boolean isHide) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setTitleSize(int titleSize) {

    }

    @Override
    public void setTitleColor(int color) {

    }

    @Override
    public void isBlack(boolean isBlack) {

    }

    @Override
    public void isBack(boolean isCanBack) {

    }

    @Override
    public void setVisible(int visible) {

    }

    @Override
    public void setHeaderColor(int color) {

    }
}
