package com.velmetix.twapp.module.bean;

import java.io.Serializable;

/**
 * A picked place: built from a map search result and handed back by the location screen under
 * "info" with result code 10002, so it is Serializable. Not read from the server.
 */
public class AddrPoiListBean implements Serializable {

    private String name;//地点名称
    private String addr;//详细地址
    private double lat;//纬度
    private double lng;//经度
    private String province;
    private String city;
    private String area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
