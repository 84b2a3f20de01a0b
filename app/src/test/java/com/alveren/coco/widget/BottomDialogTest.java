/*
 * Checks the bottom list dialog. The first test builds it with a title and four rows, forces the
 * ListView through measure and layout so it has child views, inspects row views built by the
 * adapter, and clicks a row. The listener given to the constructor receives the row position, and
 * the dialog is expected to close after it runs. The second test swaps the rows with refreshList
 * while the dialog is showing.
 */
package com.alveren.coco.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alveren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The bottom chooser lists the strings, reports the tapped row and closes. */
@RunWith(RobolectricTestRunner.class)
public class BottomDialogTest {

    @Test
    public void tappingARowReportsItAndDismisses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final int[] picked = {-1};
        BottomDialog dialog = new BottomDialog(activity, R.style.fullScreenDialog,
                (parent, view, position, id) -> picked[0] = position, "Photo",
                Arrays.asList("Take photo", "Album", "Save", "Cancel"));
        dialog.show();
        // Runs queued main-looper work so anything the dialog posts on show has happened before
        // its views are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Photo", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        ListView list = dialog.findViewById(R.id.dialog_listView);
        // Robolectric does no real layout pass, so the list is measured and laid out by hand;
        // without this the list has no child views for getChildAt(1) below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(4, list.getAdapter().getCount());
        // The last two rows are set apart: a gap above the third, no dividers under the last two.
        View third = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, third.findViewById(R.id.view_dialog_listView).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.view_listView_divider).getVisibility());
        // Unlike the third row, the first row keeps its divider.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_listView_divider).getVisibility());

        // Clicks the second row (position 1, id 1); the listener writes that position into picked.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refreshAfterShowSwapsTheRows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BottomDialog dialog = new BottomDialog(activity, R.style.fullScreenDialog,
                (parent, view, position, id) -> { }, Arrays.asList("A", "B"));
        dialog.show();
        assertTrue(dialog.isShowing());
        // Called while showing; the adapter is expected to hold the three new strings in place of
        // the old two.
        dialog.refreshList(Arrays.asList("C", "D", "E"));
        ListView list = dialog.findViewById(R.id.dialog_listView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("E", list.getAdapter().getItem(2));
    }
}
