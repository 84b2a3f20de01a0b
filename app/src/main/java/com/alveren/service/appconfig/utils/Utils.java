/*
 * Two static view helpers. dp2px turns a density-independent length into whole pixels using the
 * context's display density. showSoftInputFromWindow gives an EditText focus and then asks the
 * input method service to show its keyboard.
 */
package com.alveren.service.appconfig.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Utils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, int dp) {
        // At density 2.75, 10 dp gives 27.5 + 0.5 = 28 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Focuses the box and opens the keyboard for it.
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
