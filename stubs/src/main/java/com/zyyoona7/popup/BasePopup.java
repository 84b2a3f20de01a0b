// Stand-in for EasyPopup's BasePopup: a chained builder around android.widget.PopupWindow. A subclass names
// its layout in initAttributes(), gets the inflated view in initViews(), and apply() builds the window.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BasePopup<T extends BasePopup<T>> {

    // Positions for showAtAnchorView.
    private static final int VERTICAL_CENTER = 0;
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_TOP = 3;
    private static final int VERTICAL_ALIGN_BOTTOM = 4;

    private static final int HORIZONTAL_CENTER = 0;
    private static final int HORIZONTAL_LEFT = 1;
    private static final int HORIZONTAL_RIGHT = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private Context mContext;
    private PopupWindow mPopupWindow;
    private int mLayoutId;
    private View mContentView;
    private int mAnimationStyle;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private PopupWindow.OnDismissListener mOnDismissListener;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    /**
     * Called by apply() once the PopupWindow exists, before initViews().
     */
    protected void onPopupWindowCreated() {
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    public T setContentView(int layoutId) {
        this.mLayoutId = layoutId;
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        this.mAnimationStyle = animationStyle;
        if (mPopupWindow != null) {
            mPopupWindow.setAnimationStyle(animationStyle);
        }
        return self();
    }

    public T setFocusable(boolean focusable) {
        this.mFocusable = focusable;
        if (mPopupWindow != null) {
            mPopupWindow.setFocusable(focusable);
        }
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.mOutsideTouchable = outsideTouchable;
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(outsideTouchable);
        }
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return self();
    }

    /**
     * Builds the PopupWindow; call once, after the setters.
     */
    public T apply() {
        initAttributes();
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // Outside touches only reach the window when it has a background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        onPopupWindowCreated();
        initViews(mContentView, self());
        return self();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * Shows the popup beside anchor. vertGravity: 0 centred, 1 above, 2 below, 3 top edges aligned, 4 bottom
     * edges aligned. horizGravity: 0 centred, 1 left of it, 2 right of it, 3 left edges aligned, 4 right edges
     * aligned. x and y then shift the popup.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) {
            return;
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = mContentView.getMeasuredWidth();
        int popupHeight = mContentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // showAsDropDown measures from the anchor's bottom-left corner.
        int yOff;
        switch (vertGravity) {
            case VERTICAL_ABOVE:
                yOff = -anchorHeight - popupHeight;
                break;
            case VERTICAL_ALIGN_TOP:
                yOff = -anchorHeight;
                break;
            case VERTICAL_ALIGN_BOTTOM:
                yOff = -popupHeight;
                break;
            case VERTICAL_CENTER:
                yOff = -anchorHeight / 2 - popupHeight / 2;
                break;
            case VERTICAL_BELOW:
            default:
                yOff = 0;
        }
        int xOff;
        switch (horizGravity) {
            case HORIZONTAL_LEFT:
                xOff = -popupWidth;
                break;
            case HORIZONTAL_RIGHT:
                xOff = anchorWidth;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                xOff = anchorWidth - popupWidth;
                break;
            case HORIZONTAL_CENTER:
                xOff = (anchorWidth - popupWidth) / 2;
                break;
            case HORIZONTAL_ALIGN_LEFT:
            default:
                xOff = 0;
        }
        mPopupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
