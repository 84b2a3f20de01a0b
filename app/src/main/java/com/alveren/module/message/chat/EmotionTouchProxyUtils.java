package com.alveren.module.message.chat;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of a sticker cell: a tap sends it, a long press shows its preview, and letting
 * go (or the touch being taken away) after a long press closes the preview again.
 */
public class EmotionTouchProxyUtils {

    /** What a sticker cell does for a tap, a long press and the end of a long press. */
    public interface adapterTouchListener {
        void onLongPress();

        void onSingleTapUp();

        void onClickCancel();
    }

    private EmotionTouchProxyUtils() {
    }

    /** Replaces the view's touch handling; call again when a recycled view gets a new item. */
    @SuppressLint("ClickableViewAccessibility")
    public static void onTouch(View view, final adapterTouchListener listener) {
        final boolean[] longPressed = {false};
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onSingleTapUp();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressed[0] = true;
                listener.onLongPress();
            }
        });
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if (longPressed[0] && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                longPressed[0] = false;
                listener.onClickCancel();
            }
            // the grid must not scroll away from a cell whose preview is showing
            if (longPressed[0] && v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        });
    }
}
