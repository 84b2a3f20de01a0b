/*
 * Checks the department popup built through create() and apply(). With no items, show() leaves the
 * window hidden; with items, each DepartmentPopupItem becomes one child of the container shown
 * under the anchor. The same two item views are passed to a second popup to check that they move
 * over instead of throwing for already having a parent. ApplicationUtils is given the application
 * context before any popup is built.
 */
package com.alveren.coco.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.R;

import com.fenlelia.androidcommonutils.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The department chooser lists the given departments under its anchor. */
@RunWith(RobolectricTestRunner.class)
public class DepartmantPopupTest {

    @Test
    public void itemsAreListedOnceAndAnEmptyPopupStaysHidden() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ApplicationUtils.setApplicationContext(activity.getApplication());
        TextView anchor = new TextView(activity);
        // The anchor is set as the Activity's content so it is attached to a window when show()
        // uses it.
        activity.setContentView(anchor);

        DepartmantPopup empty = DepartmantPopup.create(activity);
        // apply() comes before setItems and show(), in the same order for every popup in this
        // test.
        empty.apply();
        empty.show(anchor);
        assertFalse(empty.getPopupWindow().isShowing());

        DepartmentPopupItem sales = new DepartmentPopupItem(activity).setText("Sales");
        DepartmentPopupItem dev = new DepartmentPopupItem(activity).setText("Development");
        DepartmantPopup popup = DepartmantPopup.create(activity);
        popup.apply();
        popup.setItems(Arrays.asList(sales, dev));
        // Items already shown elsewhere move over instead of failing.
        DepartmantPopup second = DepartmantPopup.create(activity);
        second.apply();
        second.setItems(Arrays.asList(sales, dev));
        second.show(anchor);

        LinearLayout container = second.getPopupWindow().getContentView().findViewById(R.id.ll_department_pop_container);
        // Two children, not four: the items handed to the first popup were moved, not copied.
        assertEquals(2, container.getChildCount());
        assertEquals("Development", ((TextView) container.getChildAt(1).findViewById(R.id.tv_dapartment_name)).getText().toString());
        // The container's weight sum is expected to equal the item count, 2.
        assertEquals(2f, container.getWeightSum(), 0f);
        assertTrue(second.getPopupWindow().isShowing());
    }
}
