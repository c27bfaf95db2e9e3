/*
 * Mutable record whose getters return exactly what the matching setters stored, with no validation
 * or conversion.
 */
package com.velmetix.twapp.module.bean;

public class MissionIngNodeList {

    private String addr;
    /**
     * parentId and stateCode are primitives that default to 0, while addr, parentNode, sonNode and
     * state default to null.
     */
    private int parentId;
    private String parentNode;
    private String sonNode;
    /**
     * state and stateCode are separate fields, and setting one leaves the other as it was.
     */
    private String state;
    private int stateCode;

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentNode() {
        return parentNode;
    }

    public void setParentNode(String parentNode) {
        this.parentNode = parentNode;
    }

    public String getSonNode() {
        return sonNode;
    }

    public void setSonNode(String sonNode) {
        this.sonNode = sonNode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
