/*
 * Plain data holder for one device record: its own id, the ids it links to (apply detail, device
 * type, factory), a device code and product name, and two dates stored as long values. Unlike the
 * purchase beans it does not implement Serializable, so it cannot go through Java serialization as
 * it stands.
 */
package com.velmetix.twapp.cangguan.bean;

public class COBoundDeviceDetailBean {

    /**
     * Link ids are primitive ints defaulting to 0, so a record that was never given a link reads
     * as 0, not null.
     */
    private int applyDetailId;
    private int devTypeId;
    private String deviceCode;
    /**
     * Dates are raw long values with no unit or conversion applied here; 0 is both the default and
     * a possible real value.
     */
    private long effectiveDate;
    private int factoryId;
    private int id;
    private long manufactureDate;
    private String prodName;

    public int getApplyDetailId() {
        return applyDetailId;
    }

    public void setApplyDetailId(int applyDetailId) {
        this.applyDetailId = applyDetailId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public long getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(long manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
