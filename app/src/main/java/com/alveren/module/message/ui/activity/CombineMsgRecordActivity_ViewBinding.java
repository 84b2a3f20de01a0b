/*
 * Binds the combined message record screen's views to CombineMsgRecordActivity's fields. It sends
 * clicks on the error view to the activity's no-argument onClick, wrapped in click instrumentation
 * calls. Only the error view gets a listener, so it is the only view kept for unbind. unbind
 * clears the six fields, detaches that listener and throws if it is called twice.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineMsgRecordActivity_ViewBinding implements Unbinder {
  private CombineMsgRecordActivity target;

  private View errorView;

  public CombineMsgRecordActivity_ViewBinding(CombineMsgRecordActivity target) {
    // Searches from the decor view, so the layout must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CombineMsgRecordActivity_ViewBinding(final CombineMsgRecordActivity target, View source) {
    this.target = target;

    View view;
    target.llCollectDisplay = Utils.findRequiredViewAsType(source, R.id.ll_collect_display, "field 'llCollectDisplay'", LinearLayout.class);
    target.tvCollectDisplay = Utils.findRequiredViewAsType(source, R.id.tv_collect_display, "field 'tvCollectDisplay'", TextView.class);
    target.xrvMsgList = Utils.findRequiredViewAsType(source, R.id.xrv_msglist, "field 'xrvMsgList'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'llContent'", LinearLayout.class);
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.msg_record, "field 'mTopBarView'", TopBarView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.network_error_tip, "field 'tvError'", TextView.class);
    // The error view is bound only for its click. It stays referenced here until unbind detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.error_view, "method 'onClick'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        // onClick takes no view argument, since only this view sends clicks to it.
        target.onClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CombineMsgRecordActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCollectDisplay = null;
    target.tvCollectDisplay = null;
    target.xrvMsgList = null;
    target.llContent = null;
    target.mTopBarView = null;
    target.tvError = null;

    // Detaching the listener drops the anonymous listener that holds the activity through target.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
