/*
 * Shows a dialog pinned to the bottom of the screen at full width and content height, inflating
 * whatever layout `layoutid` names when the dialog is created. Subclasses change `layoutid` in
 * their constructor after calling super, and override `initView` to attach their own clickable
 * views. Every wired click passes through `onClick` to the single listener given to
 * `setOnClickListener`. The two cancel flags are only read in `onCreate`, so they must be changed
 * before the dialog is first shown.
 */
package com.alveren.module.message.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * @Description: 弹窗
 */
@NBSInstrumented
public class BottomDialogView extends Dialog implements View.OnClickListener {
    protected Context context;
    protected View view;
    View.OnClickListener onClickListener;
    /**
     * Layout inflated in `onCreate`; it defaults to the portrait-change layout and is replaced by
     * subclasses.
     */
    protected int layoutid;
    //默认true
    protected boolean iscancelable;
    protected boolean isBackCancelable;


    public BottomDialogView(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.view = view;
        layoutid = R.layout.dialog_change_portrait;
        iscancelable=true;
        isBackCancelable=true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(layoutid, null);
        setContentView(view);

        // `iscancelable` controls taps outside the window, while `isBackCancelable` goes to
        // `setCancelable`, which governs the back key.
        setCanceledOnTouchOutside(iscancelable);
        setCancelable(isBackCancelable);

        //获得dialog的window窗口
        Window window = getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        window.setAttributes(lp);
        // Runs after `setContentView`, so the dialog's `findViewById` calls in `initView` can
        // already see the inflated views.
        initView(view);
    }

    protected void initView(View view) {
        // The inflated layout must contain both ids, or the `findViewById` result is null and this
        // call throws.
        findViewById(R.id.tv_selectalbum).setOnClickListener(this);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // With no listener set, clicks do nothing; the dialog never dismisses itself on click.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
