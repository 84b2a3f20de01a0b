/*
 * Builds the home entry of a tab bar from one TabConfigInfo. The constructor stores the activity,
 * config, locale and callback in inherited fields, inflates the layout, and then sets the label
 * through the inherited setTabName. updateView swaps between two looks: unselected shows the
 * normal icon and the label, while selected hides the content block and the label and shows a
 * separate selected image. A tap acts only while the tab is unselected; it switches the look and
 * then reports the tab id to the callback. select lets the owner set either look from outside
 * without firing the callback.
 */
package com.alveren.module.message.ui.tab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.module.message.R;
import com.alveren.waltz.model.bean.TabConfigInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Locale;

public class TabHomeView extends ATabView {

    private View mRootView;

    /**
     * Receives the selected icon and is the only part left visible while selected, so tabIco keeps
     * holding the normal icon.
     */
    private ImageView homeSelectedIv;

    private ConstraintLayout tabContentCl;

    private ITabSelectedCallback mTabSelectedCallback;

    public TabHomeView(Activity activity, TabConfigInfo tabConfigInfo, Locale locale, ITabSelectedCallback tabSelectedCallback) {
        mActivity = activity;
        mTabConfigs = tabConfigInfo;
        this.locale = locale;
        mTabSelectedCallback = tabSelectedCallback;
        initView();
        setTabName();
    }

    private void initView() {
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_tab_home, null);
        tabName = mRootView.findViewById(R.id.tab_name_tv);
        tabIco = mRootView.findViewById(R.id.tab_ico_iv);
        homeSelectedIv = mRootView.findViewById(R.id.home_selected_iv);
        tabContentCl = mRootView.findViewById(R.id.tab_content_cl);

        ConstraintLayout contentWrapperCl = mRootView.findViewById(R.id.tab_content_wrapper);

        // Starts unselected, so the normal icon and the unselected label color are loaded before
        // any tap.
        updateView(false);
        contentWrapperCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A tap on an already selected tab does nothing, so the callback fires only on a
                // change to selected.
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
            downLoadIco(homeSelectedIv, mTabConfigs.getIconSelected(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textSelectColor));

            homeSelectedIv.setVisibility(View.VISIBLE);
            tabContentCl.setVisibility(View.GONE);
            tabName.setVisibility(View.GONE);
        } else {
            mIsSelected = false;
            downLoadIco(tabIco, mTabConfigs.getIconNormal(), isSelected);
            tabName.setTextColor(mActivity.getResources().getColor(R.color.textUnSelectColor));

            homeSelectedIv.setVisibility(View.GONE);
            tabContentCl.setVisibility(View.VISIBLE);
            tabName.setVisibility(View.VISIBLE);
        }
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
}
