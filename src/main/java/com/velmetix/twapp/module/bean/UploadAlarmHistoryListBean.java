/*
 * Mutable record whose getters return exactly what the setters stored. The numeric level and type
 * codes and their names are independent fields, and neither is derived from the other.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class UploadAlarmHistoryListBean {

    /**
     * evttime is a primitive long and id is an int, so both read 0 when unset.
     */
    private long evttime;
    private int id;
    private String alarmname;
    /**
     * The level and type codes read 0 when unset, and their name fields read null.
     */
    private int evtLevel;
    private String evtLevelName;
    private int evtType;
    private String evtTypeName;
    /**
     * alarmPic and alarmVideo are null until set; once set, they are the very lists the caller
     * passed in.
     */
    private List<String> alarmPic;
    private List<String> alarmVideo;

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

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public int getEvtLevel() {
        return evtLevel;
    }

    public void setEvtLevel(int evtLevel) {
        this.evtLevel = evtLevel;
    }

    public String getEvtLevelName() {
        return evtLevelName;
    }

    public void setEvtLevelName(String evtLevelName) {
        this.evtLevelName = evtLevelName;
    }

    public int getEvtType() {
        return evtType;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public String getEvtTypeName() {
        return evtTypeName;
    }

    public void setEvtTypeName(String evtTypeName) {
        this.evtTypeName = evtTypeName;
    }
}
