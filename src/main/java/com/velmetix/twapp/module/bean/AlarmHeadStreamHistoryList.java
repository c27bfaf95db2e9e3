/*
 * Holds one alarm in summary form: name, event type, flag and level, each as a numeric code plus a
 * separate display name, along with the start time, the id, and how and when it was handled.
 * Fields are set and read only through plain getters and setters with no checks, and unlike
 * AlarmDetailBean the class is not Serializable.
 */
package com.velmetix.twapp.module.bean;

public class AlarmHeadStreamHistoryList {
private String alarmname;
private int evtFlag;
private String evtFlagName;
private int evtLevel;
private String evtLevelName;
private long evttime;
private int evtType;
private String evtTypeName;
private int id;
/**
 * This is a nullable Long, while evttime is a primitive long, so an entry with no handling can
 * carry null here. Check getSolveTime() before unboxing it.
 */
private Long solveTime;
private int solveType;
private String solveTypeName;
public String getAlarmname() {
return alarmname;
}
public void setAlarmname(String alarmname) {
this.alarmname = alarmname;
}
public int getEvtFlag() {
return evtFlag;
}
public void setEvtFlag(int evtFlag) {
this.evtFlag = evtFlag;
}
public String getEvtFlagName() {
return evtFlagName;
}
public void setEvtFlagName(String evtFlagName) {
this.evtFlagName = evtFlagName;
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
public long getEvttime() {
return evttime;
}
public void setEvttime(long evttime) {
this.evttime = evttime;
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
public int getId() {
return id;
}
public void setId(int id) {
this.id = id;
}
/**
 * Returns null when no handling time was set.
 */
public Long getSolveTime() {
return solveTime;
}
public void setSolveTime(Long solveTime) {
this.solveTime = solveTime;
}
public int getSolveType() {
return solveType;
}
public void setSolveType(int solveType) {
this.solveType = solveType;
}
public String getSolveTypeName() {
return solveTypeName;
}
public void setSolveTypeName(String solveTypeName) {
this.solveTypeName = solveTypeName;
}

}
