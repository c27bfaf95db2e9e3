package com.velmetix.twapp.adapter;

/**
 * One of my spare-part requests. checkoutState is the tab it is listed under (0 待领用, 1 已领用);
 * applyDate is epoch milliseconds. id opens MyRequestDeviceHistoryDetailActivity.
 */
public class MyRequestDeviceHistoryListBean {

    private int id;
    private String reasonDesc;//申请原因
    private long applyDate;
    private int checkoutState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public int getCheckoutState() {
        return checkoutState;
    }

    public void setCheckoutState(int checkoutState) {
        this.checkoutState = checkoutState;
    }
}
