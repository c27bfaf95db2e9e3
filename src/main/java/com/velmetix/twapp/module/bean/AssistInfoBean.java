/*
 * Holds a task node's location data in nested value classes. The outer holder wraps one
 * LocationInfoBean with an address, coordinates and an optional ModelInfoBean. The model lists its
 * devices as DevListBean items with x, y and z positions. Only the nested classes implement
 * Serializable, so a LocationInfoBean, not the outer holder, can be put in an Intent. All members
 * are plain getters and setters with no checks.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Where a task node is: its outdoor position and, for indoor points, the floor model with the
 * devices placed on it. LocationInfoBean and its nested beans travel as the Serializable extra
 * "info" to the outdoor and indoor viewers; the alarm and hidden-trouble detail screens also build
 * them by hand.
 */
public class AssistInfoBean {

    /**
     * Null until set; callers should check it before reading its fields.
     */
    private LocationInfoBean locationInfo;

    public LocationInfoBean getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * Every field reachable from here must be Serializable for the extra to be written; a field of
     * any other type would make the write fail with NotSerializableException.
     */
    public static class LocationInfoBean implements Serializable {

        private String addrName;//地点名称
        private String addr;//详细地址
        /**
         * Both coordinates are primitives, so a missing value reads as 0.0 rather than null.
         */
        private double latitude;
        private double longitude;
        /**
         * The indoor model. Null for an outdoor point.
         */
        private ModelInfoBean modelInfo;

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public ModelInfoBean getModelInfo() {
            return modelInfo;
        }

        public void setModelInfo(ModelInfoBean modelInfo) {
            this.modelInfo = modelInfo;
        }

        /**
         * Serializable like its parent, since it is written out as part of the LocationInfoBean.
         */
        public static class ModelInfoBean implements Serializable {

            private String modelname;//模型名称
            private int modeltype;//模型类型
            private String modelurl;//模型地址
            private String picurl;//模型图片地址
            private double modelX;//模型顶点x坐标
            private double modelY;//模型顶点y坐标
            /**
             * The declared List type says nothing about serializability; the list object stored
             * here must itself be Serializable, as ArrayList is, or writing the parent extra
             * fails.
             */
            private List<DevListBean> devList;//当前点位下的设备

            public String getModelname() {
                return modelname;
            }

            public void setModelname(String modelname) {
                this.modelname = modelname;
            }

            public int getModeltype() {
                return modeltype;
            }

            public void setModeltype(int modeltype) {
                this.modeltype = modeltype;
            }

            public String getModelurl() {
                return modelurl;
            }

            public void setModelurl(String modelurl) {
                this.modelurl = modelurl;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public double getModelX() {
                return modelX;
            }

            public void setModelX(double modelX) {
                this.modelX = modelX;
            }

            public double getModelY() {
                return modelY;
            }

            public void setModelY(double modelY) {
                this.modelY = modelY;
            }

            public List<DevListBean> getDevList() {
                return devList;
            }

            /**
             * Stores the given list itself, not a copy, so later changes by the caller show here.
             */
            public void setDevList(List<DevListBean> devList) {
                this.devList = devList;
            }

            /**
             * One device placed on the model; its three coordinates are doubles that read as 0.0
             * when absent.
             */
            public static class DevListBean implements Serializable {

                /**
                 * A primitive int, so a missing id reads as 0.
                 */
                private int devId;
                private String prodName;
                private double poiX;//设备x坐标
                private double poiY;//设备y坐标
                private double poiZ;//设备z坐标

                public int getDevId() {
                    return devId;
                }

                public void setDevId(int devId) {
                    this.devId = devId;
                }

                public String getProdName() {
                    return prodName;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public double getPoiX() {
                    return poiX;
                }

                public void setPoiX(double poiX) {
                    this.poiX = poiX;
                }

                public double getPoiY() {
                    return poiY;
                }

                public void setPoiY(double poiY) {
                    this.poiY = poiY;
                }

                public double getPoiZ() {
                    return poiZ;
                }

                public void setPoiZ(double poiZ) {
                    this.poiZ = poiZ;
                }
            }
        }
    }
}
