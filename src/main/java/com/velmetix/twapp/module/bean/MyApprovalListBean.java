/*
 * Holds one approval row as parsed from the server reply. It pairs who sent it (name, avatar
 * address), what it is (type code and name, flow name) and how it ended (flagName), with no checks
 * or derived values.
 */
package com.velmetix.twapp.module.bean;

/**
 * One approval, pending or past. typecode picks the detail screen ("0009" is a maintenance
 * approval); sendTime is epoch milliseconds.
 */
public class MyApprovalListBean {

    private int id;
    private String senderName;
    private String senderPicHead;//发起人头像
    /**
     * The code is kept as a String so a value such as "0009" keeps its leading zeros. As an int it
     * would become 9 and no longer match the code that picks the detail screen.
     */
    private String typecode;
    private String typeName;
    private String flowName;
    private String flagName;//审批结果
    /**
     * Held as a long because epoch milliseconds are already beyond the int range.
     */
    private long sendTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPicHead() {
        return senderPicHead;
    }

    public void setSenderPicHead(String senderPicHead) {
        this.senderPicHead = senderPicHead;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
