/*
 * Serializable data holder for a device summary: three device counts and a list of device systems.
 * Each system has a type id and name, a state, a smart type and a list of devices. Each device
 * carries a building id, a code name, a state and three address strings. Every nested class is
 * Serializable too, so the whole tree can be serialized together. The methods only copy fields in
 * and out.
 */
package com.velmetix.twapp.jianguan.bean;

import java.io.Serializable;
import java.util.List;

public class JDeviceDetailBean implements Serializable {

    private int existingDevNum;
    private int intelligentDevNum;
    private int unusualDevNum;
    /**
     * Null until set; setJysbList stores the given list itself.
     */
    private List<JysbListBean> devSysList;

    /**
     * The accessor names differ from the fields: this pair reads and writes existingDevNum.
     */
    public int getJysbNormal() {
        return existingDevNum;
    }

    public void setJysbNormal(int existingDevNum) {
        this.existingDevNum = existingDevNum;
    }

    /**
     * Reads and writes intelligentDevNum.
     */
    public int getZnsbNormal() {
        return intelligentDevNum;
    }

    public void setZnsbNormal(int intelligentDevNum) {
        this.intelligentDevNum = intelligentDevNum;
    }

    /**
     * Reads and writes unusualDevNum, despite the Error name.
     */
    public int getZnsbError() {
        return unusualDevNum;
    }

    public void setZnsbError(int unusualDevNum) {
        this.unusualDevNum = unusualDevNum;
    }

    /**
     * Reads and writes devSysList.
     */
    public List<JysbListBean> getJysbList() {
        return devSysList;
    }

    public void setJysbList(List<JysbListBean> devSysList) {
        this.devSysList = devSysList;
    }

    /**
     * One device system. devTypeId and devTypeName identify its type; state and smartType are
     * plain ints that nothing in this class interprets; uiList holds the system's devices and is
     * null until set.
     */
    public static class JysbListBean implements Serializable {

        private int devTypeId;
        private String devTypeName;
        private int state;
        private int smartType;
        private List<UiListBean> uiList;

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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSmartType() {
            return smartType;
        }

        public void setSmartType(int smartType) {
            this.smartType = smartType;
        }

        public List<UiListBean> getUiList() {
            return uiList;
        }

        public void setUiList(List<UiListBean> uiList) {
            this.uiList = uiList;
        }

        /**
         * One device within a system. addrName, addrBuild and addr are kept as separate strings
         * and are not joined in this class.
         */
        public static class UiListBean implements Serializable {

            private int buildId;
            private String deviceCodeName;
            /**
             * This state is separate from the enclosing JysbListBean's state, and the two are not
             * kept in step here.
             */
            private int state;
            private String addrName;
            private String addrBuild;
            private String addr;

            public int getBuildId() {
                return buildId;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public String getDeviceCodeName() {
                return deviceCodeName;
            }

            public void setDeviceCodeName(String deviceCodeName) {
                this.deviceCodeName = deviceCodeName;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAddrName() {
                return addrName;
            }

            public void setAddrName(String addrName) {
                this.addrName = addrName;
            }

            public String getAddrBuild() {
                return addrBuild;
            }

            public void setAddrBuild(String addrBuild) {
                this.addrBuild = addrBuild;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }
        }
    }
}
