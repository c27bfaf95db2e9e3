/*
 * Holds every attribute of one alarm record in a single mutable object: the alarm itself, where it
 * happened, who raised it, how it was handled and audited, the device involved, and a nested model
 * with its device list. Each field is read and written only through its own getter and setter.
 * These store and return the value unchanged, with no checks, conversion or copying, so callers
 * share any list or nested object they pass in. The outer class and both nested classes implement
 * Serializable, so a whole record, including the nested model and device list, can go through Java
 * serialization in one piece.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Primitive fields start at 0 or 0.0 and object fields start at null. So in a partly filled
 * record, a missing number reads as 0 and cannot be told apart from a real 0, while a missing
 * string, list or model reads as null.
 */
public class AlarmDetailBean implements Serializable {
    /**
     * This is boxed, unlike most numeric fields here, so it can be null. Assigning getSpaceId() to
     * an int throws NullPointerException when it was never set.
     */
    private Integer spaceId;
    private String snid;
    /**
     * Latitude and longitude default to 0.0, which is a real position. An unset location therefore
     * looks the same as one at 0,0.
     */
    private double latitude;
    private double longitude;
    private int id;
    private String alarmname; //	报警名称
    private String alarmdesc;//	报警描述
    private String resultComments;
    private String resultFlagName;
    private String addr;//	警告所在地址
    /**
     * Each numeric code in this group is paired with a separate name string: evtType with
     * evtTypeName, alarmType with alarmTypeName, evtFlag with evtFlagName. Each setter assigns
     * only its own field, so whoever fills a code must also fill its name, or the two will
     * disagree.
     */
    private int evtType;//	告警事件类型
    private String evtTypeName;//	告警事件类型名称
    private int alarmType;//	报警类型
    private String alarmTypeName;//	报警类型名称
    private int evtFlag;//	告警事件状态
    private String evtFlagName;//	告警事件状态名称
    /**
     * The numeric partner of this name, evtLevel, is declared further down next to resultFlag and
     * solverCode, away from this group.
     */
    private String evtLevelName;//	告警等级名称
    /**
     * This is a primitive long, so an absent start time reads as 0, never null. Nothing here
     * converts its unit; it keeps whatever the filling code stored.
     */
    private long evttime;//	告警开始时间
    private int alarmNum;//	报警次数
    private String spaceDepth;//	报警所在路径
    /**
     * The nested model is held by reference, so edits made through getModelInfo() change this
     * record. It stays null until set, so callers must check it before reaching devList or the
     * coordinates.
     */
    private ModelInfoBean modelInfo;//	告警所在模型信息
    private int alerterCode;//	报警人编号
    private String alerterUsername;//	报警人名称
    private String alerterMobileno;//	报警人手机号
    private String alerterWorkCode;//	报警人工号
    /**
     * The media lists (solveVideo, solvePic, alarmPic, alarmVideo, alarmCamera) and copyerName may
     * be null and are never copied. List is only an interface, so serialization succeeds only if
     * the list object stored here is itself serializable.
     */
    private List<String> solveVideo;
    private String isAuditName; //	审核状态
    private List<String> solvePic;
    /**
     * solveType and solveTypeName follow the same rule as the other code and name pairs: each
     * setter updates only its own field.
     */
    private int solveType;//	报警措施类型
    private String solveTypeName;//	报警措施类型名称
    /**
     * This is primitive here, so a record with no handling reads as 0. AlarmHeadStreamHistoryList
     * and AlarmHistoryDetail hold the same kind of value as a nullable Long, so moving data
     * between them means choosing how 0 and null map to each other.
     */
    private long solveTime;//	处置/跟踪结束时间
    /**
     * A float holds about seven significant decimal digits, so a score like 87.25 is kept exactly
     * but long fractions are rounded.
     */
    private float resultScore;
    private String solveComments;

