package com.alveren.module.message.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Input-box helpers of the chat screens: emoji pictures in the text, and the soft keyboard. */
public class Utils {
    /** A bracketed emoji word such as [smile], as GifTextView matches it. */
    private static final Pattern EMOTION_PATTERN = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");

    private Utils() {
    }

    /**
     * The text with each bracketed word of EmotionUtils.EMOTION_STATIC_MAP shown as its picture,
     * sized to the input box's text; other text (and unknown words) stays as it is.
     */
    public static SpannableString getEmotionContent(Context context, EditText editText, String source) {
        SpannableString spannable = new SpannableString(source);
        int size = (int) editText.getTextSize();
        Matcher matcher = EMOTION_PATTERN.matcher(source);
        while (matcher.find()) {
            Integer resId = EmotionUtils.EMOTION_STATIC_MAP.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Focuses the box and opens the keyboard for it. */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the keyboard opened for the box. */
    public static void hideSoftInputFromWindow(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** dp in pixels of the context's screen, rounded. */
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
