/*
 * Lets the user pick a chat font size and a light-app font mode while previewing three sample
 * messages in a RecyclerView. init builds the sample list and adapter, then initListener wires the
 * size slider, the tip view, the checkbox and the top bar's menu. A slider change enables the menu
 * and animates the tip view in or out. After a delay it also updates currentFontStyle and redraws
 * the preview, and the tip animation compares against the old value before that update lands. The
 * menu closes the screen when nothing differs from AppSetting; otherwise it saves both settings
 * for the current user and opens the launcher activity.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.event.RecreateActivityEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.FontSettingAdapter;
import com.alveren.module.message.chat.ui.LinearLayoutMgr;
import com.alveren.module.message.chat.widget.FontSizeView;
import com.alveren.module.message.utils.animation.AnimationUtil;
import com.alveren.module.message.utils.animation.BaseViewAnimator;
import com.alveren.module.message.utils.animation.SlideInDownAnimator;
import com.alveren.module.message.utils.animation.SlideOutUpAnimator;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * ARouter maps this path string to the activity, so other modules can open it by path without a
 * class reference.
 */
@NBSInstrumented
@Route(path = "/app/FontSettingActivity")
public class FontSettingActivity extends BaseImActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * These fields are filled by FontSettingActivity_ViewBinding and are null again after it
     * unbinds.
     */
    @BindView(R2.id.xrv_msglist)
    RecyclerView xrvMsgList;

    @BindView(R2.id.top_font_setting)
    TopBarView mTopBarView;
    @BindView(R2.id.font_seekbar)
    FontSizeView mFontSizeView;
    @BindView(R2.id.tip_view)
    View mTipView;
    @BindView(R2.id.cb_support_light_app)
    CheckBox mCbSupportLightApp;
    @BindView(R2.id.font_view)
    FrameLayout flFontView;

    private FontSettingAdapter mFontSettingAdapter;
    /**
     * Sample messages for the preview; the capacity of 3 matches the three entries initData adds.
     */
    private ArrayList<ICMessage> data = new ArrayList<>(3);
    /**
     * Style currently shown in the preview; it starts at 0 and is written only in changeFontUI's
     * delayed runnable. onMenuClick compares it with the saved value and modifyFontSize saves it.
     */
    private int currentFontStyle;

    @Override
    protected int getLayout() {
        return R.layout.activity_font_setting;
    }

    @Override
    protected void init() {
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_font_setting));
        LinearLayoutManager layoutManager = new LinearLayoutMgr(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // stackFromEnd false keeps the samples laid out from the top, unlike a chat list anchored
        // at the bottom.
        layoutManager.setStackFromEnd(false);
        xrvMsgList.setLayoutManager(layoutManager);

        initData();
        // The adapter is created once; its data is the list initData filled just above.
        if (mFontSettingAdapter == null) {
            mFontSettingAdapter = new FontSettingAdapter();
            mFontSettingAdapter.setData(data);
        }
        xrvMsgList.setAdapter(mFontSettingAdapter);
        initListener();
    }

    private void initData() {
        ICMessage txtMessage = new ICMessage();
        // All three samples use message type 1 and differ only in direction and text, one sent and
        // two received, so both directions appear in the preview.
        txtMessage.setMessageType(1);
        txtMessage.setDirection(ICMessageDirection.SEND);
        txtMessage.setTextMessage(ApplicationUtils.getResources().getString(R.string.font_adjust_text_msg_1));
        data.add(txtMessage);

        ICMessage txtMessage2 = new ICMessage();
        txtMessage2.setMessageType(1);
        txtMessage2.setDirection(ICMessageDirection.RECV);
        txtMessage2.setTextMessage(ApplicationUtils.getResources().getString(R.string.font_adjust_text_msg_2));
        data.add(txtMessage2);

        ICMessage txtMessage3 = new ICMessage();
        txtMessage3.setMessageType(1);
        txtMessage3.setDirection(ICMessageDirection.RECV);
        txtMessage3.setTextMessage(ApplicationUtils.getResources().getString(R.string.font_adjust_text_msg_3));
        data.add(txtMessage3);
    }

    private void initListener() {
        mTopBarView.setOnMenuClickListener(new TopBarView.OnMenuClickListener() {
            @Override
            public void onClick() {
                onMenuClick();
            }
        });
        mFontSizeView.setChangeCallbackListener(new FontSizeView.OnChangeCallbackListener() {
            // Order matters: the menu is enabled, the tip animation is posted and reads the old
            // currentFontStyle, then the delayed preview update writes the new one.
            @Override
            public void onChangeListener(int currentFontStyle) {
                LogUtil.d(" currentFontStyle :" ,currentFontStyle);
                updateMenuStatus();
                playWithFontStyle(currentFontStyle);
                changeFontUI(currentFontStyle);
            }
        });
        mTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                LogUtil.d("mCbSupportLightApp.isChecked(): " , mCbSupportLightApp.isChecked());
                // Toggling through setChecked fires the checkbox listener registered below, which
                // enables the menu.
                mCbSupportLightApp.setChecked(!mCbSupportLightApp.isChecked());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // A stored mode of 1 means checked; any other stored value leaves the box unchecked.
        boolean isLightMode = AppSetting.getLightAppFontMode() == 1 ? true : false;
        // This runs before the change listener is attached, so restoring the saved state does not
        // enable the menu.
        mCbSupportLightApp.setChecked(isLightMode);

        mCbSupportLightApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.v(" isChecked ," , isChecked);
                updateMenuStatus();
            }
        });
        // Called after the slider callback is registered, so a callback fired while the saved
        // position is applied reaches the handler above.
        mFontSizeView.setDefaultPosition(AppSetting.getDeltaFontSize());

    }

    /**
     * Runs on the UI thread with the delay value 300 passed to HandleUtil. The preview is rebuilt
     * only when the style really changed: from 0, a callback with 2 sets currentFontStyle to 2 and
     * redraws, and a second callback with 2 does nothing.
     */
    private void changeFontUI(final int newFontStyle) {
        HandleUtil.runOnUiGround(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // NBSRunnableInspect's pre and suf calls bracket the body whenever the inspector
                // is present.
                NBSRunnableInspect nbsHandler = this.nbsHandler;
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (mFontSettingAdapter != null) {
                    if (currentFontStyle != newFontStyle) {
                        currentFontStyle = newFontStyle;
                        mFontSettingAdapter.setFontSizeStyle(currentFontStyle);
                        // The list is unchanged; only the font style differs from the previous
                        // setData call.
                        mFontSettingAdapter.setData(data);
                    }
                }
                NBSRunnableInspect nbsHandlerAfter = this.nbsHandler;
                if (nbsHandlerAfter != null) {
                    nbsHandlerAfter.sufRunMethod();
                }
            }
        }, 300);
    }

    /**
     * Once enabled, the right menu stays enabled, because this class only ever passes true.
     */
    private void updateMenuStatus() {
        if(!mTopBarView.isRightMenuEnabled()) {
            mTopBarView.setRightMenuEnable(true);
        }
    }

    /**
     * Closes without saving only when both the shown style equals the saved delta and the derived
     * light mode equals the saved mode. For example, with 2 and 0 saved and the slider on 2 with
     * the box checked, the mode derives to 0 because the style isn't 1, so the screen just
     * finishes.
     */
    private void onMenuClick() {
        if (currentFontStyle == AppSetting.getDeltaFontSize() && getLightModeWithCheckBoxStatus(mCbSupportLightApp.isChecked()) == AppSetting.getLightAppFontMode()) {
            finish();
        } else {
            modifyFontSize();
        }
    }

    /**
     * The result is 1 only for style 1 with the box checked. A checked box at style 0 or 2 gives
     * 0, so the checkbox has no stored effect outside style 1.
     */
    private int getLightModeWithCheckBoxStatus(boolean isChecked) {
        return isChecked && currentFontStyle == 1 ? 1 : 0;
    }

    private void modifyFontSize() {
        // Both settings are keyed by the current user's uid from CocoSDK.
        AppSetting.setDeltaFontSize(CocoSDK.get().getUserInfo().getUid(),currentFontStyle);
        AppSetting.setLightAppFontMode(CocoSDK.get().getUserInfo().getUid(),getLightModeWithCheckBoxStatus(mCbSupportLightApp.isChecked()));
        // The WebView text size is 4 when Setting reports large mode and 0 otherwise; it does not
        // depend on currentFontStyle.
        int textSizeInPx = 0;
        if (Setting.isWebViewLargeMode())
            textSizeInPx = 4;
        LogUtil.d("modifyFontSize  textSizeInPx=", textSizeInPx);
        Waltz.getSingleton().setWebViewTextSize(textSizeInPx);
        ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.action_success), ToastUtil.TIP_MODE_DEFAULT);
        // The launcher is named by a class-name string, so a renamed launcher activity is not
        // caught at compile time; this screen itself does not call finish.
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(),"com.alveren.module.launcher.activity.MainActivity");
        intent.putExtra("hideSideMenu", true);
        intent.putExtra("fromActivity" , 3);
        startActivity(intent);
    }


    /**
     * Posted to the RecyclerView's queue, so the frame height is read on a later pass rather than
     * inside the slider callback.
     */
    private void playWithFontStyle(final int newFontStyle) {
        xrvMsgList.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nbsHandler = this.nbsHandler;
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.e(" font view height = " + flFontView.getHeight());
                // Compares against currentFontStyle before changeFontUI's delayed runnable updates
                // it, so the tip moves only on a real style change.
                if (currentFontStyle != newFontStyle) {
                    // Style 0 slides the tip view in; any other style slides it out, including a
                    // move between two non-zero styles. The distance is the font frame height plus
                    // dp_10 in pixels, for example 200 + 30 = 230.
                    BaseViewAnimator baseViewAnimator = newFontStyle == 0 ? new SlideInDownAnimator((int) (flFontView.getHeight() + ApplicationUtils.getResources().getDimension(R.dimen.dp_10)))
                            : new SlideOutUpAnimator((int) (flFontView.getHeight() + ApplicationUtils.getResources().getDimension(R.dimen.dp_10)));
                    play(mTipView, baseViewAnimator);
                }
                NBSRunnableInspect nbsHandlerAfter = this.nbsHandler;
                if (nbsHandlerAfter != null) {
                    nbsHandlerAfter.sufRunMethod();
                }
            }
        });
    }

    private void play(View view, BaseViewAnimator animator) {
        AnimationUtil.with(animator)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 小号模式，模拟setOnCheckedChangeListener刷新界面
                        if (currentFontStyle == 0) {
                            mCbSupportLightApp.setChecked(false);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).playOn(view);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to NBSGestureInstrument before normal dispatch; the result returned is
        // the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the traced
        // span.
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
        // These lifecycle overrides wrap each superclass call in NBS begin and end markers keyed
        // by the class name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * The body is empty, so a RecreateActivityEvent has no effect on this activity.
     */
    @Override
    public void recreateActivity(RecreateActivityEvent recreateActivityEvent) {

    }
}
