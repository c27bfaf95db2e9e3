/*
 * Plain holder for one unit row with its device counts, with getters and setters only.
 */
package com.velmetix.twapp.jianguan.bean;

/**
 * A unit with its device counts.
 */
public class JDeviceDanweiListBean {

    /**
     * id defaults to 0 when unset, and callers cannot tell that apart from a real id of 0.
     */
    private int id;
    private String prjname;
    private String picurl;
    private String addr;
    /**
     * The three counts are separate primitives that default to 0. The class neither sums them nor
     * checks that the abnormal count fits within the others, so any total shown must be computed
     * by the caller.
     */
    private int intelligentDevNum;//智能设备数
    private int existingDevNum;//存量设备数
    private int unusualDevNum;//异常设备数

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

    public int getIntelligentDevNum() {
        return intelligentDevNum;
    }

    public void setIntelligentDevNum(int intelligentDevNum) {
        this.intelligentDevNum = intelligentDevNum;
    }

    public int getExistingDevNum() {
        return existingDevNum;
    }

    public void setExistingDevNum(int existingDevNum) {
        this.existingDevNum = existingDevNum;
    }

    public int getUnusualDevNum() {
        return unusualDevNum;
    }

    public void setUnusualDevNum(int unusualDevNum) {
        this.unusualDevNum = unusualDevNum;
    }
}
