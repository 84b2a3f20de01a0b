/*
 * Declares a store of records keyed by message id, each stored with a time, where insert,
 * membership check and removal each return a boolean result.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.WithdrawMessageRecord;

public interface IWithdrawMessageRecordOperation extends IBaseOperation<WithdrawMessageRecord>{
    boolean insert(String msgId, long time);

    boolean contain(String msgId);

    boolean remove(String msgId);
}
