/*
 * Connects eleven views of the fragment layout to PreviewImageEditFragment.onClick: the
 * constructor looks each one up by id, keeps it in a field, and installs a debouncing listener
 * that wraps the call in click tracing. unbind reverses this by detaching every listener and
 * dropping the references, and it may be called only once.
 */
package com.alveren.module.message.ui.activity.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PreviewImageEditFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the sign that the bindings
     * are already cleared.
     */
    private PreviewImageEditFragment target;

    /**
     * Each of these fields holds one bound view solely so that unbind can remove its listener
     * later.
     */
    private View view5604;
    private View view4703;
    private View view5726;
    private View view4689;
    private View view5727;
    private View view4680;
    private View view4690;
    private View view5053;
    private View view5054;
    private View view6101;
    private View view5055;

    /**
     * findRequiredView throws if an id is absent from source, with the onClick method named in the
     * message, so a layout missing any of these buttons fails at bind time rather than on click.
     */
    public PreviewImageEditFragment_ViewBinding(final PreviewImageEditFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ok_bt, "method 'onClick'");
        view5604 = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
        // step, so a rapid second tap does not reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                // target here is the final constructor parameter captured by the listener, not the
                // field, so clearing the field in unbind does not stop a listener that is still
                // attached; the listeners are detached separately in unbind.
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'onClick'");
        view4703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The same pattern repeats for every id; only the id and the field that keeps the view
        // differ.
        view = Utils.findRequiredView(source, R.id.rb_doodle, "method 'onClick'");
        view5726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_text, "method 'onClick'");
        view4689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_mosaic, "method 'onClick'");
        view5727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clip, "method 'onClick'");
        view4680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_undo, "method 'onClick'");
        view4690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_clip_cancel, "method 'onClick'");
        view5053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_clip_done, "method 'onClick'");
        view5054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clip_reset, "method 'onClick'");
        view6101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_clip_rotate, "method 'onClick'");
        view5055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener releases the captured fragment from views that may outlive this
        // binding.
        view5604.setOnClickListener(null);
        view5604 = null;
        view4703.setOnClickListener(null);
        view4703 = null;
        view5726.setOnClickListener(null);
        view5726 = null;
        view4689.setOnClickListener(null);
        view4689 = null;
        view5727.setOnClickListener(null);
        view5727 = null;
        view4680.setOnClickListener(null);
        view4680 = null;
        view4690.setOnClickListener(null);
        view4690 = null;
        view5053.setOnClickListener(null);
        view5053 = null;
        view5054.setOnClickListener(null);
        view5054 = null;
        view6101.setOnClickListener(null);
        view6101 = null;
        view5055.setOnClickListener(null);
        view5055 = null;
    }
}
