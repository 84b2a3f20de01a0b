/*
 * Callbacks for a paged collected-message list: the result of each page load with its paging
 * values, a list clear, and delete outcomes by position and message id.
 */
package com.alveren.module.message.chat.presenter.iview;

import com.alveren.service.message.core.model.CollectMsgPage;

public interface ICollectListView {
    void onLoadPageSuccess(Long oldEnd,CollectMsgPage page,int pageNumber,int pageSize);
    void onLoadPageFail(String desc);
    void onDataClear();
    void onDeleteSuccess(int position,String msgId);
    void onDeleteFail(String msgId);
}
