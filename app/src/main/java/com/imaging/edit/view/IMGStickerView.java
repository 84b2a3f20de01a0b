/*
 * Shows an IMGText as a 24sp TextView and moves it by changing its translation as the finger drags
 * it. The owner is told through the move listener while a drag goes on and when it ends. Because
 * the move is only a translation, the layout position stays where the parent first placed it.
 */
package com.imaging.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.imaging.edit.core.IMGText;
import com.imaging.edit.core.sticker.IMGSticker;

/** A text sticker the user drags over the picture; reset() puts it back where it was added. */
@SuppressLint("AppCompatCustomView")
public class IMGStickerView extends TextView implements IMGSticker {
    private final IMGText text;
    private float downX;
    private float downY;
    private IMGView.IStickViewMoveListener moveListener;

    public IMGStickerView(Context context, IMGText text) {
        super(context);
        this.text = text;
        setText(text.getText());
        setTextColor(text.getColor());
        // IMGView.render reads this size back in pixels and scales it into picture pixels when
        // saving.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    }

    @Override
    public IMGText getImgText() {
        return text;
    }

    void setMoveListener(IMGView.IStickViewMoveListener listener) {
        this.moveListener = listener;
    }

    public void reset() {
        setTranslationX(0);
        setTranslationY(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps the offset between the finger and the current translation, so the
                // view does not jump to the finger. For example, a translation of 10 with a raw x
                // of 110 gives downX 100, and moving to 150 sets the translation to 50. Raw screen
                // coordinates are used because view-local ones would shift as the view itself
                // moves.
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                if (moveListener != null) {
                    // The listener gets true on every move step and false once on up or cancel.
                    moveListener.onStickViewMove(this, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveListener != null) {
                    moveListener.onStickViewMove(this, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
