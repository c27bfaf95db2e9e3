package com.velmetix.twapp.community.bean;

/**
 * The shop list answer, which the screens parse item by item into DataBean.
 */
public class CommAddShopBean {

    /**
     * A shop of the community. checked is not sent by the server; it is the row's check box.
     */
    public static class DataBean {

        private int shopId;
        private String shopUserName;
        private String shopAddr;
        /**
         * 0 puts the error mark on the shop's row.
         */
        private int shopDevState;
        private boolean checked;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopUserName() {
            return shopUserName;
        }

        public void setShopUserName(String shopUserName) {
            this.shopUserName = shopUserName;
        }

        public String getShopAddr() {
            return shopAddr;
        }

        public void setShopAddr(String shopAddr) {
            this.shopAddr = shopAddr;
        }

        public int getShopDevState() {
            return shopDevState;
        }

        public void setShopDevState(int shopDevState) {
            this.shopDevState = shopDevState;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
