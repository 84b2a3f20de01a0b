/*
 * Makes an outer vertical list give up its own scrolling while the inner list reported by its
 * adapter is scrolled away from that inner list's top. The decision is made anew on every scroll
 * check, so it follows whichever inner list the adapter reports at that moment.
 */
package com.alveren.component.diagnostic.network.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.component.diagnostic.network.adapter.MultiMainTypeAdapter;

/**
 * 外层列表：内嵌的 ChildRecyclerView 离开自己的顶部时，外层停止滚动，让内层接着滚
 */
public class ParentRecyclerView extends RecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called after setAdapter, which provides the current child list.
     */
    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // The lookup is repeated on every call rather than cached, so a change of the
                // current inner list takes effect on the next drag.
                ChildRecyclerView child = findCurrentChildRecyclerView();
                // If the inner list has been scrolled down 200 px, canScrollVertically(-1) is
                // true, so the outer list reports that it cannot scroll and the gesture goes to
                // the inner list.
                return child == null || !child.canScrollVertically(-1);
            }
        });
    }

    private ChildRecyclerView findCurrentChildRecyclerView() {
        Adapter<?> adapter = getAdapter();
        // A null adapter or one of any other type gives null, and the outer list then scrolls
        // normally.
        if (adapter instanceof MultiMainTypeAdapter) {
            return ((MultiMainTypeAdapter) adapter).getCurrentChildRecyclerView();
        }
        return null;
    }
}
