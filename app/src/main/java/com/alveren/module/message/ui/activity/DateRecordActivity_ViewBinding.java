/*
 * Looks up DateRecordActivity's top bar and DayPickerView by id in a source view (the window's
 * decor view by default) and assigns them to the activity. unbind nulls them and may run only
 * once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.coco.widget.calendar.DayPickerView;
import com.alveren.module.message.R;

public class DateRecordActivity_ViewBinding implements Unbinder {
  private DateRecordActivity target;

  public DateRecordActivity_ViewBinding(DateRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateRecordActivity_ViewBinding(DateRecordActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.tb_chat_search, "field 'topBarView'", TopBarView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", DayPickerView.class);
  }

  @Override
  public void unbind() {
    DateRecordActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.calendarView = null;
  }
}
