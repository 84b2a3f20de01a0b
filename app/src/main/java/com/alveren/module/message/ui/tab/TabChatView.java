/*
 * Chat tab view: it inflates the tab layout, shows the tab name and normal icon, and reports
 * clicks and double taps to an ITabSelectedCallback. A click passes the tab id to the callback and
 * then switches the tab to its selected look; select lets the owner set either state. A separate
 * touch listener on the same wrapper treats two touch-ups within 500 ms as a double tap.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.module.message.R;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Locale;

@NBSInstrumented
public class TabChatView extends ATabView implements View.OnClickListener {
    /**
     * Public, so code outside this class sets the unread count on it.
     */
    public TextView tv_unreadnum;
    private View mRootView;
    private ITabSelectedCallback mTabSelectedCallback;

    public TabChatView(Activity activity, TabConfigInfo tabConfigInfo, Locale locale, ITabSelectedCallback tabSelectedCallback) {
        super();
        this.mActivity = activity;
        this.mTabConfigs = tabConfigInfo;
        this.locale = locale;
        this.mTabSelectedCallback = tabSelectedCallback;
        // The fields must be assigned before initView, which reads them. initView in turn must run
        // before setTabName, which writes to the tabName view that initView looks up.
        initView();
        setTabName();
    }

    private void initView() {
        // Inflated with no parent; the owner attaches the returned root through getView.
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_tab_chat, null);
        tabName = mRootView.findViewById(R.id.tab_name_tv);
        tabIco = mRootView.findViewById(R.id.tab_ico_iv);
        tv_unreadnum = mRootView.findViewById(R.id.tv_unreadnum);
        ConstraintLayout contentCl = mRootView.findViewById(R.id.tab_content_cl);
        ConstraintLayout contentWrapper = mRootView.findViewById(R.id.tab_content_wrapper);
        downLoadIco(tabIco, mTabConfigs.getIconNormal(), false);
        contentWrapper.setOnClickListener(this);
        contentWrapper.setOnTouchListener(new TabTouchListener());
    }

    /**
     * 根据是否选中进行view的刷新
     *
     * @param isSelected 是否被选中
     */
    private void updateView(boolean isSelected) {
        // Skips redundant work when the state is unchanged and an icon is already showing. With no
        // drawable yet, for example after a failed load, the same state is loaded again.
        if (isSelected == mIsSelected && null != tabIco.getDrawable()) {
            return;
        }
        if (isSelected) {
            mIsSelected = true;
            downLoadIco(tabIco, mTabConfigs.getIconSelected(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textSelectColor));
        } else {
            mIsSelected = false;
            downLoadIco(tabIco, mTabConfigs.getIconNormal(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textUnSelectColor));
        }
    }

    /**
     * 点击事件的处理
     */
    private void onClick() {
        // The callback is told before the tab restyles itself, and the tab is then marked selected
        // whatever the callback does.
        if (null != mTabSelectedCallback) {
            mTabSelectedCallback.onClickSelected(mTabConfigs.getTabId());
        }
        updateView(true);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        LogUtil.d("TabChatView clickTime = " + System.currentTimeMillis());
        if (view.getId() == R.id.tab_content_wrapper) {
            onClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void select(boolean isSelected) {
        updateView(isSelected);
    }

    @Override
    public String getTabId() {
        return mTabConfigs.getTabId();
    }

    @Override
    public TabConfigInfo getTabConfigInfo() {
        return mTabConfigs;
    }

    private class TabTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so the click listener on the same
            // wrapper still fires for each tap.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: touch-ups at 1000 and 1300 ms count as a double tap and reset the timer
                // to 0, so a third touch-up at 1600 ms only starts a new pair.
                if (currentTimeMillis - lastTouchUpTime < 500) {
                    if (null != mTabSelectedCallback) {
                        // The callback receives the configured tab index minus one; for example,
                        // index 2 is reported as 1.
                        mTabSelectedCallback.onDoubleClick(mTabConfigs.getTabIndex() - 1);
                    }
                    lastTouchUpTime = 0;
                } else {
                    lastTouchUpTime = currentTimeMillis;
                }
            }
            return false;
        }
    }

    /**
     * Time in ms of the last unpaired touch-up; 0 means none is pending.
     */
    private long lastTouchUpTime;
}
