/*
 * Holds the details of one task in progress: its name, completion value, deadline and remaining
 * time, type and status as a code plus text, and who claimed it and when. Every accessor just
 * reads or writes its field. The class does not derive remainingTime from endTime or taskFlagName
 * from taskFlag, so whoever fills it must keep those pairs consistent.
 */
package com.velmetix.twapp.module.bean;

public class MIssionIngDetail {


    private String taskname;
    /**
     * No range check is made, so any float the caller sets is kept as is.
     */
    private float taskProcess;//任务完成度
    /**
     * endTime and remainingTime are primitive long and read 0 when unset; this class fixes no unit
     * for them.
     */
    private long endTime;//任务最晚完成时间
    private long remainingTime;//距离结束剩余时间
    private int type;//任务类型
    private String typeName;//任务类型
    private int taskFlag;//状态编码
    private String taskFlagName;//状态文字
    private String claimUserName;//领取人
    /**
     * Boxed Long, unlike endTime, so getClaimTime returns null when never set, and unboxing that
     * result into a long throws NullPointerException.
     */
    private Long claimTime;//领取时间
    private String mobileno;//联系方式

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public float getTaskProcess() {
        return taskProcess;
    }

    public void setTaskProcess(float taskProcess) {
        this.taskProcess = taskProcess;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public String getTaskFlagName() {
        return taskFlagName;
    }

    public void setTaskFlagName(String taskFlagName) {
        this.taskFlagName = taskFlagName;
    }

    public String getClaimUserName() {
        return claimUserName;
    }

    public void setClaimUserName(String claimUserName) {
        this.claimUserName = claimUserName;
    }

    public Long getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(Long claimTime) {
        this.claimTime = claimTime;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }
}
