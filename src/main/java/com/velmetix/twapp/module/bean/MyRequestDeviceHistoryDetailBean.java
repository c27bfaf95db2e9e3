/*
 * Holds one record made of header values and a list of nested SparepartsBean lines. Each accessor
 * stores or returns its field as it is. The nested class adds one renamed pair, getCount and
 * setCount, which is backed by stockOutCount.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class MyRequestDeviceHistoryDetailBean {

    private int id;
    private int applyUserId;
    /**
     * Typed as Object, so any value may be stored here; readers must check its runtime type before
     * they use it, and it is null until set.
     */
    private Object checkoutState;
    private String reasonDesc;
    /**
     * applyDate is a primitive long, so an unset date reads 0 rather than null.
     */
    private long applyDate;
    /**
     * The list is kept by reference: getSpareparts returns the same list that was passed to
     * setSpareparts, so changes made through either side show up on the other; it is null until
     * set.
     */
    private List<SparepartsBean> spareparts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public Object getCheckoutState() {
        return checkoutState;
    }

    public void setCheckoutState(Object checkoutState) {
        this.checkoutState = checkoutState;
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

    public List<SparepartsBean> getSpareparts() {
        return spareparts;
    }

    public void setSpareparts(List<SparepartsBean> spareparts) {
        this.spareparts = spareparts;
    }

    /**
     * One line of the list: its int fields applyCount, spId, factId and stockOutCount read 0 until
     * set, and its strings read null.
     */
    public static class SparepartsBean {

        private int applyCount;
        private String prodTypeName;
        private String prodName;
        private int spId;
        private String prodModel;
        private int factId;
        private String factName;
        private int stockOutCount;

        public int getFactId() {
            return factId;
        }

        public void setFactId(int factId) {
            this.factId = factId;
        }

        public String getFactName() {
            return factName;
        }

        public void setFactName(String factName) {
            this.factName = factName;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public int getSpId() {
            return spId;
        }

        public void setSpId(int spId) {
            this.spId = spId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdModel() {
            return prodModel;
        }

        public void setProdModel(String prodModel) {
            this.prodModel = prodModel;
        }

        public String getProdTypeName() {
            return prodTypeName;
        }

        public void setProdTypeName(String prodTypeName) {
            this.prodTypeName = prodTypeName;
        }

        // The count here is the stocked-out quantity
        public int getCount() {
            return stockOutCount;
        }

        /**
         * Under JavaBeans naming this pair defines a property called count rather than
         * stockOutCount, so code that matches by accessor name and code that matches by field name
         * see different names.
         */
        public void setCount(int stockOutCount) {
            this.stockOutCount = stockOutCount;
        }
    }
}
