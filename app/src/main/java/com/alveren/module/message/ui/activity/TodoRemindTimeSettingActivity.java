/*
 * Opens a screen whose layout comes from getLayout. Its one piece of setup is in init, which hands
 * the top_setting view to ViewUtils to set the top bar margin.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ViewUtils;

@Route(path = "/app/TodoRemindTimeSettingActivity")
public class TodoRemindTimeSettingActivity extends BaseImActivity {

    /**
     * This override only calls the superclass, so the screen setup is left to init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init() {
        // This runs in init, so top_setting must be present in the layout returned by getLayout.
        ViewUtils.setTopBarMarginLL(this,findViewById(R.id.top_setting));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_todo_remind_time_setting;
    }
}
