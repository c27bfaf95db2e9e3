/*
 * Mutable holder whose accessors store and return each field unchanged, with no range or
 * consistency checks. Numeric codes sit beside their display names, evtLevel with evtLevelName and
 * evtType with evtTypeName, and each member of a pair is set separately. Ids and coordinates that
 * may be absent use boxed types, while the codes use int.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class UploadAlarmBean {

    /**
     * latitude and longitude are boxed Double, so they are null until set and no range is
     * enforced; a null from getLatitude throws NullPointerException when it is assigned to a
     * double.
     */
    private Double latitude;
    private String addr;
    private String alarmComments;
    private Integer floorId;
    /**
     * evtType, evtLevel and copyerCode are ints that read 0 when unset, so an unset value cannot
     * be told apart from an explicit 0.
     */
    private int evtType;
    /**
     * roomId, floorId, buildingId and devId are boxed and stay null until set.
     */
    private Integer roomId;
    private String alarmname;
    private Integer buildingId;
    private Double longitude;
    private int evtLevel;
    private int copyerCode;
    private Integer devId;
    private String evtLevelName;
    private String evtTypeName;
    /**
     * The picture and video lists are held by reference, so the caller's list and this object's
     * list are the same object.
     */
    private List<String> alarmPic;
    private List<String> alarmVideo;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAlarmComments() {
        return alarmComments;
    }

    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public int getCopyerCode() {
        return copyerCode;
    }

    public void setCopyerCode(int copyerCode) {
        this.copyerCode = copyerCode;
    }

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public int getEvtLevel() {
        return evtLevel;
    }

    public void setEvtLevel(int evtLevel) {
        this.evtLevel = evtLevel;
    }

    public int getEvtType() {
        return evtType;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public String getEvtLevelName() {
        return evtLevelName;
    }

    public void setEvtLevelName(String evtLevelName) {
        this.evtLevelName = evtLevelName;
    }

    public String getEvtTypeName() {
        return evtTypeName;
    }

    public void setEvtTypeName(String evtTypeName) {
        this.evtTypeName = evtTypeName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public List<String> getAlarmPic() {
        return alarmPic;
    }

    public void setAlarmPic(List<String> alarmPic) {
        this.alarmPic = alarmPic;
    }

    public List<String> getAlarmVideo() {
        return alarmVideo;
    }

    public void setAlarmVideo(List<String> alarmVideo) {
        this.alarmVideo = alarmVideo;
    }
}
