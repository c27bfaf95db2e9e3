package com.velmetix.twapp.module.bean;

/**
 * One message of the message centre, with the same content as an MQTT push: title, content and the
 * record it is about (busType, busId). createTime is epoch milliseconds.
 */
public class NotificationCenterBean {

    private int id;
    private String title;
    private String content;
    private String busType;
    private int busId;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public int getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