    private List<String> alarmPic;
    private List<String> alarmVideo;
    private List<String> alarmCamera;
    private String alarmComments;
    private String alerterJobname;//	报警人职务
    private String alerterDepname;//	报警人部门

    private List<String> copyerName;//	抄送人名称
    /**
     * This is a single String, while copyerName is a list of strings, so the two cannot be handled
     * the same way.
     */
    private String reviewNodeUsers;//	审核节点人信息
    private String auditUserName;//	审核人名称
    /**
     * This is an int code, not a boolean, and its display text lives separately in isAuditName.
     * Nothing here limits it to particular values.
     */
    private int isAudit;//	是否已审核
    /**
     * All four device fields are strings, including devWorkstate, so no numeric check or
     * conversion of the device state happens in this class.
     */
    private String devProdname;//	设备名称
    private String devtype;//		设备类型
    private String devSerialno;//		设备唯一标识
    private String devWorkstate;//		设备工作状态
    /**
     * These five fields behave like the ones above. Each int defaults to 0 when not set, so, for
     * example, a solverCode of 0 cannot be told apart from one never assigned.
     */
    private int evtLevel;
    private int resultFlag;
    private int solverCode;
    private String solverName;
    private int projId;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public Integer getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(Integer spaceId) {
        this.spaceId = spaceId;
    }

    /**
     * Returns 0.0 both for a real zero latitude and for one never set.
     */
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
     * Returns the stored list itself, so adding to it or clearing it changes this record.
     */
    public List<String> getCopyerName() {
        return copyerName;
    }

    public void setCopyerName(List<String> copyerName) {
        this.copyerName = copyerName;
    }

    public String getReviewNodeUsers() {
        return reviewNodeUsers;
    }

