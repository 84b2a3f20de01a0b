/*
 * Shows a forwarded service-account card inside a combined message. updateView parses the body's
 * JSON into a ServiceAccountMsgJSContent with a Gson created on first use. When that yields an
 * object, setCardInfo writes the title, description and image. A null body, an empty JSON string
 * or a null parse result skip setCardInfo entirely. Taps on the card area go to the inherited
 * msgClick listener along with the bound data.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 功能描述: 组合消息 转发卡片 消息
 */
@NBSInstrumented
public class CombineServiceAcResendViewHolder extends BaseCombineMsgViewHolder {

    /**
     * A plain Gson, built on the first non-empty body and reused afterwards.
     */
    private Gson gson;
    @BindView(R2.id.iv_light_app_logo)
    ImageView ivLightApp;
    @BindView(R2.id.iv_light_app_name)
    TextView tvLightAppName;
    @BindView(R2.id.iv_light_msg)
    TextView tvLightAppMsg;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;


    /**
     * Holds the last parse result. setCardInfo reads it, so it must be assigned before that call.
     */
    ServiceAccountMsgJSContent content = null;


    public CombineServiceAcResendViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }


    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        if (data.getMessageBody() != null) {
            String jsContent = data.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsContent)) {
                if (this.gson == null) {
                    this.gson = new Gson();
                }
                // Gson returns null instead of an object for whitespace-only text such as "  ",
                // which passes the isEmpty test; that is why the check below is needed.
                content = gson.fromJson(jsContent, ServiceAccountMsgJSContent.class);
                if (content != null) {
                    setCardInfo();
                }
            }
        }
    }

    /**
     * 为   轻应用信息  加载数据
     */
    private void setCardInfo() {
        tvLightAppName.setText(content.getTitle());
        // An empty or missing description shows the click_view_detail_tag string resource instead.
        if (TextUtils.isEmpty(content.getDesc())) {
            tvLightAppMsg.setText(ApplicationUtils.getResources().getString(R.string.click_view_detail_tag));
        } else {
            tvLightAppMsg.setText(content.getDesc());
        }
        ImageDisplayUtils.displayPortrait(
                content.getImg(),
                ivLightApp,
                R.drawable.link_default_bg,
                4.0F);
    }


    /**
     * Forwards the tap only for the card area and only when msgClick is set, bracketed by the
     * instrumentation calls.
     */
    @OnClick(R2.id.rl_content)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.rl_content && msgClick != null) {
            msgClick.onClick(data, v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
