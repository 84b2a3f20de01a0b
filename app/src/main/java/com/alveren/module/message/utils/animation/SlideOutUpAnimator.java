/*
 * Mirror of the slide-in animator: the view's bottom margin is animated from zero up to the given
 * pixel offset, with the layout params rewritten on every frame, and the animator is handed to the
 * BaseViewAnimator agent through play.
 */
package com.alveren.module.message.utils.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SlideOutUpAnimator extends BaseViewAnimator {

    int yoffsetpix = 0;

    public SlideOutUpAnimator(int yoffsetpix) {
        this.yoffsetpix = yoffsetpix;
    }

    @Override
    public void prepare(final View target) {
        // Counts up from 0 to yoffsetpix, so with 120 the margin ends at 120 and stays there after
        // the animation ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, yoffsetpix);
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
