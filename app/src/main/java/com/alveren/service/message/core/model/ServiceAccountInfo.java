/*
 * Stores one service account's profile in ObjectBox, as an @Entity whose id the caller may assign.
 * Instances are created either empty, through the no-argument constructor, or filled from a
 * ServiceAccountInfoJsonModel; in the second case the account id is converted with
 * ServiceAccountManager.serverIdToLocalId before it is kept. ServiceAccountInfo_ and
 * ServiceAccountInfoCursor read and write the fields through the getters and setters. isCollapsed
 * derives the display behaviour from position.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.core.fun.contact.ServiceAccountManager;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 类描述：公共账号捕获的公共账号信息
 */
@Entity
public class ServiceAccountInfo {
    /**
     * 对应tbl_subscription表的app_id
     */
    private String appId;
    /**
     * 大头像
     */
    private String bigHeadIcon;
    /**
     * 小头像
     */
    private String minHeadIcon;
    /**
     * 公共账号id 此处已经处理为本地形式
     */
    private String serviceAccountId;
    /**
     * 介绍
     */
    private String introduction;
    /**
     * 修改时间
     */
    private long modifyTime;
    /**
     * 公共账号名
     */
    private String name;
    /**
     * 是否为新记录
     */
    private boolean newRecord;
    /**
     * 右，似乎与权限相关，本客户端不需要
     */
    private String rightId;
    /**
     * 状态
     */
    private int status;
    /**
     * 类型
     */
    private int type;

    /**
     * 公共账号的职位，此处是比如 馆长
     */
    private String positionName;

    /**
     * With assignable = true, a nonzero id set by the caller is used as given when the entity is
     * put; ServiceAccountInfoCursor then writes the id the store used back through setId.
     */
    @Id(assignable = true)
    private long id;

    /**
     * 列表展示时的段位，由大至小 1 特, 2 甲, 3 乙 4 非会员
     */
    private int position = -1;


    /**
     * Text kept alongside position and positionName; it is persisted like the other strings and
     * may be null.
     */
    private String positionMessage;


    /**
     * Used by ObjectBox to build instances when reading; every field keeps its default, so
     * position starts at -1 and id at 0.
     */
    public ServiceAccountInfo() {

    }

    /**
     * Copies every field from the JSON model except id, which stays 0 until it is assigned or the
     * entity is saved; position is overwritten by the model's value, replacing the -1 default.
     */
    public ServiceAccountInfo(ServiceAccountInfoJsonModel model) {
        this.appId = model.getAppId();
        this.bigHeadIcon = model.getBigHeadIcon();
        this.minHeadIcon = model.getMinHeadIcon();
        // Only the account id is transformed: it is stored in the local form returned by
        // ServiceAccountManager.serverIdToLocalId, not in the form the server sent.
        this.serviceAccountId  = ServiceAccountManager.serverIdToLocalId(model.getId());
        this.introduction = model.getIntroduction();
        this.modifyTime = model.getModifyTime();
        this.name = model.getName();
        this.newRecord = model.isNewRecord();
        this.rightId =  model.getRightId();
        this.status = model.getStatus();
        this.type =  model.getType();
        this.position = model.getPosition();
        this.positionName = model.getPositionName();
        this.positionMessage = model.getPositionMessage();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBigHeadIcon() {
        return bigHeadIcon;
    }

    public void setBigHeadIcon(String bigHeadIcon) {
        this.bigHeadIcon = bigHeadIcon;
    }

    public String getMinHeadIcon() {
        return minHeadIcon;
    }

    public void setMinHeadIcon(String minHeadIcon) {
        this.minHeadIcon = minHeadIcon;
    }



    public long getId() {
        return id;
    }

    /**
     * Also called by ServiceAccountInfoCursor.put after a write, to record the id the store used.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getServiceAccountId() {
        return serviceAccountId;
    }

    public void setServiceAccountId(String serviceAccountId) {
        this.serviceAccountId = serviceAccountId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPositionMessage() {
        return positionMessage;
    }

    public void setPositionMessage(String positionMessage) {
        this.positionMessage = positionMessage;
    }

    /**
     * @return 是否是可收起的 true表示可收起 false表示不可收起
     */
    public boolean isCollapsed() {
        // Returns true for every position except 1: the default -1 and the values 2, 3 and 4 all
        // give true, and only position 1 gives false.
        return position != 1;
    }

    @Override
    public String toString() {
        // Prints every field as it is, including id and the three position fields.
        return "ServiceAccountInfo{" +
                "id=" + id +
                ", appId='" + appId + '\'' +
                ", bigHeadIcon='" + bigHeadIcon + '\'' +
                ", minHeadIcon='" + minHeadIcon + '\'' +
                ", serviceAccountId='" + serviceAccountId + '\'' +
                ", introduction='" + introduction + '\'' +
                ", modifyTime=" + modifyTime +
                ", name='" + name + '\'' +
                ", newRecord=" + newRecord +
                ", rightId='" + rightId + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", positionName='" + positionName + '\'' +
                ", position=" + position +
                ", positionMessage='" + positionMessage + '\'' +
                '}';
    }
}