    public void setReviewNodeUsers(String reviewNodeUsers) {
        this.reviewNodeUsers = reviewNodeUsers;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public String getIsAuditName() {
        return isAuditName;
    }

    public void setIsAuditName(String isAuditName) {
        this.isAuditName = isAuditName;
    }

    /**
     * The resultFlag setter sits apart from its getter. Member order has no effect in Java, so the
     * pair still works as one property.
     */
    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getResultComments() {
        return resultComments;
    }

    public void setResultComments(String resultComments) {
        this.resultComments = resultComments;
    }

    public String getResultFlagName() {
        return resultFlagName;
    }

    public void setResultFlagName(String resultFlagName) {
        this.resultFlagName = resultFlagName;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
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

    /**
     * Returns 0 when no handling time was set, never null.
     */
    public long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(long solveTime) {
        this.solveTime = solveTime;
    }

    public float getResultScore() {
        return resultScore;
    }

    public void setResultScore(float resultScore) {
        this.resultScore = resultScore;
    }

    public String getSolveComments() {
        return solveComments;
    }

    public void setSolveComments(String solveComments) {
        this.solveComments = solveComments;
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

    /**
     * Returns the stored list or null. Callers iterating it must check for null first.
     */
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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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

    /**
     * The id is an int, so a record whose id was never set returns 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public String getAlarmdesc() {
        return alarmdesc;
    }

    public void setAlarmdesc(String alarmdesc) {
        this.alarmdesc = alarmdesc;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    /**
     * Returns 0 when the start time was never set.
     */
    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public String getSpaceDepth() {
        return spaceDepth;
    }

    public void setSpaceDepth(String spaceDepth) {
        this.spaceDepth = spaceDepth;
    }

    /**
     * May return null. Edits made through the returned object change this record's model.
     */
    public ModelInfoBean getModelInfo() {
        return modelInfo;
    }

    /**
     * Accepts null, in which case serialization writes the model as null and no device list
     * travels with the record.
     */
    public void setModelInfo(ModelInfoBean modelInfo) {
        this.modelInfo = modelInfo;
    }

    public int getAlerterCode() {
        return alerterCode;
    }

    public void setAlerterCode(int alerterCode) {
        this.alerterCode = alerterCode;
    }

    public String getAlarmComments() {
        return alarmComments;
    }

    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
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
     * Returns the same list instance that was set, or null.
     */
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

    public String getDevProdname() {
        return devProdname;
    }

    public void setDevProdname(String devProdname) {
        this.devProdname = devProdname;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getDevSerialno() {
        return devSerialno;
    }

    public void setDevSerialno(String devSerialno) {
        this.devSerialno = devSerialno;
    }

    public String getDevWorkstate() {
        return devWorkstate;
    }

    public void setDevWorkstate(String devWorkstate) {
        this.devWorkstate = devWorkstate;
    }

    /**
     * Shares the list with the caller, like the other list getters.
     */
    public List<String> getAlarmCamera() {
        return alarmCamera;
    }

    public void setAlarmCamera(List<String> alarmCamera) {
        this.alarmCamera = alarmCamera;
    }

    /**
     * This static nested class holds no reference to an enclosing AlarmDetailBean and can be built
     * on its own. It carries a model name, a numeric type, two address strings, a vertex given as
     * three nullable Double coordinates, and the device list. It must stay Serializable because
     * AlarmDetailBean serializes it through modelInfo; without the interface, serializing any
     * record that has a model would throw NotSerializableException.
     */
    public static class ModelInfoBean implements Serializable {
        /**
         * The device list is stored and returned by reference. Each element must be serializable,
         * which DevListBean is.
         */
        private List<DevListBean> devList;//   	关联设备列表，即当前点位下所有设备
        private String modelname;//	模型名称
        private int modeltype;//	模型类型
        private String modelurl;//	模型地址
        private String picurl;//	模型图片地址
        /**
         * These boxed coordinates can be null, unlike the primitive poiX, poiY and poiZ of
         * DevListBean. Unboxing a null one into a double throws NullPointerException.
         */
        private Double modelX;//	模型顶点x坐标 绝对坐标
        private Double modelY;//	模型顶点y坐标 绝对坐标
        private Double modelZ;//	模型顶点z坐标 绝对坐标

        public Double getModelX() {
            return modelX;
        }

        public void setModelX(Double modelX) {
            this.modelX = modelX;
        }

        public Double getModelY() {
            return modelY;
        }

        public void setModelY(Double modelY) {
            this.modelY = modelY;
        }

        public Double getModelZ() {
            return modelZ;
        }

        public void setModelZ(Double modelZ) {
            this.modelZ = modelZ;
        }

        /**
         * Returns the stored list or null. Modifying it changes the model that this record holds.
         */
        public List<DevListBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevListBean> devList) {
            this.devList = devList;
        }

        public String getModelname() {
            return modelname;
        }

        public void setModelname(String modelname) {
            this.modelname = modelname;
        }

        /**
         * Returns 0 when no model type was set.
         */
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

    }

    /**
     * This static nested class holds one device of ModelInfoBean.devList: position text, hardware
     * address, node and device ids, three coordinates and a product name. It is Serializable
     * because it travels inside the serialized model. nodeId is its only nullable number, while
     * devId and the three coordinates default to 0 and 0.0.
     */
    public static class DevListBean implements Serializable {
        private String addr;//	设备所处的位置 绝对位置信息
        private String mac;//	设备的mac地址
        /**
         * This is boxed, so it can be null, unlike devId below.
         */
        private Integer nodeId;
        private int devId;//	设备id
        private double poiX;//		设备x坐标
        private double poiY;//				设备y坐标
        private double poiZ;//				设备z坐标
        private String prodName;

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
         * May return null, so check it before unboxing to an int.
         */
        public Integer getNodeId() {
            return nodeId;
        }

        public void setNodeId(Integer nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns 0 when no device id was set.
         */
        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        /**
         * A coordinate of 0.0 may be unset or a real zero; this class does not tell the two apart.
         */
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
    }
}
