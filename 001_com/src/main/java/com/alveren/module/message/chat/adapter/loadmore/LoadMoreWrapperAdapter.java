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
 * Adds a footer row to a list that loads page by page. While load-more is on, the footer shows
 * "loading" and asks the listener for the next page when it comes into view; after a failed page
 * it shows "tap to retry"; once the last page is in, load-more is disabled and the footer goes.
 */
public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int STATE_LOADING = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_DISABLED = 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final Context context;
    private OnLoadListener onLoadListener;
    private int state = STATE_LOADING;
    /**
     * The row count when the next page was last asked for, -1 when no request is open. The footer
     * asks again only once rows came in (the page arrived) or the state was reset.
     */
    private int requestedAtCount = -1;
    /** The failed footer was tapped: the next request is a retry. */
    private boolean retryPending;

    @SuppressWarnings("rawtypes")
    public LoadMoreWrapperAdapter(Context context, RecyclerView.Adapter inner) {
        this.context = context;
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    /** Load-more on again (a new search): the footer shows loading. */
    public void showLoadMore() {
        setState(STATE_LOADING);
    }

    public void showLoadError() {
        setState(STATE_ERROR);
    }

    /** The last page is in: no footer, no more requests. */
    public void disableLoadMore() {
        setState(STATE_DISABLED);
    }

    private void setState(int newState) {
        requestedAtCount = -1;
        boolean hadFooter = state != STATE_DISABLED;
        state = newState;
        int footer = inner.getItemCount();
        if (hadFooter && newState == STATE_DISABLED) {
            notifyItemRemoved(footer);
        } else if (!hadFooter && newState != STATE_DISABLED) {
            notifyItemInserted(footer);
        } else if (hadFooter) {
            notifyItemChanged(footer);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (state == STATE_DISABLED ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        if (state == STATE_ERROR) {
            footer.setText(R.string.load_more_failed_retry);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryPending = true;
                    setState(STATE_LOADING);
                }
            });
            return;
        }
        footer.setText(R.string.load_more_loading);
        footer.setOnClickListener(null);
        // the footer came into view: ask once for the next page (a retry asks again)
        // an empty list is still waiting for its first page, which the screen asks for itself
        if (inner.getItemCount() > 0 && requestedAtCount != inner.getItemCount() && onLoadListener != null) {
            requestedAtCount = inner.getItemCount();
            boolean retry = retryPending;
            retryPending = false;
            if (retry) {
                onLoadListener.onRetry();
            } else {
                onLoadListener.onLoadMore();
            }
        }
    }

    /** Asked for the next page when the footer shows, or again after a failed page is tapped. */
    public interface OnLoadListener {
        void onRetry();

        void onLoadMore();
    }
}
