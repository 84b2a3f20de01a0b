/*
 * Builds the mail entry of a tab bar from one TabConfigInfo, with two unread badges that start
 * hidden and are public so other code can show them. The constructor stores its inputs in
 * inherited fields, inflates the layout, loads the normal icon, and sets the label. The view is
 * its own click listener: a tap on the wrapper reports the tab id to the callback and then marks
 * the tab selected. select lets the owner switch the look from outside. updateView skips repeat
 * calls once an icon is showing, and selecting the tab hides the new-unread badge.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.module.message.R;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Locale;

@NBSInstrumented
public class TabMailView extends ATabView implements View.OnClickListener {

    private View mRootView;

    public TextView tv_unreadnum;
    public TextView tv_new_unread;

    private ITabSelectedCallback mTabSelectedCallback;

    public TabMailView(Activity activity, TabConfigInfo tabConfigInfo, Locale locale, ITabSelectedCallback tabSelectedCallback) {
        mActivity = activity;
        mTabConfigs = tabConfigInfo;
        this.locale = locale;
        mTabSelectedCallback = tabSelectedCallback;
        initView();
        setTabName();
    }

    private void initView() {
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_tab_cmail, null);
        tabName = mRootView.findViewById(R.id.tab_name_tv);
        tabIco = mRootView.findViewById(R.id.tab_ico_iv);
        tv_unreadnum = mRootView.findViewById(R.id.tv_unreadnum);
        tv_new_unread = mRootView.findViewById(R.id.tv_new_unread);

        tv_unreadnum.setVisibility(View.GONE);
        tv_new_unread.setVisibility(View.GONE);

        ConstraintLayout contentWrapperCl = mRootView.findViewById(R.id.tab_content_wrapper);

        // Loads the normal icon directly rather than through updateView, so no label color is
        // applied here.
        downLoadIco(tabIco, mTabConfigs.getIconNormal(), false);

        contentWrapperCl.setOnClickListener(this);
    }

    private void updateView(boolean isSelected) {
        // Returns early only when the state is unchanged and tabIco already has a drawable; a null
        // drawable forces the icon to load again even in the same state.
        if (isSelected == mIsSelected && tabIco.getDrawable() != null) {
            return;
        }
        if (isSelected) {
            mIsSelected = true;
            downLoadIco(tabIco, mTabConfigs.getIconSelected(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textSelectColor));

            // Selecting the tab hides the new-unread badge; unselecting it leaves both badges as
            // they are.
            tv_new_unread.setVisibility(View.GONE);
        } else {
            mIsSelected = false;
            downLoadIco(tabIco, mTabConfigs.getIconNormal(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textUnSelectColor));
        }
    }

    /**
     * Unlike the home and normal tabs, this fires the callback on every tap, even when the tab is
     * already selected, and it does so before the look changes.
     */
    private void onClick() {
        if (mTabSelectedCallback != null) {
            mTabSelectedCallback.onClickSelected(mTabConfigs.getTabId());
        }
        updateView(true);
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

    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        LogUtil.d("TabMailView clickTime = " + System.currentTimeMillis());
        int id = v.getId();
        // Only the wrapper registers this listener, so its taps pass this id check.
        if (id == R.id.tab_content_wrapper) {
            onClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
