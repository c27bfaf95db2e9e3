/*
 * Holds one row of a new work-order list: a numeric id and snid, publish and upload times, status
 * and level codes each with a display name, and description, name and type fields. Accessors store
 * and return values unchanged, with no checks. Unlike the detail bean, this class does not
 * implement Serializable.
 */
package com.velmetix.twapp.module.bean;

public class WeibaoNewList {
    /**
     * 新工单ID
     */
    private int id;
    /**
     * 工单发布时间
     */
    private long publishTime;
    /**
     * 工单发布状态
     */
    private int taskFlag;
    /**
     * 工单发布状态名称
     */
    private String taskFlagName;
    /**
     * 工单时效编码
     */
    private int taskLevel;
    /**
     * 工单时效名称
     */
    private String taskLevelName;
    /**
     * 工单上传时间
     */
    private long uploadTime;
    /**
     * 工单描述
     */
    private String woDesc;
    /**
     * 工单名称
     */
    private String woName;
    /**
     * 工单种类
     */
    private String woTypeCode;
    /**
     * 工单种类名称
     */
    private String woTypeName;

    /**
     * A string identifier with no field comment, set independently of the numeric id.
     */
    private String snid;

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * publishTime and uploadTime are separate longs. Neither is derived from the other, and no
     * order between them is enforced.
     */
    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Code and name pairs, such as taskFlag with taskFlagName, are set one by one. A caller that
     * changes a code must also set its name to keep the two matching.
     */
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

    public int getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(int taskLevel) {
        this.taskLevel = taskLevel;
    }

    public String getTaskLevelName() {
        return taskLevelName;
    }

    public void setTaskLevelName(String taskLevelName) {
        this.taskLevelName = taskLevelName;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getWoDesc() {
        return woDesc;
    }

    public void setWoDesc(String woDesc) {
        this.woDesc = woDesc;
    }

    public String getWoName() {
        return woName;
    }

    public void setWoName(String woName) {
        this.woName = woName;
    }

    public String getWoTypeCode() {
        return woTypeCode;
    }

    public void setWoTypeCode(String woTypeCode) {
        this.woTypeCode = woTypeCode;
    }

    public String getWoTypeName() {
        return woTypeName;
    }

    public void setWoTypeName(String woTypeName) {
        this.woTypeName = woTypeName;
    }
}
