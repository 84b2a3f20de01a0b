/*
 * Defines a DoraemonKit tool entry named lottie_animation that uses the debug switch icon.
 * Clicking it opens the /app/TestActivity route through ARouter instead of an Intent, so the
 * context argument plays no part.
 */
package com.alveren.test;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.R;
import com.didichuxing.doraemonkit.kit.AbstractKit;

public class LottieKit extends AbstractKit {

    @Override
    public int getIcon() {
        return R.drawable.ic_debug_switch;
    }

    @Override
    public int getName() {
        return R.string.lottie_animation;
    }

    @Override
    public void onClick(Context context) {
        // ARouter must be initialized and this path registered before navigation can open a
        // screen.
        ARouter.getInstance().build("/app/TestActivity").navigation();
    }

    @Override
    public int getCategory() {
        return 1;
    }

    @Override
    public void onAppInit(Context context) {

    }
}
