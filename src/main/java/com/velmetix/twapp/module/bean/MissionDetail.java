/*
 * Holds one unclaimed task's name, level, progress and time window as plain fields filled from the
 * server reply. Nothing here checks, converts or derives any value.
 */
package com.velmetix.twapp.module.bean;

/**
 * A new (not yet claimed) inspection task. startTime and endTime are epoch milliseconds;
 * taskProcess is the percentage done.
 */
public class MissionDetail {

    private String taskname;
    private int level;//任务等级
    /**
     * This is a percentage, not a fraction, so a task that is half done reads 50.0 rather than
     * 0.5.
     */
    private float taskProcess;//任务完成度
    /**
     * Both times are held as long because millisecond timestamps are far past the int limit of
     * 2,147,483,647.
     */
    private long startTime;
    private long endTime;

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getTaskProcess() {
        return taskProcess;
    }

    public void setTaskProcess(float taskProcess) {
        this.taskProcess = taskProcess;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
