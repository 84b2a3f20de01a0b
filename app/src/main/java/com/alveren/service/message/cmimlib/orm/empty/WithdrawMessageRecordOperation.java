/*
 * Records no withdrawn messages. contain reports false for any msgid, the boolean insert and
 * remove also report false, the find methods return null, and the void put and remove overloads do
 * nothing.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IWithdrawMessageRecordOperation;
import com.alveren.service.message.core.model.WithdrawMessageRecord;

import java.util.List;

public class WithdrawMessageRecordOperation implements IWithdrawMessageRecordOperation {
    @Override
    public boolean contain(String msgid) {
        // Because insert stores nothing, contain gives false even for a msgid that was just passed
        // to insert.
        return false;
    }

    @Override
    public List<WithdrawMessageRecord> find(Object query) {
        return null;
    }

    @Override
    public WithdrawMessageRecord findFirst(Object query) {
        return null;
    }

    @Override
    public List<WithdrawMessageRecord> findLimit(Object query, long limit) {
        return null;
    }

    @Override
    public boolean insert(String msgid, long createTime) {
        // The false result means no record was written; neither msgid nor createTime is read.
        return false;
    }

    @Override
    public void put(WithdrawMessageRecord withdrawMessageRecord) {

    }

    @Override
    public void put(List<WithdrawMessageRecord> t) {

    }

    @Override
    public void remove(WithdrawMessageRecord withdrawMessageRecord) {

    }

    @Override
    public void remove(List<WithdrawMessageRecord> withdrawMessageRecords) {

    }

    @Override
    public boolean remove(String msgid) {
        // Returns false for any msgid because there is never a record to delete. This String
        // overload is separate from the void remove that takes a WithdrawMessageRecord.
        return false;
    }
}
