// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClientOption): what a location client reports and how often.
package com.baidu.location;

/**
 * The options that change what the stand-in reports: address, location description, nearby
 * places, coordinate type label, GPS, and when fixes repeat (scan span, or auto-notify on moves).
 * The others are accepted as they are.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    String coorType = "gcj02";
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needPoiList;
    boolean openGps;
    int scanSpan;
    boolean autoNotify;
    int autoNotifyMinTime = 1000;
    int autoNotifyMinDistance = 1;

    public void setLocationMode(LocationMode mode) {
    }

    /** Only labels the fix: the position is reported as set, not converted. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    /** 0: one fix per start; 1000 ms or more: a fix every span. */
    public void setScanSpan(int span) {
        scanSpan = span;
    }

    /** Fixes after the first come only when the position has moved. */
    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    /** minTimeInterval in ms between checks, distanceChange in metres that counts as a move. */
    public void setOpenAutoNotifyMode(int minTimeInterval, int distanceChange, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTime = minTimeInterval;
        autoNotifyMinDistance = distanceChange;
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setIsNeedAltitude(boolean need) {
    }
}
