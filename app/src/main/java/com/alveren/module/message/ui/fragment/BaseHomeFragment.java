/*
 * Base fragment for home tabs built around a collapsing app bar. Its view fields are bound by
 * ButterKnife, and the tab titles are loaded when it attaches. The app bar's vertical offset is
 * turned into a collapse fraction from 0 to 1 and passed to the `onScale` hook for subclasses. The
 * user portrait is refreshed on every resume from a pool thread. `initToolBar` sets the title for
 * tab types 0 and 1. When attached to the main screen, the coordinator is padded down by the
 * status bar height.
 */
package com.alveren.module.message.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.alveren.BaseImFragment;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.UserInfoUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public class BaseHomeFragment extends BaseImFragment {
    @BindView(R2.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.iv_left_menu)
    CircleTextImageView ivLeftMenu;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.abl_main)
    AppBarLayout topBar;
    @BindView(R2.id.ct_main)
    CollapsingToolbarLayout ctMain;
    @BindView(R2.id.tb_main)
    Toolbar tbMain;
    @BindView(R2.id.tb_hide)
    LinearLayout tbHide;


    /**
     * Filled in `onAttach` in the order message, contacts, application, task; `initToolBar` only
     * reads indices 0 and 1.
     */
    String[] titles;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity();
        titles = new String[]{
                ApplicationUtils.getResources().getString(R.string.message),
                ApplicationUtils.getResources().getString(R.string.contacts),
                ApplicationUtils.getResources().getString(R.string.application),
                ApplicationUtils.getResources().getString(R.string.task),
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        topBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Last fraction passed to `onScale`, starting at 0 (expanded).
            float scale = 0.f;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // collapsible distance is measured once, on first callback with a laid-out toolbar
                if (topPadding == 0) {
                    // The collapsible range is the collapsing layout height minus the toolbar
                    // height. If that is still 0 because layout hasn't run, the callback returns
                    // without reporting and the next callback tries again.
                    topPadding = ctMain.getHeight() - tbMain.getHeight();
                    LogUtil.d("height=", topBar.getHeight(), ",ver=", verticalOffset, ",offset=", topPadding);
                    if (topPadding == 0) {
                        return;
                    }
                }
                // `verticalOffset` is 0 when expanded and grows negative as the bar collapses. For
                // example, with a range of 300, an offset of -150 gives 0.5 and -300 gives 1.0.
                float absT = (verticalOffset * 1.0f / topPadding) * -1;
                // Only changes larger than 0.02 are reported. From 0.5, an offset of -153 (0.51)
                // is skipped and -160 (about 0.533) is reported, so the last reported value can
                // differ from the bar's exact final position by up to 0.02.
                if (Math.abs(absT - scale) > 0.02f) {
                    scale = absT;
                    onScale(scale);
                }

            }
        });
        if (isAttachMain()) {
            // Moves the content below the status bar when this fragment sits in the main screen.
            coordinatorLayout.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @BindView(R2.id.top_main)
    ConstraintLayout topMain;
    @BindView(R2.id.tv_add)
    TextView tvAdd;

    @BindView(R2.id.tb_bg)
    View view;

    int topMargin;
    /**
     * 0 means not yet measured; once non-zero it is never measured again.
     */
    int topPadding = 0;
    boolean isDown = false;

    /**
     * Hook for subclasses; it receives 0 for expanded up to 1 for fully collapsed.
     */
    protected void onScale(float scale) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the portrait on every resume so profile changes show up when the user returns.
        resetUserPortrait();
    }

    public void resetUserPortrait() {

        // The user-info lookup is started from a fixed pool thread instead of the caller's thread.
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                UserInfoUtils.getUserInfo(new UserInfoUtils.IUserInfoListener() {
                    @Override
                    public void success(MyselfUserInfo user) {
                        // A null user falls back to the SDK's cached user info, the same as a
                        // failed lookup does.
                        if (user != null) {
                            ImageUtils.displayPortrait(user.getName(), user.getPortraitUrl(), ivLeftMenu, user.isResign());
                        } else {
                            ImageUtils.displayPortrait(CocoSDK.get().getUserInfo().getName(), CocoSDK.get().getUserInfo().getPortraitUrl(), ivLeftMenu, CocoSDK.get().getUserInfo().isResign());
                        }
                    }

                    @Override
                    public void failure(String errorMsg) {
                        ImageUtils.displayPortrait(CocoSDK.get().getUserInfo().getName(), CocoSDK.get().getUserInfo().getPortraitUrl(), ivLeftMenu, CocoSDK.get().getUserInfo().isResign());
                    }
                });
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }

            }
        });
    }


    public void initToolBar(int type) {
        // Does nothing until user info exists. Types other than 0 and 1 leave the toolbar
        // unchanged.
        if (CocoSDK.get().getUserInfo() == null) {
            return;
        }
        switch (type) {
            case 0:
                tvAdd.setVisibility(View.VISIBLE);
                tvTitle.setText(titles[0]);
                break;
            case 1:
                tvAdd.setVisibility(View.VISIBLE);
                tvTitle.setText(titles[1]);
                break;
            default:
                break;
        }
    }


    protected void search() {

    }

    public boolean isAttachMain() {
        // With no arguments the fragment counts as attached to main. With arguments but no
        // "isAttachMain" key, `Bundle.getBoolean` returns false.
        return getArguments() == null ? true : getArguments().getBoolean("isAttachMain");
    }

}
