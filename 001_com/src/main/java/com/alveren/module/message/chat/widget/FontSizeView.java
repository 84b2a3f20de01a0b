package com.alveren.module.message.chat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlelia.androidcommonutils.Setting;

/**
 * The font-size slider of the font settings: a line with one stop per font style
 * (Setting.FONT_SIZE_NORMAL .. Setting.FONT_SIZE_MAX) and a thumb that snaps to the stop nearest
 * the touch. Moving to another stop reports it to the listener.
 */
public class FontSizeView extends View {
    private static final int STOPS = Setting.FONT_SIZE_MAX + 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position = Setting.FONT_SIZE_NORMAL;
    private OnChangeCallbackListener listener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4, 0, 1, Color.GRAY);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.listener = listener;
    }

    /** Puts the thumb on a stop without telling the listener (the stored setting). */
    public void setDefaultPosition(int position) {
        this.position = Math.max(0, Math.min(STOPS - 1, position));
        invalidate();
    }

    private float radius() {
        return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    private float stopX(int stop) {
        float r = radius();
        return STOPS < 2 ? getWidth() / 2f : r + stop * (getWidth() - 2 * r) / (STOPS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(stopX(0), cy, stopX(STOPS - 1), cy, linePaint);
        for (int i = 0; i < STOPS; i++) {
            canvas.drawLine(stopX(i), cy - radius() / 2, stopX(i), cy + radius() / 2, linePaint);
        }
        canvas.drawCircle(stopX(position), cy, radius(), thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < STOPS; i++) {
                if (Math.abs(stopX(i) - event.getX()) < Math.abs(stopX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            if (nearest != position) {
                position = nearest;
                invalidate();
                if (listener != null) {
                    listener.onChangeListener(position);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The thumb moved to another font style. */
    public interface OnChangeCallbackListener {
        void onChangeListener(int currentFontStyle);
    }
}
