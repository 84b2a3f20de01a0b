/*
 * Attaches CollectListActivity's search box, empty view, five filter tabs and list to their views
 * by id, and routes every tab click to the activity's single onClick. Each tab uses a debouncing
 * listener, and each call is wrapped in instrumentation enter and exit hooks. The tab views are
 * also kept here so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.alveren.module.message.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CollectListActivity_ViewBinding implements Unbinder {
    private CollectListActivity target;

    /**
     * These are kept only so unbind can detach the click listeners set on them.
     */
    private View tvAllView;
    private View tvImageVideoView;
    private View tvFileView;
    private View tvLinikView;
    private View tvAudioView;

    public CollectListActivity_ViewBinding(CollectListActivity target) {
        // With no source view given, lookups use the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        // One local is reused for each tab: it is found, cast into the activity field, remembered
        // here, and then given its listener.
        View view;
        // The description string appears in the exception thrown when the id is not found.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        // The debouncing listener suppresses back-to-back clicks, so a rapid double tap runs
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's onClick sits between the enter and exit hooks, so the measurement
                // covers that handler.
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The image-and-video tab follows the same pattern.
        view = Utils.findRequiredView(source, R.id.tv_image_video, "field 'tvImageVideo' and method 'onClick'");
        target.tvImageVideo = Utils.castView(view, R.id.tv_image_video, "field 'tvImageVideo'", TextView.class);
        tvImageVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onClick'");
        target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
        tvFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The tv_link view is bound the same way, into field tvLinik.
        view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLinik' and method 'onClick'");
        target.tvLinik = Utils.castView(view, R.id.tv_link, "field 'tvLinik'", TextView.class);
        tvLinikView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
        target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        tvAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The list is bound last and gets no click listener.
        target.collectMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_collect_list, "field 'collectMsgRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first; the tab views stay reachable through this
        // binding's own references for the listener removal below.
        target.editText = null;
        target.emptyView = null;
        target.tvAll = null;
        target.tvImageVideo = null;
        target.tvFile = null;
        target.tvLinik = null;
        target.tvAudio = null;
        target.collectMsgRecyclerView = null;

        // Removing each listener drops the reference that the anonymous listener holds to the
        // activity.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvImageVideoView.setOnClickListener(null);
        tvImageVideoView = null;
        tvFileView.setOnClickListener(null);
        tvFileView = null;
        tvLinikView.setOnClickListener(null);
        tvLinikView = null;
        tvAudioView.setOnClickListener(null);
        tvAudioView = null;
    }
}
