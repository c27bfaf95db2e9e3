/*
 * Plain holder for one handling step, made of getters and setters with no checks. Each field keeps
 * the last value set, and until then holds Java's default (0, 0L or null).
 */
package com.velmetix.twapp.jianguan.bean;

/**
 * One step of handling an alarm. Only a step with flowType 0 shows addr; createTime is epoch
 * milliseconds.
 */
public class JDanweiFireDetailBean {

    /**
     * An unset flowType reads as 0, which is the same value as the step type that shows addr.
     */
    private int flowType;
    private String optUserName;
    private String optContent;
    private String addr;
    private long createTime;

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public String getOptUserName() {
        return optUserName;
    }

    public void setOptUserName(String optUserName) {
        this.optUserName = optUserName;
    }

    public String getOptContent() {
        return optContent;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
