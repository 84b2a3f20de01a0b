/*
 * Shows a call-record chat message, with its icon and status text, and passes taps on it to the
 * chat's click callback. updateView refreshes the shared row parts through the base class and
 * hides the read marker. onUpdate then picks the bubble background from the message direction and
 * parses the message body as JSON, after MsgAdditionalDataUtil has processed it. The JSON "mode"
 * value chooses the icon, and "status", combined with the direction, chooses the text.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONObject;

@NBSInstrumented
public class ChatVoipViewHolder extends BaseChatRowViewHolder {

    @BindView(R2.id.iv_voip)
    ImageView ivVoip;
    @BindView(R2.id.tv_voip)
    TextView tvVoip;
    @BindView(R2.id.rl_voip_content)
    RelativeLayout rlVoipContent;

    public ChatVoipViewHolder(Context context, View view, int viewStubLayoutResId) {
        super(context, view, viewStubLayoutResId);
    }

    @Override
    protected void updateView() {
        super.updateView();

        LogUtil.d("data:  ", data);


        // Call records never show the read marker.
        tvRead.setVisibility(View.GONE);
        onUpdate();
    }

    private void onUpdate() {
        boolean isSender = (data.getDirection() == ICMessageDirection.SEND);
        rlVoipContent.setBackgroundResource(isSender ? R.drawable.bg_chat_send : R.drawable.bg_chat_rev);
        // If the body does not parse, mode stays 0: no icon is set, and the image and text views
        // keep whatever they showed before.
        int mode = 0;

        String messageContent = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
        JSONObject jsonObject = JSONUtils.strToJson(messageContent);

        if (null != jsonObject) {
            // optInt returns 0 when "mode" is absent or not a number, and that also leaves the
            // icon unchanged.
            mode = jsonObject.optInt("mode");
            tvVoip.setText(getVoipDesWithStatus(isSender, jsonObject));
        }
        // 1 selects the audio icon, 2 the video icon and 3 the privacy icon. Other values set
        // nothing.
        if (mode == 1) {
            ivVoip.setImageResource(R.drawable.ic_call_audio);
        } else if (mode == 2) {
            ivVoip.setImageResource(R.drawable.ic_call_video);
        } else if (mode == 3) {
            ivVoip.setImageResource(R.drawable.ic_call_privacy);

        }
    }

    private String getVoipDesWithStatus(boolean isSender, JSONObject jsonObject) {
        // A status outside the cases below, for example 1 or 9, returns this empty string and
        // blanks the label.
        String content = "";

        // Statuses 2 and 5 give the sender the same cancel text, while the receiver's text differs
        // between them.
        int status = jsonObject.optInt("status");
        switch (status) {
            case 5:
                if (isSender) {//发送者  已取消
                    content = ApplicationUtils.getResources().getString(R.string.voip_cancel_tip);
                } else {//接收者  对方已取消
                    content = ApplicationUtils.getResources().getString(R.string.voip_other_cancel_tip);
                }
                break;

            case 7://呼叫失败
                if (isSender) {//发送者
                    content = ApplicationUtils.getResources().getString(R.string.voip_connect_failed_send_tip);

                } else {//接收者  对方已取消
                    content = ApplicationUtils.getResources().getString(R.string.voip_other_cancel_tip);
                }
                break;

            case 4://拒绝
                if (isSender) {//发送者
                    content = ApplicationUtils.getResources().getString(R.string.voip_other_not_listen_tip);
                } else {//接收者  已拒绝接听
                    content = ApplicationUtils.getResources().getString(R.string.voip_reject_recv_tip);
                }
                break;

            case 3:
                if (isSender) {//发送者
                    content = ApplicationUtils.getResources().getString(R.string.voip_other_not_listen_tip);
                } else {//接收者   未接听
                    content = ApplicationUtils.getResources().getString(R.string.voip_not_listen_tip);
                }
                break;

            case 2:
                if (isSender) {//发送者   取消
                    content = ApplicationUtils.getResources().getString(R.string.voip_cancel_tip);
                } else {//接收者   未接听
                    content = ApplicationUtils.getResources().getString(R.string.voip_not_listen_tip);
                }
                break;

            case 6:
            case 8:
            case 10://通话时长
                // optString returns an empty string when "duration" is missing. For example,
                // duration "05:12" is substituted into voip_time_duration's format placeholder.
                String strDuration = jsonObject.optString("duration");
                content = String.format(ApplicationUtils.getResources().getString(R.string.voip_time_duration), strDuration);
                break;
        }
        return content;
    }


    /**
     * The binding class calls this through a debouncing click listener on rl_voip_content. The
     * second argument to onMsgClick is always null here.
     */
    @OnClick({R2.id.rl_voip_content})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        onMsgClick.onClick(data, null);
        NBSActionInstrumentation.onClickEventExit();
    }
}
