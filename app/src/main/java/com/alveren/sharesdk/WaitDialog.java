/*
 * Loading dialog with a frame-animated image and a text line; the animation runs only while the
 * dialog is shown.
 */
package com.alveren.sharesdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 等待对话框
 */
public class WaitDialog extends Dialog {

    private AnimationDrawable animationDrawable;

    private ImageView loading;
    private TextView notice;
    /**
     * Transparent content background and no dismissal on outside touch; the animation is bound
     * here so show and dismiss can always reach it.
     */
    public WaitDialog(Context context) {
        super(context, R.style.loading_dialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null, false);
        v.setBackgroundColor(0);

        loading = v.findViewById(R.id.progressImg);
        notice = v.findViewById(R.id.progressText);

        setCanceledOnTouchOutside(false);
        setContentView(v);
        setXml2FrameAnim1();
    }

    @Override
    public void show() {
        try {
            // Repeated show calls are ignored while visible, and exceptions from showing are
            // swallowed.
            if (!isShowing()) {
                super.show();
                animationDrawable.start();
            }
        }catch (Exception e){
        }
    }

    @Override
    public void dismiss() {
        try {
            // The animation stops before the window goes away; errors are swallowed as in show.
            animationDrawable.stop();
            super.dismiss();
        }catch (Exception e){
        }
    }

    public void setText(String msg){
        notice.setText(msg);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the context.
     */
    public void setTextColor(int color){
        notice.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * 加载帧动画
     */
    private void setXml2FrameAnim1() {
        // The drawable set as background is the AnimationDrawable that show starts and dismiss
        // stops.
        loading.setBackgroundResource(R.drawable.frame_anim);
        animationDrawable = (AnimationDrawable)loading.getBackground();
    }

}
