/*
 * Shows a modal loading dialog with a frame animation and an optional message. The constructor
 * picks a full-screen or normal style and installs a back-key listener. onCreate inflates the
 * layout and loads the animation; show starts the animation and dismiss stops it. show and dismiss
 * cast mContext to Activity inside try blocks that catch and print any exception, so the dialog
 * only appears when built with an Activity.
 */
package com.alveren.waltz.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.utils.WaltzDensityUtils;

/**
 * 类描述：加载进度对话框，以帧动画显示
 */
public class LoadingProgressBar extends Dialog {
    private AnimationDrawable animationDrawable;
    private ImageView loading;
    private TextView msgTV;
    private String text;
    private boolean fullScreen;
    private Context mContext;


    public LoadingProgressBar(Context context, boolean fullScreen) {

        // Empty text means no message is set and the layout's own text stays.
        this(context, fullScreen, "");

    }

    public LoadingProgressBar(final Context context, boolean fullScreen, String text) {
        super(context, fullScreen ? R.style.DialogFullStyle : R.style.DialogStyle);
        mContext = context;
        this.fullScreen = fullScreen;

        // The back key is handled by the listener below rather than by normal cancel handling.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        OnKeyListener onKeyListener = new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first Back press dismisses the dialog and consumes the key. A repeated Back
                // while held down falls through to default and returns false, as any other key
                // does.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // 只响应首次按下的返回键
                        if (event.getRepeatCount() == 0) {
                            LoadingProgressBar.this.dismiss();
                            return true;
                        }
                    default:
                        return false;
                }
            }
        };
        setOnKeyListener(onKeyListener);

        this.text = text;
    }

    public void setText(String text) {
        // Null or empty text is ignored. Before onCreate the text is only stored and applied
        // there; after it, the view is updated at once.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            if (msgTV != null)
                msgTV.setText(text);
        }
    }

    private void setXml2FrameAnim1() {
        loading.setBackgroundResource(R.drawable.loading_frame_anim);
        // The cast requires loading_frame_anim to be an animation-list drawable.
        animationDrawable = (AnimationDrawable) loading.getBackground();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_progress_bar);
        msgTV = findViewById(R.id.tv_loading_msg);
        if (!TextUtils.isEmpty(text))
            msgTV.setText(text);
        loading = findViewById(R.id.iv_normal_refresh);
        // The animation exists only after onCreate, which the first super.show call triggers, so
        // show starts the animation after calling super.show.
        setXml2FrameAnim1();
    }

    /**
     * 显示进度框
     */
    @Override
    public void show() {
        try {
            // Skipped if the dialog is already showing, or if the Activity is finishing, since
            // adding a window then can fail.
            if (isShowing() || ((Activity) mContext).isFinishing()) {
                return;
            }
            super.show();
            if (fullScreen) {
                android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
                Window win = getWindow();
                lp.copyFrom(win.getAttributes());

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height covers the screen plus both system bars; for example 1920 + 72 + 144
                // gives 2136 px.
                lp.height = WaltzDensityUtils.getScreenHeight() + WaltzDensityUtils.getStatusBarHeight() + WaltzDensityUtils.getHeightOfNavigationBar(getContext());
                win.setAttributes(lp);
            }


            if (animationDrawable != null)
                animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 结束进度框
     */
    @Override
    public void dismiss() {
        try {
            if (animationDrawable != null)
                animationDrawable.stop();
            // The animation is stopped even when the Activity is already destroyed, but the window
            // is then left alone.
            if (mContext != null && !((Activity) mContext).isDestroyed()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void show(DialogInterface.OnKeyListener keyListener) {
        // Replaces the default back-key listener set in the constructor, so the given listener
        // alone decides what Back does.
        setOnKeyListener(keyListener);
        show();
    }

    /**
     * 自定义BACK键响应事件（有些时候不需要BACK键关闭对话框）
     *
     * @param keyListener 监听
     */
    public void show(DialogInterface.OnKeyListener keyListener, boolean isCancelable) {
        setOnKeyListener(keyListener);
        // Sets cancelability along with the listener, overriding the false set in the constructor.
        setCancelable(isCancelable);
        show();
    }
}
