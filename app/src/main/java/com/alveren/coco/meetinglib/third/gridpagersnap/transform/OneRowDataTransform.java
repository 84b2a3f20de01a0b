/*
 * Lays out grid items in one horizontal row. It passes a row count of 1 to the parent and leaves
 * each index unchanged.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.transform;

/**
 * @description: 默认orientation为horizontal，row：1，从左往右依次排序
 */
public abstract class OneRowDataTransform<T> extends AbsRowDataTransform<T>
{
    private static final int ROW = 1;

    public OneRowDataTransform(int span)
    {
        super(ROW, span);
    }

    @Override
    protected int transformIndex(int index, int row, int span)
    {
        return index;
    }

}
