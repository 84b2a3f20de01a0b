/*
 * Builds the mixed result list for a chat search screen. initInnerData loads the local chat
 * members into searchOrigin on a pool thread. search then copies matching entries into mDatas,
 * redraws, and starts a server staff search. The two server callbacks act only while their key
 * still equals the current keyword, and they report to the search view. Rows use three holders
 * chosen by item type and the "more" mark. Item type also decides the section headers and the
 * dividers between rows.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.adapter.viewholder.SearchMoreViewHolder;
import com.alveren.module.message.adapter.viewholder.VirtualViewHolder;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import java.util.List;

/**
 * COCO消息搜索
 */
public class ChatSearchAdapter extends BaseMemberInfoSearchAdapter implements GroupSectionDecoration.GroupDecorationCallback, AllSearchViewHolderV2.BottomLineCallback, AllSearchViewHolderV2.HasSelectedCallback {
    // 详情显示最大个数
    private static final int MAX_KIND_DETAIL = 3;
    // 首次初始化数据源使用
    private ContactPresenter presenter;
    /**
     * Read only when a normal-row holder is created, so a change applies to holders inflated
     * afterwards, not to rows already on screen.
     */
    private boolean isSelectType = false;
    /**
     * May be null; both server callbacks check it before calling onSearchSuccess.
     */
    private ICocoSearchView mCocoSearchView;
    /**
     * Last server result for the current keyword; replaced on success and set to null on failure.
     */
    private SearchStaffV2Result mSearchStaffV2Result;

