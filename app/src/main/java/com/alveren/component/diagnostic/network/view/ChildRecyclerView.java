/*
 * A RecyclerView with only the three standard constructors and no behaviour of its own;
 * ParentRecyclerView receives it from its adapter and asks it canScrollVertically(-1) to decide
 * which list scrolls.
 */
package com.alveren.component.diagnostic.network.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 内层列表：嵌在 ParentRecyclerView 底部的分组页里，滚到自己顶部之前外层不滚动
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
