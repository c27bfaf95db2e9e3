/*
 * Holds one entry of a work-order upload history list: an id, an upload time and the order's name,
 * type code and type name. Each value is set and read through plain accessors with no checks or
 * derived values.
 */
package com.velmetix.twapp.module.bean;

public class UploadWeibaoHistoryListBean {
    /**
     * 历史上传工单 id
     */
    private int id;
    /**
     * 工单上传时间
     */
    private long uploadTime;
    /**
     * 工单名称
     */
    private String woName;
    /**
     * 工单种类
     */
    private String woTypeCode;
    /**
     * 工单类型名称
     */
    private String woTypeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returned as stored; a long can hold values past the int limit of 2147483647, such as
     * 13-digit time values.
     */
    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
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
