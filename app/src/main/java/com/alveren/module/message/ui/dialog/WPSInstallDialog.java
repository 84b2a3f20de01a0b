/*
 * Shows a full-width, content-height dialog with two buttons. Cancel only dismisses; confirm
 * dismisses and then calls the listener passed to the constructor. Back-key and outside-touch
 * cancelling are both turned off, so these buttons are the dialog's only built-in ways to close.
 */
package com.alveren.module.message.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WPSInstallDialog extends Dialog {
    protected Context context;
    protected View view;
    /**
     * May be null; confirm then only dismisses.
     */
    private android.view.View.OnClickListener confirmOnClicklister;

    public WPSInstallDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.UpdateDialog);
        this.context = context;
        this.confirmOnClicklister = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_install_wps, null);
        setContentView(view);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //获得dialog的window窗口
        Window window = getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        initView(view);

    }

    protected void initView(View view) {

        // Looked up on the dialog, which works here because `setContentView` has already run in
        // `onCreate`.
        TextView textCancle = findViewById(R.id.text_cancel);
        textCancle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        TextView textConfirm = findViewById(R.id.text_confirm);
        textConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Dismisses before the callback, so the listener runs with the dialog already
                // closing and receives the confirm button as its view.
                dismiss();
                if (confirmOnClicklister != null) {
                    confirmOnClicklister.onClick(view);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
