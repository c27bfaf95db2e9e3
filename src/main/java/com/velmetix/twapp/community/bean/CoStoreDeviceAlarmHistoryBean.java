/*
 * Holds one alarm-history record for a store device as plain mutable state. It stores an id, a
 * device id, a device name, a task flag with a separate display name, and a work-order address.
 * The creation and handling times are each kept twice, as a raw string and as a display string.
 * Every getter returns its field as stored and every setter overwrites only its own field, so
 * nothing is derived, validated or kept in step with another field.
 */
package com.velmetix.twapp.community.bean;

public class CoStoreDeviceAlarmHistoryBean {

    private String createTime;
    private String createTimeName;
    private String dealTime;
    private String dealTimeName;
    private int devId;
    private int id;
    private String shopDevName;
    /**
     * Nothing ties taskFlag to taskFlagName, so a caller that changes one must set the other
     * itself or the two can disagree.
     */
    private int taskFlag;
    private String taskFlagName;
    private String woAddress;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeName() {
        return createTimeName;
    }

    public void setCreateTimeName(String createTimeName) {
        this.createTimeName = createTimeName;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getDealTimeName() {
        return dealTimeName;
    }

    public void setDealTimeName(String dealTimeName) {
        this.dealTimeName = dealTimeName;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopDevName() {
        return shopDevName;
    }

    public void setShopDevName(String shopDevName) {
        this.shopDevName = shopDevName;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public String getTaskFlagName() {
        return taskFlagName;
    }

    public void setTaskFlagName(String taskFlagName) {
        this.taskFlagName = taskFlagName;
    }

    public String getWoAddress() {
        return woAddress;
    }

    public void setWoAddress(String woAddress) {
        this.woAddress = woAddress;
    }
}
