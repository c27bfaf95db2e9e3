/*
 * Holds one row of a device list as a plain data object: device and node ids, type name and system
 * code, work and power state codes with their text, an lqi value with its text, a temperature, and
 * a named current value with its unit and max and min values. Every accessor reads or writes one
 * field with no checks, and unset fields keep their Java defaults.
 */
package com.velmetix.twapp.community.bean;

/**
 * Unlike CommShopDevDetailBean, every numeric field here is a primitive, so none can be null and
 * an absent value shows as 0 or 0.0.
 */
public class CommShopDevListBean {
    private int devId;
    private int devTypeId;
    private String devTypeName;
    private String devSystemCode;
    private int nodeId;
    private String tableCode;
    private String workAddress;
    private int workState;
    private String workStateName;
    /**
     * powerState keeps a numeric code next to powerStateName, which CommShopDevDetailBean stores
     * only as text.
     */
    private int powerState;
    private String powerStateName;
    /**
     * lqiValueName is a separate field from lqiValue, so setting one never updates the other.
     */
    private double lqiValue;
    private String lqiValueName;
    /**
     * valueName, currentValue and valueUnit describe a single reading, and their accessors are
     * declared first, ahead of field order.
     */
    private String valueName;
    private double temperature;
    private double currentValue;
    private String valueUnit;
    /**
     * maxValue and minValue default to 0.0, so an unset pair reads as a range from 0.0 to 0.0.
     */
    private double maxValue;
    private double minValue;

    public double getTemperature() {
        return temperature;
    }

    /**
     * Stores any double, including negative, NaN or infinite values, without checking.
     */
    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getDevSystemCode() {
        return devSystemCode;
    }

    public void setDevSystemCode(String devSystemCode) {
        this.devSystemCode = devSystemCode;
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

    public double getLqiValue() {
        return lqiValue;
    }

    public void setLqiValue(double lqiValue) {
        this.lqiValue = lqiValue;
    }

    public String getLqiValueName() {
        return lqiValueName;
    }

    public void setLqiValueName(String lqiValueName) {
        this.lqiValueName = lqiValueName;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getPowerState() {
        return powerState;
    }

    public void setPowerState(int powerState) {
        this.powerState = powerState;
    }

    public String getPowerStateName() {
        return powerStateName;
    }

    public void setPowerStateName(String powerStateName) {
        this.powerStateName = powerStateName;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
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
