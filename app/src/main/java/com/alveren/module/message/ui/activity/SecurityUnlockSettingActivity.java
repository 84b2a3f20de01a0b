/*
 * Runs the security-unlock settings screen, whose fingerprint checkbox reads and writes a
 * fingerprint-unlock flag stored under the uid of the SDK's current user. On init the box is
 * ticked only when that flag is on and the device reports an enrolled fingerprint. The row is
 * hidden when the device has no fingerprint support; otherwise a checked-change listener is
 * attached, and this is repeated on every resume. The listener logs analytics, refuses to enable
 * when no fingerprint is enrolled, and may ask for confirmation when some unlock method is already
 * on. The remaining overrides wrap normal lifecycle and touch handling with calls to a
 * performance-tracing agent.
 */
package com.alveren.module.message.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.FingerprintUtils;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Route(path = "/app/SecurityUnlockSettingActivity")
@NBSInstrumented
public class SecurityUnlockSettingActivity extends BaseImActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.cb_finger_print)
    CheckBox cbFingerPrint; //指纹认证
    @BindView(R2.id.cb_face)
    CheckBox cbFace; //面容认证
    @BindView(R2.id.cb_gesture)
    CheckBox cbGesture; //手势密码
    @BindView(R2.id.rl_finger_print)
    RelativeLayout rlFingerPrint; //指纹


    @Override
    protected void init() {
        // Ticking the box here happens before initViewStatus attaches the listener, so restoring
        // the saved state fires no analytics, dialog or flag write. A stored flag with no enrolled
        // fingerprint leaves the box unticked, but the flag itself is not changed here.
        if(isFingerPrintEnable() && FingerprintUtils.isSetFingerprint(this)){
            cbFingerPrint.setChecked(true);
        }
        //如果当前设备不支持指纹,则把指纹认证一栏隐藏
        initViewStatus();
        ViewUtils.setTopBarMarginLL(this,findViewById(R.id.top_security_unlock_setting));
        // Goes to the modimbase AppSetting, not to the per-user com.alveren.coco.AppSetting used
        // by the flag accessors, and passes no uid.
        AppSetting.setUnLockViewed(1);
    }

    /**
     * Runs from both init and onResume. setOnCheckedChangeListener replaces any earlier listener,
     * so repeated calls leave one listener on the box. Once the row is GONE, nothing in this class
     * shows it again.
     */
    private void initViewStatus(){
        if(!FingerprintUtils.isSupportFingerprint(this)){
            rlFingerPrint.setVisibility(View.GONE);
        }else{
            setCheckedChangedListener();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_security_unlock_setting;
    }

    @Override
    protected void onResume() {
        // The begin and end calls bracket super.onResume and initViewStatus, so the resume work is
        // timed by the tracing agent.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initViewStatus();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void setCheckedChangedListener(){

        cbFingerPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Analytics are recorded only while the box is in the pressed state, which
                // separates the user's touches from programmatic setChecked calls made while it is
                // not pressed.
                if (cbFingerPrint.isPressed()){
                    if (isChecked) {
                        InfoManager.getInstance().track("C_OpenFingerprintUnlock", "C_开启指纹解锁");
                    }else {
                        InfoManager.getInstance().track("C_CloseFingerprintUnlock", "C_关闭指纹解锁");
                    }
                }
                // Enabling with no enrolled fingerprint is refused. setChecked(false) re-enters
                // this listener with isChecked false, which falls to the else branch and clears
                // the flag; the explicit setFingerPrintEnable(false) clears it again. The flag
                // therefore ends off before the notice asks the user to set a fingerprint in
                // system settings.
                if(!FingerprintUtils.isSetFingerprint(SecurityUnlockSettingActivity.this) && isChecked){
                    cbFingerPrint.setChecked(false);
                    LogUtil.d("  BiometricLogin    onCheckedChanged    setFingerPrintEnable1   false");
                    setFingerPrintEnable(false);
                    DialogUtil.showNotice(SecurityUnlockSettingActivity.this, ApplicationUtils.getResources().getString(R.string.have_not_set_fingprint_please_set_in_system_setting), getString(R.string.get_it),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSActionInstrumentation.onClickEventEnter(v);
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            });
                }else {
                    if (isChecked) {
                        // toVerify runs before the flag is written, so it still sees the
                        // fingerprint flag's previous value. The flag is stored and the success
                        // toast shown only when both gesture and face unlock are off. Example:
                        // gesture on, fingerprint off, box ticked: the dialog is shown, and the
                        // fingerprint flag stays false.
                        toVerify();
                        if (isGestureEnable() || isFaceEnable()) {
                        } else {
                            LogUtil.d("  BiometricLogin    onCheckedChanged    setFingerPrintEnable   true");
                            setFingerPrintEnable(true);
                            ToastUtil.show(SecurityUnlockSettingActivity.this, ApplicationUtils.getResources().getString(R.string.enable_success), ToastUtil.TIP_MODE_SUCCESS);
                        }
                    } else {
                        LogUtil.d("  BiometricLogin    onCheckedChanged    setFingerPrintEnable2   false");
                        setFingerPrintEnable(false);
                    }
                }
            }
        });
    }


    /**
     * Shows a two-button confirmation only when at least one of fingerprint, face or gesture
     * unlock is already on; with all three off it does nothing. The flags are copied into final
     * locals, so the callbacks act on the values read when the dialog opened.
     */
    private void toVerify(){
        final boolean isFingerPrintEnable = isFingerPrintEnable();
        final boolean isFaceEnable = isFaceEnable();
        final boolean isGestureEnable = isGestureEnable();
        if(isFingerPrintEnable || isFaceEnable|| isGestureEnable){

            DialogUtil.show2Button2Text(this, ApplicationUtils.getResources().getString(R.string.unlock_tip_ask), ApplicationUtils.getResources().getString(R.string.unlock_tip), ApplicationUtils.getResources().getString(R.string.sure), getResources().getColor(R.color.dialog_sure_color), ApplicationUtils.getResources().getString(R.string.cancel),
                    false, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            // Confirming shows a second notice asking for fingerprint verification
                            // only if fingerprint unlock was already on when toVerify ran. Neither
                            // button writes any flag.
                            if(isFingerPrintEnable){
                                DialogUtil.showNotice(SecurityUnlockSettingActivity.this,ApplicationUtils.getResources().getString(R.string.cmuop_fingprint_unlock_please_verify_fingprint), ApplicationUtils.getResources().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NBSActionInstrumentation.onClickEventEnter(v);
                                        NBSActionInstrumentation.onClickEventExit();
                                    }
                                });
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
        }
    }
    /**
     * Each accessor reads or writes one flag keyed by the uid of CocoSDK's current user, so the
     * settings are per account and need user info to be present when called.
     */
    public boolean isFingerPrintEnable(){
        return com.alveren.coco.AppSetting.isFingerPrintEnable(CocoSDK.get().getUserInfo().getUid());
    }

    public void setFingerPrintEnable(boolean enable){
        com.alveren.coco.AppSetting.setFingerPrintEnable(CocoSDK.get().getUserInfo().getUid(),enable);
    }

    public boolean isFaceEnable(){
        return com.alveren.coco.AppSetting.isFaceEnable(CocoSDK.get().getUserInfo().getUid());
    }

    public void setFaceEnable(boolean enable){
        com.alveren.coco.AppSetting.setFaceEnable(CocoSDK.get().getUserInfo().getUid(),enable);
    }

    public boolean isGestureEnable(){
        return com.alveren.coco.AppSetting.isGestureEnable(CocoSDK.get().getUserInfo().getUid());
    }

    public void setGestureEnable(boolean enable){
        com.alveren.coco.AppSetting.setGestureEnable(CocoSDK.get().getUserInfo().getUid(),enable);
    }

    /**
     * Every touch goes to the gesture instrument before normal dispatch. The result comes only
     * from super, so the instrument cannot consume events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the base activity's creation work falls inside
        // the trace; activityCreateEndIns closes it afterwards.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the state monitor by class name before the superclass
        // handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
