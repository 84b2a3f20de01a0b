/*
 * Shows a dialog that asks whether to install an app and forwards the confirm tap to a
 * caller-supplied click listener. The dialog cannot be dismissed by back or outside taps, so only
 * its cancel and confirm buttons close it. Its window is set to full width with wrapped height.
 */
package com.alveren.waltz.core.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WPSInstallDialog extends Dialog {

    protected Context context;
    protected View view;
    /**
     * May be null; confirm then only closes the dialog.
     */
    private View.OnClickListener confirmOnClickListener;

    public WPSInstallDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.FileOpenDialog);
        this.context = context;
        this.confirmOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_waltz_install_wps, null);
        setContentView(view);

        // Back presses and outside taps are both disabled, so the user has to choose one of the
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();

        // full width, height wraps the content
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        initView(view);

    }

    /**
     * init view
     * <p>
     * 初始化布局
     */
    protected void initView(View contentView) {

        TextView txtCancel = findViewById(R.id.text_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView txtConfirm = findViewById(R.id.text_confirm);
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Dismisses before calling the listener, so the callback runs after the dialog is
                // closed and gets the confirm view as its argument.
                dismiss();
                if (confirmOnClickListener != null) {
                    confirmOnClickListener.onClick(view);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
