/*
 * Lets the user pick one entry from a list on a wheel inside a bottom-anchored dialog. Callers set
 * data, a default position and a listener before showing. onInit, createContentView and initData
 * then build the wheel and fill it from those fields. On confirm, the wheel's current position and
 * item go to the listener before the dialog closes.
 */
package com.alveren.coco.widget.wheelView.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alveren.R;
import com.alveren.coco.widget.wheelView.contract.OnOptionPickedListener;

import java.util.List;

/**
 * Bottom picker over a list of options (the log dates). Confirm reports the chosen position and
 * item, then closes; cancel just closes.
 */
public class DateOptionPicker extends BaseDialog implements View.OnClickListener {
    protected WheelView optionWheelView;
    private List<?> data;
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public DateOptionPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The width is set to the full screen width in pixels, so together with bottom gravity the
        // picker spans the bottom edge.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(activity, R.layout.dialog_pick_option_content, null);
        // Kept in a field because initData and onClick both read this wheel later.
        optionWheelView = view.findViewById(R.id.option_wheelview);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return view;
    }

    /**
     * Data and default position are read when the dialog is created, so set them before show.
     */
    @Override
    protected void initData() {
        super.initData();
        // Dialog.onCreate runs once, on the first show, so calls to setData or setDefaultPosition
        // after that do not reach the wheel.
        optionWheelView.setData(data);
        // WheelView ignores a position outside the data, so a bad default leaves the selection
        // where setData left it.
        optionWheelView.setDefaultPosition(defaultPosition);
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    @Override
    public void onClick(View view) {
        // The position and item are read from the wheel at click time, so they reflect where the
        // user left it. Without a listener, confirm only closes.
        if (view.getId() == R.id.btn_sure) {
            if (onOptionPickedListener != null) {
                onOptionPickedListener.onOptionPicked(optionWheelView.getCurrentPosition(), optionWheelView.getCurrentItem());
            }
            dismiss();
        } else if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }
}
