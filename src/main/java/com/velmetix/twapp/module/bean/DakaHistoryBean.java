package com.velmetix.twapp.module.bean;

/**
 * One check-in (打卡) record. updtime is epoch milliseconds.
 */
public class DakaHistoryBean {

    private String addr;//打卡地点
    private long updtime;//打卡时间

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public long getUpdtime() {
        return updtime;
    }

    public void setUpdtime(long updtime) {
        this.updtime = updtime;
    }
}
