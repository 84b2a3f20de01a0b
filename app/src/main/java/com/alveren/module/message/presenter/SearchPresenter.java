/*
 * Runs a keyword search for staff and organisations through CocoSDK and reports the outcome to
 * ISearchView, echoing the keyword so the view can match each result to its query. Only one
 * request is tracked: starting a new search cancels the previous call first. Results that arrive
 * after the view is null are dropped.
 */
package com.alveren.module.message.presenter;

import com.alveren.module.message.presenter.iview.ISearchView;
import com.alveren.service.message.cmimlib.CoThrowable;
import com.alveren.service.message.cmimlib.ThrowableHandle;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffResp;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter {
    private ISearchView mSearchView;

    public SearchPresenter(ISearchView view) {
        mSearchView = view;
    }


    /**
     * Holds the latest search call only, so that a new keyword can cancel it.
     */
    private Call<SearchStaffResp> mSearchStaffCallV2;
    //从服务器请求，查找联系人和组织信息 v2接口
    public void searchStaffAndOrganizeFromServer(final String keyword) {

        if (mSearchStaffCallV2 != null) {
            mSearchStaffCallV2.cancel();
        }
        mSearchStaffCallV2 = CocoSDK.get().imRequest().searchStaffAndOrganizeV2(keyword, new Callback<SearchStaffResp>() {
            @Override
            public void onResponse(Call<SearchStaffResp> call, Response<SearchStaffResp> response) {
                if (response != null) {
                    if (mSearchView == null) {
                        LogUtil.d("mSearchView is null ");
                        return;
                    }
                    // Success needs HTTP 200, a body, and body code 0; for example, HTTP 200 with
                    // body code 5 is reported as a failure with errCode 200 and the HTTP message,
                    // not the body code.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().getCode() == 0) {
                        SearchStaffV2Result result = response.body().getResult();
                        mSearchView.onSearchStaffAndOrganizeSuccess(keyword, result);
                    } else {
                        String errMsg = response.message();
                        int errCode = response.code();
                        //服务器查询失败，返回数据
                        mSearchView.onSearchStaffAndOrganizeFailed(keyword, errCode, errMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchStaffResp> call, Throwable t) {
                LogUtil.d("searchStaffAndOrganize() onFailure() t = " + t);
                // ThrowableHandle maps the raw throwable to a CoThrowable whose code and message
                // go to the view.
                CoThrowable throwable = ThrowableHandle.handleException(t);
                //服务器查询失败出异常，返回数据
                if (mSearchView != null) {
                    mSearchView.onSearchStaffAndOrganizeFailed(keyword, throwable.getCode(), throwable.getMessage());
                }
            }
        });
    }
}
