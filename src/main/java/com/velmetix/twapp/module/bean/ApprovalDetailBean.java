/*
 * Holds one nested tree of mutable values and runs no logic of its own. A top-level object with
 * scalar identifiers and sender fields owns three branches: applyDetails with a list of
 * SparepartsBean, woDetails whose solveInfo carries a MaterialsBean list plus one SparepartsBeanX
 * that splits into parts and wholePiece lists, and a list of ReviewNodeUsersBeanX. Each getter
 * returns exactly one field and each setter overwrites it, with no validation, copying or link
 * between branches. Until set, object and list fields read null, int and long fields 0, and
 * boolean fields false.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

/**
 * Top-level node of the tree. It declares no constructor, so the implicit no-argument one gives an
 * instance with every field at its default, and setters must supply everything else.
 */
public class ApprovalDetailBean {
    /**
     * Branch of type ApplyDetailsBean. It stays null until setApplyDetails is called, so code that
     * descends into it has to check for null first.
     */
    private ApplyDetailsBean applyDetails;

    public ApplyDetailsBean getApplyDetails() {
        return applyDetails;
    }

    /**
     * Stores the caller's reference as is. Later changes the caller makes to that ApplyDetailsBean
     * show through this object, and passing null detaches the branch.
     */
    public void setApplyDetails(ApplyDetailsBean applyDetails) {
        this.applyDetails = applyDetails;
    }

    /**
     * Free text with no format or length check. Null stays null and an empty string is kept as
     * given.
     */
    private String flowDesc;

    public String getFlowDesc() {
        return flowDesc;
    }

    public void setFlowDesc(String flowDesc) {
        this.flowDesc = flowDesc;
    }

    /**
     * Numeric fields in this class are primitives, so a value that was never set cannot be told
     * apart from an explicit 0.
     */
    private int flowId;
    private String flowName;
    /**
     * This id belongs only to the top-level object. ApplyDetailsBean, WoDetailsBean,
     * SolveInfoBean, MaterialsBean and WholePieceBean each keep their own id field, and no code
     * here keeps any of them equal.
     */
    private int id;



