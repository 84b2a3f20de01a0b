/*
 * Runs a colleague search through the SDK contact manager and keeps the matches in the adapter's
 * datas list. On success the list is rebuilt and the view is told to redraw; on failure the view
 * gets the error message.
 */
package com.alveren.module.message.presenter;

import com.alveren.module.message.chat.presenter.BaseAdapterPresenter;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 查找同事
 */

public class CocoSearchPresenter extends BaseAdapterPresenter<SearchUnit<UserInfo>> {
    private ICocoSearchView iCocoSearchView;

    public CocoSearchPresenter(ICocoSearchView iCocoSearchView) {
        this.iCocoSearchView = iCocoSearchView;
        // datas starts empty, so clearData and search can clear and add to it before any result
        // has arrived.
        datas = new ArrayList<>();
    }

    /**
     * 描述：搜索同事
     *
     * @param cocoId 搜索关键字
     */
    public void search(String cocoId) {
        CocoSDK.get().contactManager().searchUser(cocoId, new IResultListener<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> userInfo) {
                // Old results are replaced only on success; after an error the list still holds
                // the previous search unless clearData is called.
                datas.clear();
                for (int i = 0; i < userInfo.size(); i++) {
                    // Each user is wrapped with two empty strings and kept in the order the SDK
                    // returned.
                    datas.add(new SearchUnit("", "", userInfo.get(i)));
                }
                // The view is told only after the list is rebuilt, so it reads the new results.
                iCocoSearchView.onSearchSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                iCocoSearchView.onSearchFail(msg);
            }
        });
    }


    /**
     * desc:搜索返回数据前清楚上次搜索结果
     */
    public void clearData() {
        this.datas.clear();
    }
}
