package com.imaging.edit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.imaging.edit.core.IMGText;

/**
 * Asks for a text sticker: a text box and a done button. Done hands a non-empty text (white) to
 * the callback; the dialog then closes and clears the box for the next time.
 */
public class IMGTextEditDialog extends Dialog {
    private final Callback callback;
    private EditText editText;

    public IMGTextEditDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(getContext());
        Button done = new Button(getContext());
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> onDone());
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    void onDone() {
        String text = editText.getText().toString();
        if (!text.trim().isEmpty() && callback != null) {
            callback.onText(new IMGText(text, Color.WHITE));
        }
        editText.setText("");
        dismiss();
    }

    /** Receives the text the user finished. */
    public interface Callback {
        void onText(IMGText text);
    }
}
