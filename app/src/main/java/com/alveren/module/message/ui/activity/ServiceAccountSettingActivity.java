/*
 * Shows a service account's card and the pin and mute switches of its chat session. The card is
 * drawn twice through showInfo: once right away from getServiceAccountInfo's return value and
 * again when its listener reports success. Each switch sends its new state through the
 * ChatSession. On an error, revertOnError flips the switch back inside the reverting flag so that
 * the flip sends nothing, and then shows a toast.
 */
package com.alveren.module.message.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ToastUtil;

/**
 * Settings of one service account: its card (icon, name, introduction) and the pin and mute
 * switches of its session. A switch that the server refuses flips back.
 */
@Route(path = "/app/ServiceAccountSettingActivity")
public class ServiceAccountSettingActivity extends BaseImActivity {

    @BindView(R2.id.top_setting)
    LinearLayout topBarView;
    @BindView(R2.id.iv_service_ac_icon)
    CircleTextImageView ivServiceAcIcon;
    @BindView(R2.id.tv_service_ac_name)
    TextView tvServiceAcName;
    @BindView(R2.id.tv_service_ac_des)
    TextView tvServiceAcDes;
    @BindView(R2.id.cb_service_ac_settop)
    CheckBox cbServiceAcSettop;
    @BindView(R2.id.cb_service_ac_not_disturb)
    CheckBox cbServiceAcNotDisturb;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.back)
    ImageView ivBack;

    /**
     * Read once from the "serviceAccountId" extra; it is used for the card lookup, the session,
     * and as the fallback name.
     */
    String serviceAccountId;
    /** Set while a refused switch is put back, so that putting it back sends nothing. */
    boolean reverting;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_account_setting;
    }

    @Override
    protected void init() {
        serviceAccountId = getIntent().getStringExtra("serviceAccountId");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivShare.setVisibility(View.GONE);
        // The return value is shown right away and may be null; the listener fires later with the
        // result of the lookup. Errors from the lookup are ignored.
        ServiceAccountInfo info = CocoSDK.get().serviceAccountManager().getServiceAccountInfo(serviceAccountId, true,
                new IResultListener<ServiceAccountInfo>() {
                    @Override
                    public void onSuccess(final ServiceAccountInfo result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showInfo(result);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
        showInfo(info);
        final ChatSession session = CocoSDK.get().chatManager().getChatSession(serviceAccountId);
        // A priority other than 0 counts as pinned; the listener writes back only 1 or 0.
        cbServiceAcSettop.setChecked(session.sessionPriority() != 0);
        // Both boxes are set before their listeners are attached, so the initial state sends no
        // change to the session.
        cbServiceAcNotDisturb.setChecked(session.isNotDisturb());
        cbServiceAcSettop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the change that revertOnError itself causes; without this check, the
                // revert would send the old state back to the server.
                if (reverting) {
                    return;
                }
                session.setSessionPriority(isChecked ? 1 : 0, revertOnError(buttonView, isChecked));
            }
        });
        cbServiceAcNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (reverting) {
                    return;
                }
                session.setNotDisturb(isChecked, revertOnError(buttonView, isChecked));
            }
        });
    }

    private void showInfo(ServiceAccountInfo info) {
        // A null result from either lookup path leaves the card as it is, and nothing is drawn
        // once the activity is finishing.
        if (info == null || isFinishing()) {
            return;
        }
        // An account with no name shows its id, and that same text is passed as the portrait's
        // name.
        String name = TextUtils.isEmpty(info.getName()) ? serviceAccountId : info.getName();
        tvServiceAcName.setText(name);
        tvServiceAcDes.setText(info.getIntroduction());
        ImageUtils.displayPortrait(name, info.getMinHeadIcon(), ivServiceAcIcon, false);
    }

    /**
     * Builds the callback for one change: checked is the value just sent, and on error the box is
     * set back to !checked. Success does nothing.
     */
    private ICallListener revertOnError(final CompoundButton button, final boolean checked) {
        return new ICallListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setChecked calls the listener before it returns, so the flag has to be
                        // set around the call.
                        reverting = true;
                        button.setChecked(!checked);
                        reverting = false;
                        ToastUtil.show(ServiceAccountSettingActivity.this, getString(R.string.process_failed), ToastUtil.TIP_MODE_DEFAULT);
                    }
                });
            }
        };
    }
}
