/*
 * Paged list of saved (collected) messages, kept in collectMsgList and served to adapters through
 * IAdapterPresenter. getPage fetches one page older than endTime, appends it, and advances
 * currentEndTime for loadMorePage. The keyword is remembered from the last getPage so that
 * loadMorePage repeats the same search. Deletes, whether sent to the server or done only locally,
 * remove the first entry with a matching id and report its index.
 */
package com.alveren.module.message.chat.presenter;

import android.text.TextUtils;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.chat.presenter.iview.ICollectListView;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.model.BaseCollectRes;
import com.alveren.service.message.core.model.CollectMsg;
import com.alveren.service.message.core.model.CollectMsgPage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 云收藏：列表
 */
public class CollectListPresenter extends BasePresenter<ICollectListView>
    implements IAdapterPresenter<CollectMsg> {
    /**
     * Page size sent with every request.
     */
    public final int PAGE_SIZE = 20;
    private final List<CollectMsg> collectMsgList = new ArrayList<>();
    private String keyword = null;
    /**
     * Modified time of the last loaded entry, used as the cursor for the next page; null means
     * start from the newest.
     */
    private Long currentEndTime = null;

    public CollectListPresenter(ICollectListView view) {
        super(view);
    }

    /**
     * 当前数据还没有加载页数的概念
     *
     * @param endTime
     */
    public void getPage(Long endTime, String keyword, List<Integer> typeList) {
        // Stored so later loadMorePage calls reuse the same search term.
        this.keyword = keyword;
        // 因为还没有页数概念，所以当用户下拉刷新时，只能先清空之前的缓存，再请求数据，否则会出现重复的数据
        if (endTime == null) { this.collectMsgList.clear(); if (view != null) view.onDataClear(); } // Clear是为了刷新用户最新收藏
        // Every response appends to the list, so two overlapping calls with the same endTime add
        // the same page twice.
        CollectManger.getsInstance().getPageCollections(endTime, keyword, typeList, PAGE_SIZE, new Callback<BaseCollectRes<CollectMsgPage>>() {
            @Override
            public void onResponse(Call<BaseCollectRes<CollectMsgPage>> call, Response<BaseCollectRes<CollectMsgPage>> response) {
                if (response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                    // Results are appended only while a view is attached. If it has been detached,
                    // the page is discarded.
                    if (view != null) {
                        List<CollectMsg> apiPageResList = response.body().getData().getList();
                        for (CollectMsg collectMsg : apiPageResList) {
                            // Null entries are skipped here but still counted in
                            // apiPageResList.size() below.
                            if (collectMsg != null) // 跳过空数据
                                collectMsgList.add(collectMsg);
                        }
                        // 下一页的endTime取列表最后一条的修改时间
                        if (!collectMsgList.isEmpty()) {
                            // For example, if the last of 20 entries was modified at 1000, the
                            // next page asks for items older than that 1000 cursor.
                            currentEndTime = collectMsgList.get(collectMsgList.size() - 1).getModifiedTime();
                        }
                        // The start index is the count before this page. With 20 loaded and 20
                        // returned, the view gets start 20 and count 20.
                        view.onLoadPageSuccess(currentEndTime, response.body().getData(), collectMsgList.size() - apiPageResList.size(), apiPageResList.size());
                    }
                } else {
                    if (view != null) view.onLoadPageFail("server error");
                }
            }

            @Override
            public void onFailure(Call<BaseCollectRes<CollectMsgPage>> call, Throwable t) {
                if (view != null) view.onLoadPageFail(t.getMessage());
            }
        });
    }

    public void loadMorePage(List<Integer> typeList) {
        getPage(currentEndTime, keyword, typeList);
    }

    public void deleteCollection(final String deleteId) {
        CollectManger.getsInstance().deleteCollection(deleteId, new Callback<BaseCollectRes<Void>>() {
            @Override
            public void onResponse(Call<BaseCollectRes<Void>> call, Response<BaseCollectRes<Void>> response) {
                // This if has no braces, and the else belongs to the inner if, so nothing runs,
                // not even the removal, when the view is detached.
                if (view != null)
                    if (response.body() != null && response.body().isSuccess()) {
                        int deleteIndex = -1;
                        for (int i = 0; i < collectMsgList.size(); i++) {
                            CollectMsg collectMsg = collectMsgList.get(i);
                            if (TextUtils.equals(deleteId,  collectMsg.getId())) {
                                deleteIndex = i;
                                break;
                            }
                        }
                        // An id that is not found still reports success to the view, with index
                        // -1.
                        if (deleteIndex >= 0) {
                            collectMsgList.remove(deleteIndex);
                        }

                        view.onDeleteSuccess(deleteIndex, response.body().getMessage());
                    } else {
                        view.onDeleteFail("server error");
                    }
            }

            @Override
            public void onFailure(Call<BaseCollectRes<Void>> call, Throwable t) {
                if (view != null) view.onDeleteFail(t.getMessage());
            }
        });
    }

    /**
     * Removes an entry without contacting the server, for example after it was deleted elsewhere.
     * It uses the same -1 convention as deleteCollection.
     */
    public void deleteCollectionInLocal(String deleteId) {
        int deleteIndex = -1;
        for (int i = 0; i < collectMsgList.size(); i++) {
            CollectMsg collectMsg = collectMsgList.get(i);

            if (TextUtils.equals(deleteId,  collectMsg.getId())) {
                deleteIndex = i;
                break;
            }
        }

        if (deleteIndex >= 0) {
            collectMsgList.remove(deleteIndex);
        }

        if (view != null) view.onDeleteSuccess(deleteIndex, "");
    }




    @Override
    public int getItemCount() {
        return collectMsgList.size();
    }

    @Override
    public CollectMsg get(int position) {
        return collectMsgList.get(position);
    }
}
