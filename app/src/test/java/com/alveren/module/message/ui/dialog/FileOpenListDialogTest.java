package com.alveren.module.message.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alveren.module.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "open file with" choice: row 0 is picked at first, row 1 (a heading) cannot be picked, the
 * rows under it can; confirm reports the pick and closes, cancel closes without a report.
 */
@RunWith(RobolectricTestRunner.class)
public class FileOpenListDialogTest {

    private static View row(FileOpenListDialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.dialog_listView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void headingRowCannotBePickedAndConfirmReportsPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        FileOpenListDialog dialog = new FileOpenListDialog(activity,
                Arrays.asList("WPS", "Other apps", "Sandbox viewer", "System viewer"), picked::add);
        dialog.show();
        ShadowLooper.idleMainLooper();

        row(dialog, 1).findViewById(R.id.tv_content2).performClick();
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(Arrays.asList(0), picked);
        assertFalse(dialog.isShowing());

        dialog.show();
        ShadowLooper.idleMainLooper();
        row(dialog, 3).findViewById(R.id.tv_content1).performClick();
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(Arrays.asList(0, 3), picked);

        dialog.show();
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertEquals(2, picked.size());
        assertFalse(dialog.isShowing());
    }
}
