package com.velmetix.twapp.module.bean;

/**
 * The installation record of a scanned device. It is the install form itself
 * (InstallDeviceUpdateBean) as the server stores it, plus the display names of the ids it holds,
 * which the install screen shows when it copies the record into its form.
 */
public class InstallDeviceScanBean extends InstallDeviceUpdateBean {

    private String linkTypeName;//网络类型名称
    private String projName;//单位名称
    private String systemTypeName;//系统名称
    private String className;//楼栋名称
    private String teamName;//楼层名称
    private String itemName;//房间名称

    public String getLinkTypeName() {
        return linkTypeName;
    }

    public void setLinkTypeName(String linkTypeName) {
        this.linkTypeName = linkTypeName;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getSystemTypeName() {
        return systemTypeName;
    }

    public void setSystemTypeName(String systemTypeName) {
        this.systemTypeName = systemTypeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
