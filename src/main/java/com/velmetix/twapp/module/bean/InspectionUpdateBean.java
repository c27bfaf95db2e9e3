/*
 * Holds one inspection update as plain mutable state: a node id, a record type code and five
 * nested record types, each with its own fields and its own lists of picture and video strings.
 * Every accessor only reads or writes its one field, so a caller fills what it needs in any order
 * and reads it back the same way. Nested beans left unset stay null, and the two int fields read
 * as 0 until set.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

/**
 * Which nested beans carry data is up to the caller; nothing here ties recordType to a particular
 * nested bean or clears the others when one is set.
 */
public class InspectionUpdateBean {

    /**
     * Each nested bean field starts null and keeps the reference given to its setter, so later
     * changes made to that nested object are visible through this bean.
     */
    private InRepairBean inRepair;
    private AlarmEvtBean alarmEvt;
    private DevRepairBean devRepair;
    private HiddenEvtBean hiddenEvt;
    /**
     * Primitive int, so an unset node id reads as 0 and cannot be told apart from an explicit 0.
     */
    private int nodeId;
    private NormalBean normal;
    /**
     * Same as nodeId: the value is 0 both when unset and when set to 0.
     */
    private int recordType;

    public InRepairBean getInRepair() {
        return inRepair;
    }

    public void setInRepair(InRepairBean inRepair) {
        this.inRepair = inRepair;
    }

    public AlarmEvtBean getAlarmEvt() {
        return alarmEvt;
    }

    public void setAlarmEvt(AlarmEvtBean alarmEvt) {
        this.alarmEvt = alarmEvt;
    }

    public DevRepairBean getDevRepair() {
        return devRepair;
    }

    public void setDevRepair(DevRepairBean devRepair) {
        this.devRepair = devRepair;
    }

    public HiddenEvtBean getHiddenEvt() {
        return hiddenEvt;
    }

