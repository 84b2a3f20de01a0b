/*
 * Renders a chat row for a light-app message. The avatar and sender name are hidden, the content
 * margins are set, and the JSON body is parsed through the LightAppMsgBean constructor. Title,
 * description, source row and popup items are filled only when the bean parsed and MsgUtil accepts
 * its version. The container image and visibility depend only on a successful parse. A tap
 * launches the light app through HybeeUtil, using either its link path or a service subpage. A
 * long press shows a forward/collect popup at the last touch-down point.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.LightAppParam;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ServiceAcLightAppViewHolder extends BaseChatRowViewHolder implements IResultListener {




    @BindView(R2.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;
    @BindView(R2.id.ll)
    LinearLayout myLinearLayout;
    @BindView(R2.id.app_logo)
    ImageView appLogo;
    @BindView(R2.id.tv_from)
    TextView tvFrom;
    @BindView(R2.id.iv_sc)
    ImageView iv_sc;
    @BindView(R2.id.v_divide)
    View vDivide;

    /**
     * Parsed body of the bound message; null when the body is missing, empty or throws a
     * JSONException. That null value drives the not-supported view.
     */
    private LightAppMsgBean lightAppMsgBean;


    /**
     * Raw coordinates of the last ACTION_DOWN, used to place the long-press popup; both start at
     * 0.
     */
    private float mLastX, mLastY;

    public ServiceAcLightAppViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }


    @Override
    protected void updateView() {
        super.updateView();


        // This row type never shows the sender's avatar or name, whatever the base class set.
        ivHead.setVisibility(View.GONE);
        tvSendUserName.setVisibility(View.GONE);
        // The margins are changed on the existing LayoutParams object of the content stub.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vsContent.getLayoutParams();
        params.leftMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_11));
        params.rightMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));


        // Reset before parsing so a recycled holder does not keep an earlier message's bean when
        // this body is absent or invalid.
        lightAppMsgBean = null;
        if (data.getMessageBody() != null) {
            String jsonContent = data.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsonContent)) {

                try {
                    lightAppMsgBean = new LightAppMsgBean(jsonContent);
                } catch (JSONException e) {
                    lightAppMsgBean = null;
                    LogUtil.e("", e);
                }

                // A bean with an unsupported version stays non-null, so the container is still
                // shown, but the text, source row, popup items and touch listener are not
                // refreshed here; a tap then shows the not-supported toast.
                if (lightAppMsgBean != null && MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion())) {
                    updateUIWithLightAppBean();
                }
            }
        }

        if (lightAppMsgBean == null) {
            notSupportMsg.setVisibility(View.VISIBLE);
            rlContainer.setVisibility(View.GONE);//   设置服务号不支持， 内容不显示
            LogUtil.d("消息数据异常 ", data.toString());
        } else {
            notSupportMsg.setVisibility(View.GONE);
            rlContainer.setVisibility(View.VISIBLE);



            //  显示图片
            if (!StringUtils.isEmpty(lightAppMsgBean.getImage())) {
                // The image view is scaled with the fixed arguments 712 and 310 before the image
                // loads, and the default drawable shows until it does.
                ImageDisplayUtils.adjustImageViewScale(iv_sc, 712,310);
                ImageDisplayUtils.displayPortraitWithNoRound(lightAppMsgBean.getImage(), iv_sc, R.drawable.serviceac_image_default);
                iv_sc.setVisibility(View.VISIBLE);
            } else {
                iv_sc.setVisibility(View.GONE);
            }
        }

        // Listeners are rewired on every bind; the click path re-checks the bean and its version
        // itself.
        initContainerClickListener();
    }

    private void updateUIWithLightAppBean() {

        //  显示标题



        if (!StringUtils.isEmpty(lightAppMsgBean.getTitle())) {
            tv_title.setText(lightAppMsgBean.getTitle());
            tv_title.setVisibility(View.VISIBLE);

            // The title's top margin comes from dp_20 when the message has no image and from dp_16
            // when it has one.
            if(StringUtils.isEmpty(lightAppMsgBean.getImage())){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
                params.topMargin = UIUtils.dip2px(tv_title.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_20));
                tv_title.setLayoutParams(params);
            }else{
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tv_title.getLayoutParams();
                params.topMargin = UIUtils.dip2px(tv_title.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));
                tv_title.setLayoutParams(params);
            }




        } else {
            tv_title.setVisibility(View.GONE);
        }





        //  显示描述
        if (!StringUtils.isEmpty(lightAppMsgBean.getDesc())) {
            tv_desc.setText(lightAppMsgBean.getDesc());
            tv_desc.setVisibility(View.VISIBLE);
        } else {
            tv_desc.setVisibility(View.GONE);
        }

        //  显示应用来源
        if (!StringUtils.isEmpty(lightAppMsgBean.getAppName())) {
            myLinearLayout.setVisibility(View.VISIBLE);
            vDivide.setVisibility(View.VISIBLE);
            tvFrom.setText(lightAppMsgBean.getAppName());

            if (!StringUtils.isEmpty(lightAppMsgBean.getIcon())) {
                ImageDisplayUtils.displayPortraitWithNoRound(lightAppMsgBean.getIcon(), appLogo, R.drawable.serviceac_image_default);
                appLogo.setVisibility(View.VISIBLE);
            } else {
                appLogo.setVisibility(View.GONE);
            }

        } else {
            myLinearLayout.setVisibility(View.GONE);
            vDivide.setVisibility(View.GONE);
        }




        // Reached only for a parsed, supported bean, so the popup and the touch-position tracking
        // are set up only in that case.
        addPopupWindItems();
        rlContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                // Returning false lets the same gesture continue to the click and long-click
                // listeners.
                return false;
            }
        });


    }

    private void initContainerClickListener() {
        rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup is placed at the truncated raw touch-down coordinates.
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContainerClick();
            }
        });
    }

    private void onContainerClick() {

        // A null bean shows the illegal-argument toast, and an unsupported version shows the
        // not-supported toast. A missing parameter or app id only logs.
        if (lightAppMsgBean != null) {
            if (MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion())) {
                LightAppParam effectiveParam = lightAppMsgBean.getEffectiveParam();
                // The effective parameters must carry a non-empty app id before anything is
                // launched.
                if (effectiveParam != null && !TextUtils.isEmpty(effectiveParam.getAppId())) {
                    LogUtil.d("onClick   effectiveParam = " , effectiveParam.toString());
                    // With no service, the app opens at its link path; with a service, that
                    // subpage is called with -1 as the third argument. Both calls cast context to
                    // Activity, so the holder must be created with an Activity context.
                    if (TextUtils.isEmpty(effectiveParam.getService())) {
                        HybeeUtil.hybeeMgr()
                                .startWaltzAppWithLinkPath((Activity) context, effectiveParam.getAppId(), effectiveParam.getLinkPath()
                                                          ,effectiveParam.getParams());
                    } else {
                        HybeeUtil.hybeeMgr()
                                .callWaltzAppSubpage((Activity) context, effectiveParam.getAppId(), -1, effectiveParam.getService()
                                                             ,effectiveParam.getParams());
                    }
                } else {
                    LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
                }

            } else {
                LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
                ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.not_support_lightapp), ToastUtil.TIP_MODE_DEFAULT);
            }

        } else {
            ToastUtil.show(itemView.getContext(), ApplicationUtils.getResources().getString(R.string.illegal_argument), ToastUtil.TIP_MODE_DEFAULT);
        }
    }


    /**
     * The popup holds the forward item first, then the collect item that addCollectItem appends.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> list = new ArrayList<>();

        {
            ContextPopupItem item = new ContextPopupItem(context);
            item.setText(ApplicationUtils.getResources().getString(R.string.resend)).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ICMessage tempData = getTempData();
                            // A forwardStatus of 0 blocks forwarding with a toast. Otherwise a
                            // forward event is tracked and the share flow opens with an empty text
                            // and the message's JSON body.
                            if (ShareUtil.forwardStatus(tempData) == 0) {
                                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.this_msg_not_allow_resend), ToastUtil.TIP_MODE_DEFAULT);
                            } else {
                                InfoManager.getInstance().track("C_Forward","转发","MessageType","轻应用");
                                ShareMessage message = new ShareMessage("", 11, tempData.getMessageBody().getJsonContent(), 100);

                                ShareUtil.openShare(message, 3);
                            }
                            // The popup closes whether or not forwarding was allowed.
                            mContextPopup.dismiss();
                        }
                    });
            list.add(item);
        }

        addCollectItem(list);
        addPopupItems(list);
    }

    @Override
    public void onSuccess(Object o) {
        // The result callback is posted so that updateView runs on the row view's UI thread.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

}
