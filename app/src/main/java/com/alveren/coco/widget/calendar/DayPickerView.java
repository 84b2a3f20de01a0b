package com.alveren.coco.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list of calendar months (calendar_view in the date record screen). Selected days are
 * reported to a DatePickerController.
 */
public class DayPickerView extends RecyclerView
{
	public DayPickerView(Context context)
	{
		this(context, null);
	}

	public DayPickerView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public DayPickerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
	}
}
