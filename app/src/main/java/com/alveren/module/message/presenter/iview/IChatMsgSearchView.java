/*
 * Callback receiving matching chat messages together with the search string that produced them.
 */
package com.alveren.module.message.presenter.iview;

import com.alveren.service.message.core.model.ICMessage;

import java.util.List;

public interface IChatMsgSearchView {
    void onSearchResult(List<ICMessage> result, String search);
}
