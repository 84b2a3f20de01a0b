/*
 * A full-screen loading dialog with a spinning image and a text line. The constructor inflates the
 * layout and prepares the rotation; show starts the animation only when the dialog was not already
 * showing, and dismiss cancels it. Exceptions from show and dismiss are logged, not thrown. The
 * text setters post their work through HandleUtil.runOnUiGround.
 */
package com.alveren.modimbase;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.run.Runnable1;

public class LoadingDialog extends Dialog {

    private Animation animation;
    private TextView notice;
    private ImageView loading;

    public LoadingDialog(Context context) {
        super(context, R.style.fullScreenDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        loading = view.findViewById(R.id.progressImg);
        notice = view.findViewById(R.id.progressText);
        setContentView(view);

        // A dim amount of 0 leaves the content behind the dialog undimmed.
        getWindow().setDimAmount(0);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        // A linear interpolator keeps the rotation at a constant speed.
        animation.setInterpolator(new LinearInterpolator());
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void show() {
        try {
            // The isShowing check stops a second show from restarting the animation.
            if (!isShowing()) {
                super.show();
                loading.startAnimation(animation);
            }
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    @Override
    public void dismiss() {
        try {
            // The animation is cancelled before the dialog is dismissed, even if it is not
            // showing.
            animation.cancel();
            super.dismiss();
        } catch (Exception e) {
            LogUtil.e("", e);
        }
    }

    public void setText(String text) {
        HandleUtil.runOnUiGround(new Runnable1<String>(text) {
            @Override
            public void run() {
                notice.setText(mP1);
            }
        });
    }

    /**
     * color is a color resource id, resolved through getColor on the UI thread, not an ARGB value.
     */
    public void setTextColor(int color) {

        HandleUtil.runOnUiGround(new Runnable1<Integer>(color) {
            @Override
            public void run() {
                notice.setTextColor(getContext().getResources().getColor(mP1));
            }
        });
    }
}
