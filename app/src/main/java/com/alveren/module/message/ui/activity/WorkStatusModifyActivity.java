/*
 * Lets the user pick a work status from a three-column grid or type a custom description of up to
 * 30 characters, then submits the choice and opens the main screen. The list comes first from the
 * cached user info and is then refreshed from the server. updateUI redraws on the main thread,
 * taking entry 0 as the custom status and marking the stored selection among the rest. selectPos,
 * workStatusDes and customWorkStatus carry the current choice between grid clicks, text edits and
 * the right menu click. Submitting shows a loading dialog whose dismissal reports the outcome kept
 * in modifyWorkStatusSuccess.
 */
package com.alveren.module.message.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.WorkStatusDecoration;
import com.alveren.module.message.adapter.viewholder.WorkStatusViewHolder;
import com.alveren.module.message.chat.Utils;
import com.alveren.module.message.chat.adapter.WorkStatusAdapter;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@Route(path = "/app/WorkStatusModifyActivity")
public class WorkStatusModifyActivity extends BaseImActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.top_work_status_setting)
    TopBarView mTopBarView;


    @BindView(R2.id.ll_content)
    LinearLayout llContent;


    @BindView(R2.id.iv_work_status_custom)
    ImageView ivWorkStatusCustom;

    @BindView(R2.id.tv_work_status_custom)
    TextView tvWorkStatusDes;

    @BindView(R2.id.et_input)
    EditText etInput;

    @BindView(R2.id.recycle_status)
    RecyclerView workStatusRecycler;

    @BindView(R2.id.iv_input_clear)
    ImageView ivClear;

    @BindView(R2.id.ll_edit)
    LinearLayout llEditlayout;


    WorkStatusAdapter mWorkStatusAdapter;

    /**
     * Replaced wholesale by the cached or server list, so it holds whatever they return; updateUI
     * checks it with CollUtil.isEmpty, which treats null and empty alike.
     */
    private List<WorkStatusInfo> mDatas = new ArrayList<>();

    /**
     * Selected grid position, or -1 when the custom entry is chosen or nothing is picked; a grid
     * tap sets it and a tap on the custom description resets it to -1.
     */
    private int selectPos = -1;

    /**
     * Latest text of the input box, kept in step by onTextChanged and read by updateMenuStatus to
     * decide whether the right menu is enabled.
     */
    private String workStatusDes;

    /**
     * Entry 0 of mDatas once updateUI has run; the right menu click writes the typed text into it
     * before submitting.
     */
    WorkStatusInfo customWorkStatus;


    /**
     * Character cap for the custom description; onTextChanged and updateCustomWorkStatus both cut
     * text to 30 characters.
     */
    private static final int MAX_LENGTH = 30;

    /**
     * Outcome of the last update request, set by its callbacks before the dialog is hidden so the
     * dismiss listener in modifyDone can read it.
     */
    private boolean modifyWorkStatusSuccess = true;


    @Override
    protected int getLayout() {
        return R.layout.activity_work_status_setting;
    }

    @Override
    protected void init() {
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_work_status_setting));
        // Three columns; the decoration below is built with the same count so its spacing matches
        // the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        workStatusRecycler.setLayoutManager(manager);

        int padding = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_16);

        workStatusRecycler.addItemDecoration(new WorkStatusDecoration(padding, 3));

        mWorkStatusAdapter = new WorkStatusAdapter();
        workStatusRecycler.setAdapter(mWorkStatusAdapter);

        // Picking a grid item leaves custom editing: the input and clear icon hide, the plain
        // description shows, the edit area gets its unselected background and the keyboard closes.
        mWorkStatusAdapter.setOnItemClick(new WorkStatusViewHolder.OnItemClick() {
            @Override
            public void onItemClick(WorkStatusInfo data, int pos) {
                mWorkStatusAdapter.setLastSelectPos(pos);
                selectPos = pos;
                updateMenuStatus();

                LogUtil.d("isFocusable ", etInput.isFocusable());
                etInput.setVisibility(View.GONE);
                ivClear.setVisibility(View.GONE);
                tvWorkStatusDes.setVisibility(View.VISIBLE);
                llEditlayout.setBackgroundResource(R.drawable.shape_rectangle_white_10);
                Utils.hideSoftInputFromWindow(WorkStatusModifyActivity.this, etInput);
            }
        });

        // Any touch on the content area ends editing; returning false leaves the event unconsumed
        // so children still receive it.
        llContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.d("llContent  ", event.getAction());
                onFinishEdit();
                return false;
            }
        });
        // Runs last so the adapter and listeners exist before the first updateUI.
        setData();
    }

    /**
     * Switches back from the input to the read-only description. isFocusable checks the focusable
     * flag, not current focus, so this also runs when the input is already hidden.
     */
    private void onFinishEdit() {
        if (etInput.isFocusable()) {
            etInput.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            tvWorkStatusDes.setVisibility(View.VISIBLE);
            Utils.hideSoftInputFromWindow(WorkStatusModifyActivity.this, etInput);
        }
    }


    /**
     * Cached list present: draw it now and refresh quietly. Cache empty: hide the content and
     * refresh behind a loading dialog whose dismissal draws the result.
     */
    private void setData() {
        mDatas = CocoSDK.get().getUserInfo().getWorkStatusList();
        if (!CollUtil.isEmpty(mDatas)) {
            updateUI();
            loadWorkStatusList(false);
        } else {
            llContent.setVisibility(View.GONE);
            loadWorkStatusList(true);
        }
    }

    private void loadWorkStatusList(boolean showLoadingDialog) {
        if (showLoadingDialog) {
            showLoadingDialog(true, ApplicationUtils.getResources().getString(R.string.on_load), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateUI();
                }
            });
        }
        // The callbacks read the captured flag: with the dialog, hideLoadingDialog(500) leads to
        // the dismiss listener that calls updateUI; without it, updateUI is called directly.
        CocoSDK
                .get()
                .imRequest()
                .getWorkStatusList(new IResultListener<List<WorkStatusInfo>>() {
                    @Override
                    public void onSuccess(List<WorkStatusInfo> workStatusList) {
                        mDatas = workStatusList;
                        //更新本地数据
                        CocoSDK.get().getUserInfo().setWorkStatusList((ArrayList<WorkStatusInfo>) workStatusList);
                        if (showLoadingDialog) {
                            hideLoadingDialog(500);
                        } else {
                            updateUI();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.d("msg : ", msg);
                        // On error mDatas keeps the cached or empty list; when the dialog was
                        // shown, its dismissal still calls updateUI on that old data.
                        if (showLoadingDialog) {
                            hideLoadingDialog(500);
                        }
                    }
                });
    }

    /**
     * Posts the redraw to the main thread so it can be called from the request callbacks as well
     * as from init.
     */
    private void updateUI() {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            // Instrumentation handle; preRunMethod and sufRunMethod bracket the real work of run.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (CollUtil.isEmpty(mDatas)) {
                    llContent.setVisibility(View.GONE);
                } else {
                    //自定义状态栏选中
                    customWorkStatus = mDatas.get(0);
                    updateCustomWorkStatus();
                    if (llContent.getVisibility() == View.GONE) {
                        llContent.setVisibility(View.VISIBLE);
                    }

                    // The current selection is stored as JSON; Gson returns null for null input,
                    // which skips the marking loop.
                    String workStatus = CocoSDK.get().getUserInfo().getWorkStatusJson();
                    Gson gson = new Gson();
                    WorkStatusInfo selectWorkStatus = gson.fromJson(workStatus, WorkStatusInfo.class);
                    if (selectWorkStatus != null) {
                        // Starts at 1 because index 0 is the custom status, handled by
                        // updateCustomWorkStatus; with ids [c, a, b] and stored id b, position 2
                        // is marked.
                        for (int i = 1; i < mDatas.size(); i++) {
                            if (TextUtils.equals(selectWorkStatus.getId(), mDatas.get(i).getId())) {
                                //更新选中状态
                                mWorkStatusAdapter.setLastSelectPos(i);
                            }
                        }
                    }
                    mWorkStatusAdapter.setData(mDatas);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        });
    }

    /**
     * Shows the custom status icon and, when the stored selection is the custom entry, its saved
     * description with the edit box highlighted.
     */
    private void updateCustomWorkStatus() {
        String url;
        String customDesc = "";
        boolean selectCustomStatus = false;
        if (customWorkStatus == null) {
            LogUtil.d("customWorkStatus is null ");
            return;
        }
        //是否选中自定义
        String workStatus = CocoSDK.get().getUserInfo().getWorkStatusJson();
        Gson gson = new Gson();
        WorkStatusInfo selectWorkStatus = gson.fromJson(workStatus, WorkStatusInfo.class);
        // Ids equal means the custom status is current, so icon and text come from the stored
        // selection; otherwise the icon comes from entry 0 and the description stays empty.
        if (selectWorkStatus != null && TextUtils.equals(selectWorkStatus.getId(), customWorkStatus.getId())) {
            selectCustomStatus = true;
            url = selectWorkStatus.getCosUrl();
            customDesc = selectWorkStatus.getCustomDesc();
        } else {
            selectCustomStatus = false;
            url = customWorkStatus.getCosUrl();
        }

        // Skips image loading once the activity is destroyed, since the posted redraw may run
        // after the screen is gone.
        if (!isDestroyed()) {
            ImageDisplayUtils.displayPortrait(
                    url,
                    ivWorkStatusCustom,
                    R.drawable.ic_work_status_def,
                    0.0F);
        }


        // Without a description nothing more changes, so an unselected custom status leaves the
        // input text and highlight as they were.
        if (TextUtils.isEmpty(customDesc)) {
            return;
        }

        // Same cap as MAX_LENGTH; a saved 40-character description shows only its first 30.
        if (customDesc.length() > 30) {
            customDesc = customDesc.substring(0, 30);
        }
        // setText fires onTextChanged, which updates workStatusDes and the menu state before the
        // lines below run.
        etInput.setText(customDesc);
        tvWorkStatusDes.setText(customDesc);

        etInput.setSelection(customDesc.length());

        // The selected custom status clears the grid mark and highlights the edit box. The menu
        // was just enabled by onTextChanged from setText above; this later call disables it again.
        if (selectCustomStatus) {
            mWorkStatusAdapter.setLastSelectPos(-1);
            mTopBarView.setRightMenuEnable(false);

            llEditlayout.setBackgroundResource(R.drawable.shape_rectangle_4187f9_10);
        }
    }


    /**
     * Runs on every change, including those made by setText inside this class.
     */
    @OnTextChanged(value = R2.id.et_input, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        workStatusDes = etInput.getText().toString();
        updateMenuStatus();
        // The clear icon appears only while the input is shown and holds text.
        if (!TextUtils.isEmpty(workStatusDes) && etInput.getVisibility() == View.VISIBLE) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }

        Editable editable = etInput.getText();
        workStatusDes = editable.toString();
        int length = editable.length();
        // Over 30 characters: warn, keep the first 30 and move the cursor to the end. The nested
        // setText re-enters with 30 characters, so the toast shows once; pasting 35 characters
        // leaves the first 30.
        if (length > MAX_LENGTH) {
            ToastUtil.show(WorkStatusModifyActivity.this, ApplicationUtils.getResources().getString(R.string.work_status_over_tips), ToastUtil.TIP_MODE_DEFAULT);
            workStatusDes = workStatusDes.substring(0, 30);
            etInput.setText(workStatusDes);
            etInput.setSelection(workStatusDes.length());
        }
        tvWorkStatusDes.setText(workStatusDes);
    }

    /**
     * One handler for three views, told apart by id.
     */
    @OnClick({R2.id.tv_work_status_custom, R2.id.tv_right_menu, R2.id.iv_input_clear})
    void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Choosing custom clears the grid selection, highlights and shows the input, shows the
        // clear icon only for existing text, and raises the keyboard.
        if (view.getId() == R.id.tv_work_status_custom) {
            selectPos = -1;
            updateMenuStatus();
            llEditlayout.setBackgroundResource(R.drawable.shape_rectangle_4187f9_10);

            etInput.setVisibility(View.VISIBLE);
            tvWorkStatusDes.setVisibility(View.GONE);
            //设置选中状态
            mWorkStatusAdapter.setLastSelectPos(-1);

            if (!TextUtils.isEmpty(workStatusDes)) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
            Utils.showSoftInputFromWindow(etInput);
        } else if (view.getId() == R.id.tv_right_menu) {
            LogUtil.d("update Custom Statuts :");
            // Copies the typed text into the custom entry so the -1 branch below sends it.
            if (customWorkStatus != null) {
                customWorkStatus.setCustomDesc(etInput.getText().toString());
            }

            String customDesc;
            String id;
            // -1 sends the custom entry's id with the typed text; any other position sends that
            // grid entry's own id and stored description.
            if (selectPos == -1) {
                customDesc = customWorkStatus.getCustomDesc();
                id = customWorkStatus.getId();
            } else {
                WorkStatusInfo selectWorkStatus = mDatas.get(selectPos);
                customDesc = selectWorkStatus.getCustomDesc();
                id = selectWorkStatus.getId();

            }
            // The first argument is true only when grid position 0 is the selection.
            modifyWorkStatus(selectPos == 0, customDesc, id);
        } else if (view.getId() == R.id.iv_input_clear) {
            // Clearing fires onTextChanged, which hides the clear icon and recomputes the menu
            // state.
            etInput.setText("");
            tvWorkStatusDes.setText("");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sends the chosen status; the outcome is reported only after the loading dialog closes,
     * through modifyDone.
     */
    private void modifyWorkStatus(boolean deleteEnable,
                                  String customDesc,
                                  String workStatusId) {
        // Without network only a toast appears; no dialog is shown and no request is sent.
        if (!NetWorkUtils.isNetWorkEnabled(this)) {
            LogUtil.d(" 网络错误 ");
            ToastUtil.show(WorkStatusModifyActivity.this, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        // Reset before each request so an earlier failure is not reported again.
        modifyWorkStatusSuccess = true;
        showLoadingDialog(true, ApplicationUtils.getResources().getString(R.string.on_load), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                modifyDone();
            }
        });

        CocoSDK
                .get()
                .imRequest()
                .updateWorkStatus(deleteEnable, customDesc, workStatusId, new IResultListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.d("modifyWorkStatus onSuccess ", result);
                        modifyWorkStatusSuccess = true;

                        // Hides at once; the dismiss listener then reads the flag set just above.
                        hideLoadingDialog(0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.d("msg: ", msg);
                        modifyWorkStatusSuccess = false;
                        hideLoadingDialog(0);


                    }
                });

    }

    @OnEditorAction(value = R2.id.et_input)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the keyboard ends editing like a tap outside; returning false keeps the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            etInput.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            tvWorkStatusDes.setVisibility(View.VISIBLE);
            Utils.hideSoftInputFromWindow(this, etInput);
        }
        return false;
    }


    private void updateMenuStatus() {
        // Enabled when there is text or a grid choice: empty text with selectPos -1 disables it,
        // selectPos 2 enables it whatever the text.
        boolean contactMenuEnable = !TextUtils.isEmpty(workStatusDes) || selectPos != -1;
        mTopBarView.setRightMenuEnable(contactMenuEnable);
    }

    private void modifyDone() {
        // Success shows a toast and opens the main screen; failure shows a toast and stays here,
        // so the user can submit again.
        if (modifyWorkStatusSuccess) {
            ToastUtil.show(WorkStatusModifyActivity.this, ApplicationUtils.getResources().getString(R.string.action_success), ToastUtil.TIP_MODE_SUCCESS);
            jumpToMain();
        } else {
            ToastUtil.show(WorkStatusModifyActivity.this, ApplicationUtils.getResources().getString(R.string.process_failed), ToastUtil.TIP_MODE_FAILED);
        }

    }

    private void jumpToMain() {
        Intent mIntent = new Intent();
        // The target is named by a string, so renaming that class breaks this jump without a
        // compile error.
        mIntent.setClassName(getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
        //首页不显示侧滑菜单
        mIntent.putExtra("hideSideMenu", true);
        // Extras read by the main screen on arrival; their keys and values must match what it
        // expects.
        mIntent.putExtra("fromActivity", 5);
        startActivity(mIntent);
    }

    /**
     * Bound to the edit area and the grid; ends editing on finger-up and returns false so clicks
     * still reach the items.
     */
    @OnTouch(value = {R2.id.ll_edit, R2.id.recycle_status})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            onFinishEdit();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before and ends after super.onCreate, bracketing creation.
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

}
