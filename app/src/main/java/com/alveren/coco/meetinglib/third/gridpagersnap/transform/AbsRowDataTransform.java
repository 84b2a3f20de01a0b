package com.alveren.coco.meetinglib.third.gridpagersnap.transform;

import java.util.ArrayList;
import java.util.List;

/**
 * Reorders a list for a horizontally paged grid of row x span cells: the RecyclerView fills column
 * by column, so each item is moved to the index that shows it in reading order, and the last page is
 * filled up with getDefaultData() placeholders.
 */
public abstract class AbsRowDataTransform<T> {
    private final int row;
    private final int span;

    public AbsRowDataTransform(int row, int span) {
        this.row = row;
        this.span = span;
    }

    /** Where the item at index (reading order) goes in the adapter's list. */
    protected abstract int transformIndex(int index, int row, int span);

    /** The placeholder that fills empty cells. */
    public abstract T getDefaultData();

    public List<T> transform(List<T> data) {
        int pageSize = row * span;
        int size = data == null ? 0 : data.size();
        int pages = (size + pageSize - 1) / pageSize;
        List<T> result = new ArrayList<>(pages * pageSize);
        for (int i = 0; i < pages * pageSize; i++) {
            result.add(getDefaultData());
        }
        for (int i = 0; i < size; i++) {
            result.set(transformIndex(i, row, span), data.get(i));
        }
        return result;
    }
}
