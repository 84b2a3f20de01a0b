/*
 * Keeps a set of message ids waiting to be withdrawn, each with its send time. Inserting relies on
 * the store rejecting a second row with the same id, while removal and lookup match that id
 * case-sensitively.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IWithdrawMessageRecordOperation;
import com.alveren.service.message.core.model.WithdrawMessageRecord;
import com.alveren.service.message.core.model.WithdrawMessageRecord_;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

public class WithdrawMessageRecordOperation extends BaseOperation<WithdrawMessageRecord>
        implements IWithdrawMessageRecordOperation {

    public WithdrawMessageRecordOperation(Box<WithdrawMessageRecord> box) {
        super(box);
    }

    /**
     * 插入记录, 已存在相同 entireMsgId 时返回 false
     */
    @Override
    public boolean insert(String entireMsgId, long sendTime) {
        // There is no lookup first: a duplicate entireMsgId makes put throw
        // UniqueViolationException, which is logged and turned into false.
        try {
            WithdrawMessageRecord record = new WithdrawMessageRecord(entireMsgId, sendTime);
            mBox.put(record);
            return true;
        } catch (UniqueViolationException e) {
            LogUtil.e("WithdrawMessageRecordOperation ",
                    "A WithdrawMessageRecord with that entireMsgId already exists. entireMsgId=",
                    entireMsgId,
                    " sendTime=",
                    Long.valueOf(sendTime)
            );
            return false;
        }
    }

    @Override
    public boolean remove(String entireMsgId) {
        Query<WithdrawMessageRecord> query = mBox.query().equal(
                WithdrawMessageRecord_.entireMsgIdNeededWithdraw,
                entireMsgId,
                QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        // findUnique gives null when no row matches, and that is reported as false. The uniqueness
        // enforced on insert keeps matches to one row at most.
        WithdrawMessageRecord record = query.findUnique();
        if (record != null) {
            mBox.remove(record);
            return true;
        }
        return false;
    }

    @Override
    public boolean contain(String entireMsgId) {
        Query<WithdrawMessageRecord> query = mBox.query().equal(
                WithdrawMessageRecord_.entireMsgIdNeededWithdraw,
                entireMsgId,
                QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        // True only if a row for this id exists.
        WithdrawMessageRecord record = query.findUnique();
        return record != null;
    }
}
