/*
 * Keyword filtering base for search adapters. Subclasses load rows into searchOrigin through
 * initInnerData and call finishInit when done. search(text) rebuilds the visible mDatas from
 * searchOrigin with the rows that match. A search issued before initialization still records the
 * keyword and returns false, and finishInit replays that keyword on the main thread, then notifies
 * the OnInitListener.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;

import com.alveren.module.message.model.SearchUnit;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseSearchSupportAdapter<V extends BaseViewHolder, D> extends BaseRecyclerViewAdapter<V, SearchUnit<D>> {
    protected List<SearchUnit<D>> searchOrigin = new ArrayList<>();
    private List<String> excludeData;
    protected AtomicBoolean isInitFinish = new AtomicBoolean(false);
    protected String keyword;
    protected OnInitListener onInitListener;

    /**
     * 初始化数据
     */
    public abstract void initInnerData(final Object... arguments);

    /**
     * Returns false only when the text is non-empty and data is not ready. Empty text returns true
     * and leaves the current rows untouched.
     */
    public synchronized boolean search(String text) {
        // The keyword is stored before any early return, so finishInit can rerun a query that
        // arrived too early.
        keyword = text;
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        if (!isInitFinish.get()) {
            return false;
        }
        mDatas.clear();
        // Trimming happens after the untrimmed text has been stored in keyword, so the replay
        // passes the raw text again and trims it again.
        text = text.trim();
        for (int i = 0; i < searchOrigin.size(); i++) {
            SearchUnit searchUnit = searchOrigin.get(i);
            // A row is kept if it matches directly or if matchMembers returns a non-empty string
            // for it.
            if (searchUnit != null && (searchUnit.match(text) || !TextUtils.isEmpty(searchUnit.matchMembers(text)))) {
                mDatas.add(searchOrigin.get(i));
            }
        }
        notifyDataSetChanged();
        return true;
    }


    /**
     * 初始化数据完成
     * 包括初始化数据后，重新匹配关键字结果
     */
    public void finishInit() {
        isInitFinish.set(true);
        // The replay search and the listener callback are posted through executeOnMainThread
        // rather than called inline.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword);
                }
                if (onInitListener != null) {
                    onInitListener.onInitFinish();
                }

            }
        });
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setExcludeData(List<String> excludeData) {
        this.excludeData = excludeData;
    }

    public void setOnInitListener(OnInitListener onInitListener) {
        this.onInitListener = onInitListener;
    }


    public interface OnInitListener {
        void onInitBegin();

        void onInitFinish();

    }
}
