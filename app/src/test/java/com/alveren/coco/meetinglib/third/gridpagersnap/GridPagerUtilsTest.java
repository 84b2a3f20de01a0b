package com.alveren.coco.meetinglib.third.gridpagersnap;

import static org.junit.Assert.assertEquals;

import com.alveren.coco.meetinglib.third.gridpagersnap.transform.TwoRowDataTransform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The meeting's video grid: 2 x 2 tiles a page, filled column by column by the RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class GridPagerUtilsTest {

    private static List<String> grid(List<String> members) {
        return GridPagerUtils.transformAndFillEmptyData(new TwoRowDataTransform<String>(2) {
            @Override
            public String getDefaultData() {
                return "-";
            }
        }, members);
    }

    @Test
    public void membersShowInReadingOrderAndTheLastPageIsFilledUp() {
        // Column-major positions 0,1 are the first column: A B on the top row, C D below, then page two.
        assertEquals(Arrays.asList("A", "C", "B", "D", "E", "-", "-", "-"),
                grid(Arrays.asList("A", "B", "C", "D", "E")));
    }

    @Test
    public void fullPagesGetNoPlaceholdersAndNoMembersGiveNoPage() {
        assertEquals(Arrays.asList("A", "C", "B", "D"), grid(Arrays.asList("A", "B", "C", "D")));
        assertEquals(0, grid(Arrays.<String>asList()).size());
    }
}
