/*
 * Wires click handling for eleven views of an IMGEditActivity layout, so that every tap on any of
 * them reaches the activity's single onClick method. The constructor looks up each view by id
 * under a root view, keeps the ones it finds in fields and gives each a debouncing listener. The
 * listener wraps the call to the activity in NBSActionInstrumentation enter and exit calls. unbind
 * later takes each stored listener off again and drops every reference, and it may run only once
 * per instance.
 */
package com.alveren.module.message.ui.activity.media;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class IMGEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set in the constructor and nulled by unbind, so null here means the
   * bindings are already cleared.
   */
  private IMGEditActivity target;

  /**
   * Each of these view fields holds one bound view so unbind can remove its listener; a field
   * stays null when its id was not found.
   */
  private View view7f0e0094;

  private View view7f0e008f;

  private View view7f0e0090;

  private View view7f0e0091;

  private View view7f0e0092;

  private View view7f0e0093;

  private View view7f0e0096;

  private View view7f0e009b;

  private View view7f0e009d;

  private View view7f0e009a;

  private View view7f0e009c;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. Otherwise every lookup returns null and no view gets a listener.
   */
  public IMGEditActivity_ViewBinding(IMGEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMGEditActivity_ViewBinding(final IMGEditActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.ok_bt);
    // A null result means the id is not in this layout; that view is then skipped rather than
    // causing a failure, and the same holds for every block below.
    if (view != null) {
      view7f0e0094 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs
      // onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The exit call runs only if onClick returns normally, since there is no finally block
          // around the call.
          NBSActionInstrumentation.onClickEventEnter(p0);
          // All eleven listeners call this same method, so onClick must tell the buttons apart
          // from the id of the view it receives.
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.cancel_bt);
    if (view != null) {
      view7f0e008f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.rb_doodle);
    if (view != null) {
      view7f0e0090 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.btn_text);
    if (view != null) {
      view7f0e0093 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.rb_mosaic);
    if (view != null) {
      view7f0e0091 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.btn_clip);
    if (view != null) {
      view7f0e0096 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.btn_undo);
    if (view != null) {
      view7f0e0092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    // The four clip controls from here on go through the same onClick as the main toolbar buttons.
    view = source.findViewById(R.id.ib_clip_cancel);
    if (view != null) {
      view7f0e009b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.ib_clip_done);
    if (view != null) {
      view7f0e009d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.tv_clip_reset);
    if (view != null) {
      view7f0e009a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.ib_clip_rotate);
    if (view != null) {
      view7f0e009c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0);
          target.onClick(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }

  @Override
  public void unbind() {
    IMGEditActivity target = this.target;
    // A second call on the same instance throws here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view means a repeated call fails at the check above, not
    // partway through the views.
    this.target = null;

    // The null checks mirror the constructor, so views that were never found are skipped here as
    // well.
    if (view7f0e0094 != null) {
      view7f0e0094.setOnClickListener(null);
      view7f0e0094 = null;
    }
    if (view7f0e008f != null) {
      view7f0e008f.setOnClickListener(null);
      view7f0e008f = null;
    }
    if (view7f0e0090 != null) {
      view7f0e0090.setOnClickListener(null);
      view7f0e0090 = null;
    }
    if (view7f0e0093 != null) {
      view7f0e0093.setOnClickListener(null);
      view7f0e0093 = null;
    }
    if (view7f0e0091 != null) {
      view7f0e0091.setOnClickListener(null);
      view7f0e0091 = null;
    }
    if (view7f0e0096 != null) {
      view7f0e0096.setOnClickListener(null);
      view7f0e0096 = null;
    }
    if (view7f0e0092 != null) {
      view7f0e0092.setOnClickListener(null);
      view7f0e0092 = null;
    }
    if (view7f0e009b != null) {
      view7f0e009b.setOnClickListener(null);
      view7f0e009b = null;
    }
    if (view7f0e009d != null) {
      view7f0e009d.setOnClickListener(null);
      view7f0e009d = null;
    }
    if (view7f0e009a != null) {
      view7f0e009a.setOnClickListener(null);
      view7f0e009a = null;
    }
    if (view7f0e009c != null) {
      view7f0e009c.setOnClickListener(null);
      view7f0e009c = null;
    }
  }
}
