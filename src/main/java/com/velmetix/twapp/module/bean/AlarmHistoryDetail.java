/*
 * Holds one alarm together with the details of one handling of it: its type and state codes with
 * their names, who handled it, when, how, and the pictures, videos and comments attached. Each
 * code field has a matching name field that is set independently. Getters and setters pass values
 * through unchanged, so lists are shared with the caller. Unlike AlarmDetailBean, the class does
 * not implement Serializable.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class AlarmHistoryDetail {
    private String alarmname;//	     报警名称
    private String alarmdesc;//	     报警描述
    /**
     * This is nullable, unlike the int id below, so a record with no handling can report null
     * here. Assigning getSolveId() to an int throws NullPointerException in that case.
     */
    private Integer solveId;
    private int id;//	    告警记录ID

    private int evtType;//	    告警事件类型
    private String evtTypeName;//	    告警事件类型名称
    private int alarmType;//	    告警类型
    private String alarmTypeName;//	    告警类型名称
    private int evtFlag;//	    告警事件状态
    private String evtFlagName;//	    告警事件状态名称

    /**
     * Setting solveType does not update solveTypeName, and the reverse is also true, so callers
     * must fill both.
     */
    private int solveType;//	    处置类型
    private String solveTypeName;//	    处置类型名称
    /**
     * This is a Long, so it stays null until set. AlarmDetailBean keeps the same kind of value as
     * a primitive that reads 0 instead.
     */
    private Long solveTime;//	    处置结束时间
    /**
     * This is an int, so a record with no handler reads 0, which cannot be told apart from a real
     * code of 0.
     */
    private int solverCode;//	    处置人编号
    private String solverName;//	    处置人名称
    /**
     * Both media lists are stored and returned without copying and may be null.
     */
    private List<String> solvePic;//	    处置图片列表
    private String solveComments;//	    描述
    private List<String> solveVideo;//	    处置视频列表

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public String getAlarmdesc() {
        return alarmdesc;
    }

    public void setAlarmdesc(String alarmdesc) {
        this.alarmdesc = alarmdesc;
    }

    /**
     * May return null; do not unbox it without a check.
     */
    public Integer getSolveId() {
        return solveId;
    }

    public void setSolveId(Integer solveId) {
        this.solveId = solveId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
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

    public int getSolverCode() {
        return solverCode;
    }

    public void setSolverCode(int solverCode) {
        this.solverCode = solverCode;
    }

    public String getSolverName() {
        return solverName;
    }

    public void setSolverName(String solverName) {
        this.solverName = solverName;
    }

    /**
     * Returns null when the time was never set.
     */
    public Long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(Long solveTime) {
        this.solveTime = solveTime;
    }

    public String getSolveComments() {
        return solveComments;
    }

    public void setSolveComments(String solveComments) {
        this.solveComments = solveComments;
    }

    /**
     * Changes made to the returned list show up in this record.
     */
    public List<String> getSolvePic() {
        return solvePic;
    }

    public void setSolvePic(List<String> solvePic) {
        this.solvePic = solvePic;
    }

    public List<String> getSolveVideo() {
        return solveVideo;
    }

    public void setSolveVideo(List<String> solveVideo) {
        this.solveVideo = solveVideo;
    }
}
