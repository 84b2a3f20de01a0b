/*
 * Replaces the base keyword filter with a query on the message store. search fetches every message
 * matching the key and groups them by getToId into one MemberInfo row per conversation, counting
 * the hits. Rows keep the order in which each conversation first appears. initInnerData does
 * nothing, so this adapter does not use searchOrigin.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRecordSearchAdapter extends BaseSearchSupportAdapter<AllSearchViewHolderV2, MemberInfo> {


    @Override
    public void initInnerData(Object... arguments) {
    }

    @Override
    protected int getLayout() {
        return R.layout.contactsearch_recycle_item;
    }

    @Override
    public synchronized boolean search(String key) {
        keyword = key;
        // Rows are cleared before the store lookup, so a null operator leaves the list empty and
        // returns true.
        mDatas.clear();

        IICMessageOperation messageOperator = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (messageOperator == null) {
            return true;
        }
        // Integer.MAX_VALUE is passed as the limit, so the fetch is not capped.
        List<ICMessage> searchList = messageOperator.getMsgBySearchText(key, Integer.MAX_VALUE);

        // LinkedHashMap keeps first-appearance order. For messages to A, B, A the rows are A then
        // B, with counts 2 and 1.
        Map<String, MemberInfo> toIdKeyMap = new LinkedHashMap<>();
        if (searchList == null || searchList.isEmpty()) {
            notifyDataSetChanged();
            return true;
        }
        for (ICMessage msg : searchList) {
            MemberInfo memberInfo = new MemberInfo(msg);
            memberInfo.setKeyWords(key);
            // The first message for a toId becomes the row. Later messages for that toId only
            // increment its count.
            if (!toIdKeyMap.containsKey(memberInfo.getToId())) {
                memberInfo.setMsgNum(1);
                toIdKeyMap.put(memberInfo.getToId(), memberInfo);

            } else {
                int originNum = toIdKeyMap.get(memberInfo.getToId()).getMsgNum();
                toIdKeyMap.get(memberInfo.getToId()).setMsgNum(originNum + 1);
            }
        }
        for (MemberInfo info : toIdKeyMap.values()) {
            mDatas.add(new SearchUnit<>("", "", info));
            LogUtil.d("searchMessageadd  info = " ,info.toString());

        }

        // The threshold counts messages, not rows: four messages in one conversation produce a
        // single row, and that row is marked as "more".
        if(searchList.size() > 3 ) {
            mDatas.get(mDatas.size()-1).data.addMoreType();
        }

        notifyDataSetChanged();
        return true;
    }

}
