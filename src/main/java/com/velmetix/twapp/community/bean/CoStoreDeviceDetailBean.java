/*
 * Carries the detail view of one store device: identifiers, a task flag, power state, signal
 * reading, work state, install and alarm times, alarm and repair counts and the device type. Most
 * numeric codes are paired with a separate display-name string. The class has no logic of its own:
 * each getter returns its field unchanged and each setter overwrites only that field. Primitive
 * fields start at zero and String fields at null until set, so a zero id or count cannot be told
 * apart from one that was never filled in.
 */
package com.velmetix.twapp.community.bean;

public class CoStoreDeviceDetailBean {

    /**
     * 设备ID
     */
    private int devId;
    /**
     * 终端ID
     */
    private int nodeId;
    /**
     * 设备状态
     */
    private int taskFlag;
    /**
     * Stored independently of taskFlag, so setting the flag does not update this name and both
     * must be set together.
     */
    private String taskFlagName;
    /**
     * 电源状态
     */
    private int powerState;
    /**
     * Like taskFlagName, this text is not derived from powerState and can drift from it if only
     * one is updated.
     */
    private String powerStateName;
    /**
     * 信号强度
     */
    private double lqiValue;
    /**
     * Display text for lqiValue; this class never formats or converts the double, so the string is
     * whatever was last set.
     */
    private String lqiValueName;
    /**
     * 设备地址
     */
    private String workAddress;
    /**
     * 设备编号
     */
    private String devSystemCode;
    //工作状态
    private int workState;
    //工作状态名称
    private String workStateName;
    //设备编码
    private String tableCode;
    //安装时间
    private long installTime;
    /**
     * Formatted counterpart of installTime; the long and this string are set separately and this
     * class never converts one into the other.
     */
    private String installTimeName;

    //告警时间
    private long alarmTime;
    /**
     * Same pairing as the install time: alarmTime is not turned into this text here, so callers
     * must set both.
     */
    private String alarmTimeName;
    //总告警次数
    private int alarmNumbers;
    //总维修次数
    private int repairNumbers;
    //设备类型Id
    private int devTypeId;
    //设备类型名称
    private String devTypeName;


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

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getDevSystemCode() {
        return devSystemCode;
    }

    public void setDevSystemCode(String devSystemCode) {
        this.devSystemCode = devSystemCode;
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

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public String getInstallTimeName() {
        return installTimeName;
    }

    public void setInstallTimeName(String installTimeName) {
        this.installTimeName = installTimeName;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeName() {
        return alarmTimeName;
    }

    public void setAlarmTimeName(String alarmTimeName) {
        this.alarmTimeName = alarmTimeName;
    }

    public int getAlarmNumbers() {
        return alarmNumbers;
    }

    /**
     * Accepts any int, negative values included; no check keeps the alarm or repair count
     * non-negative.
     */
    public void setAlarmNumbers(int alarmNumbers) {
        this.alarmNumbers = alarmNumbers;
    }

    public int getRepairNumbers() {
        return repairNumbers;
    }

    public void setRepairNumbers(int repairNumbers) {
        this.repairNumbers = repairNumbers;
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
}
