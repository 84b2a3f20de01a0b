/*
 * Reads text from EditText fields and groups a string into space-separated chunks of three
 * characters.
 */
package com.alveren.coco.meetinglib.util;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextUtils {

    public static String getTextTrim(EditText et) {
        // Removes every space character, including ones inside the text, not only leading and
        // trailing ones.
        return et.getText().toString().replaceAll(" ", "");
    }

    public static String getText(EditText et) {
        return et.getText().toString();
    }

    /**
     * Null, empty or all-space input returns an empty string.
     */
    public static String addSpaceByCredit(String input) {
        if (TextUtils.isEmpty(input)){
            return "";
        }
        input = input.replaceAll(" ","");
        if (TextUtils.isEmpty(input)){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i <= input.length(); i++) {
            // A space follows every third character except the last, so "1234567" becomes "123 456
            // 7" and "123456" becomes "123 456".
            if (i % 3 == 0 && i != input.length()){
                stringBuilder.append(input.charAt(i - 1) + " ");
            }else {
                stringBuilder.append(input.charAt(i - 1));
            }
        }
        return stringBuilder.toString();
    }

}
