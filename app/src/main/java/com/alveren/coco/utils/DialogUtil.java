package com.alveren.coco.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alveren.R;

/**
 * Small confirm dialogs. GpsUtils reaches show2Button by reflection.
 */
public class DialogUtil {

    /**
     * Shows content with a cancel and a confirm button. Either button dismisses the dialog and
     * then runs its listener, if one is given.
     */
    public static void show2Button(Context context, String content, final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_2botton_2text, null);
        ((TextView) view.findViewById(R.id.dialog_2button_text1)).setText(content);
        view.findViewById(R.id.dialog_2button_text2).setVisibility(View.GONE);
        view.findViewById(R.id.dialog_2button_2text_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        view.findViewById(R.id.dialog_2button_2text_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
