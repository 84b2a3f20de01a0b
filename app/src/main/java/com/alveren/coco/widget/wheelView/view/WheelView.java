package com.alveren.coco.widget.wheelView.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alveren.coco.widget.wheelView.contract.OnWheelChangedListener;
import com.alveren.coco.widget.wheelView.contract.ScrollState;
import com.alveren.coco.widget.wheelView.contract.TextProvider;
import com.alveren.coco.widget.wheelView.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items. Dragging moves the selection one item per item height; the centre
 * row is the selected one and is reported to OnWheelChangedListener when the drag ends.
 */
public class WheelView extends View {
    /**
     * Five rows are drawn: the selected one plus two above and two below. The view's preferred
     * height is five rows.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPosition;
    private int itemHeight;
    private float downY;
    private int downPosition;
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /**
     * Items shown by the layout editor.
     */
    protected List<?> generatePreviewData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add("item" + i);
        }
        return data;
    }

    /**
     * Replaces the items; the selection stays where it was when it is still in range, else 0.
     */
    public void setData(List<?> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        // Example: if position 7 was selected and the new list has 5 items, the selection resets
        // to 0; with 10 items it stays at 7.
        if (currentPosition >= data.size()) {
            currentPosition = 0;
        }
        invalidate();
    }

    /**
     * Selects the item at position without telling the listener; out-of-range values are ignored.
     */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            invalidate();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        // Returns null when there are no items; otherwise the cast is unchecked, so the caller's
        // type must match the stored items.
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    protected String formatItem(Object item) {
        // Priority order: null becomes an empty string, then the formatter, then TextProvider,
        // then toString.
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height; resolveSize keeps that value unless the parent's spec caps
        // or fixes it.
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getHeight() / 2;
        // Offsets run from -2 to 2 because integer division of 5 by 2 gives 2; positions outside
        // the data are skipped, so the first and last items show blank rows beside them.
        for (int offset = -VISIBLE_ITEM_COUNT / 2; offset <= VISIBLE_ITEM_COUNT / 2; offset++) {
            int position = currentPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // Rows are spaced one itemHeight apart from the view's vertical centre, and each
            // baseline is shifted by half of (descent + ascent) to centre the text in its row.
            float y = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(formatItem(data.get(position)), getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty wheel lets the touch fall through to views underneath.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // The position at touch-down anchors the whole drag; later moves are measured from
                // downY and downPosition, not step by step.
                downPosition = currentPosition;
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrollStateChanged(this, ScrollState.DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the finger upward makes downY - y positive and moves toward later
                // items. Example: 72 px rows (36 dp at density 2) and a 150 px upward drag give
                // (int)(150 / 72) = 2 rows.
                int moved = (int) ((downY - event.getY()) / itemHeight);
                // The result is clamped to the first and last item, so dragging beyond either end
                // stops there.
                int position = Math.max(0, Math.min(data.size() - 1, downPosition + moved));
                if (position != currentPosition) {
                    currentPosition = position;
                    if (onWheelChangedListener != null) {
                        // The offset sent is the pixel distance since touch-down. It is sent only
                        // when the position changes, not on every move.
                        onWheelChangedListener.onWheelScrolled(this, (int) (downY - event.getY()));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelScrollStateChanged(this, ScrollState.IDLE);
                    // onWheelSelected fires only when the drag ends on a different item than it
                    // started on, and only after the IDLE state has been reported.
                    if (currentPosition != downPosition) {
                        onWheelChangedListener.onWheelSelected(this, currentPosition);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
