/*
 * Models the detail of one work order as a tree: top-level order fields, one nested SolveInfoBean
 * for the handling record, and inside that record lists of SparepartsBean replacements and
 * MaterialsBean lines, plus string lists for order and operation media. Values go in through
 * setters and come out through getters unchanged. No method computes, validates or copies
 * anything, and getters hand back the stored list references themselves. Every nested type
 * implements Serializable, which Java serialization needs so that solveInfo and the list elements
 * can be written with the outer object.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;
import java.util.List;

public class WeibaoDetailBean implements Serializable {


    /**
     * id : 5
     * woName : 工单名称
     * woTypeCode : SRV_CORRECT
     * woTypeName : 修正类维保
     * taskLevel : 3
     * taskLevelName : 普通
     * taskFlag : 1
     * taskFlagName : 已发布
     * woDesc : 工单描述
     * devAddr : 主机地址
     * prodName : 施工图纸1
     * prodModel : RTS5000
     * devSysCode : 系统条码(191102D3)
     * senderId : 2
     * sendTime : 1574675299671
     * senderName : 某某某
     * spReplaceFlag : 0
     * reckonMenhours : 0
     * woPics : ["911746410031046_0.jpg","911746410031046_1.jpg","911746410031046_2.jpg"]
     * woVideos : ["911746410031046_0.mp4","911746410031046_1.mp4"]
     */

    private int id;
    /**
     * A string identifier kept alongside the numeric id. The two are set independently, and
     * nothing checks that they refer to the same order.
     */
    private String snid;
    private String woName;
    private String woTypeCode;
    private String woTypeName;
    /**
     * Numeric level code paired with taskLevelName. The sample above shows 3 with its name, but
     * the name is never derived from the code here.
     */
    private int taskLevel;
    private String taskLevelName;
    /**
     * Follows the same pattern as taskLevel: taskFlag holds the code and taskFlagName the display
     * text, and each is set on its own.
     */
    private int taskFlag;
    private String taskFlagName;
    /**
     * woDesc, devAddr, prodName, prodModel and devSysCode are free strings stored as given, with
     * no length or format checked.
     */
    private String woDesc;
    private String devAddr;
    private String prodName;
    private String prodModel;
    private String devSysCode;
    private int senderId;
    /**
     * Held as a long because values like the sample 1574675299671 exceed the int maximum of
     * 2147483647.
     */
    private long sendTime;
    private String senderName;
    private String senderMobile;
    /**
     * Null until set, so callers reading nested data through getSolveInfo must handle a null
     * return before calling its getters.
     */
    private SolveInfoBean solveInfo;
    private int faultTypeId;
    private String faultTypeName;
    /**
     * A primitive int, so an absent value reads as 0, the same as the sample.
     */
    private int spReplaceFlag;
    private int reckonMenhours;
    /**
     * A list of file name strings, as in the sample. The getter returns this same list, so changes
     * made through it show up in this object.
     */
    private List<String> woPics;
    private List<String> woVideos;
    /**
     * The handling record for the order. It is a static nested class, so it can exist without an
     * outer instance and be serialized on its own.
     */
    public static class SolveInfoBean implements Serializable {
        /**
         * woId : 5
         * opStartTime : 1574680033990
         * opEndTime : 1575680033990
         * opTextDesc : 维修文字说明内容
         * opJobname : 员工
         * auditUserName : 某某某
         * reviewFlag : 1
         * reviewFlagName : 已审核
         * reviewTextDesc : 备注
         * totalRepairCnt : 2
         * materials : [{"materialName":"螺丝","materialNum":4,"unitPrice":80},{"materialName":"焊接","materialNum":4,"unitPrice":1}]
         * opPics : ["lightms.jpg"]
         * opVideos : ["lightmp4"]
         * copyerId : 1
         */

        private int woId;
        /**
         * recordSnid is a string id separate from the numeric woId, and nothing links or checks
         * the two.
         */
        private String recordSnid;
        /**
         * Both operation times are longs, and nothing enforces that opEndTime is at least
         * opStartTime. With the samples, 1575680033990 minus 1574680033990 gives 1000000000.
         */
        private long opStartTime;
        private long opEndTime;
        private String opTextDesc;
        private String opRealname;
        private String opMobileno;
        private String opJobname;
        private String auditUserName;
        /**
         * reviewFlag holds the code and reviewFlagName its text, as with the order's task flags.
         * The sample pairs 1 with its name.
         */
        private int reviewFlag;
        private String reviewFlagName;
        private String reviewTextDesc;
        /**
         * A plain counter stored as given; it is not computed from replaceRecords or materials.
         */
        private int totalRepairCnt;
        /**
         * Stored as replaceRecords but reached through getSpareparts and setSpareparts.
         * Accessor-based tools therefore name the property spareparts, while field-based ones name
         * it replaceRecords.
         */
        private List<SparepartsBean> replaceRecords;
        /**
         * Null until set. Either an empty list or a null list can be stored, and callers see
         * whichever one was stored.
         */
        private List<MaterialsBean> materials;
        private List<String> opPics;
        private List<String> opVideos;
        /**
         * copyerId and copyerRealname are set separately; neither is looked up from the other.
         */
        private int copyerId;
        private String copyerRealname;

        public String getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public int getCopyerId() {
            return copyerId;
        }

        public void setCopyerId(int copyerId) {
            this.copyerId = copyerId;
        }

        public String getCopyerRealname() {
            return copyerRealname;
        }

        public void setCopyerRealname(String copyerRealname) {
            this.copyerRealname = copyerRealname;
        }

        public long getOpEndTime() {
            return opEndTime;
        }

        public void setOpEndTime(long opEndTime) {
            this.opEndTime = opEndTime;
        }

        public String getOpJobname() {
            return opJobname;
        }

        public void setOpJobname(String opJobname) {
            this.opJobname = opJobname;
        }

        public String getOpMobileno() {
            return opMobileno;
        }

        public void setOpMobileno(String opMobileno) {
            this.opMobileno = opMobileno;
        }

        public String getOpRealname() {
            return opRealname;
        }

        public void setOpRealname(String opRealname) {
            this.opRealname = opRealname;
        }

        public long getOpStartTime() {
            return opStartTime;
        }

        public void setOpStartTime(long opStartTime) {
            this.opStartTime = opStartTime;
        }

        public String getOpTextDesc() {
            return opTextDesc;
        }

        public void setOpTextDesc(String opTextDesc) {
            this.opTextDesc = opTextDesc;
        }

        public String getRecordSnid() {
            return recordSnid;
        }

        public void setRecordSnid(String recordSnid) {
            this.recordSnid = recordSnid;
        }

        public int getReviewFlag() {
            return reviewFlag;
        }

        public void setReviewFlag(int reviewFlag) {
            this.reviewFlag = reviewFlag;
        }

        public String getReviewFlagName() {
            return reviewFlagName;
        }

        public void setReviewFlagName(String reviewFlagName) {
            this.reviewFlagName = reviewFlagName;
        }

        public String getReviewTextDesc() {
            return reviewTextDesc;
        }

        public void setReviewTextDesc(String reviewTextDesc) {
            this.reviewTextDesc = reviewTextDesc;
        }

        /**
         * Returns the list reference itself, or null if setSpareparts was never called.
         */
        public List<SparepartsBean> getSpareparts() {
            return replaceRecords;
        }

        public void setSpareparts(List<SparepartsBean> replaceRecords) {
            this.replaceRecords = replaceRecords;
        }

        public int getTotalRepairCnt() {
            return totalRepairCnt;
        }

        public void setTotalRepairCnt(int totalRepairCnt) {
            this.totalRepairCnt = totalRepairCnt;
        }

        /**
         * woId repeats an order id inside the handling record. It is set separately from the outer
         * id, so the two can differ.
         */
        public int getWoId() {
            return woId;
        }

        public void setWoId(int woId) {
            this.woId = woId;
        }

        public List<MaterialsBean> getMaterials() {
            return materials;
        }

        public void setMaterials(List<MaterialsBean> materials) {
            this.materials = materials;
        }

        public List<String> getOpPics() {
            return opPics;
        }

        public void setOpPics(List<String> opPics) {
            this.opPics = opPics;
        }

        public List<String> getOpVideos() {
            return opVideos;
        }

        public void setOpVideos(List<String> opVideos) {
            this.opVideos = opVideos;
        }

        /**
         * One replacement record with an old-device group and a new-device group of fields. Each
         * group has an id, a fact name, a type name and a code, declared one group after the
         * other.
         */
        public static class SparepartsBean  implements Serializable{
            /**
             * oldDevTypeName : 老主机编码
             * oldDevCode : 2B3WE980065
             * newDevTypeName : 新主机编码
             * newDevCode : WLKJ-8003
             */

            private String oldDevTypeName;
            private String oldDevCode;
            /**
             * A primitive int, so a record with no old device id reads as 0, which cannot be told
             * apart from a real id of 0.
             */
            private int oldDevId;
            private String oldDevFactName;

            public int getOldDevId() {
                return oldDevId;
            }

            public void setOldDevId(int oldDevId) {
                this.oldDevId = oldDevId;
            }

            public String getOldDevFactName() {
                return oldDevFactName;
            }

            public void setOldDevFactName(String oldDevFactName) {
                this.oldDevFactName = oldDevFactName;
            }

            public String getOldDevTypeName() {
                return oldDevTypeName;
            }

            public void setOldDevTypeName(String oldDevTypeName) {
                this.oldDevTypeName = oldDevTypeName;
            }

            public String getOldDevCode() {
                return oldDevCode;
            }

            public void setOldDevCode(String oldDevCode) {
                this.oldDevCode = oldDevCode;
            }

            /**
             * Mirrors the old-device fields one for one, so each record pairs an old and a new
             * device by id, fact name, type name and code.
             */
            private int newDevId;
            private String newDevFactName;
            private String newDevTypeName;
            private String newDevCode;

            public int getNewDevId() {
                return newDevId;
            }

            public void setNewDevId(int newDevId) {
                this.newDevId = newDevId;
            }

            public String getNewDevFactName() {
                return newDevFactName;
            }

            public void setNewDevFactName(String newDevFactName) {
                this.newDevFactName = newDevFactName;
            }

            public String getNewDevTypeName() {
                return newDevTypeName;
            }

            public void setNewDevTypeName(String newDevTypeName) {
                this.newDevTypeName = newDevTypeName;
            }

            public String getNewDevCode() {
                return newDevCode;
            }

            public void setNewDevCode(String newDevCode) {
                this.newDevCode = newDevCode;
            }

        }

        public static class MaterialsBean implements Serializable {
            /**
             * materialName : 螺丝
             * materialNum : 4
             * unitPrice : 80
             */

            private String materialName;
            private int materialNum;
            /**
             * Unlike the upload-side MaterialsBean, unitPrice here is an int, so a price with a
             * fraction cannot be held. A line total, such as the sample's 4 × 80 = 320, is left to
             * callers.
             */
            private int unitPrice;

            public String getMaterialName() {
                return materialName;
            }

            public void setMaterialName(String materialName) {
                this.materialName = materialName;
            }

            public int getMaterialNum() {
                return materialNum;
            }

            public void setMaterialNum(int materialNum) {
                this.materialNum = materialNum;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
    /**
     * getId sits apart from setId further down, but the pair still forms one id property.
     */
    public int getId() {
        return id;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public void setDevAddr(String devAddr) {
        this.devAddr = devAddr;
    }

    public String getDevSysCode() {
        return devSysCode;
    }

    public void setDevSysCode(String devSysCode) {
        this.devSysCode = devSysCode;
    }

    public int getFaultTypeId() {
        return faultTypeId;
    }

    public void setFaultTypeId(int faultTypeId) {
        this.faultTypeId = faultTypeId;
    }

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public void setFaultTypeName(String faultTypeName) {
        this.faultTypeName = faultTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProdModel() {
        return prodModel;
    }

    public void setProdModel(String prodModel) {
        this.prodModel = prodModel;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public int getReckonMenhours() {
        return reckonMenhours;
    }

    public void setReckonMenhours(int reckonMenhours) {
        this.reckonMenhours = reckonMenhours;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    /**
     * May return null when no handling record was set.
     */
    public SolveInfoBean getSolveInfo() {
        return solveInfo;
    }

    public void setSolveInfo(SolveInfoBean solveInfo) {
        this.solveInfo = solveInfo;
    }

    public int getSpReplaceFlag() {
        return spReplaceFlag;
    }

    public void setSpReplaceFlag(int spReplaceFlag) {
        this.spReplaceFlag = spReplaceFlag;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public String getTaskFlagName() {
        return taskFlagName;
    }

    public void setTaskFlagName(String taskFlagName) {
        this.taskFlagName = taskFlagName;
    }

    public int getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(int taskLevel) {
        this.taskLevel = taskLevel;
    }

    public String getTaskLevelName() {
        return taskLevelName;
    }

    public void setTaskLevelName(String taskLevelName) {
        this.taskLevelName = taskLevelName;
    }

    public String getWoDesc() {
        return woDesc;
    }

    public void setWoDesc(String woDesc) {
        this.woDesc = woDesc;
    }

    public String getWoName() {
        return woName;
    }

    public void setWoName(String woName) {
        this.woName = woName;
    }

    /**
     * A string type code, such as the sample SRV_CORRECT, kept next to woTypeName with no mapping
     * between the two.
     */
    public String getWoTypeCode() {
        return woTypeCode;
    }

    public void setWoTypeCode(String woTypeCode) {
        this.woTypeCode = woTypeCode;
    }

    public String getWoTypeName() {
        return woTypeName;
    }

    public void setWoTypeName(String woTypeName) {
        this.woTypeName = woTypeName;
    }

    /**
     * Returns the stored list itself, which is null until setWoPics is called.
     */
    public List<String> getWoPics() {
        return woPics;
    }

    public void setWoPics(List<String> woPics) {
        this.woPics = woPics;
    }

    public List<String> getWoVideos() {
        return woVideos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen through
     * getWoVideos.
     */
    public void setWoVideos(List<String> woVideos) {
        this.woVideos = woVideos;
    }
}
