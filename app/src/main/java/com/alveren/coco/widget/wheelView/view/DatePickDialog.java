/*
 * Full-width dialog anchored at the bottom that lets the user pick a date from a short window
 * ending today, using a DateWheelLayout taken from the inflated layout. createContentView inflates
 * the layout and wires both buttons. initData then sets the wheel range and relies on
 * dateWheelLayout already being set. onClick reports the chosen year, month and day through
 * OnDateSelectedListener. When the dialog is shown, a half-transparent full-screen view is added
 * to the activity's window manager in place of the dialog's own dim, and onDismiss removes that
 * view again.
 */
package com.alveren.coco.widget.wheelView.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alveren.R;
import com.alveren.coco.widget.wheelView.contract.DateEntity;
import com.alveren.coco.widget.wheelView.contract.OnDateSelectedListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class DatePickDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set by createContentView and read by initData and onClick, so both of those need the content
     * view to exist first.
     */
    protected DateWheelLayout dateWheelLayout;
    private OnDateSelectedListener onDateSelectedListener;

    /**
     * Number of selectable days, counting today. initData starts the range overDueDay - 1 days
     * back, so the default 3 offers today and the two days before it.
     */
    private int overDueDay = 3;

    /**
     * Extra full-screen window view. It stays null until addMaskView creates it, and
     * removeMaskView checks for that.
     */
    protected View maskView;

    public DatePickDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    /**
     * dialog 显示完毕后调用
     * 窗口已经显示完毕后，添加全屏的遮蔽控件
     */
    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        if (enableMaskView()) {
            addMaskView();
        }
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(activity, R.layout.dialog_pick_date_content, null);
        dateWheelLayout = view.findViewById(R.id.date_wheelview);
        view.findViewById(R.id.btn_sure).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to give 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Today's fields are read before this step because add moves this same calendar back. For
        // example, overDueDay 3 on a March 1 lands on February 27, or on the 28th in a leap year,
        // with month and year rolling over as needed.
        calendar.add(Calendar.DATE, -(overDueDay - 1));
        DateEntity startDate = DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        DateEntity endDate = DateEntity.target(year, month, day);
        // Today's date is the range end and is also passed as the third argument.
        dateWheelLayout.setRange(startDate, endDate, endDate);
    }

    /**
     * Only changes the range if it is set before initData runs. A value of 1 limits the choice to
     * today.
     */
    public void setOverDueDay(int overDueDay) {
        this.overDueDay = overDueDay;
    }

    @Override
    public void onClick(View view) {
        // The instrumentation enter and exit calls wrap the whole handler, so they must stay
        // paired around every branch.
        NBSActionInstrumentation.onClickEventEnter(view);
        // Confirm reports the selection and closes the dialog only when a listener is set; without
        // one the click does nothing. Cancel always closes.
        if (view.getId() == R.id.btn_sure) {
            if (null != onDateSelectedListener) {
                onDateSelectedListener.onDateSelected(dateWheelLayout.getSelectedYear(),
                        dateWheelLayout.getSelectedMonth(),
                        dateWheelLayout.getSelectedDay());
                dismiss();
            }
        } else if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();

    }

    /**
     * 添加全屏遮蔽控件
     */
    protected void addMaskView() {
        // Any failure in this block is swallowed, and the dialog then shows without a mask.
        try {
            //去除窗口阴影
            getWindow().setDimAmount(0f);
            // Fresh layout params for a separate window, so the mask covers the screen from
            // outside the dialog's own window.
            WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //获取屏幕高度，排除导航栏高度
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
            // getIdentifier gives 0 when the system has no such dimension, and then nothing is
            // subtracted. For example, a real height of 2400 pixels with a 126-pixel bar gives a
            // 2274-pixel mask.
            final int navigationBar = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = navigationBar != 0 ? activity.getResources().getDimensionPixelSize(navigationBar) : 0;
            mParams.height = point.y - navBarHeight;
            mParams.gravity = Gravity.TOP;
            //适配挖空屏设备，允许窗体扩展
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            //使应用的window布局延伸到刘海、水滴屏等异形区域
            mParams.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // A panel window is attached to the window whose token is set below, which here is the
            // activity's window.
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;

            //设置背景颜色带透明色
            mParams.format = PixelFormat.TRANSLUCENT;
            // The activity's decor view must already be attached for this token to exist, which is
            // why the mask is added from onShow.
            mParams.token = activity.getWindow().getDecorView().getWindowToken();
            // 输入法弹出时调整窗口大小，并默认隐藏输入法
            mParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
            maskView = new View(activity);
            // ARGB color: black at alpha 0x7F, about half opacity. It takes the place of the dim
            // cleared above.
            maskView.setBackgroundColor(0x7F000000);
            //不根据系统窗口调整内边距
            maskView.setFitsSystemWindows(false);
            // When the mask receives the back key it dismisses the dialog, and onDismiss then
            // removes the mask.
            maskView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        DatePickDialog.this.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            activity.getWindowManager().addView(maskView, mParams);
        } catch (Exception ignore) {
        }
    }

    /**
     * 是否使用全屏覆盖的View，默认为true，子类可以重写返回false
     *
     * @return 是否启用， true启用
     */
    protected boolean enableMaskView() {
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the mask first, so the separate window does not outlive the dialog.
        removeMaskView();
        super.onDismiss(dialog);
    }

    /**
     * 移除全屏遮蔽控件
     */
    protected void removeMaskView() {
        // Null when masking is disabled, or when addMaskView failed before it created the view.
        if (maskView == null) {
            return;
        }
        try {
            // Removes the view synchronously. An exception, for example when the view was never
            // attached because addView failed, is ignored.
            activity.getWindowManager().removeViewImmediate(maskView);
        } catch (Exception ignore) {
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }
}
