/*
 * Connects CollectDetailActivity's three bound fields to their views by id, failing if a view is
 * missing or has the wrong type, and clears them again on unbind.
 */
package com.alveren.module.message.chat.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;

public class CollectDetailActivity_ViewBinding implements Unbinder {
    private CollectDetailActivity target;

    public CollectDetailActivity_ViewBinding(CollectDetailActivity target) {
        // With no source view given, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CollectDetailActivity_ViewBinding(CollectDetailActivity target, View source) {
        this.target = target;

        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_detail, "field 'topBarView'", TopBarView.class);
        target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_collect_display, "field 'tvDisplay'", TextView.class);
        target.viewStubContent = Utils.findRequiredViewAsType(source, R.id.vs_content, "field 'viewStubContent'", ViewStub.class);
    }

    @Override
    public void unbind() {
        CollectDetailActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarView = null;
        target.tvDisplay = null;
        target.viewStubContent = null;
    }
}
