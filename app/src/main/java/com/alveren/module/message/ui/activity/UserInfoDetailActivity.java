/*
 * Shows the current user's profile (name, portrait, company, department, job numbers, phones,
 * email) and lets a long press copy a field's text from a popup. On every resume, initData first
 * fills the screen from the locally cached user record. It then requests fresh details and
 * repaints from them on the main thread, also saving a newly received portrait URL back into the
 * cache. The copyable fields share one pair of listeners: onTouch stores the finger's X on
 * ACTION_DOWN, and onLongClick adds the view's screen Y to place the one shared ContextPopup.
 * Tapping the portrait row opens a full picture screen built from the cached record.
 */
package com.alveren.module.message.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.sailor_contact.SailorContact;
import com.alveren.sailor_contact.SailorDetail;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.ConverterUtilsKt;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 成员详细信息
 */
@Route(path = "/app/UserInfoDetailActivity")
@NBSInstrumented
public class UserInfoDetailActivity extends BaseImActivity implements View.OnLongClickListener, View.OnTouchListener {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_nicktname)
    TextView tvNickName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    //部门
    @BindView(R.id.tv_dep)
    TextView tvDep;
    @BindView(R.id.tv_telephone)
    TextView tvLandLine;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tb_user)
    TopBarView tbUser;

    @BindView(R.id.tv_phonenum)
    TextView tvPhoneNum;
    @BindView(R.id.tv_phonenum_other)
    TextView tvPhoneNumOther;
    @BindView(R.id.ll_phone_other)
    LinearLayout llPhoneOther;
    @BindView(R.id.ll_job_number)
    LinearLayout llJobNumber;
    @BindView(R.id.iv_portrait)
    CircleTextImageView ivPortrait;

    /**
     * Cached user record read in initData. onPortrait reads its portrait, name and resign flag,
     * and the refresh callback writes a newer portrait URL into it before saving it back.
     */
    private MyselfUserInfo userInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info_detail;
    }


    @Override
    protected void init() {
        tbUser.setOnBackButtonClickListener(this::finish);
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.tb_user));
        // One non-focusable popup is created here and reused for every long press; showPopupView
        // swaps its items before each show.
        mContextPopup = ContextPopup.create(this).setFocusable(false).apply();
        // Each copyable field needs both listeners because onLongClick positions the popup with
        // the X that onTouch stored at ACTION_DOWN of the same press.
        tvJobNumber.setOnLongClickListener(this);
        tvJobNumber.setOnTouchListener(this);
        tvEmail.setOnLongClickListener(this);
        tvEmail.setOnTouchListener(this);
        tvPhoneNum.setOnLongClickListener(this);
        tvPhoneNum.setOnTouchListener(this);
        tvPhoneNumOther.setOnLongClickListener(this);
        tvPhoneNumOther.setOnTouchListener(this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Data is reloaded on every resume, so returning from another screen repaints from the
        // cache and sends a new remote request.
        initData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    void initData() {
        // Cached info is painted first so the screen is filled before the remote request answers.
        userInfo = CocoSDK.get().userInfoMgr().getUserInfo();
        setUserDetailInfo(userInfo);
        // Success converts the received detail to a MyselfUserInfo and repaints; failure is only
        // logged and leaves the cached values on screen.
        SailorContact.INSTANCE.crewInfo("", "", "", new Function1<SailorDetail, Unit>() {
            @Override
            public Unit invoke(SailorDetail sailorDetail) {
                MyselfUserInfo detailInfoV3 = ConverterUtilsKt.getUserInfoV3(sailorDetail);
                // Views may only be touched on the main thread, so the repaint is posted there
                // whatever thread the callback runs on.
                runOnUiThread(() -> {
                    setUserDetailInfo(detailInfoV3);
                    // Only a non-empty portrait URL is copied into the cached record and stored,
                    // so a reply without a portrait never clears the saved one.
                    if (!TextUtils.isEmpty(detailInfoV3.getPortraitUrl())) {
                        userInfo.setPortraitUrl(detailInfoV3.getPortraitUrl());
                        com.alveren.service.message.core.sdk.CocoSDK.get().userInfoMgr().setInfo(userInfo);
                    }
                });
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String msg) {
                LogUtil.e(" onError  msg = " + msg);
                return null;
            }
        }, new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {

            }
        });
    }

    /**
     * Fills every field from one user record and is used for both the cached and the refreshed
     * data; empty values fall back to the R.string.empty text.
     */
    private void setUserDetailInfo(BaseUserInfoV3 baseUserInfoV3) {
        String name = baseUserInfoV3.getName();
        String empty = ApplicationUtils.getResources().getString(R.string.empty);
        tvNickName.setText(TextUtils.isEmpty(name) ? empty : name);
        ImageUtils.displayPortrait(name, baseUserInfoV3.getPortraitUrl(), ivPortrait, baseUserInfoV3.isResign());
        BaseUserInfoV3.Business business = baseUserInfoV3.getMainBusiness();
        // Without a main business record every business field shows the empty text, and the
        // job-number row is left untouched, keeping any earlier text and visibility.
        if (business == null) {
            tvCompany.setText(empty);
            tvDep.setText(empty);
            tvPhoneNum.setText(empty);
            tvEmail.setText(empty);
            tvPhoneNumOther.setText(empty);
            return;
        }
        String departmentPsIdString = getDepartmentPsId(business);
        // The row is made visible first so that a later call with job numbers shows a row an
        // earlier call hid.
        llJobNumber.setVisibility(View.VISIBLE);
        // Job-number text puts the business psId before the extra department IDs. For example,
        // psId A1 with department IDs A1, B2, C3 shows A1, B2 and C3 on separate lines. No psId
        // with department ID B2 shows just B2, and neither hides the row.
        if (TextUtils.isEmpty(business.getPsId()) && TextUtils.isEmpty(departmentPsIdString)) {
            llJobNumber.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(business.getPsId())) {
            tvJobNumber.setText(TextUtils.isEmpty(departmentPsIdString) ? business.getPsId() :
                    business.getPsId() + "\n" + departmentPsIdString);

        } else {
            tvJobNumber.setText(departmentPsIdString);
        }

        // Company name is set as it comes, without the empty-text fallback the other fields use.
        tvCompany.setText(business.getCompanyName());
        tvPhoneNum.setText(TextUtils.isEmpty(business.getMobilePhone()) ? empty : business.getMobilePhone());
        tvEmail.setText(TextUtils.isEmpty(business.getAccountEmail()) ? empty : business.getAccountEmail());
        tvPhoneNumOther.setText(TextUtils.isEmpty(business.getFixedTelephone()) ? empty : business.getFixedTelephone());
        //部门
        tvDep.setText(!TextUtils.isEmpty(baseUserInfoV3.getMainDepartmentName()) ? baseUserInfoV3.getMainDepartmentName() : empty);
    }

    /**
     * 部门对应的Id，用换行连接
     */
    private String getDepartmentPsId(BaseUserInfoV3.Business business) {
        // Starts as null, so a non-empty list with no qualifying entries returns null rather than
        // an empty string; the caller tests the result with TextUtils.isEmpty, which treats both
        // alike.
        String psidString = null;

        if (business.getDepartmentList() != null && business.getDepartmentList().size() > 0) {
            for (int j = 0; j < business.getDepartmentList().size(); j++) {
                if (business.getDepartmentList().get(j) != null) {
                    // Null entries, empty IDs and IDs equal to the business psId are skipped, so
                    // the main job number is never listed twice.
                    if (!TextUtils.isEmpty(business.getDepartmentList().get(j).getPsId()) && !TextUtils.equals(business.getDepartmentList().get(j).getPsId(), business.getPsId())) {
                        if (TextUtils.isEmpty(psidString)) {
                            psidString = business.getDepartmentList().get(j).getPsId();
                        } else {
                            psidString = psidString + "\n" + business.getDepartmentList().get(j).getPsId();
                        }
                    }
                }
            }
            return psidString;
        }
        // A null or empty department list yields an empty string.
        return "";
    }

    @OnClick(R.id.ll_portrait)
    void onPortrait(View view) {
        LogUtil.d("portraitUrl = ", userInfo.getPortraitUrl());
        // Opens the picture screen with the cached record's portrait URL, resign flag and name;
        // after a refresh the URL is the newer one saved in initData.
        ARouter.getInstance().build("/app/PersonalPictureActivity")
                .withString("picture", userInfo.getPortraitUrl())
                .withBoolean("isLeaving", userInfo.isResign())
                .withString("name", userInfo.getName())
                .navigation();
    }

    /**
     * Popup position in screen coordinates: X is the raw X stored by onTouch on ACTION_DOWN, and Y
     * is the long-pressed view's top edge, set in onLongClick.
     */
    private float mLastX;
    private float mLastY;
    protected ContextPopup mContextPopup;

    @Override
    public boolean onLongClick(View v) {
        NBSActionInstrumentation.onLongClickEventEnter(v, this);
        // Y comes from the view's location on screen, while X keeps the value onTouch stored at
        // the start of this press.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mLastY = location[1];
        int id = v.getId();
        if (id == R.id.tv_job_number) {
            // For the job-number field the popup is moved up by dip2px applied to the dp_40
            // dimension value.
            mLastY -= UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_40));

            // The popup is shown only when the field has text, but the long press is consumed
            // either way.
            if (!TextUtils.isEmpty(tvJobNumber.getText())) {
                showPopupView(v, (int) mLastX, (int) mLastY, tvJobNumber.getText().toString());
            }
        } else if (id == R.id.tv_email) {
            if (!TextUtils.isEmpty(tvEmail.getText())) {
                showPopupView(v, (int) mLastX, (int) mLastY, tvEmail.getText().toString());
            }
        } else if (id == R.id.tv_phonenum) {
            if (!TextUtils.isEmpty(tvPhoneNum.getText())) {
                showPopupView(v, (int) mLastX, (int) mLastY, tvPhoneNum.getText().toString());
            }
        } else if (id == R.id.tv_phonenum_other) {
            if (!TextUtils.isEmpty(tvPhoneNumOther.getText())) {
                showPopupView(v, (int) mLastX, (int) mLastY, tvPhoneNumOther.getText().toString());
            }
        }
        NBSActionInstrumentation.onLongClickEventExit();
        // Returning true marks the long press as consumed, so no further long-click handling runs
        // for it.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.tv_job_number || id == R.id.tv_email || id == R.id.tv_phonenum || id == R.id.tv_phonenum_other) {
            // Only ACTION_DOWN is recorded, giving the finger position where the press began.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mLastX = event.getRawX();
                // Returning false leaves the event to the view itself, so its long-press detection
                // still runs and onLongClick can fire.
                return false;
            }
        }
        return false;
    }

    /**
     * Builds a fresh one-item list whose copy action captures this call's text, so each popup
     * copies the field that was pressed.
     */
    private List<ContextPopupItem> getPopupWindItems(final String text) {
        List<ContextPopupItem> items = new ArrayList<>();
        ContextPopupItem copy = new ContextPopupItem(mActivity);
        copy.setText(ApplicationUtils.getResources().getString(R.string.copy))
                .setIcon(ApplicationUtils.getResources().getDrawable(R.drawable.ic_copy))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        ClipboardManager copyManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copy and toast happen only when the clipboard service is available, but
                        // the popup is dismissed either way.
                        if (copyManager != null) {
                            String copyString = ApplicationUtils.getResources().getString(R.string.copy_success);
                            copyManager.setText(text);
                            ToastUtil.show(mActivity, copyString, Toast.LENGTH_LONG);
                        }
                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        items.add(copy);
        return items;
    }

    public void showPopupView(final View targetView, int x, int y, String text) {
        // Items are replaced before showing so the reused popup carries this press's text.
        if (mContextPopup != null) {
            mContextPopup.setItems(getPopupWindItems(text));
            mContextPopup.show(targetView, x, y);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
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
