package com.velmetix.twapp.cangguan.bean;

/**
 * One outbound order of the list; id opens its detail. applyTime is epoch milliseconds.
 */
public class COBoundListBean {

    private int id;
    private String applyUserName;
    private long applyTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }
}
