/*
 * Confirmation dialog asking whether to join a room, with cancel and join buttons that close it
 * and then call the matching listener method. showDialog builds, configures and shows it in one
 * call.
 */
package com.alveren.coco.meetinglib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 加入房间是否确认
 */
public class RoomCheckDialog extends Dialog {

    /**
     * 提示文字
     **/
    String msgTips;
    /**
     * May stay null; the buttons still close the dialog then.
     */
    IConfirmListener listener = null;


    public RoomCheckDialog(Context context) {
        super(context);
    }


    public void setTips(String msgTips) {
        this.msgTips = msgTips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window title feature must be requested before setContentView, so this call has to
        // come first.
        setDialogStyle();
        setContentView(R.layout.uopmeet_dialog_quit);
        // Back key and outside taps cannot close it, so it ends through one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvMsg = findViewById(R.id.tv_msg);
        // Tips are read only here, when the dialog is first created, so setTips must come before
        // show; null or empty tips fall back to a built-in message saying joining here removes the
        // other device.
        if (!TextUtils.isEmpty(msgTips)) {
            tvMsg.setText(msgTips);
        } else {
            tvMsg.setText("您已在其他设备加入，继续加入将移除其他设备。");
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The dialog closes before the listener runs, so the listener can open another
                // dialog without this one on top.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView ok = findViewById(R.id.tv_ok);
        // The layout's confirm text is replaced with a fixed "join new meeting" label.
        ok.setText("加入新会议");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void setDialogStyle() {
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    void setListener(IConfirmListener listener) {
        this.listener = listener;
    }


    public static void showDialog(Context context, String tips, IConfirmListener listener) {
        RoomCheckDialog dialog = new RoomCheckDialog(context);
        dialog.setTips(tips);
        dialog.setListener(listener);
        dialog.show();
    }
}
