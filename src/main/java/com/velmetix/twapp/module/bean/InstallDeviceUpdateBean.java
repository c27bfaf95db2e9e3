/*
 * Holds one device install update as mutable state behind plain getters and setters, with no
 * checks or logic. Every numeric field is a boxed Integer or Double, so a field left unset stays
 * null rather than 0, and a caller can tell an unset value from zero. The current device and the
 * new device sit in parallel fields, devId with devSystemCode and newDevId with newDevSystemCode,
 * and the install pictures and videos are lists of strings.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class InstallDeviceUpdateBean {

    /**
     * All fields start null; nothing here fills defaults or requires one field to be set before
     * another.
     */
    private Integer classId;
    private Integer devId;
    private String devSystemCode;
    private Integer installNodeId;
    private String installNodeName;
    private Integer installType;
    private Integer itemId;
    /**
     * latitude and longitude sit next to gpsAddress, but the three are independent, so setting
     * coordinates does not update the address string.
     */
    private Double latitude;
    private Integer linkType;
    /**
     * linkman and mobileno each have a separate Bak field; each pair is set and read on its own,
     * and no getter falls back from one to the other.
     */
    private String linkman;
    private String linkmanBak;
    private Double longitude;
    private String mobileno;
    private String mobilenoBak;
    /**
     * newDevId and newDevSystemCode are kept apart from devId and devSystemCode, and a caller sets
     * each pair itself.
     */
    private Integer newDevId;
    private String newDevSystemCode;
    private Integer projId;
    private Integer systemTypeId;
    private Integer teamId;
    /**
     * The setters keep the list that is passed in, not a copy.
     */
    private List<String> installPic;
    private List<String> installVideo;

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
    /**
     * Declared among the methods rather than with the other fields; its placement has no effect,
     * and like them it starts null.
     */
    private String gpsAddress;
    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public String getDevSystemCode() {
        return devSystemCode;
    }

    public void setDevSystemCode(String devSystemCode) {
        this.devSystemCode = devSystemCode;
    }

    public Integer getInstallNodeId() {
        return installNodeId;
    }

    public void setInstallNodeId(Integer installNodeId) {
        this.installNodeId = installNodeId;
    }

    public String getInstallNodeName() {
        return installNodeName;
    }

    public void setInstallNodeName(String installNodeName) {
        this.installNodeName = installNodeName;
    }

    public Integer getInstallType() {
        return installType;
    }

    public void setInstallType(Integer installType) {
        this.installType = installType;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanBak() {
        return linkmanBak;
    }

    public void setLinkmanBak(String linkmanBak) {
        this.linkmanBak = linkmanBak;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobilenoBak() {
        return mobilenoBak;
    }

    public void setMobilenoBak(String mobilenoBak) {
        this.mobilenoBak = mobilenoBak;
    }

    public Integer getNewDevId() {
        return newDevId;
    }

    public void setNewDevId(Integer newDevId) {
        this.newDevId = newDevId;
    }

    public String getNewDevSystemCode() {
        return newDevSystemCode;
    }

    public void setNewDevSystemCode(String newDevSystemCode) {
        this.newDevSystemCode = newDevSystemCode;
    }

    public Integer getProjId() {
        return projId;
    }

    public void setProjId(Integer projId) {
        this.projId = projId;
    }

    public Integer getSystemTypeId() {
        return systemTypeId;
    }

    public void setSystemTypeId(Integer systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public List<String> getInstallPic() {
        return installPic;
    }

    public void setInstallPic(List<String> installPic) {
        this.installPic = installPic;
    }

    public List<String> getInstallVideo() {
        return installVideo;
    }

    public void setInstallVideo(List<String> installVideo) {
        this.installVideo = installVideo;
    }
}
