/*
 * Drives a small adapter of names through its holder by hand, without a RecyclerView. It checks
 * that a selection made before binding shows on the holder and reaches the listener. Replacing the
 * data clears the selection, so the same holder comes back unchecked when bound again.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The generic adapter builds its holders by reflection, binds data and keeps the selection. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewAdapterTest {

    /**
     * Public and static with a public View constructor, the form the adapter instantiates; it
     * records the last setItemChecked value.
     */
    public static class NameHolder extends BaseViewHolder<String> {
        boolean checked;

        public NameHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the bound string in text1, the TextView of the platform's simple_list_item_1
         * layout.
         */
        @Override
        protected void updateView() {
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(data);
        }

        @Override
        public void setItemChecked(boolean bcheck) {
            checked = bcheck;
        }
    }

    public static class NameAdapter extends BaseRecyclerViewAdapter<NameHolder, String> {
        /**
         * Supplies the layout that each holder is inflated from.
         */
        @Override
        protected int getLayout() {
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void bindsAndRemembersSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameAdapter adapter = new NameAdapter();
        List<String> picked = new ArrayList<>();
        // Only selections are recorded; a deselection adds nothing.
        adapter.setOnItemSelectedListener((item, selected) -> {
            if (selected) {
                picked.add(item);
            }
        });
        adapter.setData(new ArrayList<>(Arrays.asList("Ann", "Bob")));
        FrameLayout parent = new FrameLayout(activity);

        NameHolder holder = adapter.onCreateViewHolder(parent, 0);
        // The second name is selected before position 1 is bound, so binding must apply the stored
        // selection to the holder.
        adapter.onItemSelected("Bob", true);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Bob", ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertTrue(holder.checked);
        assertEquals(Arrays.asList("Bob"), picked);

        // New data drops the selection.
        adapter.setData(new ArrayList<>(Arrays.asList("Bob")));
        // The same value bound again is unchecked, so setData drops the selection rather than
        // keeping it by value.
        adapter.onBindViewHolder(holder, 0);
        assertFalse(holder.checked);
        assertEquals(1, adapter.getItemCount());
    }
}
