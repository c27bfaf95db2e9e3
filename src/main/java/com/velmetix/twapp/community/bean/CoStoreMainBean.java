/*
 * Models a store's main screen data: the owner's avatar, shop name, user id and name, plus a list
 * of device summaries held in the nested DevInfoListBean. The outer class stores the list
 * reference as given and returns that same reference, so changes made through the getter's result
 * are seen by every holder of the object. Each device entry pairs numeric codes for power and work
 * state with separate display names, and carries a double signal value with its own text.
 */
package com.velmetix.twapp.community.bean;

import java.util.List;

public class CoStoreMainBean {

    private String picHead;
    private String shopName;
    private int userId;
    private String userName;
    /**
     * Null until setDevInfoList is called; callers iterating it should check for null, since
     * nothing here substitutes an empty list.
     */
    private List<DevInfoListBean> devInfoList;

    public String getPicHead() {
        return picHead;
    }

    public void setPicHead(String picHead) {
        this.picHead = picHead;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<DevInfoListBean> getDevInfoList() {
        return devInfoList;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later edits to that list show up
     * here.
     */
    public void setDevInfoList(List<DevInfoListBean> devInfoList) {
        this.devInfoList = devInfoList;
    }

    /**
     * Static nested class, so entries can be created without an outer CoStoreMainBean instance;
     * each one describes a single device on the store's list.
     */
    public static class DevInfoListBean {

        private int devId;
        private int devTypeId;
        private String devTypeName;
        private double lqiValue;
        private String lqiValueName;
        private int nodeId;
        //电源状态
        private int powerState;
        /**
         * Set independently of powerState; nothing here keeps the code and its display text in
         * agreement.
         */
        private String powerStateName;
        private String tableCode;
        private String workAddress;
        //工作状态
        private int workState;
        /**
         * Text for workState, stored apart from the int code, so both need setting together.
         */
        private String workStateName;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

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

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public String getLqiValueName() {
            return lqiValueName;
        }

        public void setLqiValueName(String lqiValueName) {
            this.lqiValueName = lqiValueName;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        public String getTableCode() {
            return tableCode;
        }

        public void setTableCode(String tableCode) {
            this.tableCode = tableCode;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public int getWorkState() {
            return workState;
        }

        public void setWorkState(int workState) {
            this.workState = workState;
        }

        public String getWorkStateName() {
            return workStateName;
        }

        public void setWorkStateName(String workStateName) {
            this.workStateName = workStateName;
        }
    }
}
