/*
 * Lets the user edit the verification text for a friend request and send it to the contact
 * manager's addFriend. The commit button stays disabled while the request is pending. The result
 * comes back through an ICallListener: success ends the screen, and an error keeps it open with
 * the button usable again.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * The verification text sent with a friend request (extra userId): it starts with the
 * user's name, and commit sends the request and closes the screen once it went out.
 */
@Route(path = "/app/ApplyMsgActivity")
public class ApplyMsgActivity extends BaseImActivity {

    EditText applyText;
    Button btCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_msg;
    }

    @Override
    protected void init() {
        applyText.setText(CocoSDK.get().getUserInfo().getName());
        applyText.setSelection(applyText.getText().length());
    }

    public void onCommit(View view) {
        // Disabling first keeps a second tap from sending a duplicate request while one is
        // pending; only onError turns it back on.
        btCommit.setEnabled(false);
        showWaitDialog();
        CocoSDK.get().contactManager().addFriend(getIntent().getStringExtra("userId"), applyText.getText().toString().trim(), new ICallListener() {
            @Override
            public void onSuccess() {
                hideWaitDialog();
                showToastOnUI(ApplicationUtils.getResources().getString(R.string.apply_msg_sent));
                finish();
            }

            @Override
            public void onError(int code, String reason) {
                hideWaitDialog();
                showToastOnUI(ApplicationUtils.getResources().getString(R.string.add_friend_failed) + "：" + reason);
                // The button is touched through runOnUiThread because the callback's thread is not
                // assumed to be the UI thread.
                runOnUiThread(() -> btCommit.setEnabled(true));
            }
        });
    }
}
