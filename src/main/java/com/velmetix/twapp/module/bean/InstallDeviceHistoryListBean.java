package com.velmetix.twapp.module.bean;

/**
 * One row of my installation history. installType is 1 for a new device and 2 for a replacement, as
 * in InstallDeviceUpdateBean; installTime is epoch milliseconds.
 */
public class InstallDeviceHistoryListBean {

    private int id;
    private String devSystemCode;//设备编码
    private String devTypeName;//设备类型
    private String installNodeName;//安装位置
    private int installType;
    private long installTime;//安装时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevSystemCode() {
        return devSystemCode;
    }

    public void setDevSystemCode(String devSystemCode) {
        this.devSystemCode = devSystemCode;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getInstallNodeName() {
        return installNodeName;
    }

    public void setInstallNodeName(String installNodeName) {
        this.installNodeName = installNodeName;
    }

    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }
}
