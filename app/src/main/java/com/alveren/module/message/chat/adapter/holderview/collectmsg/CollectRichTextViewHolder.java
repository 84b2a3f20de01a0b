/*
 * Renders the body of a collected rich-text message in a BaseWrapHeightTextView. The constructor
 * sets up the row through BaseCollectRowViewHolder, configures the text view once and builds a
 * RichTextHandler from the context. bindData shows the raw text, then asks the handler to render
 * it into the same view. It also passes a fallback Runnable that swaps in the not-supported
 * string. The view and handler are shared by every message bound to this holder.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.BaseWrapHeightTextView;
import com.alveren.module.message.chat.widget.richtext.RichTextHandler;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.protocol.RichTextContent;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

/**
 * Body for collected rich-text messages.
 */
public class CollectRichTextViewHolder extends BaseCollectRowViewHolder {

    private final RichTextHandler richTextHandler;
    private BaseWrapHeightTextView tvContent;

    public CollectRichTextViewHolder(Context context, View itemView, int viewStubLayout) {
        super(context, itemView, viewStubLayout);
        tvContent = itemView.findViewById(R.id.tv_content);


        // Both view settings are made once here, so they hold for every message this holder later
        // binds. 15 is passed as the height offset as is.
        tvContent.setHeightOffset(15);
        tvContent.setAllowDispatchTouchEvent(false);

        // One handler is built per holder and reused across binds.
        richTextHandler = new RichTextHandler.Builder()
                .withContext(context)
                .build();

    }

    @Override public void bindData(CollectMsg data) {
        super.bindData(data);
        // Other content types skip the whole block, so the view keeps its last text.
        if (data.getContent() instanceof RichTextContent) {
            String text = ((RichTextContent) data.getContent()).getText();

            // Empty or null text is not rendered; the view is cleared instead.
            if (!TextUtils.isEmpty(text)) {

                // The raw text is shown first. renderView is given a fallback that replaces it
                // with the not-supported message.
                tvContent.setText(text);
                //文本内容
                richTextHandler.renderView(tvContent,
                        text, new Runnable() {
                        // Instrumentation hook. run calls preRunMethod before setting the fallback
                        // text and sufRunMethod after it, each only when this field is not null.
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInspect handler = this.nbsHandler;
                            if (handler != null) {
                                handler.preRunMethod();
                            }
                            //富文本无法显示时，显示不支持提示
                            tvContent.setText(ApplicationUtils.getResources().getString(R.string.message_not_support));
                            NBSRunnableInspect afterHandler = this.nbsHandler;
                            if (afterHandler != null) {
                                afterHandler.sufRunMethod();
                            }
                        }
                    });

            } else {
                tvContent.setText("");
            }
        }
    }
}
