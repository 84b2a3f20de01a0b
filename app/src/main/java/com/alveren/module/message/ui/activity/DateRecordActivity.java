/*
 * Shows a chat's message history as a scrolling list of calendar months and opens the chat at a
 * chosen day. init creates a DateRecordPresenter for the toId chat, and the presenter later calls
 * onInitDateFinish, which installs a MonthAdapter and scrolls to the last month. Each month
 * carries a map from day of month to a message time. The adapter enables only the days in that
 * map. A tap goes back through onDayOfMonthSelected, which looks the time up with findMsgTime and
 * opens ChatActivity with it as messageTime.
 */
package com.alveren.module.message.ui.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.TopBarView;
import com.alveren.coco.widget.calendar.CalendarMonth;
import com.alveren.coco.widget.calendar.DatePickerController;
import com.alveren.coco.widget.calendar.DayPickerView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.presenter.DateRecordPresenter;
import com.alveren.module.message.presenter.iview.IDateRecordView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Search by date: one calendar month per month of the chat's history; a day that has messages
 * opens the chat at the first message of that day.
 */
@Route(path = "/app/DateRecordActivity")
public class DateRecordActivity extends BaseImActivity implements IDateRecordView, DatePickerController {

    @BindView(R2.id.tb_chat_search)
    TopBarView topBarView;
    @BindView(R2.id.calendar_view)
    DayPickerView calendarView;

    String toId;
    String chatName;
    DateRecordPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_date_record;
    }

    @Override
    protected void init() {
        toId = getIntent().getStringExtra("toId");
        chatName = getIntent().getStringExtra("chatName");
        topBarView.setTitle(getString(R.string.msg_select_date));
        topBarView.showBack(true);
        presenter = new DateRecordPresenter(toId, this);
    }

    @Override
    public void onInitDateFinish() {
        // Posted to the UI thread because setting the adapter and scrolling touch views. The
        // isFinishing check drops a result that arrives after the user left.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                List<CalendarMonth> months = presenter.getMonthDatas();
                calendarView.setAdapter(new MonthAdapter(months, DateRecordActivity.this));
                // Opens on the last month in the list the presenter returned.
                calendarView.scrollToPosition(months.size() - 1);
            }
        });
    }

    /**
     * month is 0-based as in Calendar. A day without messages does nothing.
     */
    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        Long time = findMsgTime(presenter.getMonthDatas(), year, month, day);
        if (time == null) {
            return;
        }
        ARouter.getInstance().build("/modchat/ChatActivity")
                .withString("chatId", toId)
                .withString("chatName", chatName)
                .withLong("messageTime", time)
                .navigation();
    }

    /**
     * Returns the message time stored for the day, taken from the first month whose year and
     * 0-based month both match. It returns null when no month matches, when that month has no day
     * map, or when the day has no entry. Example: month 4 and day 9 find the month whose
     * getMonth() is 4, which is May, and return its value for key 9.
     */
    static Long findMsgTime(List<CalendarMonth> months, int year, int month, int day) {
        for (CalendarMonth m : months) {
            if (m.getYear() == year && m.getMonth() == month) {
                Map<Integer, Long> days = m.getMsgDays();
                // Returns at the first match even when that month has no entry for the day, so
                // later months with the same year and month are never searched.
                return days == null ? null : days.get(day);
            }
        }
        return null;
    }

    /**
     * A month is a title and a seven-column grid of its days; days with messages are highlighted
     * and clickable.
     */
    static class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps the same list object the presenter returned.
         */
        final List<CalendarMonth> months;
        /**
         * Receives day taps; the activity passes itself.
         */
        final DatePickerController controller;

        MonthAdapter(List<CalendarMonth> months, DatePickerController controller) {
            this.months = months;
            this.controller = controller;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is built in code with the title as child 0 and the grid as child 1, the
            // order onBindViewHolder relies on when it casts getChildAt.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setPadding(24, 24, 24, 8);
            row.addView(title);
            GridLayout grid = new GridLayout(parent.getContext());
            grid.setColumnCount(7);
            row.addView(grid);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; the row's
            // children are found by index and not kept in fields.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CalendarMonth month = months.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(String.format(Locale.getDefault(), "%d/%02d", month.getYear(), month.getMonth() + 1));
            GridLayout grid = (GridLayout) row.getChildAt(1);
            // Rows are recycled, so the previous month's cells are cleared before the new ones are
            // added.
            grid.removeAllViews();
            Calendar c = Calendar.getInstance();
            // clear resets every field so only the year, month and day 1 set next count, with no
            // leftover time of day.
            c.clear();
            c.set(month.getYear(), month.getMonth(), 1);
            // Leaves blank cells before day 1 so the 1st lands in its weekday column, with Sunday
            // as column 0. If the 1st is a Wednesday, DAY_OF_WEEK is 4 and lead is 3.
            int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // Uses the actual length of this month, so February in a leap year gives 29 days.
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Cells are square and a seventh of the screen width, not of the parent. For example,
            // 1080 px gives 154 px cells after integer division.
            int cell = row.getResources().getDisplayMetrics().widthPixels / 7;
            Map<Integer, Long> msgDays = month.getMsgDays();
            // Only lead + days cells are added; the grid wraps them into rows of seven, and the
            // last row stays short.
            for (int i = 0; i < lead + days; i++) {
                TextView tv = new TextView(row.getContext());
                tv.setGravity(Gravity.CENTER);
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                lp.width = cell;
                lp.height = cell;
                tv.setLayoutParams(lp);
                // Cells below lead stay blank, with no text and no click listener.
                if (i >= lead) {
                    final int day = i - lead + 1;
                    tv.setText(String.valueOf(day));
                    boolean hasMsg = msgDays != null && msgDays.containsKey(day);
                    tv.setTextColor(hasMsg ? Color.parseColor("#FF4187F9") : Color.parseColor("#FFB0B8C4"));
                    // Every day gets the listener, but a disabled view does not deliver clicks, so
                    // only days with messages reach the controller.
                    tv.setEnabled(hasMsg);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the 0-based month on unchanged, matching what findMsgTime
                            // compares against.
                            controller.onDayOfMonthSelected(month.getYear(), month.getMonth(), day);
                        }
                    });
                }
                grid.addView(tv);
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