    public ChatSearchAdapter(ContactPresenter presenter, ICocoSearchView cocoSearchView) {
        this.presenter = presenter;
        this.mCocoSearchView = cocoSearchView;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 256 is tested before isMore, so an entry of that type always gets the virtual
        // holder, even if it carries the "more" mark.
        if (mDatas.get(position).data.getItemType() == 256) {
            return 256;
        } else if (mDatas.get(position).data.isMore()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == 1) {
            layout = R.layout.search_recycle_item_more;
        } else if (viewType == 256) {
            layout = R.layout.search_recycle_item_virtual;
        } else {
            layout = R.layout.contactsearch_recycle_item;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        BaseViewHolder<SearchUnit<MemberInfo>> holder;
        if (viewType == 1) {
            holder = new SearchMoreViewHolder(view);
            holder.setListener(mOnViewItemListener);
        } else if (viewType == 256) {
            holder = new VirtualViewHolder(view);
        } else {
            // Normal rows get this adapter as both callbacks, so a holder can ask isSelected and
            // nextIsMoreType while it binds.
            holder = new AllSearchViewHolderV2(view);
            holder.setListener(mOnViewItemListener);
            ((AllSearchViewHolderV2) holder).setBottomLineCallback(this);
            ((AllSearchViewHolderV2) holder).setDataHasSelectedCallback(this);
            ((AllSearchViewHolderV2) holder).setSelectType(isSelectType);
        }

        return holder;
    }

    /**
     * Stores the keyword, and again once trimmed, so the server callbacks compare against the
     * trimmed text. An empty keyword returns true and leaves mDatas as it was. Returns false only while
     * initInnerData has not finished.
     */
    @Override
    public synchronized boolean search(String keyword) {
        this.keyword = keyword;

        if (TextUtils.isEmpty(keyword)) {
            return true;
        }

        if (!isInitFinish.get()) {
            return false;
        }

        // Cleared only after init has finished, so an early call keeps the previous results on
        // screen.
        mDatas.clear();

        // 去除空格
        keyword = keyword.trim();
        this.keyword = keyword;
        int groupType = 0;

        // Called after the clear and before the local matches, so anything it adds comes ahead of
        // them.
        addVirtualStaffView();

        // 只有群组类型的匹配结果会加入列表，且最多显示 MAX_KIND_DETAIL + 1 条
        for (int i = 0; i < searchOrigin.size(); i++) {
            if (searchOrigin.get(i).match(keyword)) {
                if (searchOrigin.get(i).data.getItemType() == 4) {
                    // groupType counts matched groups: the 1st to 3rd get kind 0, 1 and 2, the 4th
                    // gets kind 3 and the "more" mark, and the 5th onward get -1.
                    if (groupType <= MAX_KIND_DETAIL) {
                        addSearchResult(keyword, groupType, i);
                    } else {
                        addSearchResult(keyword, -1, i);
                    }
                    groupType++;
                } else {
                    addSearchResult(keyword, -1, i);
                }
            }
        }

        // 端侧搜索人后继续网络查询
        super.searchStaffAndOrganizeFromServer(keyword);
        // Redraws with the local results at once; server results come later through the callbacks.
        notifyDataSetChanged();
        return true;
    }

    /**
     * A negative kind adds nothing. The mark is set or cleared every time because the same
     * SearchUnit objects are reused by each search, so a "more" mark left by an earlier search has
     * to be removed.
     */
    private void addSearchResult(String keyword, int kind, int index) {
        if (kind >= 0) {
            if (kind == MAX_KIND_DETAIL) {
                searchOrigin.get(index).data.addMoreType();
            } else {
                searchOrigin.get(index).data.delMoreType();
            }
            searchOrigin.get(index).data.setKeyWords(keyword);
            mDatas.add(searchOrigin.get(index));
        }
    }

    @Override
    public void initInnerData(Object... args) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                // Runs on the pool thread; until finishInit, search returns false and leaves
                // mDatas as it is.
                searchOrigin.clear();
                List<MemberInfo> memberInfoList = presenter.getChatList(true);
                for (MemberInfo memberInfo : memberInfoList) {
                    // Each unit is matched on nickname and account id and keeps the MemberInfo as
                    // its data.
                    searchOrigin.add(new SearchUnit<>(memberInfo.getNickName(), memberInfo.getAccountId(), memberInfo));
                }
                finishInit();
            }
        });
    }

    public SearchStaffV2Result getmSearchStaffV2Result() {
        return mSearchStaffV2Result;
    }

    @Override
    public void onSearchStaffAndOrganizeSuccess(String key, SearchStaffV2Result searchStaffResult) {
        LogUtil.d("searchStaffAndOrganize() onSuccess()");
        LogUtil.d("searchStaffAndOrganize() onSuccess() key = " + key + ",keyword = " + this.keyword);
        // Drops stale replies: if the user types "ab" and then "abc", the reply for "ab" arrives
        // with key "ab" and is ignored.
        if (!TextUtils.equals(key, this.keyword)) {
            return;
        }
        // Earlier virtual staff and organize entries are removed before the new user list is
        // added.
        clearVirtualStaff();
        clearVirtualOrganize();
        mSearchStaffV2Result = searchStaffResult;
        if (!CollUtil.isEmpty(searchStaffResult.getUser())) {
            addSearchStaffList(searchStaffResult.getUser(), key);
        }

        if (mCocoSearchView != null) {
            mCocoSearchView.onSearchSuccess();
        }
    }

    @Override
    public void onSearchStaffAndOrganizeFailed(String key, int code, String msg) {
        LogUtil.d("searchStaffAndOrganize() onFailure() code = " + code + ",msg = " + msg);
        LogUtil.d("searchStaffAndOrganize() onSuccess() key = " + key + ",keyword = " + this.keyword);
        if (!TextUtils.equals(key, this.keyword)) {
            return;
        }
        // A failure clears the result and the virtual entries, and the view is still told
        // onSearchSuccess, so the screen refreshes the same way as on success.
        mSearchStaffV2Result = null;
        clearVirtualStaff();
        clearVirtualOrganize();

        if (mCocoSearchView != null) {
            mCocoSearchView.onSearchSuccess();
        }
    }

    @Override
    public String getSectionDes(int pos) {
        int type = mDatas.get(pos).data.getItemType();
        if (type != 4) {
            // Every type except 4 is shown under the contact header.
            return ApplicationUtils.getResources().getString(R.string.contact);
        } else {
            return ApplicationUtils.getResources().getString(R.string.group);
        }
    }

    @Override
    public long getSectionId(int pos) {
        // The section id is the item type, so adjacent rows with the same type share one header.
        return mDatas.get(pos).data.getItemType();
    }

    @Override
    public boolean nextIsMoreType(SearchUnit<MemberInfo> unit) {
        // Returns false only when the next row has the same type and no "more" mark. It returns
        // true for the last row or a unit not in mDatas. When the next row is a "more" row and
        // both types are 16 or 32, those two types count as the same.
        boolean notDecorator = true;
        int index = mDatas.indexOf(unit);
        if (index >= 0 && index < mDatas.size() - 1) {
            int nextType = mDatas.get(index + 1).data.getItemType();
            int curType = mDatas.get(index).data.getItemType();
            boolean isMore = mDatas.get(index + 1).data.isMore();

            if (nextType == curType && isMore) {
                notDecorator = true;
            } else if (((nextType == 16) || (nextType == 32)) &&
                    ((curType == 16) || (curType == 32)) && isMore) {
                notDecorator = true;
            } else if (nextType == curType) {
                notDecorator = false;
            }
        }

        return notDecorator;
    }

    public void setSelectType(boolean isSelectType) {
        this.isSelectType = isSelectType;
    }

    @Override
    public boolean isSelected(String accountId) {
        // Delegates to the base class's isDataSelected.
        return isDataSelected(accountId);

    }

}