    public void setHiddenEvt(HiddenEvtBean hiddenEvt) {
        this.hiddenEvt = hiddenEvt;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public NormalBean getNormal() {
        return normal;
    }

    public void setNormal(NormalBean normal) {
        this.normal = normal;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * Carries a QR code string, a chekin int, a device id, a snid string, a text description and
     * picture and video lists; the int fields default to 0 and the rest to null.
     */
    public static class InRepairBean {

        private String qrCode;
        private int chekin;
        private int devId;
        private String snid;
        private String textDescription;
        /**
         * The list setters store the caller's list itself, not a copy, so a caller that keeps
         * changing the list it passed in also changes what the getter returns.
         */
        private List<String> pics;
        private List<String> videos;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getChekin() {
            return chekin;
        }

        public void setChekin(int chekin) {
            this.chekin = chekin;
        }

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getSnid() {
            return snid;
        }

        public void setSnid(String snid) {
            this.snid = snid;
        }

        public String getTextDescription() {
            return textDescription;
        }

        public void setTextDescription(String textDescription) {
            this.textDescription = textDescription;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }
    }

    /**
     * Mixes Integer fields with int accessors: the fields can hold null, but the getters and
     * setters for them use int, so values pass through autoboxing in both directions.
     */
    public static class AlarmEvtBean {

        private String addr;
        /**
         * buildingId, copyerCode, evtLevel, evtType, floorId and roomId are Integer and start
         * null; their getters return int and unbox, so calling one before its setter throws
         * NullPointerException.
         */
        private Integer buildingId;
        private Integer copyerCode;
        private Integer evtLevel;
        /**
         * Level and type are each kept twice, as a numeric code and as a display name, and no
         * method here keeps the code and the name in step.
         */
        private String evtLevelName;
        private Integer evtType;
        private String evtTypeName;
        private Integer floorId;
        /**
         * latitude and longitude are primitive double, so an unset position reads as 0.0 rather
         * than null.
         */
        private double latitude;
        private double longitude;
        private Integer roomId;
        private String alarmname;
        private String alarmComments;
        /**
         * alarmPic and alarmVideo are stored by reference like the other lists in this file.
         */
        private List<String> alarmPic;
        private List<String> alarmVideo;

        public String getEvtLevelName() {
            return evtLevelName;
        }

        public void setEvtLevelName(String evtLevelName) {
            this.evtLevelName = evtLevelName;
        }

        public String getEvtTypeName() {
            return evtTypeName;
        }

        public void setEvtTypeName(String evtTypeName) {
            this.evtTypeName = evtTypeName;
        }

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

        public String getAlarmname() {
            return alarmname;
        }

        public void setAlarmname(String alarmname) {
            this.alarmname = alarmname;
        }

        /**
         * Unboxes the Integer field: after setBuildingId(12) this returns 12, but on a fresh bean
         * it throws NullPointerException.
         */
        public int getBuildingId() {
            return buildingId;
        }

        /**
         * The int parameter is autoboxed on store, so this setter can never put null back into the
         * field.
         */
        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public int getCopyerCode() {
            return copyerCode;
        }

        public void setCopyerCode(int copyerCode) {
            this.copyerCode = copyerCode;
        }

        public int getEvtLevel() {
            return evtLevel;
        }

        public void setEvtLevel(int evtLevel) {
            this.evtLevel = evtLevel;
        }

        public int getEvtType() {
            return evtType;
        }

        public void setEvtType(int evtType) {
            this.evtType = evtType;
        }

        public int getFloorId() {
            return floorId;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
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

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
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
    }

    /**
     * Its Integer fields id, devSpaceDepth and devSpaceId have Integer getters and setters, so
     * null passes through both ways, while devId, evtLevel, evtType, faultTypeid and spReplaceFlag
     * are primitive and read 0 when unset.
     */
    public static class DevRepairBean {

        private String devAddr;
        private String devCoding;
        private String devSysCode;
        private Integer id;
        /**
         * evtLevelName, evtTypeName, faultTypeName and spReplaceFlagName are separate from the
         * codes evtLevel, evtType, faultTypeid and spReplaceFlag; setting one does not change the
         * other.
         */
        private String evtLevelName;
        private String evtName;
        private String evtTypeName;
        private String faultTypeName;
        private Integer devSpaceDepth;
        private Integer devSpaceId;
        private String prodModel;
        private String prodname;
        private String spReplaceFlagName;
        private int devId;
        private int evtLevel;
        private int evtType;
        private int faultTypeid;
        /**
         * A float, so a value such as 1.5 is kept exactly while 0.1 is stored as the nearest
         * float.
         */
        private float reckonMenhours;
        private int spReplaceFlag;
        private String textDescription;
        private List<String> pics;
        private List<String> videos;

        /**
         * Returns the boxed field, so the result is null until setId is called with a value.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getDevSpaceDepth() {
            return devSpaceDepth;
        }

        public void setDevSpaceDepth(Integer devSpaceDepth) {
            this.devSpaceDepth = devSpaceDepth;
        }

        public Integer getDevSpaceId() {
            return devSpaceId;
        }

        public void setDevSpaceId(Integer devSpaceId) {
            this.devSpaceId = devSpaceId;
        }

        public String getDevSysCode() {
            return devSysCode;
        }

        public void setDevSysCode(String devSysCode) {
            this.devSysCode = devSysCode;
        }

        public String getEvtTypeName() {
            return evtTypeName;
        }

        public void setEvtTypeName(String evtTypeName) {
            this.evtTypeName = evtTypeName;
        }

        public String getSpReplaceFlagName() {
            return spReplaceFlagName;
        }

        public void setSpReplaceFlagName(String spReplaceFlagName) {
            this.spReplaceFlagName = spReplaceFlagName;
        }

        public String getDevCoding() {
            return devCoding;
        }

        public void setDevCoding(String devCoding) {
            this.devCoding = devCoding;
        }

        public String getProdModel() {
            return prodModel;
        }

        public void setProdModel(String prodModel) {
            this.prodModel = prodModel;
        }

        public String getDevAddr() {
            return devAddr;
        }

        public void setDevAddr(String devAddr) {
            this.devAddr = devAddr;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getFaultTypeName() {
            return faultTypeName;
        }

        public void setFaultTypeName(String faultTypeName) {
            this.faultTypeName = faultTypeName;
        }

        public String getEvtLevelName() {
            return evtLevelName;
        }

        public void setEvtLevelName(String evtLevelName) {
            this.evtLevelName = evtLevelName;
        }

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public int getEvtLevel() {
            return evtLevel;
        }

        public void setEvtLevel(int evtLevel) {
            this.evtLevel = evtLevel;
        }

        public String getEvtName() {
            return evtName;
        }

        public void setEvtName(String evtName) {
            this.evtName = evtName;
        }

        public int getEvtType() {
            return evtType;
        }

        public void setEvtType(int evtType) {
            this.evtType = evtType;
        }

        public int getFaultTypeid() {
            return faultTypeid;
        }

        public void setFaultTypeid(int faultTypeid) {
            this.faultTypeid = faultTypeid;
        }

        public float getReckonMenhours() {
            return reckonMenhours;
        }

        public void setReckonMenhours(float reckonMenhours) {
            this.reckonMenhours = reckonMenhours;
        }

        public int getSpReplaceFlag() {
            return spReplaceFlag;
        }

        public void setSpReplaceFlag(int spReplaceFlag) {
            this.spReplaceFlag = spReplaceFlag;
        }

        public String getTextDescription() {
            return textDescription;
        }

        public void setTextDescription(String textDescription) {
            this.textDescription = textDescription;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }
    }

    /**
     * buildingId, floorId and roomId each have two setters, one taking int and one taking Integer,
     * and both write the same field.
     */
    public static class HiddenEvtBean {

        private String addr;
        /**
         * buildingId, floorId and roomId are Integer with Integer getters, so they stay null until
         * set and can be reset to null; latitude and longitude are Double for the same reason,
         * unlike the primitive coordinates in AlarmEvtBean.
         */
        private Integer buildingId;
        /**
         * copyerId, evtLevel and evtType are primitive and read 0 when unset.
         */
        private int copyerId;
        private int evtLevel;
        private String evtName;
        private int evtType;
        private Integer floorId;
        private Double latitude;
        private Double longitude;
        private Integer roomId;
        private String evtLevelName;
        private String evtTypeName;
        private String textDescription;
        private List<String> pics;
        private List<String> videos;

        public String getEvtLevelName() {
            return evtLevelName;
        }

        public void setEvtLevelName(String evtLevelName) {
            this.evtLevelName = evtLevelName;
        }

        public String getEvtTypeName() {
            return evtTypeName;
        }

        public void setEvtTypeName(String evtTypeName) {
            this.evtTypeName = evtTypeName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public Integer getBuildingId() {
            return buildingId;
        }

        /**
         * Java picks this overload for an int argument because an exact primitive match wins over
         * boxing: setBuildingId(7) lands here and stores Integer 7.
         */
        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public int getCopyerId() {
            return copyerId;
        }

        public void setCopyerId(int copyerId) {
            this.copyerId = copyerId;
        }

        public int getEvtLevel() {
            return evtLevel;
        }

        public void setEvtLevel(int evtLevel) {
            this.evtLevel = evtLevel;
        }

        public String getEvtName() {
            return evtName;
        }

        public void setEvtName(String evtName) {
            this.evtName = evtName;
        }

        public int getEvtType() {
            return evtType;
        }

        public void setEvtType(int evtType) {
            this.evtType = evtType;
        }

        public Integer getFloorId() {
            return floorId;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
        }

        /**
         * A null argument or an Integer variable resolves to this overload, since null cannot
         * convert to int; it is the only way to set the field back to null.
         */
        public void setBuildingId(Integer buildingId) {
            this.buildingId = buildingId;
        }

        /**
         * Pairs with setFloorId(int) the same way; setFloorId(null) comes here and clears the
         * field.
         */
        public void setFloorId(Integer floorId) {
            this.floorId = floorId;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        /**
         * Declared before its int twin, but declaration order has no effect on which overload a
         * call picks.
         */
        public void setRoomId(Integer roomId) {
            this.roomId = roomId;
        }

        public Integer getRoomId() {
            return roomId;
        }

        /**
         * int overload of setRoomId; the argument is boxed, so this path never stores null.
         */
        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getTextDescription() {
            return textDescription;
        }

        public void setTextDescription(String textDescription) {
            this.textDescription = textDescription;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }
    }

    /**
     * Has the same qrCode, chekin, textDescription, pics and videos fields as InRepairBean but no
     * device id or snid; the two are separate classes, so neither converts to the other.
     */
    public static class NormalBean {

        private String qrCode;
        private int chekin;
        private String textDescription;
        private List<String> pics;
        private List<String> videos;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getChekin() {
            return chekin;
        }

        public void setChekin(int chekin) {
            this.chekin = chekin;
        }

        public String getTextDescription() {
            return textDescription;
        }

        public void setTextDescription(String textDescription) {
            this.textDescription = textDescription;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }
    }
}
