/*
 * Fixes the order in which picker dialogs build themselves. onCreate calls onInit for window
 * setup, then installs the view from createContentView, then calls initData. So initData can use
 * views that createContentView looked up. The dialog also registers itself as its own show and
 * dismiss listener, and subclasses override onShow and onDismiss to react.
 */
package com.alveren.coco.widget.wheelView.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog skeleton for the pickers: onInit, then the view from createContentView, then initData,
 * all when the dialog is first created (on show).
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    protected final Activity activity;

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // Registering here means that setting another show or dismiss listener on this dialog
        // replaces these empty hooks.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so window size and gravity set here apply before the content
        // is attached.
        onInit(savedInstanceState);
        setContentView(createContentView());
        initData();
    }

    /**
     * Window setup before the content is set.
     */
    public void onInit(Bundle savedInstanceState) {
    }

    protected abstract View createContentView();

    protected void initData() {
    }

    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The attributes are modified and then written back with setAttributes; changing the
        // returned object alone is not guaranteed to take effect.
        params.width = width;
        window.setAttributes(params);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
