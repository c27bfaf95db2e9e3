/*
 * Plain data holder for one device entry in a sub-device list, with a private field and a
 * getter/setter pair for each value and no logic, validation or defaults beyond Java's zero and
 * null.
 */
package com.velmetix.twapp.module.bean;

public class XFSystemDeviceSubDeviceListBean {
    /**
     * Numeric identifiers read as 0 until set, so a 0 cannot be told apart from a value that was
     * never filled in.
     */
    private int devId;
    private int nodeId;
    private int devTypeId;
    private String devTypeName;
    private String tableCode;
    /**
     * tableCode, loopNumber, oneCode and devAddress are kept as strings, so leading zeros or mixed
     * characters survive exactly as given; each is null until set.
     */
    private String loopNumber;
    private String oneCode;
    private String devAddress;
    /**
     * workState and workStateName are stored independently; nothing keeps the name in step with
     * the number, so setting one leaves the other unchanged.
     */
    private int workState;
    private String workStateName;

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getLoopNumber() {
        return loopNumber;
    }

    public void setLoopNumber(String loopNumber) {
        this.loopNumber = loopNumber;
    }

    public String getOneCode() {
        return oneCode;
    }

    public void setOneCode(String oneCode) {
        this.oneCode = oneCode;
    }

    public String getDevAddress() {
        return devAddress;
    }

    public void setDevAddress(String devAddress) {
        this.devAddress = devAddress;
    }

    public int getWorkState() {
        return workState;
    }

    public void setWorkState(int workState) {
        this.workState = workState;
    }

    public String getWorkStateName() {
        return workStateName;
    }

    public void setWorkStateName(String workStateName) {
        this.workStateName = workStateName;
    }
}
