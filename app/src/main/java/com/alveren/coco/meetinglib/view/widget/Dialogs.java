/*
 * Builds and shows a confirmation dialog with up to two buttons on the activity that
 * ActivityManager reports as current. The single static method inflates the dialog layout and
 * hides the message or either button when its text is empty. Each visible button calls the
 * OnDialogsListener and then closes the dialog. The shown dialog is returned so callers can
 * dismiss it themselves.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import javax.annotation.Nullable;

public class Dialogs {

    private static final String TAG = "Dialogs";

    /**
     * Each callback receives the dialog so it can dismiss it or check its state; the dialog then
     * closes if it is still showing.
     */
    public interface  OnDialogsListener{
        void onLeftClick(Dialog dialog);
        void onRightClick(Dialog dialog);
    }

    /**
     * 一般弹框
     * @param title 标题
     * @param content 信息
     * @param leftContent 左侧 可以为空
     * @param rightContent 右侧 可以为空
     * @return 返回创建dialog 对象
     */
    public static Dialog showDialog(String title,String content,@Nullable String leftContent,@Nullable String rightContent,boolean cancelable,OnDialogsListener onDialogsListener){


        // Both the inflater and the builder use the current activity, so one must exist when this
        // is called.
        View view = LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity())
                .inflate(R.layout.uopmeet_dialogs,null);
        AlertDialog dialog =  new AlertDialog.Builder(ActivityManager.getInstance().getCurrentActivity())
                .setCancelable(cancelable)
                .setView(view)
                .create();
        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvContent = view.findViewById(R.id.dialog_message);
        TextView tvLeft = view.findViewById(R.id.dialog_left);
        TextView tvRight = view.findViewById(R.id.dialog_right);
        View verView = view.findViewById(R.id.dialog_ver_view);
        tvTitle.setText(title);
        // An empty or null label hides this button and the vertical divider between the buttons,
        // so a one-button dialog has no divider.
        if(!TextUtils.isEmpty(leftContent)) {
            tvLeft.setText(leftContent);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Clicks after the dialog has closed are ignored. isShowing is checked again
                    // after the callback because the callback may already have dismissed it, and a
                    // failure while dismissing is logged rather than thrown.
                    if(dialog !=null&& dialog.isShowing()){
                        onDialogsListener.onLeftClick(dialog);
                        if(dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            }catch (Exception e){
                                Log.e(TAG,"dismiss",e);
                            }
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvLeft.setVisibility(View.VISIBLE);
        }else {

            tvLeft.setVisibility(View.GONE);
            verView.setVisibility(View.GONE);
        }
        // An empty message hides the message view, leaving only the title and the buttons.
        if(!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }else {
            tvContent.setVisibility(View.GONE);
        }
        // Same rules as the left button; if either side is empty, the divider is hidden.
        if(!TextUtils.isEmpty(rightContent)) {
            tvRight.setText(rightContent);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if(dialog !=null&& dialog.isShowing()){
                        onDialogsListener.onRightClick(dialog);
                        if(dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            }catch (Exception e){
                                Log.e(TAG,"dismiss",e);
                            }
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvRight.setVisibility(View.VISIBLE);
        }else {
            tvRight.setVisibility(View.GONE);
            verView.setVisibility(View.GONE);
        }
        // show runs before the return, so the caller always gets a dialog that is already on
        // screen.
        dialog.show();
        return  dialog;
    }
}
