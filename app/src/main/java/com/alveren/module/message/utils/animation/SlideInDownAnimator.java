/*
 * Animates a view's bottom margin from the given pixel offset back to zero, rewriting its layout
 * params on every frame; prepare builds the integer animator and hands it to the agent from
 * BaseViewAnimator through play.
 */
package com.alveren.module.message.utils.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SlideInDownAnimator extends BaseViewAnimator {

    int yoffsetpix = 0;

    public SlideInDownAnimator(int yoffsetpix) {
        this.yoffsetpix = yoffsetpix;
    }

    @Override
    public void prepare(final View target) {
        // Counts down from yoffsetpix to 0, so with 120 the bottom margin goes 120 … 0 and ends at
        // zero; the target's layout params must be MarginLayoutParams or the cast in the listener
        // throws.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(yoffsetpix, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//添加监听事件

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //取得当前进度的LayoutParams
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                //动态修改bottomMargin数值来显示动画,实现布局的更新
                margin.bottomMargin = (Integer) animation.getAnimatedValue();
                //最后给对应的View添加LayoutParams参数
                target.setLayoutParams(margin);
            }
        });

        getAnimatorAgent().play(valueAnimator);
    }
}
