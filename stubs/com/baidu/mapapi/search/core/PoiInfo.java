// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.PoiInfo): one place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    private final String name;
    private final String address;
    private final LatLng location;
    private final String province;
    private final String city;
    private final String area;
    private final String phoneNum;

    public PoiInfo(String name, String address, LatLng location, String province, String city,
                   String area, String phoneNum) {
        this.name = name;
        this.address = address;
        this.location = location;
        this.province = province;
        this.city = city;
        this.area = area;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /** Direction from a search centre; a city search has none. */
    public String getDirection() {
        // This stub always returns the empty string, whatever the search; the SDK's PoiInfo
        // returns the direction that came with the result.
        return "";
    }
}
