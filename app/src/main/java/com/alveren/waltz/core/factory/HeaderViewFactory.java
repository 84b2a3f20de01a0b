/*
 * Maps a header type to the header delegate to build: HOST_HEADER gives a HeaderView, WALTZ_HEADER
 * a WaltzHeaderView, and NONE a WaltzNoneHeader, which is built without the context.
 */
package com.alveren.waltz.core.factory;

import android.content.Context;

import com.alveren.waltz.core.delegate.IWaltzHeaderDelegate;
import com.alveren.waltz.core.utils.WaltzHeaderType;
import com.alveren.waltz.core.widget.HeaderView;
import com.alveren.waltz.core.widget.WaltzHeaderView;
import com.alveren.waltz.core.widget.WaltzNoneHeader;

public class HeaderViewFactory {
    public static IWaltzHeaderDelegate createHeader(WaltzHeaderType headerType, Context context) {
        if (WaltzHeaderType.HOST_HEADER == headerType) {
            return new HeaderView(context);
        } else if (WaltzHeaderType.WALTZ_HEADER == headerType) {
            return new WaltzHeaderView(context);
        } else if (WaltzHeaderType.NONE == headerType) {
            return new WaltzNoneHeader();
        }
        // Any other value, including null, falls through to a WaltzHeaderView, so a caller always
        // gets a header back and never null.
        return new WaltzHeaderView(context);
    }
}
