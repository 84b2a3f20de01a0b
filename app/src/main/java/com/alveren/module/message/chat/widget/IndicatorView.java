/*
 * Draws a row of round dots for a pager: one white dot for the current position and gray dots for
 * the rest. initIndicator builds the dots and must run before playByStartPointToNext or select,
 * since both index the list it creates. The constructor reads the dot size and spacing from
 * dimension resources through UIUtils.dip2px.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;

import java.util.ArrayList;

/**
 * 指示器的控件（灰色和白色的）
 */

public class IndicatorView extends LinearLayout{
    private Context mContext;
    /**
     * Dots in display order. The list is empty after initIndicator is called with a count of 1 or
     * less.
     */
    private ArrayList<View> mImageViews;
    private int pointSize;
    private int marginLeft;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        pointSize = UIUtils.dip2px(context,ApplicationUtils.getResources().getDimension(R.dimen.dp_6));
        marginLeft = UIUtils.dip2px(context,ApplicationUtils.getResources().getDimension(R.dimen.dp_10));
    }

    /**
     * 获取小圆点
     */
    public void initIndicator(int count) {
        mImageViews = new ArrayList<>();
        // A count of 0 or 1 clears the row and leaves the list empty, so later calls change
        // nothing.
        if (count <= 1) {
            removeAllViews();
        } else {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                View v = new View(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointSize, pointSize);
                // Every dot except the first gets the left margin, so n dots take n dot widths
                // plus n-1 margins.
                if (i != 0) {
                    params.leftMargin = marginLeft;
                }
                v.setLayoutParams(params);
                if (i == 0) {
                    v.setBackgroundResource(R.drawable.bg_circle_white);
                } else {
                    v.setBackgroundResource(R.drawable.bg_circle_gary);
                }
                mImageViews.add(v);
                addView(v);
            }
        }
    }



/**
 * @param startPosition 上一个点，设置为灰色
 * @param nextPosition 当前要设置白色的点
 */
public void playByStartPointToNext(int startPosition, int nextPosition) {
        // Negative or equal positions both become 0. Example: (2, 2) becomes (0, 0), so dot 0 is
        // set white and then gray.
        if (startPosition < 0 || nextPosition < 0 || nextPosition == startPosition) {
        startPosition = 0;
        nextPosition = 0;
        }
        // Does nothing when either position is past the last dot, including when the list is
        // empty.
        if((startPosition < mImageViews.size() && nextPosition < mImageViews.size())) {
            View v = mImageViews.get(startPosition);
            mImageViews.get(nextPosition).setBackgroundResource(R.drawable.bg_circle_white);
            v.setBackgroundResource(R.drawable.bg_circle_gary);
        }
        }

/**
 * 外界调用改变点的状态
 */
public void select(int pos) {
        // An out-of-range pos changes nothing. Otherwise exactly one dot ends up white.
        if (pos >= 0 && pos < mImageViews.size()) {
        for (int i = 0; i < mImageViews.size(); i++) {
        View view = mImageViews.get(i);
        if (i == pos) {
        view.setBackgroundResource(R.drawable.bg_circle_white);
        } else {
        view.setBackgroundResource(R.drawable.bg_circle_gary);
        }
        }
        }
        }
}
