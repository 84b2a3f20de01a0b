/*
 * Shows a light-app card inside a combined message. Each updateView builds a LightAppMsgBean from
 * the body's JSON and checks it. If the bean parsed and MsgUtil accepts its version,
 * updateUIWithBean fills the name, description and image from it. Otherwise both texts are emptied
 * and the link_default_bg drawable is set. Taps on the card area go to the inherited msgClick
 * listener along with the bound data.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONException;

/**
 * 功能描述: 打开轻应用的内容
 */
@NBSInstrumented
public class CombineLightAppViewHolder extends BaseCombineMsgViewHolder {


    @BindView(R2.id.iv_light_app_logo)
    ImageView ivLightApp;
    @BindView(R2.id.iv_light_app_name)
    TextView tvLightAppName;
    @BindView(R2.id.iv_light_msg)
    TextView tvLightAppMsg;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;

    public CombineLightAppViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);

    }


    /**
     * Holds the bean that updateUIWithBean reads right after updateView assigns it; null after a
     * parse failure.
     */
    private LightAppMsgBean lightAppMsgBean;


    /**
     * The bean is rebuilt from the JSON on every bind, and data.getMessageBody() must be non-null
     * here. A parse failure, or a version that MsgUtil.isSupportLightAppVersion rejects, logs an
     * error and clears the title, text and image.
     */
    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        try {
            lightAppMsgBean = new LightAppMsgBean(data.getMessageBody().getJsonContent());
        } catch (JSONException e) {
            lightAppMsgBean = null;
            LogUtil.e("", e);
        }
        LogUtil.d("LightApp    JsonContent =", data.getMessageBody().getJsonContent());
        // The null test comes first, so a failed parse never reaches getVersion.
        if (!(lightAppMsgBean != null && MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion()))) {
            {
                LogUtil.e("数据错误  LightApp  getJsonContent =", data.getMessageBody().getJsonContent());
            }
            tvLightAppName.setText("");
            tvLightAppMsg.setText("");
            ivLightApp.setImageResource(R.drawable.link_default_bg);

        } else {
            updateUIWithBean();
            LogUtil.d("IconUrl =", lightAppMsgBean.getIcon());
        }
    }


    /**
     * Called only from the accepted branch of updateView, so lightAppMsgBean is non-null here. The
     * image address, target view, link_default_bg drawable and 4.0F are handed to
     * ImageDisplayUtils.displayPortrait.
     */
    private void updateUIWithBean() {
        LogUtil.d("  LightApp =", lightAppMsgBean.toString());
        tvLightAppName.setText(lightAppMsgBean.getTitle());
        tvLightAppMsg.setText(lightAppMsgBean.getDesc());

        ImageDisplayUtils.displayPortrait(
                lightAppMsgBean.getImage(),
                ivLightApp,
                R.drawable.link_default_bg,
                4.0F);

    }


    /**
     * Passes the tap and the bound message to msgClick only for the card area and only when a
     * listener is set, inside the instrumentation enter and exit calls.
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
