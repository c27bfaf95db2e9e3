package com.velmetix.twapp.jianguan.bean;

/**
 * A banner of the supervision home. pageCode names the screen a tap opens; httpUrl is the page of
 * the training banner.
 */
public class JHomeBannerBean {

    private String picUrl;
    private String pageCode;
    private String pageName;
    private String httpUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
