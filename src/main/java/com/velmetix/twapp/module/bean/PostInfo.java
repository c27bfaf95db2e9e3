/*
 * Holds one task row as parsed from the server reply. The same shape serves the new, in-progress,
 * completed and search lists, and taskFlag is the only field that tells a completed row from the
 * others.
 */
package com.velmetix.twapp.module.bean;

/**
 * One inspection task row (new, in progress, completed or searched). id is the task master id;
 * taskFlag 3 means completed. createTime is epoch milliseconds.
 */
public class PostInfo {

    private int id;
    private String taskname;
    private String taskdesc;
    private String groupName;//发布机构
    private String publishUserName;
    /**
     * Held as a long because epoch milliseconds do not fit in an int.
     */
    private long createTime;
    /**
     * Only the value 3 has a meaning stated here. Any other value, including the default 0 left
     * when a reply omits the field, is not 3 and so is not completed.
     */
    private int taskFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getTaskdesc() {
        return taskdesc;
    }

    public void setTaskdesc(String taskdesc) {
        this.taskdesc = taskdesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }
}
