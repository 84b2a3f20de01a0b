/*
 * One row of the context popup: it inflates its row layout into itself, shows a text label and a
 * divider whose visibility ContextPopup sets, and carries a type that ContextPopup.setItems reads
 * to decide where that divider appears; setters return this for chaining.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.utils.MsgPopTypeEnum;

public class ContextPopupItem extends LinearLayout {

    private Context mContext;

    private String mText;

    private MsgPopTypeEnum typeEnum;

    /**
     * Every constructor chains to the three-argument one, so the row layout is inflated exactly
     * once per instance.
     */
    public ContextPopupItem(Context context) {
        this(context, null);
    }

    public ContextPopupItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContextPopupItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.popup_context_menu_item, this);
    }

    /**
     * Stores the text for getmText and writes it straight into the inflated label.
     */
    public ContextPopupItem setText(String text) {
        mText = text;
        TextView tv_context_popup_menu_text = findViewById(R.id.tv_context_popup_menu_text);
        tv_context_popup_menu_text.setText(mText);
        return this;
    }

    public ContextPopupItem setDevideViewVisible(int visible) {
        findViewById(R.id.v_devide).setVisibility(visible);
        return this;
    }

    public MsgPopTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public ContextPopupItem setTypeEnum(MsgPopTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
        return this;
    }

    public String getmText() {
        return mText;
    }

    public ContextPopupItem setIcon(Drawable iconDrawable) {
        return this;
    }

}
