/*
 * Drives the favourites' paging wrapper the way a RecyclerView would, calling its create and bind
 * methods for the footer position by hand over an inner adapter whose count the test sets. The
 * footer sits at the position equal to the inner count, so the total is count + 1, or 0 for an
 * empty list. Listener calls are recorded in order, so each bind can be checked for whether it
 * asked for a page.
 */
package com.alveren.module.message.chat.adapter.loadmore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites paging: showing the footer asks once for the next page, a failed page offers a retry
 * that asks once again, the last page stops asking; an empty list has no footer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreWrapperAdapterTest {

    /**
     * Inner adapter whose views are blank; only the count, set directly by the test, matters.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void footerAsksForPagesOnceAndRetriesAfterError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Items items = new Items();
        LoadMoreWrapperAdapter adapter = new LoadMoreWrapperAdapter(activity, items);
        List<String> calls = new ArrayList<>();
        adapter.setOnLoadListener(new LoadMoreWrapperAdapter.OnLoadListener() {
            @Override
            public void onLoadMore() {
                calls.add("more");
            }

            @Override
            public void onRetry() {
                calls.add("retry");
            }
        });
        // No items means no footer either, so the count is 0 and not 1.
        assertEquals(0, adapter.getItemCount());

        items.count = 20;
        // 20 items plus the footer gives 21, with the footer at position 20.
        assertEquals(21, adapter.getItemCount());
        ViewGroup parent = new FrameLayout(activity);
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(20));
        adapter.onBindViewHolder(footer, 20);
        // Binding the footer again while the first page request is still open must not ask a
        // second time.
        adapter.onBindViewHolder(footer, 20);
        assertEquals(List.of("more"), calls);

        adapter.showLoadError();
        adapter.onBindViewHolder(footer, 20);
        assertEquals(activity.getString(R.string.msg_load_more_error), ((TextView) footer.itemView).getText().toString());
        // A click on the error footer calls onRetry, and the bind that follows adds no extra
        // "more".
        footer.itemView.performClick();
        adapter.onBindViewHolder(footer, 20);
        assertEquals(List.of("more", "retry"), calls);

        items.count = 40;
        // After the page arrives, the footer moves to position 40 and binding it asks for one more
        // page.
        adapter.onBindViewHolder(footer, 40);
        adapter.disableLoadMore();
        // After disableLoadMore the footer shows the end text and asks for nothing.
        adapter.onBindViewHolder(footer, 40);
        assertEquals(List.of("more", "retry", "more"), calls);
        assertEquals(activity.getString(R.string.msg_load_more_end), ((TextView) footer.itemView).getText().toString());
    }
}
