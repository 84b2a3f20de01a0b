/*
 * Tracks one account's folder while its headers sync: the known uid bounds, whether older mail has
 * all been loaded, a bit set of pending sync modes and the mode of the current request. Callers
 * add and remove mode bits as work is queued and done, and set mode on its own; neither field
 * changes the other.
 */
package com.alveren.cmail.db.model;

/**
 * 一个文件夹的邮件头同步模型：待执行的同步模式（START 首次拉取、BEFORE 旧邮件、AFTER 新邮件）
 * 以位标记保存，mode 为本次请求发给服务器的类型（0/1/2）
 */
public class SYNModel {
    /**
     * Each constant is its own bit (1, 2, 4), so modes combine with OR.
     */
    public static final int START_MODE = 1;
    public static final int BEFORE_MODE = 1 << 1;
    public static final int AFTER_MODE = 1 << 2;

    private final String account;
    private final String boxName;
    private long maxUid;
    private long minuid;
    private boolean beforeLoadFinished;
    private int modeTypes;
    private int mode;

    public SYNModel(String account, String boxName, long maxUid, long minuid, boolean beforeLoadFinished) {
        this.account = account;
        this.boxName = boxName;
        this.maxUid = maxUid;
        this.minuid = minuid;
        this.beforeLoadFinished = beforeLoadFinished;
    }

    public void addModeType(int modeType) {
        modeTypes |= modeType;
    }

    public void deleteModeType(int modeType) {
        modeTypes &= ~modeType;
    }

    /**
     * Adding START and AFTER gives modeTypes 5; hasModeType(BEFORE_MODE) is 5 & 2 = 0, so false;
     * deleteModeType(START_MODE) leaves 5 & ~1 = 4. A mask of several bits is true when any one of
     * them is set.
     */
    public boolean hasModeType(int modeType) {
        return (modeTypes & modeType) != 0;
    }

    public String getAccount() {
        return account;
    }

    public String getBoxName() {
        return boxName;
    }

    public long getMaxUid() {
        return maxUid;
    }

    public void setMaxUid(long maxUid) {
        this.maxUid = maxUid;
    }

    public long getMinuid() {
        return minuid;
    }

    public void setMinuid(long minuid) {
        this.minuid = minuid;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "SYNModel{" +
                "account='" + account + '\'' +
                ", boxName='" + boxName + '\'' +
                ", maxUid=" + maxUid +
                ", minuid=" + minuid +
                ", beforeLoadFinished=" + beforeLoadFinished +
                ", modeTypes=" + modeTypes +
                ", mode=" + mode +
                '}';
    }
}
