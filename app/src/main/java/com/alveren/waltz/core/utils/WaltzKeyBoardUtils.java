/*
 * Shows or hides the soft keyboard for the view that currently has focus in an activity. Both
 * methods do nothing when the window's soft input mode is set to the hidden state or when no view
 * has focus.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 弹出和关闭键盘相关操作
 */
public class WaltzKeyBoardUtils {
    /**
     * 弹起键盘
     *
     * @param activity
     */
    public static void showKeyBoard( Activity activity ) {
        // A focused view is required because it is the target of the show request.
        if ( activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN ||
                activity.getCurrentFocus() == null ) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService( Context.INPUT_METHOD_SERVICE );
        if ( imm != null ) {
            imm.showSoftInput( activity.getCurrentFocus(), InputMethodManager.SHOW_FORCED );
            // A toggle request is issued on the same manager right after the direct show request.
            imm.toggleSoftInput( InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY );
        }
    }

    /**
     * 关闭键盘
     *
     * @param activity
     */
    public static void hideKeyBoard( Activity activity ) {
        if ( activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN ||
                activity.getCurrentFocus() == null ) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService( Context.INPUT_METHOD_SERVICE );
        if ( imm != null ) {
            // The focused view's window token tells the input method manager which window's
            // keyboard to close. HIDE_NOT_ALWAYS asks for a normal hide rather than a forced one.
            imm.hideSoftInputFromWindow( activity
                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
        }
    }
}
