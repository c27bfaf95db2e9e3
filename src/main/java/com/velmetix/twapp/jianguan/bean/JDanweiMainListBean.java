/*
 * Plain holder for one unit on the home list, with getters and setters only. The class computes
 * nothing from its counts and checks no field.
 */
package com.velmetix.twapp.jianguan.bean;

/**
 * A unit of the home list. isOnline is boxed because the server may leave it out.
 */
public class JDanweiMainListBean {

    private int id;
    private String prjname;
    private String picurl;
    private String addr;
    private String linkman;
    /**
     * getIsOnline returns null when the value was never set, so unboxing it straight into an int
     * throws a NullPointerException. Compare with Integer.valueOf(1).equals(getIsOnline()) or
     * check for null first.
     */
    private Integer isOnline;//1 在线
    /**
     * The online and total device counts are independent, so nothing ensures online ≤ total. A
     * ratio of the two must handle a total of 0.
     */
    private int deviceOnlineNum;
    private int deviceTotalNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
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
}