    /**
     * Held as a list rather than a single string, so one sender may carry several entries. The
     * list is neither copied nor checked for null elements.
     */
    private List<String> senderJobName;
    private String senderName;
    /**
     * snid is also stored separately in ApplyDetailsBean and WoDetailsBean, and senderName again
     * in WoDetailsBean. Setting one copy leaves the others unchanged.
     */
    private String snid;
    /**
     * subType and typeId are bare ints with no range check, and nothing here ties them to typeName
     * or typecode. A caller that changes one number has to update any matching name field itself.
     */
    private int subType;
    private int typeId;
    private String typeName;
    private String typecode;



    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result edits this
     * object's data. It returns null if the list was never set.
     */
    public List<String> getSenderJobName() {
        return senderJobName;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list from then
     * on.
     */
    public void setSenderJobName(List<String> senderJobName) {
        this.senderJobName = senderJobName;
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

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }


    /**
     * Static nested class, so it can be created without an outer ApprovalDetailBean. It holds
     * identity and contact strings for one record plus the spareparts list, and declares
     * ReviewNodeUsersBean inside it.
     */
    public static class ApplyDetailsBean {


        public String getApplyRealname() {
            return applyRealname;
        }

        public void setApplyRealname(String applyRealname) {
            this.applyRealname = applyRealname;
        }

        public String getApplyReasonDesc() {
            return applyReasonDesc;
        }

        public void setApplyReasonDesc(String applyReasonDesc) {
            this.applyReasonDesc = applyReasonDesc;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getApplyUserJobname() {
            return applyUserJobname;
        }

        public void setApplyUserJobname(String applyUserJobname) {
            this.applyUserJobname = applyUserJobname;
        }

        public String getApplyUserMobile() {
            return applyUserMobile;
        }

        public void setApplyUserMobile(String applyUserMobile) {
            this.applyUserMobile = applyUserMobile;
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

        /**
         * Returns the live list of SparepartsBean. The list may be null, empty or contain
         * duplicates, since nothing here filters it.
         */
        public List<SparepartsBean> getSpareparts() {
            return spareparts;
        }

        public void setSpareparts(List<SparepartsBean> spareparts) {
            this.spareparts = spareparts;
        }

        /**
         * All contact fields here, the user id included, are strings, so leading zeros or
         * non-digit characters pass through unchanged.
         */
        private String applyRealname;
        private String applyReasonDesc;
        private String applyUserId;
        private String applyUserJobname;
        private String applyUserMobile;
        /**
         * Independent of the outer ApprovalDetailBean id, so a lookup by one id cannot assume the
         * other matches.
         */
        private int id;
        private String snid;

        /**
         * This list shape differs from SolveInfoBean.spareparts, which is a single SparepartsBeanX
         * holding parts and wholePiece lists. Code handling both cannot treat them as one type.
         */
        private List<SparepartsBean> spareparts;
        /**
         * One entry of the spareparts list: a count, product descriptors and an spId. Unlike
         * PartsBean, it has no stockoutId.
         */
        public static class SparepartsBean {


            /**
             * count is an int with no lower bound, so zero or negative values are stored as given.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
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

            public int getProdType() {
                return prodType;
            }

            public void setProdType(int prodType) {
                this.prodType = prodType;
            }

            public String getProdTypeName() {
                return prodTypeName;
            }

            public void setProdTypeName(String prodTypeName) {
                this.prodTypeName = prodTypeName;
            }

            public int getSpId() {
                return spId;
            }

            public void setSpId(int spId) {
                this.spId = spId;
            }

            private int count;
            private String prodModel;
            private String prodName;
            /**
             * prodType and prodTypeName are set independently, and nothing derives the name from
             * the number.
             */
            private int prodType;
            private String prodTypeName;
            private int spId;
        }



        /**
         * Has the same seven fields as ReviewNodeUsersBeanX, but optTime is a String rather than a
         * long. The top-level reviewNodeUsers list is typed with ReviewNodeUsersBeanX, so
         * instances of this class cannot be placed in it.
         */
        public static class ReviewNodeUsersBean {

            /**
             * Under JavaBeans naming, the is prefix makes this the getter for property myself. It
             * reads false until set.
             */
            public boolean isMyself() {
                return myself;
            }

            public void setMyself(boolean myself) {
                this.myself = myself;
            }

            /**
             * optTime is raw text with no parsing, so whatever format the caller stores comes back
             * unchanged.
             */
            public String getOptTime() {
                return optTime;
            }

            public void setOptTime(String optTime) {
                this.optTime = optTime;
            }

            public String getPicHead() {
                return picHead;
            }

            public void setPicHead(String picHead) {
                this.picHead = picHead;
            }

            public String getProcessDesc() {
                return processDesc;
            }

            public void setProcessDesc(String processDesc) {
                this.processDesc = processDesc;
            }

            public int getProcessFlag() {
                return processFlag;
            }

            public void setProcessFlag(int processFlag) {
                this.processFlag = processFlag;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            private boolean myself;
            private String optTime;
            private String picHead;
            private String processDesc;
            /**
             * processFlag is a bare int and processDesc a separate string, and no code here keeps
             * the two consistent.
             */
            private int processFlag;
            private String realname;
            private String userType;
        }
    }
    /**
     * Second branch of the top-level object. It is null until setWoDetails is called and
     * independent of applyDetails.
     */
    private WoDetailsBean woDetails;

    public WoDetailsBean getWoDetails() {
        return woDetails;
    }

    public void setWoDetails(WoDetailsBean woDetails) {
        this.woDetails = woDetails;
    }





    /**
     * List of ReviewNodeUsersBeanX, kept in whatever order the caller supplied, since nothing here
     * sorts or deduplicates it.
     */
    private List<ReviewNodeUsersBeanX> reviewNodeUsers;

    /**
     * Returns the live list or null, so callers iterating it should handle both null and empty.
     */
    public List<ReviewNodeUsersBeanX> getReviewNodeUsers() {
        return reviewNodeUsers;
    }

    public void setReviewNodeUsers(List<ReviewNodeUsersBeanX> reviewNodeUsers) {
        this.reviewNodeUsers = reviewNodeUsers;
    }

    /**
     * Largest branch: device, product, sender and task fields for one record, the string lists
     * woPics and woVideos, and the solveInfo subtree. As a static nested class it needs no outer
     * instance.
     */
    public static class WoDetailsBean {
        /**
         * devAddr is declared apart from the other fields but behaves like them: a plain string
         * read and written only through its accessor pair.
         */
        private String devAddr;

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

        public String getDevSpaceCode() {
            return devSpaceCode;
        }

        public void setDevSpaceCode(String devSpaceCode) {
            this.devSpaceCode = devSpaceCode;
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

        public int getId() {
            return id;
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

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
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
         * Returns the nested SolveInfoBean or null. It is a single object, not a list, so it holds
         * one set of op and review fields.
         */
        public SolveInfoBean getSolveInfo() {
            return solveInfo;
        }

        public void setSolveInfo(SolveInfoBean solveInfo) {
            this.solveInfo = solveInfo;
        }

        /**
         * spReplaceFlag, taskFlag and taskLevel are bare ints. Only taskFlag and taskLevel have a
         * matching name field, and no code derives either name from its number.
         */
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
         * Returns the stored list itself. woPics and woVideos are separate lists that may each be
         * null or empty, or differ in length.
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

        public void setWoVideos(List<String> woVideos) {
            this.woVideos = woVideos;
        }

        private String devSysCode;
        private String devSpaceCode;
        private int faultTypeId;
        private String faultTypeName;
        private int id;
        private String prodModel;
        private String prodName;
        /**
         * reckonMenhours is an int, so only whole numbers fit, and a fractional amount has to be
         * rounded by whoever sets it.
         */
        private int reckonMenhours;
        /**
         * sendTime is text, unlike ReviewNodeUsersBeanX.optTime, which is a long, so the two
         * cannot be compared without parsing.
         */
        private String sendTime;
        private int senderId;
        private String senderMobile;
        private String senderName;
        private String snid;
        /**
         * The only field of type SolveInfoBean in the tree, so replacing it swaps that whole
         * subtree at once.
         */
        private SolveInfoBean solveInfo;
        private int spReplaceFlag;
        private int taskFlag;
        private String taskFlagName;
        private int taskLevel;
        private String taskLevelName;
        private String woDesc;
        private String woName;
        private String woTypeCode;
        private String woTypeName;
        private List<String> woPics;
        private List<String> woVideos;
        /**
         * Holds op and review details for one record: who acted and audited, start and end times
         * as text, descriptions, a count, media lists, materials and one SparepartsBeanX. No field
         * is derived from another.
         */
        public static class SolveInfoBean {

            public int getAuditUserId() {
                return auditUserId;
            }

            public void setAuditUserId(int auditUserId) {
                this.auditUserId = auditUserId;
            }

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOpEndTime() {
                return opEndTime;
            }

            public void setOpEndTime(String opEndTime) {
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

            public String getOpStartTime() {
                return opStartTime;
            }

            public void setOpStartTime(String opStartTime) {
                this.opStartTime = opStartTime;
            }

            public String getOpTextDesc() {
                return opTextDesc;
            }

            public void setOpTextDesc(String opTextDesc) {
                this.opTextDesc = opTextDesc;
            }

            public int getOpUserId() {
                return opUserId;
            }

            public void setOpUserId(int opUserId) {
                this.opUserId = opUserId;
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
             * Returns one SparepartsBeanX, not a list. Its parts and wholePiece lists hold the
             * actual entries and may themselves be null.
             */
            public SparepartsBeanX getSpareparts() {
                return spareparts;
            }

            public void setSpareparts(SparepartsBeanX spareparts) {
                this.spareparts = spareparts;
            }

            public int getTotalRepairCnt() {
                return totalRepairCnt;
            }

            public void setTotalRepairCnt(int totalRepairCnt) {
                this.totalRepairCnt = totalRepairCnt;
            }

            public int getWoId() {
                return woId;
            }

            public void setWoId(int woId) {
                this.woId = woId;
            }

            public int getWoType() {
                return woType;
            }

            public void setWoType(int woType) {
                this.woType = woType;
            }

            /**
             * Returns the live materials list, which may be null or empty.
             */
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
             * opPics and opVideos are separate lists with no link between their sizes, nor to
             * woPics and woVideos in WoDetailsBean.
             */
            private List<String> opPics;
            private List<String> opVideos;

            /**
             * auditUserId and copyerId are ints while the matching names are strings. No code
             * fills a name from its id, so both have to be set to stay in step.
             */
            private int auditUserId;
            private String auditUserName;
            private int copyerId;
            private String copyerRealname;
            private int id;
            private String opEndTime;
            private String opJobname;
            private String opMobileno;
            private String opRealname;
            private String opStartTime;
            private String opTextDesc;
            private int opUserId;
            private String recordSnid;
            /**
             * reviewFlag and reviewFlagName are stored separately, and nothing derives the name
             * from the number.
             */
            private int reviewFlag;
            private String reviewFlagName;
            private String reviewTextDesc;
            private SparepartsBeanX spareparts;
            /**
             * totalRepairCnt is stored, not counted from any list here, so it can differ from the
             * sizes of materials or spareparts.
             */
            private int totalRepairCnt;
            private int woId;
            private int woType;
            private List<MaterialsBean> materials;

            /**
             * One material line: an id, a name, a quantity and a unit price, each kept as the
             * caller gave it.
             */
            public static class MaterialsBean {

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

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

                /**
                 * No total is stored. A caller computing materialNum times unitPrice, say 3 × 250
                 * = 750, does so in int arithmetic, which wraps past 2,147,483,647 unless the
                 * operands are widened to long first.
                 */
                public int getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(int unitPrice) {
                    this.unitPrice = unitPrice;
                }

                /**
                 * This id is local to the material entry and unrelated to SolveInfoBean's id or
                 * woId.
                 */
                private int id;
                private String materialName;
                private int materialNum;
                private int unitPrice;
            }
            /**
             * Container that splits spareparts into two lists, parts and wholePiece. Both start
             * null and are set independently.
             */
            public static class SparepartsBeanX {


                public List<PartsBean> getParts() {
                    return parts;
                }

                public void setParts(List<PartsBean> parts) {
                    this.parts = parts;
                }

                public List<WholePieceBean> getWholePiece() {
                    return wholePiece;
                }

                public void setWholePiece(List<WholePieceBean> wholePiece) {
                    this.wholePiece = wholePiece;
                }

                private List<PartsBean> parts;
                private List<WholePieceBean> wholePiece;
                /**
                 * One wholePiece entry: a device code string, product model and name, an id and a
                 * stockoutId. Unlike PartsBean, it has no count field.
                 */
                public static class WholePieceBean {
                    /**
                     * This accessor pair is named devCoding but reads and writes the field
                     * devSysCode, so the property name seen through getters differs from the field
                     * name.
                     */
                    public String getDevCoding() {
                        return devSysCode;
                    }

                    public void setDevCoding(String devCoding) {
                        this.devSysCode = devCoding;
                    }

                    public int getId() {
                        return id;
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

                    public int getStockoutId() {
                        return stockoutId;
                    }

                    public void setStockoutId(int stockoutId) {
                        this.stockoutId = stockoutId;
                    }

                    /**
                     * Reached only through getDevCoding and setDevCoding, since this class
                     * declares no getDevSysCode.
                     */
                    private String devSysCode;
                    private int id;
                    private String prodModel;
                    private String prodName;
                    /**
                     * stockoutId shares its name with the field in PartsBean, but each entry keeps
                     * its own value and nothing checks that any two match.
                     */
                    private int stockoutId;

                }

                /**
                 * Shares count, prodModel, prodName and spId with SparepartsBean, adds stockoutId,
                 * and lacks prodType and prodTypeName. The two types therefore cannot be converted
                 * field for field.
                 */
                public static class PartsBean {
                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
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

                    public int getSpId() {
                        return spId;
                    }

                    public void setSpId(int spId) {
                        this.spId = spId;
                    }

                    public int getStockoutId() {
                        return stockoutId;
                    }

                    public void setStockoutId(int stockoutId) {
                        this.stockoutId = stockoutId;
                    }

                    /**
                     * count accepts any int, zero or negative included, and stores it unchanged.
                     */
                    private int count;
                    private String prodModel;
                    private String prodName;
                    private int spId;
                    private int stockoutId;

                }
            }
        }
    }

    /**
     * Element type of the top-level reviewNodeUsers list. Each instance holds one user's entry: a
     * flag for myself, a time, a picture string, a description, a process flag, a name and a user
     * type.
     */
    public static class ReviewNodeUsersBeanX {

        public boolean isMyself() {
            return myself;
        }

        public void setMyself(boolean myself) {
            this.myself = myself;
        }

        /**
         * Returns optTime as a long. A value of 0 means it was never set or was set to 0, because
         * the primitive cannot hold absence.
         */
        public long getOptTime() {
            return optTime;
        }

        public void setOptTime(long optTime) {
            this.optTime = optTime;
        }

        public String getPicHead() {
            return picHead;
        }

        public void setPicHead(String picHead) {
            this.picHead = picHead;
        }

        public String getProcessDesc() {
            return processDesc;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public int getProcessFlag() {
            return processFlag;
        }

        public void setProcessFlag(int processFlag) {
            this.processFlag = processFlag;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * picHead, realname and userType are strings stored as given. userType is text here, not a
         * number like processFlag.
         */
        private boolean myself;
        private long optTime;
        private String picHead;
        private String processDesc;
        private int processFlag;
        private String realname;
        private String userType;
    }
}
