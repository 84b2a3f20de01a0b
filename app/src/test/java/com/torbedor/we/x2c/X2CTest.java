/*
 * Inflates the "view_head" layout with X2C into a parent, without a parent, and as an activity's
 * content view, and checks where the view ends up in each case.
 */
package com.torbedor.we.x2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without generated creators X2C inflates the xml layout, attaching to the parent like LayoutInflater. */
@RunWith(RobolectricTestRunner.class)
public class X2CTest {

    // LIB-X2C-01
    @Test
    public void inflatesLayoutIntoParentOrAlone() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout id is looked up by name at run time from the app's own package.
        int layout = context.getResources().getIdentifier("view_head", "layout", context.getPackageName());
        FrameLayout parent = new FrameLayout(context);
        // With a parent, inflate returns the parent, not the new view, after adding the view as
        // its only child.
        assertSame(parent, X2C.inflate(context, layout, parent));
        assertEquals(1, parent.getChildCount());

        View alone = X2C.inflate(context, layout, null);
        // Without a parent, the inflated view is returned detached.
        assertNull(alone.getParent());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setContentView puts the layout into the activity's android.R.id.content frame as its
        // single child.
        X2C.setContentView(activity, layout);
        FrameLayout content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
