// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation): one location fix.
package com.baidu.location;

import java.util.List;

/**
 * Address fields are null unless the client asked for the address, the description unless it
 * asked for it, the nearby places unless it asked for them.
 */
public class BDLocation {

    double latitude;
    double longitude;
    float radius;
    String coorType;
    int locType;
    String addrStr;
    String province;
    String city;
    String district;
    String locationDescribe;
    List<Poi> poiList;

    BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    /** 61: satellite fix, 161: network fix. */
    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
