/*
 * Grid adapter offering ten fixed hex color swatches, each drawn as a new SelectColorView sized by
 * the app's font-size setting. A tap marks the tapped swatch selected, clears the others among the
 * parent's current children, records the choice and reports it to the listener. selectPosition is
 * shared by taps, getView and setSelectPosition. When a rebind reaches the matching position, that
 * swatch is drawn selected and the listener is told again, so the listener can fire on redraws as
 * well as on taps.
 */
package com.alveren.module.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alveren.modimbase.AppSetting;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.SelectColorView;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class SelectColorGridViewAdapter extends BaseAdapter {

    private OnColorSelectedListener onColorSelectedListener;

    private int itemWidth;

    private Context context;
    /**
     * The order here fixes each swatch's position, and getCount, getItem and getView all index
     * this list, so positions run 0 to 9.
     */
    private List<String> colors = new ArrayList<>();
    /**
     * -1 means nothing is selected; no position in 0..9 matches it, so every swatch is drawn
     * unselected.
     */
    private int selectPosition = -1;

    public SelectColorGridViewAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
        colors.add("#597EF7");
        colors.add("#9254DE");
        colors.add("#F759AB");
        colors.add("#40A9FF");
        colors.add("#36CFC9");
        colors.add("#73D13D");
        colors.add("#FFC53D");
        colors.add("#FFA940");
        colors.add("#FF7A45");
        colors.add("#FF4D4F");

    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public String getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        // The recycled view argument is ignored, so each call builds and returns a new swatch.
        final SelectColorView selectColorView = new SelectColorView(context);
        // getDimension returns pixels as a float and the cast truncates, so 52.5 px becomes 52.
        if (AppSetting.isFontSizeNormal()) {
            selectColorView.setLayoutParams(new ViewGroup.LayoutParams((int) ApplicationUtils.getResources().getDimension(R.dimen.dp_30), (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_30)));
        } else {
            selectColorView.setLayoutParams(new ViewGroup.LayoutParams((int) ApplicationUtils.getResources().getDimension(R.dimen.dp_40), (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_40)));
        }
        final String color = getItem(position);
        // A six-digit #RRGGBB string parses to a fully opaque color int.
        selectColorView.setColor(Color.parseColor(color));
        selectColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // A click clears every other swatch in the parent. The stored position is the
                // child's index in the parent, not the adapter position.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof SelectColorView) {
                        if (child == selectColorView) {
                            selectPosition = i;
                            ((SelectColorView) child).setSelectColor(true);
                            if (onColorSelectedListener != null) {
                                onColorSelectedListener.onColorSelect(selectPosition, color);
                            }
                        } else {
                            ((SelectColorView) child).setSelectColor(false);
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Comparing the adapter position with selectPosition restores the highlight after
        // notifyDataSetChanged, and the listener call below repeats on each such rebind.
        if (position == selectPosition) {
            selectColorView.setSelectColor(true);
            if (onColorSelectedListener != null) {
                onColorSelectedListener.onColorSelect(selectPosition, color);
            }
        } else {
            selectColorView.setSelectColor(false);
        }

        return selectColorView;
    }

    /**
     * Pass -1 to clear the selection; the refresh redraws every swatch and notifies the listener
     * for the chosen one, if a listener is set.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public interface OnColorSelectedListener {
        void onColorSelect(int position, String color);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }
}
