/*
 * Carries one shop device's repair request or alarm for the detail screen, covering the shop and
 * its person in charge, the device, the description and the uploaded media. Each field has a
 * getter and setter that only read or write it.
 */
package com.velmetix.twapp.community.bean;

import java.util.List;

/**
 * A shop device's repair request or alarm, as the community manager sees it. createTime is epoch
 * milliseconds; upPics and upVideos are URLs.
 */
public class CommWeibaoDetailBean {

    private String shopName;
    private String shopAddr;
    private String shopLegalName;//点位负责人姓名
    private String shopLegalMobileno;//点位负责人电话
    private String devTypeName;
    private String devModel;
    /**
     * Device identifiers are text, so a code with leading zeros keeps them.
     */
    private String devCode;
    /**
     * A primitive long, so a missing value reads as 0; a display should treat 0 as unset rather
     * than format it.
     */
    private long createTime;
    /**
     * May be null when the entry is an alarm without a typed description.
     */
    private String repairDesc;//报修描述
    /**
     * Both lists are null, not empty, when the answer leaves them out, so code that iterates them
     * must check for null first.
     */
    private List<String> upPics;
    private List<String> upVideos;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public String getShopLegalName() {
        return shopLegalName;
    }

    public void setShopLegalName(String shopLegalName) {
        this.shopLegalName = shopLegalName;
    }

    public String getShopLegalMobileno() {
        return shopLegalMobileno;
    }

    public void setShopLegalMobileno(String shopLegalMobileno) {
        this.shopLegalMobileno = shopLegalMobileno;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public String getDevCode() {
        return devCode;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRepairDesc() {
        return repairDesc;
    }

    public void setRepairDesc(String repairDesc) {
        this.repairDesc = repairDesc;
    }

    public List<String> getUpPics() {
        return upPics;
    }

    public void setUpPics(List<String> upPics) {
        this.upPics = upPics;
    }

    public List<String> getUpVideos() {
        return upVideos;
    }

    public void setUpVideos(List<String> upVideos) {
        this.upVideos = upVideos;
    }
}
