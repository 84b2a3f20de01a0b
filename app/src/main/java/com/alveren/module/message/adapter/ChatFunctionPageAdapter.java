package com.alveren.module.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alveren.module.message.model.ChatFunction;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the chat "+" panel: the functions in order, PAGE_SIZE to a page, each page a grid
 * of COLUMNS columns filled by a ChatFunctionAdapter.
 */
public class ChatFunctionPageAdapter extends PagerAdapter {
    public static final int COLUMNS = 4;
    public static final int PAGE_SIZE = 8;

    private final List<ChatFunction> data = new ArrayList<>();
    private OnRecyclerViewItemClickListener<ChatFunction> onViewItemListener;

    public void setData(List<ChatFunction> chatFunctions) {
        data.clear();
        if (chatFunctions != null) {
            data.addAll(chatFunctions);
        }
        notifyDataSetChanged();
    }

    public void setOnViewItemListener(OnRecyclerViewItemClickListener<ChatFunction> listener) {
        onViewItemListener = listener;
    }

    /** Pages needed for the functions; none when there are none. */
    @Override
    public int getCount() {
        return (data.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView grid = new GridView(container.getContext());
        grid.setNumColumns(COLUMNS);
        ChatFunctionAdapter adapter = new ChatFunctionAdapter();
        adapter.setData(data.subList(position * PAGE_SIZE, Math.min(data.size(), (position + 1) * PAGE_SIZE)));
        // read at click time through this adapter, so a listener set later still applies
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ChatFunction>() {
            @Override
            public void onClick(View view, ChatFunction object) {
                if (onViewItemListener != null) {
                    onViewItemListener.onClick(view, object);
                }
            }

            @Override
            public void onItemClick(ChatFunction object) {
                if (onViewItemListener != null) {
                    onViewItemListener.onItemClick(object);
                }
            }

            @Override
            public void onItemLongClick(View view, ChatFunction object) {
                if (onViewItemListener != null) {
                    onViewItemListener.onItemLongClick(view, object);
                }
            }
        });
        grid.setAdapter(adapter);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt after setData, since the functions on a page may change. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
