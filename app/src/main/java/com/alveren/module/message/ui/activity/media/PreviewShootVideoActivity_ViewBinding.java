/*
 * Connects PreviewShootVideoActivity's fragment container field to its view and clears it again.
 * The one-argument constructor searches the window's decor view, and unbind nulls both the field
 * and the stored target.
 */
package com.alveren.module.message.ui.activity.media;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class PreviewShootVideoActivity_ViewBinding implements Unbinder {

    private PreviewShootVideoActivity target;

    public PreviewShootVideoActivity_ViewBinding(PreviewShootVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewShootVideoActivity_ViewBinding(PreviewShootVideoActivity target, View source) {
        this.target = target;

        target.fragmentContainerFL = Utils.findRequiredViewAsType(source, R.id.fragment_container_fl,
                "field 'fragmentContainerFL'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PreviewShootVideoActivity target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.fragmentContainerFL = null;

    }
}
