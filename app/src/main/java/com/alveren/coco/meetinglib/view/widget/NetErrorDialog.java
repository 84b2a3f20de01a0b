package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NetErrorDialog extends Dialog {

    /**
     * When true, both buttons show; when false, the cancel button and its divider are hidden,
     * leaving only exit. It is read once, in onCreate.
     */
    private boolean needCancel=true;

    IConfirmListener listener=null;

    public NetErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so the style step comes first.
        setDialogStyle();
        // Reuses the quit-dialog layout; the message and button texts are overwritten below.
        setContentView(R.layout.uopmeet_dialog_quit);
        // Back presses and outside taps cannot close the dialog; only the two buttons can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView msgTv = findViewById(R.id.tv_msg);
        msgTv.setText("网络异常，请检查网络设置。");


        TextView okView = findViewById(R.id.tv_ok);
        okView.setText("退出会议");
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AGORASp.setNetErrorDismissTime(System.currentTimeMillis());
                dismiss();
                // With no listener, exit only closes the dialog.
                if (listener != null) {
                    listener.onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView cancelView = findViewById(R.id.tv_cancel);
        cancelView.setText("我知道了");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AGORASp.setNetErrorDismissTime(System.currentTimeMillis());
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This works only because the factories call setNeedCancel before show triggers onCreate.
        if(!needCancel){
            cancelView.setVisibility(View.GONE);
            findViewById(R.id.tv_ver_line).setVisibility(View.GONE);
        }

    }

    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    void setListener(IConfirmListener listener){
        this.listener=listener;
    }


    /**
     * 网络异常弹框控制
     */
    public static NetErrorDialog showDialog(Activity context, IConfirmListener listener){
        // A null return means nothing is shown, so callers must check for it.
        if(context == null || context.isFinishing() || context.isDestroyed()){
            return null;
        }
        // This overload keeps needCancel at true, so both buttons appear.
        NetErrorDialog dialog = new NetErrorDialog(context);
        dialog.setListener(listener);
        dialog.show();
        return dialog;
    }


    public static NetErrorDialog showDialog(Activity context,boolean needCancel, IConfirmListener listener){
        if(context == null || context.isFinishing() || context.isDestroyed()){
            return null;
        }
        NetErrorDialog dialog = new NetErrorDialog(context);
        dialog.setNeedCancel(needCancel);
        dialog.setListener(listener);
        dialog.show();
        return dialog;
    }

    private void setNeedCancel(boolean needCancel){
        this.needCancel = needCancel;
    }
}
