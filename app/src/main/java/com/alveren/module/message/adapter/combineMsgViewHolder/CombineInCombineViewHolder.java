/*
 * Shows a combined-message record nested inside another combined message. updateView reads the
 * message body's JSON and writes its optional "title" and "desc" strings into the title and
 * content views. A msgLevel of 2 or more skips parsing, hides the content area and shows the
 * not-supported text instead. The Gson used for parsing is created on first use and kept for later
 * binds of this holder. Taps on the content area go through onClick to the inherited msgClick
 * listener along with the bound data.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CombineInCombineViewHolder extends BaseCombineMsgViewHolder {

    @BindView(R2.id.tv_chat_record_title)
    TextView       txRecordTitle;
    @BindView(R2.id.tv_chat_record)
    AutoWarpTextView txRecordContent;
    @BindView(R2.id.ll_content)
    LinearLayout   llContent;
    @BindView(R2.id.not_support_msg)
    TextView tvNotSupportMsg;

    public CombineInCombineViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    /**
     * Created by str2Json with HTML escaping turned off; null until the first non-empty body is
     * parsed.
     */
    private Gson gson;

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        if (data.getMessageBody() !=null ) {
            // Only levels 0 and 1 render the record; for example, msgLevel 2 goes straight to the
            // visibility swap without touching the JSON.
            if (msgLevel < 2) {
                tvNotSupportMsg.setVisibility(View.GONE);
                String jsContent = data.getMessageBody().getJsonContent();
                if (!TextUtils.isEmpty(jsContent)) {
                    JsonObject jsonObject = str2Json(jsContent);
                    if (jsonObject != null) {
                        // An absent key and an explicit JSON null both give null, so getAsString
                        // is never called on a JsonNull, which Gson would reject. For example,
                        // {"title":null,"desc":"a"} sets only the content text.
                        String desc = jsonObject.has("desc") && !jsonObject.get("desc").isJsonNull()
                                ? jsonObject.get("desc").getAsString() : null;
                        String title = jsonObject.has("title") && !jsonObject.get("title").isJsonNull()
                                ? jsonObject.get("title").getAsString() : null;
                        if (!TextUtils.isEmpty(title)) {
                            txRecordTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(desc)) {
                            txRecordContent.setText(desc);
                        }
                    }
                }
            } else {
                llContent.setVisibility(View.GONE);
                tvNotSupportMsg.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Returns the parsed object. When Gson reports malformed JSON, it logs the raw text and
     * returns null.
     */
    private JsonObject str2Json(String jscontent) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        JsonObject jsonObject;
        try {
            jsonObject = gson.fromJson(jscontent, JsonObject.class);
        } catch (JsonSyntaxException e) {
            jsonObject = null;
            LogUtil.d("消息数据异常 ",jscontent);
        }
        return jsonObject;
    }

    /**
     * Forwards the tap with the bound message only when the id is the content area and a listener
     * is set. The NBSActionInstrumentation enter and exit calls bracket the whole body.
     */
    @OnClick(R2.id.ll_content)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.ll_content && msgClick !=null) {
            msgClick.onClick(data, v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }


}
