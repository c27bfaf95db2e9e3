/*
 * Carries the details of one device as plain fields, each read and written through its own getter
 * and setter. No method does more than that.
 */
package com.velmetix.twapp.community.bean;

/**
 * A device found by its code, shown before it is bound to a shop. installTime is epoch
 * milliseconds.
 */
public class CoStoreDeviceInfoBean {

    /**
     * A boxed Integer, so it stays null when the field is absent, while installTime defaults to 0;
     * callers that unbox devId must check for null first.
     */
    private Integer devId;
    private String devTypeName;
    private String factName;
    private String prodModel;
    private String systemCode;//设备编码
    private String address;
    /**
     * Stays 0 when the answer has no install time, so a display must treat 0 as unset rather than
     * format it.
     */
    private long installTime;

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
    }

    public String getProdModel() {
        return prodModel;
    }

    public void setProdModel(String prodModel) {
        this.prodModel = prodModel;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }
}
