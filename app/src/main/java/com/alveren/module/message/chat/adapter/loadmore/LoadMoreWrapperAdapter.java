package com.alveren.module.message.chat.adapter.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;

/**
 * Wraps a list adapter and adds one footer row after its items. Reaching the footer asks for the
 * next page; after a failed page the footer offers a retry; once the last page is in, it says so
 * and asks for nothing. Item positions are those of the wrapped adapter, so changes can be
 * notified on this adapter with the wrapped positions.
 */
public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    private static final int STATE_LOADING = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_END = 2;

    private final Context mContext;
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private OnLoadListener mOnLoadListener;
    private int mState = STATE_LOADING;
    /**
     * Item count when the next page was last asked for: a footer bound again before that page
     * arrives asks no second time.
     */
    private int mRequestedAtCount = -1;

    @SuppressWarnings("rawtypes")
    public LoadMoreWrapperAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        mContext = context;
        mInnerAdapter = innerAdapter;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /**
     * Footer back to "loading": the next time it is shown, the next page is asked for.
     */
    public void showLoadMore() {
        setState(STATE_LOADING);
    }

    public void showLoadError() {
        setState(STATE_ERROR);
    }

    /**
     * No more pages: the footer says so and asks for nothing.
     */
    public void disableLoadMore() {
        setState(STATE_END);
    }

    private void setState(int state) {
        mState = state;
        mRequestedAtCount = -1;
        if (hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * An empty list has no footer, so an empty first page does not start paging on its own.
     */
    private boolean hasFooter() {
        return mInnerAdapter.getItemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == mInnerAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(footer);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FooterHolder)) {
            mInnerAdapter.onBindViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        footer.setOnClickListener(null);
        if (mState == STATE_ERROR) {
            footer.setText(R.string.msg_load_more_error);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setState(STATE_LOADING);
                    // The retry is the request for this count; the rebind must not ask again.
                    mRequestedAtCount = mInnerAdapter.getItemCount();
                    if (mOnLoadListener != null) {
                        mOnLoadListener.onRetry();
                    }
                }
            });
        } else if (mState == STATE_END) {
            footer.setText(R.string.msg_load_more_end);
        } else {
            footer.setText(R.string.msg_load_more_loading);
            if (mOnLoadListener != null && mRequestedAtCount != mInnerAdapter.getItemCount()) {
                mRequestedAtCount = mInnerAdapter.getItemCount();
                mOnLoadListener.onLoadMore();
            }
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadListener {
        void onLoadMore();

        void onRetry();
    }
}
