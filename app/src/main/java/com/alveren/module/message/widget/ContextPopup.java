/*
 * Long-press context menu popup: setItems fills the item container, sets dividers and padding,
 * then measures the container and stores its width and height; show reads those sizes to place the
 * popup at the touch point, opening left or up when the touch lies in the right or lower half of
 * the screen. setItems must therefore run before show, or both sizes are 0 and the popup opens at
 * the touch point unshifted. dismiss drops the held Context, so getContext returns null
 * afterwards.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.alveren.coco.widget.TriangleDrawable;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.MsgPopTypeEnum;
import com.alveren.service.message.core.model.ICMessage;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.zyyoona7.popup.BasePopup;

import java.util.List;

/**
 * 长按弹出层
 */
public class ContextPopup extends BasePopup<ContextPopup> {

    /**
     * Kept alongside the one passed to setContext so it can be released in dismiss.
     */
    private Context context;

    private ICMessage icMessage;

    /**
     * Measured size of the item container, written by setItems and read by show; 0 until setItems
     * has run.
     */
    private int viewWidth;

    private int viewHeight;

    /**
     * The constructor is private, so instances are made only through this factory.
     */
    public static ContextPopup create(Context context) {
        return new ContextPopup(context);
    }

    private ContextPopup(Context context) {
        this.setContext(context);
        this.context = context;
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.layout_center_pop)
                .setAnimationStyle(R.style.BottomPopAnim);
    }

    public ICMessage getIcMessage() {
        return icMessage;
    }

    public void setIcMessage(ICMessage icMessage) {
        this.icMessage = icMessage;
    }

    @Override
    protected void initViews(final View view, ContextPopup basePopup) {
        View v_arrow_up = view.findViewById(R.id.v_arrow_up);
        // Both arrows get triangle backgrounds in the same dark color; they differ only in the
        // first TriangleDrawable argument.
        TriangleDrawable triangleTopDrawable = new TriangleDrawable(12, Color.parseColor("#1A1F25"));
        v_arrow_up.setBackground(triangleTopDrawable);

        View v_arrow_down = view.findViewById(R.id.v_arrow_down);
        TriangleDrawable triangleDrawable = new TriangleDrawable(13, Color.parseColor("#1A1F25"));
        v_arrow_down.setBackground(triangleDrawable);
    }

    @Override
    protected void onPopupWindowCreated() {
        super.onPopupWindowCreated();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * 在触摸点位置展示弹出层
     *
     * @param triangleView
     * @param touchX 触摸点的坐标
     * @param touchY 触摸点的坐标
     * @return
     */
    public ContextPopup show(final View triangleView, int touchX, int touchY) {

        LinearLayout ll_context_popup_item_container = getPopupWindow().getContentView().findViewById(R.id.ll_context_popup_item_container);

        // With no items added the popup is not shown at all and the same instance is returned.
        if (ll_context_popup_item_container.getChildCount() < 1) {
            return this;
        }

        //显示位置矫正,处理Popup展示位置溢出屏幕
        int screenHeight = ScreenUtils.getScreenHeight(ApplicationUtils.getApplicationContext());
        int screenWidth = ScreenUtils.getScreenWidth(ApplicationUtils.getApplicationContext());

        int offsetX;
        int offsetY;
        //触摸点在屏幕右半边时向左展开
        if (touchX > screenWidth / 2) {
            // Example: screen width 1080 and touchX 800, past 540; a 300 px wide container gives
            // offsetX 500, so the popup's right edge meets the touch point.
            offsetX = touchX - viewWidth;
        } else {
            offsetX = touchX;
        }
        //触摸点在屏幕下半边时向上展开
        if (touchY > screenHeight / 2) {
            // Example: screen height 1920 and touchY 1500, past 960; a 400 px tall container gives
            // offsetY 1100, so its bottom edge meets the touch point.
            offsetY = touchY - viewHeight;
        } else {
            offsetY = touchY;
        }

        LogUtil.d("ContextPopup","show() touchX ="+touchX+"touchY="+touchY+"screenWidth="+screenWidth+"screenHeight="+screenHeight+"viewWidth="+viewWidth
        +"viewHeight="+viewHeight+"offsetX="+offsetX+"offsetY="+offsetY);

        // With NO_GRAVITY the offsets are absolute window coordinates; triangleView supplies the
        // window to attach to.
        showAtLocation(triangleView, Gravity.NO_GRAVITY, offsetX, offsetY);
        return this;
    }


    /**
     * 隐藏并释放context
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Only the constructor sets this field, so after dismiss getContext returns null for this
        // instance.
        context = null;
    }

    public Context getContext() {
        return context;
    }

    public ContextPopup setItems(List<ContextPopupItem> list) {

        final LinearLayout ll_context_popup_item_container = getPopupWindow().getContentView().findViewById(R.id.ll_context_popup_item_container);
        // Clears children from an earlier call so repeated calls do not stack items.
        ll_context_popup_item_container.removeAllViews();

        if (list.size() > 0) {
            // The last item's divider is hidden; the loop below only turns dividers on for items
            // before the last, so it stays hidden.
            list.get(list.size() - 1).setDevideViewVisible(View.GONE);
        }

        // A single item gets dp_5 top and bottom padding; two or more get dp_10.
        if (list.size() == 1) {
            ll_context_popup_item_container.setPadding(0, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_5), 0, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_5));
        } else {
            ll_context_popup_item_container.setPadding(0, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_10), 0, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_10));
        }

        //是否已显示过分隔线，只显示第一条
        boolean isUnderGreen = false;
        for (int i = 0; i < list.size(); i++) {

            // An item still attached to another parent is detached first, since addView throws
            // IllegalStateException for a child that already has a parent.
            if (list.get(i).getParent() != null && list.get(i).getParent() instanceof ViewGroup) {
                ((ViewGroup) list.get(i).getParent()).removeView(list.get(i));
            }

            //设置下边第一个日程分割线的属性
            if (!isUnderGreen && i < list.size() - 1) {
                // Only the first item whose next item is schedule, mail, emoji or remove-session
                // gets its divider turned on; for items A, B, C where B is SCHEDULE and C is MAIl,
                // only A's divider shows, since isUnderGreen then stops further checks.
                ContextPopupItem nextPopupItem = list.get(i + 1);
                //下一个是日程、邮件、表情或移除会话时，显示当前分割线
                MsgPopTypeEnum typeEnum = nextPopupItem.getTypeEnum();
                if (typeEnum == MsgPopTypeEnum.SCHEDULE || typeEnum == MsgPopTypeEnum.MAIl || typeEnum == MsgPopTypeEnum.EMOJI || typeEnum == MsgPopTypeEnum.REMOVE_SESSION){
                    list.get(i).setDevideViewVisible(View.VISIBLE);
                    isUnderGreen = true;
                }
            }

            ll_context_popup_item_container.addView(list.get(i));
        }
        // One unit of weight per item.
        ll_context_popup_item_container.setWeightSum(list.size());

        //计算container的宽与高
        DisplayMetrics displayMetrics = ApplicationUtils.getApplicationContext().getResources().getDisplayMetrics();
        // Measures with the screen size as an upper bound so the container's size is known before
        // the popup is shown.
        ll_context_popup_item_container.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
        viewWidth = ll_context_popup_item_container.getMeasuredWidth();
        viewHeight = ll_context_popup_item_container.getMeasuredHeight();
        return this;
    }
}
