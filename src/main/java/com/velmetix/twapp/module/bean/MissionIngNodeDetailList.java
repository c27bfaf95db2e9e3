/*
 * Mutable record that keeps one private field per value, with a plain getter and setter for each;
 * nothing is checked, defaulted or derived, so whatever is set is returned unchanged.
 */
package com.velmetix.twapp.module.bean;

public class MissionIngNodeDetailList {

    /**
     * recordId, endTime, debugState and recordType are boxed, so they start as null and stay null
     * until set; unboxing any of them while unset throws NullPointerException.
     */
    private Integer recordId;
    private Long endTime;
    private Integer debugState;
    private Integer recordType;
    /**
     * amount and sonNodeId are primitives that read 0 when never set, so an explicit 0 cannot be
     * told apart from a missing value.
     */
    private int amount;
    private String sonNode;
    private int sonNodeId;
    private String state;

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getDebugState() {
        return debugState;
    }

    public void setDebugState(Integer debugState) {
        this.debugState = debugState;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSonNode() {
        return sonNode;
    }

    public void setSonNode(String sonNode) {
        this.sonNode = sonNode;
    }

    public int getSonNodeId() {
        return sonNodeId;
    }

    public void setSonNodeId(int sonNodeId) {
        this.sonNodeId = sonNodeId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
