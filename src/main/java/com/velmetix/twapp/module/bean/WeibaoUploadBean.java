/*
 * Collects what a handler submits for one work order: a record id string, start and end times, a
 * text description, the order id, material lines, spare-part replacement records and media name
 * lists. The nested MaterialsBean and SparepartsBean classes are the list element types. All three
 * classes override toString for readable output, and every value is stored and returned unchanged
 * through accessors.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;
import java.util.List;

public class WeibaoUploadBean implements Serializable {

    /**
     * recordSnid : MSCP8sxL1JWc2VPewsZEtg==
     * opStartTime : 1572925641000
     * opEndTime : 1572925642000
     * textDesc : string
     * woId : 0
     * materials : [{"materialName":"string","materialNum":0,"unitPrice":0}]
     * pics : ["string"]
     * videos : ["string"]
     */

    private String recordSnid;
    private long opStartTime;
    /**
     * Unlike opStartTime, the end time is a String, so a value such as the sample 1572925642000 is
     * held as text and callers convert it themselves.
     */
    private String opEndTime;
    private String textDesc;
    private int woId;
    private List<MaterialsBean> materials;
    private List<String> pics;
    private List<String> videos;

    /**
     * Reached through getSpareparts and setSpareparts, so the accessor property name differs from
     * this field name.
     */
    private List<SparepartsBean> replaceRecords;

    public String getRecordSnid() {
        return recordSnid;
    }

    public void setRecordSnid(String recordSnid) {
        this.recordSnid = recordSnid;
    }

    public List<SparepartsBean> getSpareparts() {
        return replaceRecords;
    }

    public void setSpareparts(List<SparepartsBean> replaceRecords) {
        this.replaceRecords = replaceRecords;
    }

    public String getOpEndTime() {
        return opEndTime;
    }

    public void setOpEndTime(String opEndTime) {
        this.opEndTime = opEndTime;
    }

    public long getOpStartTime() {
        return opStartTime;
    }

    public void setOpStartTime(long opStartTime) {
        this.opStartTime = opStartTime;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }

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

    public static class MaterialsBean implements Serializable{
        /**
         * materialName : string
         * materialNum : 0
         * unitPrice : 0
         */

        private String materialName;
        private int materialNum;
        /**
         * A float, so a fraction can be held, unlike the int price in the detail bean, and a price
         * of 80 prints as 80.0 in toString.
         */
        private float unitPrice;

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

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        @Override
        public String toString() {
            // With materialName "x", materialNum 4 and unitPrice 80, this returns
            // MaterialsBean{materialName='x', materialNum=4, unitPrice=80.0}.
            return "MaterialsBean{" +
                "materialName='" + materialName + '\'' +
                ", materialNum=" + materialNum +
                ", unitPrice=" + unitPrice +
                '}';
        }
    }

    public static class SparepartsBean implements Serializable{

        /**
         * The boxed Integer fields start as null, while the primitive repairId starts as 0.
         */
        private Integer id;
        private Integer newDevId;
        private Integer oldDevId;
        private int repairId;
        private String url;

        /**
         * Unboxes the Integer field, so calling this before setId, while id is still null, throws
         * NullPointerException. getNewDevId and getOldDevId behave the same way.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNewDevId() {
            return newDevId;
        }

        public void setNewDevId(int newDevId) {
            this.newDevId = newDevId;
        }

        public int getOldDevId() {
            return oldDevId;
        }

        public void setOldDevId(int oldDevId) {
            this.oldDevId = oldDevId;
        }

        public int getRepairId() {
            return repairId;
        }

        public void setRepairId(int repairId) {
            this.repairId = repairId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // String concatenation prints unset Integer fields as null instead of throwing, unlike
            // the int getters.
            return "SparepartsBean{" +
                "id=" + id +
                ", newDevId=" + newDevId +
                ", oldDevId=" + oldDevId +
                ", repairId=" + repairId +
                ", url='" + url + '\'' +
                '}';
        }
    }

    @Override
    public String toString() {
        // Quotes opStartTime as if it were text, so 1572925641000 prints as
        // opStartTime='1572925641000'. recordSnid and replaceRecords are not printed.
        return "WeibaoUploadBean{" +
            "opEndTime='" + opEndTime + '\'' +
            ", opStartTime='" + opStartTime + '\'' +
            ", textDesc='" + textDesc + '\'' +
            ", woId=" + woId +
            ", materials=" + materials +
            ", pics=" + pics +
            ", videos=" + videos +
            '}';
    }
}
