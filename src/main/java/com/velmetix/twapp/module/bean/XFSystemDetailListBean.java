/*
 * Holds one device row plus a parallel set of fields prefixed hostDev that mirror the device's id,
 * type name, address, state code and state name. Accessors store and return values unchanged.
 * Nothing here links devHost to hostDevId or derives a state name from its code.
 */
package com.velmetix.twapp.module.bean;

public class XFSystemDetailListBean {
    /**
     * 主机编码
     */
    private int devHost;
    /**
     * 设备ID
     */
    private int devId;
    /**
     * 设备名称
     */
    private String devTypeName;
    /**
     * 设备地址
     */
    private String devAddress;
    /**
     * 设备状态值
     */
    private int devState;
    /**
     * 设备状态名称
     */
    private String devStateName;


    /**
     * A second group of fields matching devId through devStateName one for one. All are primitives
     * or strings, so unset ints read as 0 and unset strings as null.
     */
    private int hostDevId;
    private String hostDevTypeName;
    private String hostDevAddress;
    private int hostDevState;
    private String hostDevStateName;

    public int getDevHost() {
        return devHost;
    }

    public void setDevHost(int devHost) {
        this.devHost = devHost;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getDevAddress() {
        return devAddress;
    }

    public void setDevAddress(String devAddress) {
        this.devAddress = devAddress;
    }

    /**
     * A state code paired with devStateName. Both are set separately, so keeping them consistent
     * is up to the caller.
     */
    public int getDevState() {
        return devState;
    }

    public void setDevState(int devState) {
        this.devState = devState;
    }

    public String getDevStateName() {
        return devStateName;
    }

    public void setDevStateName(String devStateName) {
        this.devStateName = devStateName;
    }

    public int getHostDevId() {
        return hostDevId;
    }

    public void setHostDevId(int hostDevId) {
        this.hostDevId = hostDevId;
    }

    public String getHostDevTypeName() {
        return hostDevTypeName;
    }

    public void setHostDevTypeName(String hostDevTypeName) {
        this.hostDevTypeName = hostDevTypeName;
    }

    public String getHostDevAddress() {
        return hostDevAddress;
    }

    public void setHostDevAddress(String hostDevAddress) {
        this.hostDevAddress = hostDevAddress;
    }

    public int getHostDevState() {
        return hostDevState;
    }

    public void setHostDevState(int hostDevState) {
        this.hostDevState = hostDevState;
    }

    public String getHostDevStateName() {
        return hostDevStateName;
    }

    public void setHostDevStateName(String hostDevStateName) {
        this.hostDevStateName = hostDevStateName;
    }

}
