/*
 * Holds one device or spare part row. The server fills the product description (name, model,
 * maker, product type) and a device code and address. The request screen then adds two values of
 * its own, which stay on the phone with the row.
 */
package com.velmetix.twapp.module.bean;

/**
 * A device or spare part for a maintenance request. requestNum and typeName are not sent by the
 * server: the request screen keeps the wanted count and the chosen type in them.
 */
public class WeibaoDeviceBean {

    private int id;
    private String prodName;
    private String prodModel;//规格型号
    private String factName;//厂家
    private String prodTypeName;
    private String devSysCode;//设备编码
    private String devAddr;
    /**
     * This is not the same as prodTypeName. prodTypeName comes with the product, while this field
     * holds the type the user picked on the request screen, and it stays null until then.
     */
    private String typeName;
    /**
     * Since the server never sends this field, it reads 0 after parsing until the request screen
     * sets a count.
     */
    private int requestNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getDevSysCode() {
        return devSysCode;
    }

    public void setDevSysCode(String devSysCode) {
        this.devSysCode = devSysCode;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public void setDevAddr(String devAddr) {
        this.devAddr = devAddr;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }
}
