/*
 * Carries the full record of one hidden-trouble event as a plain mutable holder. Every private
 * field is reached through a getter and setter pair that reads or writes it directly, with no
 * checks, copies or derived values. The record nests one ModelInfoBean, which holds a list of
 * DevListBean entries, and all three classes implement Serializable so the whole graph can go
 * through Java serialization. Nothing here fixes an order of calls. A fresh instance holds Java
 * defaults: 0 for numbers and null for strings, lists and the nested model.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and streams written with the old shape
 * then fail to read back.
 */
public class HiddenTroDetailBean implements Serializable {

    private int id;
    private String snid;
    private int projId;
    private String projName;
    private String evtname;
    private String evtdesc;
    /**
     * evtLevel and evtLevelName are separate fields, like the other code-and-name pairs here:
     * hiddenType, evtType, evtFlag, solveType, isAudit and resultFlag. Nothing in this class keeps
     * a code in step with its name, so whoever fills one must fill the other.
     */
    private int evtLevel;
    private String evtLevelName;
    /**
     * spaceId is the only boxed Integer among the top-level fields, so it alone can be null. The
     * int ids beside it read 0 when never set, which cannot be told apart from a real 0.
     */
    private Integer spaceId;
    /**
     * latitude and longitude default to 0.0, so an unset position reads as the point 0,0 rather
     * than as absent.
     */
    private double latitude;
    private double longitude;
    private int auditUserId;
    private int hiddenType ;
    private String hiddenTypeName;
    private int evtType ;
    private String evtTypeName;
    private int evtFlag  ;
    private String evtFlagName;
    /**
     * evttime and solveTime are raw long values stored exactly as given. This class does no
     * conversion, so their unit is whatever the producer used.
     */
    private long evttime;
    private String spaceDepth;
    /**
     * modelInfo stays null until set. A chain such as getModelInfo().getDevList() therefore needs
     * a null check at each step.
     */
    private ModelInfoBean modelInfo;
    private String addr;
    private int evtUserId  ;
    private String hiddenComments;
    private String alerterUsername;
    private String alerterMobileno;
    private String alerterWorkCode;
    private String alerterJobname;
    private String alerterDepname;
    /**
     * hiddenPic, hiddenVideo, solvePic, solveVideo and copyerName each keep the reference handed
     * to their setter, and their getters return that same reference. Changes a caller makes to a
     * returned list show up in this bean.
     */
    private List<String> hiddenPic;
    private List<String> hiddenVideo;
    private int solveType  ;
    private String solveTypeName;
    private int solverCode;
    private String solverName;
    private String solverMobileno;
    private long solveTime;
    private String solveComments;
    private List<String> solvePic;
    private List<String> solveVideo;
    /**
     * copyerName holds names only, as a list of strings; no matching id list is stored alongside
     * it.
     */
    private List<String> copyerName;
    private String auditUserName;
    private String isAuditName;
    private int isAudit;
    private int resultFlag;
    private String resultFlagName;
    /**
     * resultScore is a float, so values with more than about seven significant digits lose
     * precision when stored.
     */
    private float resultScore;
    private String resultComments;

    public String getIsAuditName() {
        return isAuditName;
    }

