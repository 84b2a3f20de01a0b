/*
 * Reuses the bottom dialog with the logout layout, set after super so that `onCreate` inflates it,
 * and forwards clicks on its two views to the listener set through `setOnClickListener`.
 */
package com.alveren.module.message.ui.dialog;

import android.content.Context;
import android.view.View;

import com.alveren.module.message.R;

/**
 * @Description: 注销账号弹窗
 */
public class LogoutBottomDialog extends BottomDialogView {


    public LogoutBottomDialog(Context context) {
        super(context);
        layoutid = R.layout.dialog_logout;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_selectlogout).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

}
