/*
 * Renders a chat row for a light-app card message. updateView parses the message's JSON body into
 * a LightAppMsgBean, sets the send-state indicator and the long-press popup items, then fills the
 * card. When parsing fails or the version is unsupported, it hides the card and shows the
 * not-supported view instead. A tap on the root view checks the network and the bean again, then
 * launches the app through HybeeUtil, either by link path or by service subpage. Resending a
 * failed message registers this holder as the result listener, and both callbacks post updateView
 * back onto the item view so the row redraws on the UI thread.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

// 轻应用
@NBSInstrumented
public class LightAppViewHolder extends BaseChatRowViewHolder implements IResultListener {

    /**
     * rl_rootview is both the long-press target set up in updateView and the view whose tap the
     * binding routes to onClick.
     */
    @BindView(R2.id.rl_rootview)
    FrameLayout rlRootview;
    @BindView(R2.id.fl_container)
    ConstraintLayout flcontainer;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.tv_light_app_name)
    TextView tvLightAppName;
    @BindView(R2.id.tv_light_app_des)
    AutoWarpTextView tvLightAppDes;
    @BindView(R2.id.iv_light_app)
    ImageView ivLightApp;
    @BindView(R2.id.iv_light_app_img)
    ImageView ivLightAppImg;

    /**
     * Parsed card content, reset on every updateView. It is null when the JSON body fails to
     * parse, and both the render path and onClick treat null as unsupported.
     */
    private LightAppMsgBean lightAppMsgBean;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the root view. They are stored because the
     * long-click handler gets no MotionEvent of its own but still needs a position for the popup.
     */
    private float mLastX;
    private float mLastY;


    public LightAppViewHolder(Context context, View view, int stubViewLayout) {
        super(context, view, stubViewLayout);
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Only these three states make a call here; any other state leaves the indicator untouched
        // by this method.
        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }
        // Popup items are rebuilt on each bind so that they follow the current send state, for
        // example leaving out the forward item while SENDING.
        addPopupWindItems();

        try {
            // The bean is parsed afresh each time the row is bound. A JSONException sets it to
            // null rather than keeping the bean from an earlier message shown in this recycled
            // row.
            lightAppMsgBean = new LightAppMsgBean(data.getMessageBody().getJsonContent());
        } catch (JSONException e) {
            lightAppMsgBean = null;
            LogUtil.e("", e);
        }

        LogUtil.d("LightApp    JsonContent =", data.getMessageBody().getJsonContent());
        // The card is shown only when the bean exists and its version passes the support check;
        // any other case falls to the not-supported branch.
        if (lightAppMsgBean != null && MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion())) {
            updateUIWithBean();
            LogUtil.d("IconUrl =", lightAppMsgBean.getIcon());
            // Returning false lets the event continue on to the click and long-click handling.
            // This listener only records where the press began.
            rlRootview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                    }
                    return false;
                }
            });
            rlRootview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    // The float raw coordinates are truncated to int for the popup position, so a
                    // press at 312.7 gives 312.
                    showPopupView(v, (int) mLastX, (int) mLastY);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long press, so the view's click handler does not
                    // also fire when the finger lifts.
                    return true;
                }
            });
        } else {
            // This is the mirror of the visibility set in updateUIWithBean, so a recycled row
            // never shows the card and the not-supported view together.
            flcontainer.setVisibility(View.GONE);
            notSupportMsg.setVisibility(View.VISIBLE);
            LogUtil.e("数据错误  LightApp  getJsonContent =", data.getMessageBody().getJsonContent());
        }
    }

    /**
     * Chooses the sent or received card background by comparing the message sender with the
     * current user's uid, then shows the card and fills its texts. The icon and image views are
     * each hidden when their URL is empty and loaded otherwise, so an empty URL leaves no picture
     * from an earlier binding visible.
     */
    private void updateUIWithBean() {
        if (MsgUtil.isSenderMyself(data.getMessageBody(), CocoSDK.get().getUserInfo().getUid())) {
            flcontainer.setBackground(flcontainer.getContext().getResources().getDrawable(R.drawable.cardview_send_msg_bg));
        } else {
            flcontainer.setBackground(flcontainer.getContext().getResources().getDrawable(R.drawable.cardview_receive_msg_bg));
        }
        LogUtil.d("  LightApp =", lightAppMsgBean.toString());
        flcontainer.setVisibility(View.VISIBLE);
        notSupportMsg.setVisibility(View.GONE);

        title.setText(lightAppMsgBean.getTitle());
        tvLightAppName.setText(lightAppMsgBean.getAppName());
        tvLightAppDes.setText(lightAppMsgBean.getDesc());
        if (TextUtils.isEmpty(lightAppMsgBean.getIcon())) {
            ivLightApp.setVisibility(View.GONE);
        } else {
            ImageDisplayUtils.displayPortrait(lightAppMsgBean.getIcon(), ivLightApp);
            ivLightApp.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(lightAppMsgBean.getImage())) {
            ivLightAppImg.setVisibility(View.GONE);
        } else {
            ImageDisplayUtils.displayPortrait(lightAppMsgBean.getImage(), ivLightAppImg);
            ivLightAppImg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Resends only when the chat session is valid, the message is in SENDFAILED and it has a body.
     * The new message sends with this holder as its listener, so onSuccess or onError redraw the
     * row when the send ends, in addition to the immediate redraw here.
     */
    @Override
    public void onSendFailClick(View v) {
        super.onSendFailClick(v);
        if (isChatSessionInvalid()) return;
        if (data.getState() == ICMessageState.SENDFAILED) {
            if (null == data.getMessageBody()) {
                LogUtil.d(" 数据异常   null == data.getMessageBody() ");
            } else {
                MsgGenerate.createNewMessage(data).sendMsg(this);
                updateView();
            }
        }

    }


    private void addPopupWindItems() {
        final List<ContextPopupItem> listItems = new ArrayList<ContextPopupItem>();
        ContextPopupItem cpiReSend = new ContextPopupItem(context);
        cpiReSend
                .setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // By default the share uses this row's message. If a different popup is
                        // currently showing, its message is used instead and that popup is
                        // dismissed.
                        ICMessage shareMessage = (ICMessage) data;
                        ContextPopup lastPopupWindow = BaseChatRowViewHolder.getCurrentShowPopup();
                        if (mContextPopup != lastPopupWindow && lastPopupWindow != null) {
                            LogUtil.d("数据更新了 ");
                            shareMessage = lastPopupWindow.getIcMessage();
                            lastPopupWindow.dismiss();
                        }
                        InfoManager.getInstance().track("C_Forward", "转发", "MessageType", "轻应用");
                        // The whole JSON body of the chosen message is handed to the share flow
                        // unchanged, together with fixed numeric arguments.
                        ShareMessage lightAppShareMessage = new ShareMessage("",11,shareMessage.getMessageBody().getJsonContent(), 100);
                        ShareUtil.openShare(lightAppShareMessage, 3);
                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        addCollectItem(listItems);
        listItems.add(cpiReSend);
        if (isSupportQuoteMsg()) {
            ContextPopupItem cpiQuote = getQuoteItem(); // 引用
            listItems.add(cpiQuote);
        }
        addWithdrawItem(listItems);
        // The forward item is added only once the message has left the SENDING state.
        if (data.getState() != ICMessageState.SENDING) {
            listItems.add(getMultiResendItem());  // 转发
        }
        if (isSupportTopMsg()) {
            listItems.add(getTopMsgItem());//置顶
        }
        addPopupItems(listItems);
    }

    /**
     * Three guards run in turn: the network, the bean, then the effective param. Each early return
     * calls the instrumentation exit, so enter and exit stay paired. Because context is cast to
     * Activity, this holder must be built with an Activity context for the launch calls to work.
     */
    @OnClick(R2.id.rl_rootview)
    void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        LogUtil.d("LightAppViewHolder   onClick   sendBroadcast ");
        // Checked first, so an offline tap shows the network error toast and never reaches the
        // launch code.
        if (!NetWorkUtils.isNetWorkEnabled(itemView.getContext())) {
            LogUtil.d(" 网络错误 ");
            ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Checked again here because the binding attaches this click handler even to rows whose
        // parse failed.
        if (lightAppMsgBean == null || !MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion())) {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
            ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.illegal_argument), ToastUtil.TIP_MODE_DEFAULT);
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        LightAppParam effectiveParam = lightAppMsgBean.getEffectiveParam();
        // A missing effective param or an empty app id shows the invalid-version toast, which
        // differs from the illegal-argument toast shown for the bean check above.
        if (effectiveParam == null || TextUtils.isEmpty(effectiveParam.getAppId())) {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
            ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.invalid_lightapp_version), ToastUtil.TIP_MODE_DEFAULT);
        } else {
            LogUtil.d("onClick   effectiveParam = ", effectiveParam.toString());
            //IM单独统计轻应用启动接口
            trackLightAppStart();
            // An empty service opens the app at its link path. Otherwise the named service subpage
            // is called, with -1 passed through as given.
            if (TextUtils.isEmpty(effectiveParam.getService())) {
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath((Activity) context,
                        effectiveParam.getAppId(),
                        effectiveParam.getLinkPath(),
                        effectiveParam.getParams());
            } else {
                HybeeUtil.hybeeMgr().callWaltzAppSubpage((Activity) context,
                        effectiveParam.getAppId(),
                        -1,
                        effectiveParam.getService(),
                        effectiveParam.getParams());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Called only after onClick has confirmed a non-null effective param with an app id, which the
     * c_AppID entry dereferences again.
     */
    private void trackLightAppStart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("c_AppName", lightAppMsgBean.getAppName());
        map.put("c_AppID", lightAppMsgBean.getEffectiveParam().getAppId());
        map.put("c_enter_type", "消息卡片");
        InfoManager.getInstance().trackForNoLabel("lightAppStart", "C_轻应用启动", map);
    }

    /**
     * Posting to itemView runs updateView on the UI thread whichever thread the callback arrives
     * on. The row reads its state from data, so success and error redraw the same way.
     */
    @Override
    public void onSuccess(Object obj) {
        itemView.post(new Runnable() {
            // The inspect handler's pre and post calls only bracket updateView for the
            // instrumentation library and do not change the redraw.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect handler = this.nbsHandler;
                if (handler != null) {
                    handler.preRunMethod();
                }
                updateView();
                NBSRunnableInspect afterHandler = this.nbsHandler;
                if (afterHandler != null) {
                    afterHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * The error code and message go unused; the failed state is shown by updateView reading data.
     */
    @Override
    public void onError(int code, String msg) {
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect handler = this.nbsHandler;
                if (handler != null) {
                    handler.preRunMethod();
                }
                updateView();
                NBSRunnableInspect afterHandler = this.nbsHandler;
                if (afterHandler != null) {
                    afterHandler.sufRunMethod();
                }
            }
        });
    }
}
