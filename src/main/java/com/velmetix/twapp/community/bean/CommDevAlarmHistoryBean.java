/*
 * Holds an alarm-history time and text; its accessors expose the fields createTime and desc as the
 * bean properties moniTime and remark.
 */
package com.velmetix.twapp.community.bean;

public class CommDevAlarmHistoryBean {

    private long createTime;
    private String desc;

    public long getMoniTime() {
        return createTime;
    }

    public void setMoniTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return desc;
    }

    public void setRemark(String desc) {
        this.desc = desc;
    }
}
