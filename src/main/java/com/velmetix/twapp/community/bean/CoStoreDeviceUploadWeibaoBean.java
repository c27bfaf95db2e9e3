package com.velmetix.twapp.community.bean;

import java.util.List;

/**
 * Body of a shop owner's repair request for one device, with the uploaded picture and video URLs.
 */
public class CoStoreDeviceUploadWeibaoBean {

    private int devId;
    private String woDesc;//报修描述
    private List<String> picUrl;
    private List<String> videoUrl;

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getWoDesc() {
        return woDesc;
    }

    public void setWoDesc(String woDesc) {
        this.woDesc = woDesc;
    }

    public List<String> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public List<String> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(List<String> videoUrl) {
        this.videoUrl = videoUrl;
    }
}
