/*
 * Modal loading dialog with a frame-animated image and a line of text. The constructor inflates
 * the layout and turns off outside-touch cancel. show attaches the animation on first use and
 * starts it after the window appears, and dismiss stops it before closing. Exceptions thrown
 * inside show or dismiss are logged and swallowed.
 */
package com.alveren.modimbase;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenlelia.androidcommonutils.LogUtil;

/**
 * 加载等待弹窗
 */
public class WaitDialog extends Dialog {
    /**
     * 加载图标
     */
    private ImageView loading;
    /**
     * 提示
     */
    private TextView notice;
    /**
     * 图标
     */
    private AnimationDrawable animationDrawable;

    public WaitDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        // 获取布局
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null, false);
        //透明背景
        view.setBackgroundColor(Color.TRANSPARENT);

        loading =  view.findViewById(R.id.progressImg);
        notice =  view.findViewById(R.id.progressText);

        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    @Override
    public void show() {
        try {
            // A second show while visible does nothing, so the animation is not restarted.
            if (!isShowing()) {
                if (animationDrawable == null)
                    setXml2FrameAnim1();
                super.show();
                // Started after super.show, once the view is attached to a window.
                animationDrawable.start();
            }
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    @Override
    public void dismiss() {
        try {
            // Null when the dialog was never shown.
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            super.dismiss();
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    public void setText(String text) {
        notice.setText(text);
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setTextColor(int resColorId) {
        notice.setTextColor(getContext().getResources().getColor(resColorId));
    }

    /**
     * 设置帧动画
     */
    private void setXml2FrameAnim1() {
        loading.setBackgroundResource(R.drawable.frame_anim);
        animationDrawable = (AnimationDrawable) loading.getBackground();
    }

}
