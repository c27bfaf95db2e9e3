package com.velmetix.twapp.cangguan.bean;

import java.util.List;

/**
 * Body that records the scanned device codes of one purchase line (id).
 */
public class CUploadDeviceRecordBean {

    private int id;
    private List<DeviceInfoUiListBean> deviceInfoUiList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<DeviceInfoUiListBean> getDeviceInfoUiList() {
        return deviceInfoUiList;
    }

    public void setDeviceInfoUiList(List<DeviceInfoUiListBean> deviceInfoUiList) {
        this.deviceInfoUiList = deviceInfoUiList;
    }

    public static class DeviceInfoUiListBean {

        private String deviceCode;

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }
    }
}
