/*
 * Builds a generic tab-bar entry, which the factory uses for any type-1 config that is neither
 * home nor mail. The entry is an icon and a label whose icon and text color follow the selected
 * state. The constructor stores its inputs in inherited fields, inflates the layout, starts the
 * tab unselected, and then sets the label. A tap acts only while the tab is unselected, changing
 * the look before reporting the tab id. select sets either state from outside without calling the
 * callback.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.module.message.R;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Locale;

public class TabNormalView extends ATabView {

    private View mRootView;

    private ITabSelectedCallback mTabSelectedCallback;

    public TabNormalView(Activity activity, TabConfigInfo tabConfigInfo, Locale locale, ITabSelectedCallback tabSelectedCallback) {
        mActivity = activity;
        mTabConfigs = tabConfigInfo;
        this.locale = locale;
        mTabSelectedCallback = tabSelectedCallback;
        initView();
        setTabName();
    }

    private void initView() {
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_tab_normal, null);
        tabName = mRootView.findViewById(R.id.tab_name_tv);
        tabIco = mRootView.findViewById(R.id.tab_ico_iv);

        ConstraintLayout contentWrapperCl = mRootView.findViewById(R.id.tab_content_wrapper);

        // Loads the normal icon and the unselected color up front, so the tab is drawn correctly
        // before any tap.
        updateView(false);
        contentWrapperCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A tap on the selected tab does nothing, so tapping it again never reports the id
                // a second time.
                if (!mIsSelected) {
                    updateView(true);
                    if (mTabSelectedCallback != null) {
                        mTabSelectedCallback.onClickSelected(mTabConfigs.getTabId());
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void updateView(boolean isSelected) {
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

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void select(boolean isSelected) {
        // Changes only the look: unlike a tap, it never calls the callback, and it reloads the
        // icon even when the state is unchanged.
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
}
