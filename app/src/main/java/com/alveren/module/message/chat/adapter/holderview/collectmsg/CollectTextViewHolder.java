/*
 * Collected-text row that shows the text and colors it by whether UriUtils sees it as a URL.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.TextContent;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UriUtils;

public class CollectTextViewHolder extends BaseCollectRowViewHolder {

    private TextView tvContent;

    public CollectTextViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);

        tvContent = itemView.findViewById(R.id.tv_content);

    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        if (data.getContent() instanceof TextContent) {
            tvContent.setText(((TextContent) data.getContent()).getText());
            // Both branches set a color. Without the else, a recycled holder that once showed a
            // URL would keep the c4187F9 color for plain text.
            if (UriUtils.isURL(((TextContent) data.getContent()).getText())) {
                tvContent.setTextColor(ApplicationUtils.getResources().getColor(R.color.c4187F9));
            }else {
                tvContent.setTextColor(ApplicationUtils.getResources().getColor(R.color.color_333333));
            }
        }
    }


}
