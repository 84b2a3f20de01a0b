/*
 * Shows one chat function entry as a text label with its icon drawn above it, and reports taps
 * with the bound ChatFunction to the adapter's item listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.model.ChatFunction;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatFunctionViewHolder extends BaseViewHolder<ChatFunction> {
    private TextView textView;
    public ChatFunctionViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.textview);
    }

    @Override
    protected void updateView() {
        Drawable drawable= textView.getContext().getResources().getDrawable(data.getDrawableRes());
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // icon has no size; both sides are set to the dp_53 dimension in pixels.
        drawable.setBounds(0, 0, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_53), (int)ApplicationUtils.getResources().getDimension(R.dimen.dp_53));
        // The icon is passed only in the top slot; the left, right and bottom slots get null.
        textView.setCompoundDrawables(null,drawable,null,null);  //设置上方图标
        textView.setText(data.getText());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // With no listener set, a tap does nothing.
                if(listener != null){
                    listener.onItemClick(ChatFunctionViewHolder.this.data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
