/*
 * Holds one product line's name, model, requested and stocked-out counts, and the device codes
 * recorded for it, each code wrapped in a DeviceInfosBean. Every member is a plain getter or
 * setter.
 */
package com.velmetix.twapp.cangguan.bean;

import java.util.List;

/**
 * One product line of an outbound order with the codes of the devices bound to it so far.
 */
public class COBoundDeviceCompleteBean {

    private String prodName;
    private String prodModel;
    private int applyCount;
    private int stockoutCount;
    /**
     * Null until set. No code here ties the number of entries to stockoutCount.
     */
    private List<DeviceInfosBean> deviceInfos;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdModel() {
        return prodModel;
    }

    public void setProdModel(String prodModel) {
        this.prodModel = prodModel;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getStockoutCount() {
        return stockoutCount;
    }

    public void setStockoutCount(int stockoutCount) {
        this.stockoutCount = stockoutCount;
    }

    public List<DeviceInfosBean> getDeviceInfos() {
        return deviceInfos;
    }

    public void setDeviceInfos(List<DeviceInfosBean> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public static class DeviceInfosBean {

        private String deviceCode;

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }
    }
}
