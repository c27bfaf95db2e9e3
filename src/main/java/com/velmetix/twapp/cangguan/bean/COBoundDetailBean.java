/*
 * Holds an outbound order as plain fields: the applicant's name, department and phone, the reason,
 * the checkout state, and a list of product lines. Each PsInfosBean line has its own id, the
 * product's name, model and factory, and two counts: the number requested and the number already
 * stocked out. Both counts are stored exactly as set; no method here compares them or works out
 * what is still outstanding.
 */
package com.velmetix.twapp.cangguan.bean;

import java.util.List;

/**
 * An outbound (出库) order: who asked for it and why, and the products it asks for with how many of
 * each are already bound.
 */
public class COBoundDetailBean {

    private String applyUserName;
    private String applyerDeptName;
    private String applyerMobileno;
    private String reasonDesc;//申请原因
    private int checkoutState;//出库状态
    /**
     * Stays null until set, because getPsInfos returns the field with no default list.
     */
    private List<PsInfosBean> psInfos;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyerDeptName() {
        return applyerDeptName;
    }

    public void setApplyerDeptName(String applyerDeptName) {
        this.applyerDeptName = applyerDeptName;
    }

    public String getApplyerMobileno() {
        return applyerMobileno;
    }

    public void setApplyerMobileno(String applyerMobileno) {
        this.applyerMobileno = applyerMobileno;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public int getCheckoutState() {
        return checkoutState;
    }

    public void setCheckoutState(int checkoutState) {
        this.checkoutState = checkoutState;
    }

    public List<PsInfosBean> getPsInfos() {
        return psInfos;
    }

    public void setPsInfos(List<PsInfosBean> psInfos) {
        this.psInfos = psInfos;
    }

    public static class PsInfosBean {

        /**
         * Identifies this product line on its own, apart from the order it belongs to.
         */
        private int id;
        private String prodName;
        private String prodModel;
        private String factName;
        private int applyCount;//申请数量
        /**
         * Example: with applyCount 5 and stockoutCount 3, two devices of this line are still to go
         * out. The bean does not stop stockoutCount from exceeding applyCount.
         */
        private int stockoutCount;//已出库数量

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getStockoutCount() {
            return stockoutCount;
        }

        public void setStockoutCount(int stockoutCount) {
            this.stockoutCount = stockoutCount;
        }
    }
}
