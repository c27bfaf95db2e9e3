/*
 * Serializable data holder for one purchase order, built as a three-level tree: the order header,
 * a list of CatalogUiListBean lines, and under each line a list of DeviceInfoUiListBean device
 * codes. Every level only stores and returns values through plain getters and setters, with no
 * validation, copying or derived state, so callers fill the tree top-down and read it back the
 * same way. Because all three types implement Serializable, the whole tree can be written out with
 * Java serialization, provided the List objects put into it are serializable too.
 */
package com.velmetix.twapp.cangguan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the whole graph, so any List set into this bean or its lines must
 * itself be serializable or writing fails with NotSerializableException.
 */
public class CAddPurchaseCommitBean implements Serializable {

    private String evidenceNo; //采购单号
    /**
     * Primitive ids and counts default to 0 when never set, so an unset value cannot be told apart
     * from a real 0.
     */
    private int id;
    private long purchaseDtime; //采购时间
    private int purchaserId;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back that same
     * list, so later edits on either side show up in both; null until set.
     */
    private List<CatalogUiListBean> catalogUiList;
    /**
     * Plain int flag with no range check here; the meaning of each value is decided by whoever
     * reads it.
     */
    private int checkinState;// 是否可以入库
    private String userName;//采购人


    public int getCheckinState() {
        return checkinState;
    }

    public void setCheckinState(int checkinState) {
        this.checkinState = checkinState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEvidenceNo() {
        return evidenceNo;
    }

    public void setEvidenceNo(String evidenceNo) {
        this.evidenceNo = evidenceNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPurchaseDtime() {
        return purchaseDtime;
    }

    public void setPurchaseDtime(long purchaseDtime) {
        this.purchaseDtime = purchaseDtime;
    }

    public int getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(int purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Returns the live list, or null if setCatalogUiList was never called, so callers iterating it
     * must handle null.
     */
    public List<CatalogUiListBean> getCatalogUiList() {
        return catalogUiList;
    }

    public void setCatalogUiList(List<CatalogUiListBean> catalogUiList) {
        this.catalogUiList = catalogUiList;
    }

    /**
     * Static nested class, so instances hold no hidden reference to an enclosing order and can be
     * created or serialized on their own.
     */
    public static class CatalogUiListBean implements Serializable {

        private int devTypeId;
        private String devTypeName;
        /**
         * Device codes for this line, held by reference like the outer catalog list; null until
         * set.
         */
        private List<DeviceInfoUiListBean> deviceInfoUiList;
        private long expireTime;//失效日期
        private int factoryId;
        private String factoryName;
        private int id;
        private String prodModel;//规格型号
        private long productTime; //出厂日期
        /**
         * Nothing here ties purchaseNum to stockinNum or to the size of deviceInfoUiList; any
         * consistency between them is kept by callers.
         */
        private int purchaseNum;//采购数量
        private int stockinNum;

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public List<DeviceInfoUiListBean> getDeviceInfoUiList() {
            return deviceInfoUiList;
        }

        public void setDeviceInfoUiList(List<DeviceInfoUiListBean> deviceInfoUiList) {
            this.deviceInfoUiList = deviceInfoUiList;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(int factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProdModel() {
            return prodModel;
        }

        public void setProdModel(String prodModel) {
            this.prodModel = prodModel;
        }

        public long getProductTime() {
            return productTime;
        }

        public void setProductTime(long productTime) {
            this.productTime = productTime;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public int getStockinNum() {
            return stockinNum;
        }

        public void setStockinNum(int stockinNum) {
            this.stockinNum = stockinNum;
        }

        /**
         * Numeric times and the device list are wrapped in single quotes, so an unset expireTime
         * prints as expireTime='0'.
         */
        @Override
        public String toString() {
            return "CatalogUiListBean{" +
                    "devTypeId=" + devTypeId +
                    ", devTypeName='" + devTypeName + '\'' +
                    ", deviceInfoUiList='" + deviceInfoUiList + '\'' +
                    ", expireTime='" + expireTime + '\'' +
                    ", factoryId=" + factoryId +
                    ", factoryName='" + factoryName + '\'' +
                    ", id=" + id +
                    ", prodModel='" + prodModel + '\'' +
                    ", productTime='" + productTime + '\'' +
                    ", purchaseNum=" + purchaseNum +
                    ", stockinNum=" + stockinNum +
                    '}';
        }

        /**
         * Has no toString override, so printing a device list shows the default
         * class-name-and-hash form for each entry rather than its deviceCode.
         */
        public static class DeviceInfoUiListBean implements Serializable {

            private String deviceCode;

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }
        }
    }

    /**
     * Prints only evidenceNo, id, purchaseDtime, purchaserId and catalogUiList; checkinState and
     * userName are left out. The list part calls CatalogUiListBean.toString for each element, or
     * prints null if the list was never set.
     */
    @Override
    public String toString() {
        return "CAddPurchaseCommitBean{" +
                "evidenceNo='" + evidenceNo + '\'' +
                ", id=" + id +
                ", purchaseDtime='" + purchaseDtime + '\'' +
                ", purchaserId=" + purchaserId +
                ", catalogUiList=" + catalogUiList +
                '}';
    }
}
