/*
 * Horizontal list for selected entries: every constructor sets a horizontal LinearLayoutManager
 * and installs a RecycleviewSelectedAdapter, which setRecyclerViewSelectedAdapter can replace;
 * setData passes the list to the current adapter, refreshes it fully and scrolls to the last
 * entry.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.adapter.BaseSelectedAdapter;
import com.alveren.module.message.adapter.RecycleviewSelectedAdapter;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

public class SeclectedRecyclerView extends RecyclerView {

    private Context mContext;
    private BaseSelectedAdapter mAdapter;

    public SeclectedRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SeclectedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SeclectedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    private void init(Context context) {
        mContext = context;
        initLayoutManager();
        setRecyclerViewSelectedAdapter(new RecycleviewSelectedAdapter());
    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    /**
     * 自定义adapter
     *
     * @param adapter
     */
    public void setRecyclerViewSelectedAdapter(BaseSelectedAdapter adapter) {
        // A null adapter is ignored and the current one kept, so mAdapter is never null after
        // construction.
        if (adapter != null) {
            mAdapter = adapter;
            setAdapter(adapter);
        }
    }

    public void setData(List list) {
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        // Scrolls only for two or more entries; a one-item list gives 0 and stays put. list must
        // not be null, since size() is called on it.
        if (list.size() - 1 > 0) {
            scrollToPosition(list.size() - 1);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        if (mAdapter != null) {
            // The listener is stored on the adapter, so after swapping adapters it has to be set
            // again.
            mAdapter.setOnViewItemListener(listener);
        }
    }

}
