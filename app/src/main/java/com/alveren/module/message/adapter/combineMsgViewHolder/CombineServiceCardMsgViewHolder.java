/*
 * Shows a service-account card inside a combined message. updateView calls
 * parseServiceAccountMsgFromData, which stores its result in the content field. It then shows the
 * account name and image, or an empty title and the link_default_bg drawable when parsing gave
 * nothing. The Gson is created on first use with HTML escaping off and then reused. Taps on the
 * container go through onClick to the inherited msgClick listener along with the bound data.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CombineServiceCardMsgViewHolder extends BaseCombineMsgViewHolder {


    @BindView(R2.id.iv_service_card)
    ImageView ivServiceCard;
    @BindView(R2.id.service_card_title)
    TextView titleServiceCard;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    public CombineServiceCardMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    /**
     * Both fields persist across binds, and every parse overwrites content, including with null.
     */
    private Gson gson;
    private ServiceAccountMsgJSContent content;

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        if (data.getMessageBody() != null) {
            String jsContent = data.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsContent)) {
                // Must run before the content test, because it is the only place content is
                // assigned.
                parseServiceAccountMsgFromData(jsContent);
                if (content != null) {
                    // The card shows getName, unlike CombineServiceAcResendViewHolder, which shows
                    // getTitle.
                    titleServiceCard.setText(content.getName());
                    ImageDisplayUtils.displayPortrait(content.getImg(),
                            ivServiceCard,
                            R.drawable.link_default_bg,
                            4.0F);
                } else {
                    // Reached on a syntax error, or when Gson returns null for whitespace-only
                    // text.
                    titleServiceCard.setText("");
                    ivServiceCard.setImageResource(R.drawable.link_default_bg);
                }
            }
        }
    }

    /**
     * Writes the result into content rather than returning it. On JsonSyntaxException the text is
     * logged and content is set to null.
     */
    private void parseServiceAccountMsgFromData(String jscontent) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        try {
            content = gson.fromJson(jscontent, ServiceAccountMsgJSContent.class);
        } catch (JsonSyntaxException e) {
            content = null;
            LogUtil.d("消息数据异常 ", jscontent);
        }
    }

    /**
     * Forwards the tap for ll_container only, and only when a listener is set, inside the
     * instrumentation enter and exit calls.
     */
    @OnClick(R2.id.ll_container)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.ll_container && msgClick != null) {
            msgClick.onClick(data, v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
