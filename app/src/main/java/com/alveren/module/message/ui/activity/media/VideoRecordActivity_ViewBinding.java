/*
 * Connects VideoRecordActivity's fragment container field to its view, searching the window's
 * decor view by default, and nulls it again on unbind.
 */
package com.alveren.module.message.ui.activity.media;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {

    private VideoRecordActivity target;

    public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
        this.target = target;

        target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_fl,
                "field 'flFragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoRecordActivity target = this.target;
        // Only the first unbind succeeds; because the target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.flFragmentContainer = null;

    }
}
