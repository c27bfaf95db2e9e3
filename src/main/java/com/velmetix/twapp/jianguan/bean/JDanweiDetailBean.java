/*
 * A plain data holder with no logic: each field has a getter and a setter that read and write it
 * unchanged. The unit carries two nested lists, its own staff (ProjUserUisBean) and its
 * maintenance companies (GroupListBean). Each company in turn carries its own staff list
 * (GroupUserUisBean).
 */
package com.velmetix.twapp.jianguan.bean;

import java.util.List;

/**
 * A fire-safety unit (单位): its data, counters, position and people. isOnline, latitude and
 * longitude are boxed because the server may leave them out.
 */
public class JDanweiDetailBean {

    private String prjname;
    private String picurl;
    private String addr;
    private int buildNum;//建筑数
    /**
     * The online and total device counts are kept as two independent numbers; any ratio or
     * percentage is left to callers.
     */
    private int deviceOnlineNum;
    private int deviceTotalNum;
    private Integer isOnline;//1 在线
    /**
     * The counters below are primitives, so a counter that was never set reads 0 rather than null.
     */
    private int fireAlarmCnt;
    private int alarmAlarmCnt;
    private int woFaultCnt;
    private int hiddenCnt;
    private String linkman;
    private String telephone;
    /**
     * The coordinates may be null. Unboxing a null into a double throws NullPointerException, so
     * check them before using them in arithmetic or map calls.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Both lists are null until set, so an empty list and a missing list are different states.
     */
    private List<ProjUserUisBean> projUserUis;
    private List<GroupListBean> groupList;

    public String getPrjname() {
        return prjname;
    }

    public void setPrjname(String prjname) {
        this.prjname = prjname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(int buildNum) {
        this.buildNum = buildNum;
    }

    public int getDeviceOnlineNum() {
        return deviceOnlineNum;
    }

    public void setDeviceOnlineNum(int deviceOnlineNum) {
        this.deviceOnlineNum = deviceOnlineNum;
    }

    public int getDeviceTotalNum() {
        return deviceTotalNum;
    }

    public void setDeviceTotalNum(int deviceTotalNum) {
        this.deviceTotalNum = deviceTotalNum;
    }

    /**
     * Returns the boxed value. Comparing it with == 1 unboxes it and throws if it is null, while
     * Integer.valueOf(1).equals(getIsOnline()) does not throw.
     */
    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public int getFireAlarmCnt() {
        return fireAlarmCnt;
    }

    public void setFireAlarmCnt(int fireAlarmCnt) {
        this.fireAlarmCnt = fireAlarmCnt;
    }

    public int getAlarmAlarmCnt() {
        return alarmAlarmCnt;
    }

    public void setAlarmAlarmCnt(int alarmAlarmCnt) {
        this.alarmAlarmCnt = alarmAlarmCnt;
    }

    public int getWoFaultCnt() {
        return woFaultCnt;
    }

    public void setWoFaultCnt(int woFaultCnt) {
        this.woFaultCnt = woFaultCnt;
    }

    public int getHiddenCnt() {
        return hiddenCnt;
    }

    public void setHiddenCnt(int hiddenCnt) {
        this.hiddenCnt = hiddenCnt;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Latitude and longitude are set independently, so one can be null while the other is present.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this bean.
     */
    public List<ProjUserUisBean> getProjUserUis() {
        return projUserUis;
    }

    public void setProjUserUis(List<ProjUserUisBean> projUserUis) {
        this.projUserUis = projUserUis;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * A person attached to the unit: job title, real name and mobile number, all plain strings
     * with no format checks.
     */
    public static class ProjUserUisBean {

        private String jobName;
        private String realname;
        private String mobileno;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }
    }

    /**
     * The maintenance company of the unit. dueDate is epoch milliseconds.
     */
    public static class GroupListBean {

        private String groupName;
        private String groupLinkman;
        private String groupLinkmanTel;
        private long dueDate;//合同到期时间
        /**
         * The staff of this company, held apart from the unit's projUserUis.
         */
        private List<GroupUserUisBean> groupUserUis;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupLinkman() {
            return groupLinkman;
        }

        public void setGroupLinkman(String groupLinkman) {
            this.groupLinkman = groupLinkman;
        }

        public String getGroupLinkmanTel() {
            return groupLinkmanTel;
        }

        public void setGroupLinkmanTel(String groupLinkmanTel) {
            this.groupLinkmanTel = groupLinkmanTel;
        }

        /**
         * As a primitive long, an unset due date reads 0 and cannot be told apart from a real
         * value of 0.
         */
        public long getDueDate() {
            return dueDate;
        }

        public void setDueDate(long dueDate) {
            this.dueDate = dueDate;
        }

        /**
         * Like the unit's lists, this returns the stored reference, which may be null.
         */
        public List<GroupUserUisBean> getGroupUserUis() {
            return groupUserUis;
        }

        public void setGroupUserUis(List<GroupUserUisBean> groupUserUis) {
            this.groupUserUis = groupUserUis;
        }

        /**
         * Has the same three fields as ProjUserUisBean but is a distinct type, so a list of one
         * cannot be assigned to a list of the other.
         */
        public static class GroupUserUisBean {

            private String jobName;
            private String realname;
            private String mobileno;

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobileno() {
                return mobileno;
            }

            public void setMobileno(String mobileno) {
                this.mobileno = mobileno;
            }
        }
    }
}
