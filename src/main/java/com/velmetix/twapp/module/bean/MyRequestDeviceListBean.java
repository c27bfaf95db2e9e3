/*
 * Groups two lists, parts and wholePiece, each holding its own nested type. Both nested types
 * carry an isChoose flag with isChoose and setChoose accessors, and under JavaBeans naming these
 * form a property called choose. The lists are stored and returned by reference, so the holder
 * keeps no copy of its own.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class MyRequestDeviceListBean {

    /**
     * Both lists are null until they are set.
     */
    private List<PartsBean> parts;
    private List<WholePieceBean> wholePiece;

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

    public static class PartsBean {

        /**
         * isChoose starts false for each new object.
         */
        private boolean isChoose;
        private int spId;
        /**
         * Declared as Object here, while WholePieceBean declares stockoutId as int; code that
         * moves values between the two must convert them, and this field may be null where the
         * other reads 0.
         */
        private Object stockoutId;
        private String prodName;
        private String prodModel;
        private int count;

        public boolean isChoose() {
            return isChoose;
        }

        /**
         * The parameter is named choose, so the field is assigned without this; if the parameter
         * were renamed to isChoose, the assignment would write to the parameter and leave the
         * field unchanged.
         */
        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public int getSpId() {
            return spId;
        }

        public void setSpId(int spId) {
            this.spId = spId;
        }

        public Object getStockoutId() {
            return stockoutId;
        }

        public void setStockoutId(Object stockoutId) {
            this.stockoutId = stockoutId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdModel() {
            return prodModel;
        }

        public void setProdModel(String prodModel) {
            this.prodModel = prodModel;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * id and stockoutId read 0 and isChoose reads false until set, and the string fields read
     * null.
     */
    public static class WholePieceBean {

        private boolean isChoose;
        private int stockoutId;
        private String devSysCode;
        private String prodName;
        private int id;
        private String prodModel;

        public int getStockoutId() {
            return stockoutId;
        }

        public void setStockoutId(int stockoutId) {
            this.stockoutId = stockoutId;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        // The device coding is the device system code
        public String getDevCoding() {
            return devSysCode;
        }

        /**
         * The setter name setDevCoding differs from the field devSysCode, so the property name
         * derived from the accessors is devCoding.
         */
        public void setDevCoding(String devSysCode) {
            this.devSysCode = devSysCode;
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
    }
}
