/*
 * Represents one entry in a community alarm or maintenance list. It holds alarm and work-order
 * addresses, an alarm description and a repair description, creation and handling times, and a
 * data type. It also holds device and record ids, the shop device name and a task flag with its
 * display name. Each accessor reads or writes exactly its own field, with no checks or conversion.
 */
package com.velmetix.twapp.community.bean;

public class CommAlarmWeibaoListBean {

    private String alarmAddress;
    private String alarmDesc;
    /**
     * createTime is a long here while dealTime is a String, so the two times cannot be compared or
     * subtracted directly without parsing dealTime first.
     */
    private long createTime;
    private String createTimeName;
    /**
     * Plain int with no constants or checks in this class; any meaning for particular values is
     * defined by whoever sets it.
     */
    private int dataType;
    private String dealTime;
    private String dealTimeName;
    private int devId;
    private int id;
    private String repairDesc;
    private String shopDevName;
    /**
     * taskFlagName is not computed from this value; both are set separately and may disagree if
     * only one changes.
     */
    private int taskFlag;
    private String taskFlagName;
    private String woAddress;


    public String getWoAddress() {
        return woAddress;
    }

    public void setWoAddress(String woAddress) {
        this.woAddress = woAddress;
    }

    public String getRepairDesc() {
        return repairDesc;
    }

    public void setRepairDesc(String repairDesc) {
        this.repairDesc = repairDesc;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeName() {
        return createTimeName;
    }

    public void setCreateTimeName(String createTimeName) {
        this.createTimeName = createTimeName;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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
}
