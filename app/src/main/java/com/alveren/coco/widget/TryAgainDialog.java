/*
 * Shows a full-screen confirm/cancel dialog with two lines of text, built in onCreate from values
 * held in fields. Only the eight-argument constructor fills those fields and applies the
 * fullScreenDialog style; the other constructors leave them null, so their dialogs show empty
 * texts and no button listeners. The dialog cannot be closed by the back key or an outside touch,
 * so the two buttons are the only way out. Each button runs its optional listener first and then
 * dismisses the dialog.
 */
package com.alveren.coco.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alveren.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TryAgainDialog extends Dialog {
    /**
     * These are only read in onCreate, which runs on first show, so they must be set through the
     * constructor beforehand.
     */
    private String content1, content2, confirmText, confirmTextColor, cancelText;
    public Context context;
    private View.OnClickListener confirmListener, cancelListener;
    private TextView mContent1;

    public TryAgainDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TryAgainDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public TryAgainDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public TryAgainDialog(Context context, String content1, String content2, String confirmText, String confirmTextColor,
                          String cancelText,
                           View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context, R.style.fullScreenDialog);
        this.context = context;
        this.content1 = content1;
        this.content2 = content2;
        this.confirmText = confirmText;
        this.confirmTextColor = confirmTextColor;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_2botton_2text, null);
        setContentView(view);
        // Together with setCancelable(false), this blocks both outside touches and the back key
        // from closing the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretching both dimensions makes the window cover the screen instead of wrapping its
        // content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        mContent1 = view.findViewById(R.id.dialog_2button_text1);
        mContent1.setText(content1);
        ((TextView) view.findViewById(R.id.dialog_2button_text2)).setText(content2);
        TextView confirm = view.findViewById(R.id.dialog_2button_2text_confirm);
        confirm.setText(confirmText);
        TextView cancel = view.findViewById(R.id.dialog_2button_2text_cancel);
        // A null or empty colour keeps the layout's colour; any other string goes to
        // Color.parseColor, which throws IllegalArgumentException for values it cannot parse, such
        // as "red1", while "#FF0000" is accepted.
        if (!TextUtils.isEmpty(confirmTextColor)) {
            confirm.setTextColor(Color.parseColor(confirmTextColor));
        }
        cancel.setText(cancelText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The listener runs before dismiss, so it still sees the dialog showing; a null
                // listener just closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                // Any exception from dismiss is logged and swallowed, so the instrumentation exit
                // call below still runs.
                try {
                    dismiss();
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    LogUtil.e("", e);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns null until onCreate has run, meaning before the dialog is first shown.
     */
    public TextView getContent1TextView() {
        return mContent1;
    }
}
