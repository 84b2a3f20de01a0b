package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.AppSettingPresenter;
import com.alveren.module.message.presenter.iview.IAppSettingView;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;

/**
 * New-message notification settings: notify at all, with sound, with message details, and also
 * while the PC client is online. Sound and details only apply while notifying is on. When the
 * system blocks the app's notifications, a row leads to the system page to allow them.
 */
@Route(path = "/app/NewMsgSettingActivity")
public class NewMsgSettingActivity extends BaseImActivity implements IAppSettingView {

    private AppSettingPresenter presenter;
    private CheckBox cbNewMsg;
    private CheckBox cbSound;
    private CheckBox cbDetail;
    private CheckBox cbPcOnline;
    private View llSystemNotify;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_msg_setting;
    }

    @Override
    protected void init() {
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_new_msg_setting));
        presenter = new AppSettingPresenter(this);
        cbNewMsg = findViewById(R.id.cb_new_msg_notify);
        cbSound = findViewById(R.id.cb_new_msg_sound);
        cbDetail = findViewById(R.id.cb_new_msg_detail);
        cbPcOnline = findViewById(R.id.cb_pc_online_notify);
        llSystemNotify = findViewById(R.id.ll_system_notify);
        llSystemNotify.setOnClickListener(v -> openSystemNotificationSetting());
        cbPcOnline.setChecked(presenter.isPcOnlineNotifyEnable());
        cbPcOnline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a tap goes to the server; putting the box back after a failure does not.
                if (buttonView.isPressed()) {
                    presenter.setPcOnlineNotifyEnable(isChecked);
                }
            }
        });
        // Taps only: refreshNotifyState sets these boxes from the stored values on every resume.
        cbSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                presenter.setNewMsgNotifySoundEnable(isChecked, this);
            }
        });
        cbDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                presenter.setNewMsgNotifyDetailEnable(isChecked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may come back from the system page with notifications allowed or blocked.
        refreshNotifyState();
    }

    private void refreshNotifyState() {
        boolean systemEnabled = presenter.isNotificationsEnabled();
        llSystemNotify.setVisibility(systemEnabled ? View.GONE : View.VISIBLE);
        cbNewMsg.setOnCheckedChangeListener(null);
        cbNewMsg.setChecked(presenter.isNewMsgNotifyRealEnable());
        cbNewMsg.setEnabled(systemEnabled);
        cbNewMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.setNewMsgNotifyEnable(isChecked);
            presenter.setClosedByUser(!isChecked);
            showSubSettings(isChecked);
        });
        cbSound.setChecked(presenter.isNewMsgNotifySoundEnable());
        cbDetail.setChecked(presenter.isNewMsgNotifyDetailEnable());
        showSubSettings(cbNewMsg.isChecked());
    }

    private void showSubSettings(boolean show) {
        cbSound.setVisibility(show ? View.VISIBLE : View.GONE);
        cbDetail.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void openSystemNotificationSetting() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    @Override
    public void toast(String msg) {
        ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
    }

    @Override
    public void setPcOnlineNotifySuccess() {
    }

    @Override
    public void setPcOnlineNotifyFail() {
        cbPcOnline.setChecked(!cbPcOnline.isChecked());
        toast(ApplicationUtils.getResources().getString(R.string.set_failed));
    }
}
