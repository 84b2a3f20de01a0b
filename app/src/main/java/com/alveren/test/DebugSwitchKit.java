/*
 * Defines a DoraemonKit tool entry, in category 1, with the test_switch name and the debug switch
 * icon. Clicking it starts DebugSwitchActivity from the given context.
 */
package com.alveren.test;

import android.content.Context;
import android.content.Intent;

import com.alveren.modimbase.R;
import com.didichuxing.doraemonkit.kit.AbstractKit;

public class DebugSwitchKit extends AbstractKit {

    @Override
    public int getName() {
        return R.string.test_switch;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_debug_switch;
    }

    @Override
    public void onClick(final Context context) {
        // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which this Intent does not
        // set.
        context.startActivity(new Intent(context, DebugSwitchActivity.class));
    }

    @Override
    public int getCategory() {
        return 1;
    }

    @Override
    public void onAppInit(Context context) {

    }
}
