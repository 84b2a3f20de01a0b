/*
 * Remaps item indices for a three-row horizontal grid, block by block, after passing 3 rows and
 * the span to the parent.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.transform;

/**
 * @description:  orientation为horizontal，row：3
 */
public abstract class ThreeRowDataTransform<T> extends AbsRowDataTransform<T>
{
    private static final int ROW = 3;

    public ThreeRowDataTransform(int span)
    {
        super(ROW, span);
    }

    @Override
    protected int transformIndex(int index, int row, int span)
    {
        int blockSize = row * span;
        int blockIndex = index / blockSize;

        int i = index % blockSize;
        int x = i % row;
        int y = i / row;
        // With span 4, index 5 gives x 2 and y 1, so it lands at 2 × 4 + 1 = 9 in its block.
        if (x == 0)
        {
            return y + blockIndex * blockSize;
        } else if (x == 1)
        {
            return y + span + blockIndex * blockSize;
        } else
        {
            return y + 2 * span + blockIndex * blockSize;
        }
    }


}
