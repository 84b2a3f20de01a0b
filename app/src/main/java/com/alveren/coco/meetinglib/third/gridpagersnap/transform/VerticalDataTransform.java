/*
 * Passes any row and span straight to the parent for a vertical grid and leaves every index
 * unchanged.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.transform;

/**
 * @description: orientation为Vertical，
 */
public abstract class VerticalDataTransform<T> extends AbsRowDataTransform<T>
{

    public VerticalDataTransform(int row, int span)
    {
        super(row, span);
    }

    @Override
    protected int transformIndex(int index, int row, int span)
    {
        return index;
    }


}