    public void setIsAuditName(String isAuditName) {
        this.isAuditName = isAuditName;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getSolverMobileno() {
        return solverMobileno;
    }

    public void setSolverMobileno(String solverMobileno) {
        this.solverMobileno = solverMobileno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getEvtname() {
        return evtname;
    }

    public void setEvtname(String evtname) {
        this.evtname = evtname;
    }

    public String getEvtdesc() {
        return evtdesc;
    }

    public void setEvtdesc(String evtdesc) {
        this.evtdesc = evtdesc;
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

    /**
     * Returns null when no space was set. Assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(Integer spaceId) {
        this.spaceId = spaceId;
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

    public int getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        this.auditUserId = auditUserId;
    }

    public int getHiddenType() {
        return hiddenType;
    }

    public void setHiddenType(int hiddenType) {
        this.hiddenType = hiddenType;
    }

    public String getHiddenTypeName() {
        return hiddenTypeName;
    }

    public void setHiddenTypeName(String hiddenTypeName) {
        this.hiddenTypeName = hiddenTypeName;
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

    public int getEvtFlag() {
        return evtFlag;
    }

    public void setEvtFlag(int evtFlag) {
        this.evtFlag = evtFlag;
    }

    public String getEvtFlagName() {
        return evtFlagName;
    }

    public void setEvtFlagName(String evtFlagName) {
        this.evtFlagName = evtFlagName;
    }

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public String getSpaceDepth() {
        return spaceDepth;
    }

    public void setSpaceDepth(String spaceDepth) {
        this.spaceDepth = spaceDepth;
    }

    public ModelInfoBean getModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(ModelInfoBean modelInfo) {
        this.modelInfo = modelInfo;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getEvtUserId() {
        return evtUserId;
    }

    public void setEvtUserId(int evtUserId) {
        this.evtUserId = evtUserId;
    }

    public String getHiddenComments() {
        return hiddenComments;
    }

    public void setHiddenComments(String hiddenComments) {
        this.hiddenComments = hiddenComments;
    }

    public String getAlerterUsername() {
        return alerterUsername;
    }

    public void setAlerterUsername(String alerterUsername) {
        this.alerterUsername = alerterUsername;
    }

    public String getAlerterMobileno() {
        return alerterMobileno;
    }

    public void setAlerterMobileno(String alerterMobileno) {
        this.alerterMobileno = alerterMobileno;
    }

    public String getAlerterWorkCode() {
        return alerterWorkCode;
    }

    public void setAlerterWorkCode(String alerterWorkCode) {
        this.alerterWorkCode = alerterWorkCode;
    }

    public String getAlerterJobname() {
        return alerterJobname;
    }

    public void setAlerterJobname(String alerterJobname) {
        this.alerterJobname = alerterJobname;
    }

    public String getAlerterDepname() {
        return alerterDepname;
    }

    public void setAlerterDepname(String alerterDepname) {
        this.alerterDepname = alerterDepname;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<String> getHiddenPic() {
        return hiddenPic;
    }

    /**
     * Stores the caller's list by reference, so a later change the caller makes to that list also
     * changes this bean.
     */
    public void setHiddenPic(List<String> hiddenPic) {
        this.hiddenPic = hiddenPic;
    }

    public List<String> getHiddenVideo() {
        return hiddenVideo;
    }

    public void setHiddenVideo(List<String> hiddenVideo) {
        this.hiddenVideo = hiddenVideo;
    }

    public int getSolveType() {
        return solveType;
    }

    public void setSolveType(int solveType) {
        this.solveType = solveType;
    }

    public String getSolveTypeName() {
        return solveTypeName;
    }

    public void setSolveTypeName(String solveTypeName) {
        this.solveTypeName = solveTypeName;
    }

    public int getSolverCode() {
        return solverCode;
    }

    public void setSolverCode(int solverCode) {
        this.solverCode = solverCode;
    }

    public String getSolverName() {
        return solverName;
    }

    public void setSolverName(String solverName) {
        this.solverName = solverName;
    }

    public long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(long solveTime) {
        this.solveTime = solveTime;
    }

    public String getSolveComments() {
        return solveComments;
    }

    public void setSolveComments(String solveComments) {
        this.solveComments = solveComments;
    }

    public List<String> getSolvePic() {
        return solvePic;
    }

    public void setSolvePic(List<String> solvePic) {
        this.solvePic = solvePic;
    }

    public List<String> getSolveVideo() {
        return solveVideo;
    }

    public void setSolveVideo(List<String> solveVideo) {
        this.solveVideo = solveVideo;
    }

    public List<String> getCopyerName() {
        return copyerName;
    }

    public void setCopyerName(List<String> copyerName) {
        this.copyerName = copyerName;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getResultFlagName() {
        return resultFlagName;
    }

    public void setResultFlagName(String resultFlagName) {
        this.resultFlagName = resultFlagName;
    }

    public float getResultScore() {
        return resultScore;
    }

    public void setResultScore(float resultScore) {
        this.resultScore = resultScore;
    }

    public String getResultComments() {
        return resultComments;
    }

    public void setResultComments(String resultComments) {
        this.resultComments = resultComments;
    }

    /**
     * Describes the model linked to the event and the devices placed on it. modelX and modelY are
     * doubles while modelZ is an int, so a fractional Z value cannot be held here.
     */
    public static class ModelInfoBean implements Serializable {

        private String modelname;
        private int modeltype;
        private String modelurl;
        private String picurl;
        private double modelX;
        private double modelY;
        private int modelZ;
        /**
         * devList is shared by reference through its getter and setter, like the outer lists. For
         * Java serialization to succeed, the runtime List class held here must itself be
         * serializable.
         */
        private List<DevListBean> devList;

        public String getModelname() {
            return modelname;
        }

        public void setModelname(String modelname) {
            this.modelname = modelname;
        }

        public List<DevListBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevListBean> devList) {
            this.devList = devList;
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

        public int getModelZ() {
            return modelZ;
        }

        /**
         * Takes an int, so a caller with a double Z value must narrow it first, and any fraction
         * is dropped.
         */
        public void setModelZ(int modelZ) {
            this.modelZ = modelZ;
        }
    }

    /**
     * Holds one device position. poiX, poiY and poiZ are all doubles, unlike the model's int
     * modelZ. This class's addr field is separate from the outer bean's addr, and each is set on
     * its own.
     */
    public static class DevListBean  implements Serializable{

        private int devId;
        private double poiX;
        private double poiY;
        private double poiZ;
        private String prodName;
        private String addr;
        private String mac;
        /**
         * nodeId is boxed and may be null, while devId is an int that reads 0 when unset.
         */
        private Integer nodeId;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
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

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        /**
         * Returns null when unset. Unboxing the result into an int throws NullPointerException in
         * that case.
         */
        public Integer getNodeId() {
            return nodeId;
        }

        public void setNodeId(Integer nodeId) {
            this.nodeId = nodeId;
        }
    }
}
