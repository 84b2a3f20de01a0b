/*
 * Stored record naming one server message id to delete and the time of the request. Both values
 * are fixed at construction, as they have no setters. The id stays null until the cursor writes
 * the assigned key back through setId.
 */
package com.alveren.service.message.core.model;

/**
 * 功能： 撤回（删除）服务端消息实体
 */
public class WithdrawMessageRecord {

    private Long id;

    /** 该次撤回消息所要删除的服务端消息 */
    private String entireMsgIdNeededWithdraw;

    /** 撤回记录的时间 */
    private long withdrawTime;

    /**
     * Leaves the message id null and the time at 0.
     */
    public WithdrawMessageRecord() {
    }

    public WithdrawMessageRecord(String entireMsgIdNeededWithdraw, long withdrawTime) {
        this.entireMsgIdNeededWithdraw = entireMsgIdNeededWithdraw;
        this.withdrawTime = withdrawTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntireMsgIdNeededWithdraw() {
        return this.entireMsgIdNeededWithdraw;
    }

    public long getWithdrawTime() {
        return this.withdrawTime;
    }

}
