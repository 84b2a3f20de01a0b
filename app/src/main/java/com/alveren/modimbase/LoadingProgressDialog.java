/*
 * A dialog holding a ProgressWheel; setProgress passes both the value and the label straight to
 * the wheel. Touching outside the dialog does not close it.
 */
package com.alveren.modimbase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.alveren.modimbase.widget.ProgressWheel;

public class LoadingProgressDialog extends Dialog {

    private ProgressWheel pw_progress;

    public LoadingProgressDialog(Context context) {
        super(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_progress, null, false);
        view.setBackgroundColor(Color.TRANSPARENT);
        pw_progress = view.findViewById(R.id.pw_progress);
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    public void setProgress(String text,int progress){
        pw_progress.setProgress(progress);
        pw_progress.setText(text);
    }
}
