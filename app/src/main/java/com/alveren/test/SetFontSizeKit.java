/*
 * Defines a DoraemonKit tool entry in category 1, named test_set_font_size with its font-size
 * icon. Clicking it starts SetFontSizeActivity with a plain Intent from the given context.
 */
package com.alveren.test;

import android.content.Context;
import android.content.Intent;

import com.alveren.modimbase.R;
import com.didichuxing.doraemonkit.kit.AbstractKit;

public class SetFontSizeKit extends AbstractKit {

    @Override
    public int getName() {
        return R.string.test_set_font_size;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_test_font_size;
    }

    @Override
    public void onClick(Context context) {
        // Has no FLAG_ACTIVITY_NEW_TASK, so the context must be one that can start activities
        // directly.
        context.startActivity(new Intent(context, SetFontSizeActivity.class));

    }

    @Override
    public int getCategory() {
        return 1;
    }

    @Override
    public void onAppInit(Context context) {

    }
}
