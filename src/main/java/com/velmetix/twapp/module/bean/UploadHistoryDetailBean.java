/*
 * Holds one record made of alarm text, event level and type codes with their names, a point given
 * by poiX and poiY, a space reference, copyer ids and names, media lists and a nested
 * ModelInfoBean. Every accessor passes its value through unchanged. The nested model is set
 * independently of the outer fields, so modelInfo is null until setModelInfo is called, and each
 * read of it has to allow for that.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class UploadHistoryDetailBean {

    private String alarmname;
    private int id;
    private long evttime;
    private int evtType;
    private String evtTypeName;
    private int evtLevel;
    private String evtLevelName;
    /**
     * poiX and poiY are primitive doubles that read 0.0 when unset, so an unset point and a point
     * at 0.0, 0.0 look the same.
     */
    private double poiX;
    private double poiY;
    /**
     * getModelInfo returns the same ModelInfoBean instance that was stored, so changes made to it
     * through either reference are shared.
     */
    private ModelInfoBean modelInfo;
    /**
     * spaceId is boxed and may be null, but spaceDepth is an int that reads 0, so a missing space
     * still shows a depth of 0.
     */
    private Integer spaceId;
    private int spaceDepth;
    private String alarmComments;
    private String addr;
    /**
     * copyerName and copyerId are separate lists, and nothing checks that they have the same size
     * or order.
     */
    private List<String> copyerName;
    private List<Integer> copyerId;
    /**
     * The media lists are null until set and are held by reference.
     */
    private List<String> alarmPic;
    private List<String> alarmVideo;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAlarmComments() {
        return alarmComments;
    }

    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public List<String> getAlarmPic() {
        return alarmPic;
    }

    public void setAlarmPic(List<String> alarmPic) {
        this.alarmPic = alarmPic;
    }

    public List<String> getAlarmVideo() {
        return alarmVideo;
    }

    public void setAlarmVideo(List<String> alarmVideo) {
        this.alarmVideo = alarmVideo;
    }

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public int getEvtLevel() {
        return evtLevel;
    }

    public void setEvtLevel(int evtLevel) {
        this.evtLevel = evtLevel;
    }

    public String getEvtLevelName() {
        return evtLevelName;
    }

    public void setEvtLevelName(String evtLevelName) {
        this.evtLevelName = evtLevelName;
    }

    public int getEvtType() {
        return evtType;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public String getEvtTypeName() {
        return evtTypeName;
    }

    public void setEvtTypeName(String evtTypeName) {
        this.evtTypeName = evtTypeName;
    }

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ModelInfoBean getModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(ModelInfoBean modelInfo) {
        this.modelInfo = modelInfo;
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

    public Integer getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(Integer spaceId) {
        this.spaceId = spaceId;
    }

    public int getSpaceDepth() {
        return spaceDepth;
    }

    public void setSpaceDepth(int spaceDepth) {
        this.spaceDepth = spaceDepth;
    }

    public List<Integer> getCopyerId() {
        return copyerId;
    }

    public void setCopyerId(List<Integer> copyerId) {
        this.copyerId = copyerId;
    }

    public List<String> getCopyerName() {
        return copyerName;
    }

    public void setCopyerName(List<String> copyerName) {
        this.copyerName = copyerName;
    }

    /**
     * modelX, modelY and modelZ are doubles that read 0.0 when unset, modeltype is an int that
     * reads 0, and the strings read null; no field is computed from another.
     */
    public static class ModelInfoBean {

        private String modelname;
        private double modelX;
        private double modelY;
        /**
         * modelurl and picurl are plain strings with no format check.
         */
        private String modelurl;
        /**
         * modeltype is a bare int with no check on its range.
         */
        private int modeltype;
        private double modelZ;
        private String picurl;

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

        public String getModelname() {
            return modelname;
        }

        public void setModelname(String modelname) {
            this.modelname = modelname;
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

        public double getModelZ() {
            return modelZ;
        }

        public void setModelZ(double modelZ) {
            this.modelZ = modelZ;
        }
    }
}
