/*
 * Holds the fields of one purchase record, each with a getter and setter and no logic in between.
 */
package com.velmetix.twapp.cangguan.bean;

/**
 * One of my purchases. state 0 is still open (not yet stocked in); purchaseTime is epoch
 * milliseconds.
 */
public class CMyPurchaseListBean {

    private int id;
    private String evidenceNo;//采购单号
    private String purchaserName;//采购人
    private long purchaseTime;//采购时间
    /**
     * Numeric state code. stateDesc is stored separately, and nothing here keeps the two
     * consistent.
     */
    private int state;
    private String stateDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvidenceNo() {
        return evidenceNo;
    }

    public void setEvidenceNo(String evidenceNo) {
        this.evidenceNo = evidenceNo;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }
}
