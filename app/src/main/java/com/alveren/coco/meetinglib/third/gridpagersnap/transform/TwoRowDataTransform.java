/*
 * Remaps item indices for a two-row horizontal grid in blocks of 2 × span and logs every mapping.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.transform;

import android.util.Log;

/**
 * @description: orientation为horizontal，row：2
 */
public abstract class TwoRowDataTransform<T> extends AbsRowDataTransform<T>
{
    private static final int ROW = 2;

    public TwoRowDataTransform(int span)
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
        // Even positions in a block fill the top row and odd ones the second; with span 3, index 7
        // maps to 0 + 3 + 6 = 9.
        int result = (0 == x ? y : y + span) + blockIndex * blockSize;
        Log.d("transformIndex", "  transformIndex = " + result + "  index = " + index);
        return result;
    }


}
