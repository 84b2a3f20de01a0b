/*
 * Builds and updates an on-screen hint label, and repositions views by replacing their layout
 * parameters. addTipsView creates a rotated TextView once and attaches it to a RelativeLayout.
 * changeTipsView later rewrites that label's text through the shared tips field, so it only has an
 * effect after addTipsView has run. The static helpers copy a view's current width and height into
 * new margin-aware parameters, set the margins, and add placement rules for a RelativeLayout or
 * FrameLayout parent. dp2px converts density-independent values to pixels using a lazily cached
 * screen density.
 */
package com.pelrofen.libcamera;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ScreenUtil
{
    
    TextView tips;
    /**
     * Stops a second label from being added to the root view; it is set only after the label is
     * added and is never reset.
     */
    boolean mHasAddTips = false;

    /***
     * 更新提示文字
     * @param tipStr 提示字元
     */ 
    public void changeTipsView(String tipStr) {
        // Before addTipsView has run, tips is null and this call does nothing.
        if (tips != null) {
           
            tips.setText(tipStr
                    );
        }
    }

    /***
     * 顯示自定義提示
     * @param mTips 提示字元
     * @param mRootView 父窗體
     * @param tipFontSize 提示字體大小
     * @param tipFontColor 提示字體顏色
     */ 
    public void addTipsView(Context ctx, String mTips, RelativeLayout mRootView, int tipFontSize, int tipFontColor) {
        if (mHasAddTips) {
            return;
        }
        tips = new TextView(ctx);
        tips.setTextSize(tipFontSize);
        tips.setTextColor(tipFontColor);
        tips.setText(mTips);
        // The label is as wide as the screen in pixels; after the 90 degree rotation, that width
        // runs along the vertical axis.
        int tipsWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        float density = ctx.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams tipParams=new RelativeLayout.LayoutParams(tipsWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rotation turns the view about its centre, so a negative margin pulls the full-width view
        // right until its centre sits 20 dp from the parent's right edge; for example, width 1080
        // at density 3 gives 60 - 540 = -480, putting the centre 60 px inside the right edge.
        tipParams.rightMargin=(int) (20 * density)-tipsWidth / 2;
        tips.setRotation(90);
        tips.setGravity(Gravity.CENTER);
        // Together with the right-alignment rule, this keeps the rotated label vertically centred
        // against the right edge.
        tipParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        tipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mRootView.addView(tips,tipParams);
        mHasAddTips = true;
    }

    public static void setViewSize(LinearLayout v, int margintop, Activity context) {
        // v must already have layout parameters, because their width and height are copied here.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        margin.setMargins(0, margintop, 0, 0);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only a top margin is set and no alignment rules are added, so the view stacks from the
        // parent's top-left corner and the parent must be a RelativeLayout.
        v.setLayoutParams(new RelativeLayout.LayoutParams(margin));
    }

    public static void setImageViewSize(ImageView v, int margintop, int maginright, int bottom, int left,
            Activity context) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        margin.setMargins(left, margintop, maginright, bottom);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(margin);
        // The view is centred horizontally and pinned to the top; the margins then offset it from
        // that position.
        relative.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relative.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        v.setLayoutParams(relative);
    }

    public static void setImageViewSizeRightTop(ImageView v, int margintop, int maginright, int bottom, int left,
            Activity context) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        margin.setMargins(left, margintop, maginright, bottom);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(margin);
        // This pins the view to the parent's top-right corner, so maginright and margintop measure
        // inward from those edges.
        relative.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relative.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        v.setLayoutParams(relative);
    }
   
    public static void setImageViewSizeLeftTop(LinearLayout v, int margintop, int maginright, int bottom, int left,
            Activity context) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        margin.setMargins(left, margintop, maginright, bottom);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(margin);
        relative.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        relative.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        v.setLayoutParams(relative);
    }

    public static void setRelativeLayoutSizeLeftTop(RelativeLayout v, int margintop, int maginright, int bottom,
            int left, Activity context) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        margin.setMargins(left, margintop, maginright, bottom);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // FrameLayout parameters mean the parent must be a FrameLayout; the margins are kept but
        // no gravity is set, so the view is placed from the top-left corner.
        FrameLayout.LayoutParams relative = new FrameLayout.LayoutParams(margin);
        v.setLayoutParams(relative);
    }
    
    /**
     * Zero means the density has not been read yet; once read, it is cached for the rest of the
     * process and is not refreshed.
     */
    private static float screenDensity;

    /**
     * 获取密度
     * 
     * @param context
     * @return
     */
    private static float getScreenDensity(Context context) {
        if (screenDensity == 0) {
            initScreen(context);
        }
        return screenDensity;
    }

    /**
     * 初始化屏幕参数
     * 
     * @param context
     */
    private static void initScreen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenDensity = dm.density;
    }

    /**
     * dp转化成px
     * 
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * getScreenDensity(context) + 0.5f);
    }
}
