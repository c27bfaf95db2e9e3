/*
 * Holds one device record as plain mutable data. The outer class carries identity and status
 * fields, and eight static nested classes each hold their own set of readings as state codes,
 * display names, numeric values and unit strings. There is no logic anywhere: each getter returns
 * its field as stored and each setter overwrites it without checks. Any agreement between a code
 * and its name, a value and its unit, or a reading and its min and max therefore has to come from
 * whoever fills the object. No constructors, equals, hashCode or toString are declared, so
 * instances start empty and compare by identity.
 */
package com.velmetix.twapp.module.bean;

/**
 * Uses the implicit public no-argument constructor, so a fresh instance has ints at 0, doubles at
 * 0.0, and every String and nested bean reference null. A stored 0 therefore looks the same as a
 * number that was never set, and callers must null-check each getDevWork… result before reading
 * from it.
 */
public class XFSystemDeviceAllDeviceListBean {

    /**
     * Kept as free text; nothing parses it or checks its format.
     */
    private String devAddress;
    /**
     * Outer identifier. Each nested bean declares its own devId, and nothing here copies or
     * compares the two, so they can differ if filled from different sources.
     */
    private int devId;
    /**
     * Code and display text are separate fields with no mapping between them; changing devTypeId
     * leaves devTypeName as it was.
     */
    private int devTypeId;
    private String devTypeName;
    /**
     * Holds at most one reference per nested type, and any number of the eight may be set at once.
     * Nothing ties which ones are present to devTypeId, so readers cannot assume only one is
     * non-null.
     */
    private DevWorkElecBean devWorkElec;
    private DevWorkFgBean devWorkFg;
    private DevWorkFpdBean devWorkFpd;
    private DevWorkFsBean devWorkFs;
    private DevWorkFtBean devWorkFt;
    private DevWorkHwBean devWorkHw;
    private DevWorkLgBean devWorkLg;
    private DevWorkPgBean devWorkPg;
    /**
     * Plain text with no validation, like the other String fields of this class.
     */
    private String factName;
    /**
     * Also declared in every nested bean; the values are not synchronized.
     */
    private int nodeId;
    private String prodModel;
    /**
     * Kept as text next to the numeric systemTypeId; neither is derived from the other.
     */
    private String systemCode;
    private int systemTypeId;
    private String tableCode;
    /**
     * The int code and workStateName are set independently; for example, setWorkState(2) leaves
     * any earlier name unchanged.
     */
    private int workState;
    private String workStateName;

    /**
     * Returns the stored reference, which stays null until setDevAddress is called.
     */
    public String getDevAddress() {
        return devAddress;
    }

    /**
     * Accepts null or any string as is, with no trimming.
     */
    public void setDevAddress(String devAddress) {
        this.devAddress = devAddress;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit setDevId(0).
     */
    public int getDevId() {
        return devId;
    }

    /**
     * Accepts any int, negatives included; there is no range check.
     */
    public void setDevId(int devId) {
        this.devId = devId;
    }

    /**
     * Returns the raw code; there is no lookup that turns it into devTypeName.
     */
    public int getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    /**
     * Returns the held object itself rather than a copy, so changes made through the returned
     * reference show up in this record. It is null unless setDevWorkElec was called.
     */
    public DevWorkElecBean getDevWorkElec() {
        return devWorkElec;
    }

    /**
     * Replaces the reference outright. Passing null detaches the nested readings, and the previous
     * object is not merged into the new one.
     */
    public void setDevWorkElec(DevWorkElecBean devWorkElec) {
        this.devWorkElec = devWorkElec;
    }

    /**
     * Same contract as getDevWorkElec: shared reference, null until set.
     */
    public DevWorkFgBean getDevWorkFg() {
        return devWorkFg;
    }

    /**
     * Stores the given object by reference; later changes to it by the caller show up here.
     */
    public void setDevWorkFg(DevWorkFgBean devWorkFg) {
        this.devWorkFg = devWorkFg;
    }

    public DevWorkFpdBean getDevWorkFpd() {
        return devWorkFpd;
    }

    public void setDevWorkFpd(DevWorkFpdBean devWorkFpd) {
        this.devWorkFpd = devWorkFpd;
    }

    /**
     * Returns a DevWorkFsBean, which is a different type from the DevWorkFtBean returned below
     * even though both declare the same fields.
     */
    public DevWorkFsBean getDevWorkFs() {
        return devWorkFs;
    }

    public void setDevWorkFs(DevWorkFsBean devWorkFs) {
        this.devWorkFs = devWorkFs;
    }

    public DevWorkFtBean getDevWorkFt() {
        return devWorkFt;
    }

    public void setDevWorkFt(DevWorkFtBean devWorkFt) {
        this.devWorkFt = devWorkFt;
    }

    /**
     * Null until setDevWorkHw runs; note that this bean keeps its voltage fields as int.
     */
    public DevWorkHwBean getDevWorkHw() {
        return devWorkHw;
    }

    public void setDevWorkHw(DevWorkHwBean devWorkHw) {
        this.devWorkHw = devWorkHw;
    }

    public DevWorkLgBean getDevWorkLg() {
        return devWorkLg;
    }

    public void setDevWorkLg(DevWorkLgBean devWorkLg) {
        this.devWorkLg = devWorkLg;
    }

    /**
     * Last of the eight nested getters; like the others, it performs no lazy creation.
     */
    public DevWorkPgBean getDevWorkPg() {
        return devWorkPg;
    }

    public void setDevWorkPg(DevWorkPgBean devWorkPg) {
        this.devWorkPg = devWorkPg;
    }

    /**
     * Null until set; no default text is supplied.
     */
    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
    }

    /**
     * Returns 0 when unset, the same as an explicit zero.
     */
    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getProdModel() {
        return prodModel;
    }

    public void setProdModel(String prodModel) {
        this.prodModel = prodModel;
    }

    /**
     * Returned as stored; no comparison with systemTypeId happens here.
     */
    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    /**
     * Raw int code with no accompanying name field in this class.
     */
    public int getSystemTypeId() {
        return systemTypeId;
    }

    public void setSystemTypeId(int systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    /**
     * Free text with no format check.
     */
    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    /**
     * Any int may come back, including codes with no matching workStateName.
     */
    public int getWorkState() {
        return workState;
    }

    /**
     * Updates only the code; callers that also show workStateName must set it as well.
     */
    public void setWorkState(int workState) {
        this.workState = workState;
    }

    public String getWorkStateName() {
        return workStateName;
    }

    /**
     * Accepts null, which leaves a record with a state code but no text.
     */
    public void setWorkStateName(String workStateName) {
        this.workStateName = workStateName;
    }

    /**
     * Static, so it can be created as new XFSystemDeviceAllDeviceListBean.DevWorkElecBean()
     * without an outer instance. Readings are stored as int state plus double value pairs grouped
     * by a letter prefix. Unit strings sit beside the groups, and nothing converts values when a
     * unit changes.
     */
    public static class DevWorkElecBean {

        private int devId;
        /**
         * Each state int is kept apart from its value double; the class never derives a state from
         * a value or from minValue and maxValue.
         */
        private int iaState;
        private double iaValue;
        private int ibState;
        private double ibValue;
        private int icState;
        private double icValue;
        /**
         * One unit string per group rather than per value, so setting it relabels every value in
         * that group at once.
         */
        private String iunit;
        /**
         * Leakage has its own state, unit and value triple, separate from the lettered groups.
         */
        private int leakageState;
        private String leakageUnit;
        private double leakageValue;
        /**
         * lqiLevel is text while lqiValue is a double, and neither is computed from the other.
         */
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        /**
         * Neither bound is checked against the other or against any reading; minValue greater than
         * maxValue is stored without complaint.
         */
        private double maxValue;
        private double minValue;
        private int nodeId;
        /**
         * Overall state code for this bean, separate from the per-reading states above and from
         * the outer workState.
         */
        private int state;
        private String stateName;
        private int uaState;
        private double uaValue;
        private int ubState;
        private double ubValue;
        private int ucState;
        private double ucValue;
        private String uunit;
        private int waState;
        private double waValue;
        private int wbState;
        private double wbValue;
        private int wcState;
        private double wcValue;
        /**
         * The w group has a fourth pair, wnState and wnValue, which the i and u groups do not
         * have.
         */
        private int wnState;
        private double wnValue;
        private String wunit;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public int getIaState() {
            return iaState;
        }

        public void setIaState(int iaState) {
            this.iaState = iaState;
        }

        /**
         * Returns 0.0 when never set, so a true zero reading looks the same as a missing one.
         */
        public double getIaValue() {
            return iaValue;
        }

        /**
         * Being a double, this accepts NaN and infinities. A stored NaN compares unequal to
         * itself, so getIaValue() == getIaValue() would be false.
         */
        public void setIaValue(double iaValue) {
            this.iaValue = iaValue;
        }

        public int getIbState() {
            return ibState;
        }

        public void setIbState(int ibState) {
            this.ibState = ibState;
        }

        public double getIbValue() {
            return ibValue;
        }

        public void setIbValue(double ibValue) {
            this.ibValue = ibValue;
        }

        public int getIcState() {
            return icState;
        }

        public void setIcState(int icState) {
            this.icState = icState;
        }

        public double getIcValue() {
            return icValue;
        }

        public void setIcValue(double icValue) {
            this.icValue = icValue;
        }

        /**
         * Null until set, even when the ia, ib and ic values hold numbers.
         */
        public String getIunit() {
            return iunit;
        }

        public void setIunit(String iunit) {
            this.iunit = iunit;
        }

        /**
         * Returns the leakage state code only; leakageValue is not consulted.
         */
        public int getLeakageState() {
            return leakageState;
        }

        public void setLeakageState(int leakageState) {
            this.leakageState = leakageState;
        }

        public String getLeakageUnit() {
            return leakageUnit;
        }

        public void setLeakageUnit(String leakageUnit) {
            this.leakageUnit = leakageUnit;
        }

        /**
         * Returned as stored, with no scaling by leakageUnit.
         */
        public double getLeakageValue() {
            return leakageValue;
        }

        public void setLeakageValue(double leakageValue) {
            this.leakageValue = leakageValue;
        }

        /**
         * Text level kept apart from lqiValue; an empty or null string is possible.
         */
        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public double getMaxValue() {
            return maxValue;
        }

        /**
         * No check against minValue or the readings; setMaxValue(5.0) after setMinValue(10.0) is
         * accepted.
         */
        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public double getMinValue() {
            return minValue;
        }

        /**
         * Stored as given, with no clamping of existing values to the new bound.
         */
        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * May be null while state holds a code, since the two are set separately.
         */
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getUaState() {
            return uaState;
        }

        public void setUaState(int uaState) {
            this.uaState = uaState;
        }

        public double getUaValue() {
            return uaValue;
        }

        public void setUaValue(double uaValue) {
            this.uaValue = uaValue;
        }

        public int getUbState() {
            return ubState;
        }

        public void setUbState(int ubState) {
            this.ubState = ubState;
        }

        public double getUbValue() {
            return ubValue;
        }

        public void setUbValue(double ubValue) {
            this.ubValue = ubValue;
        }

        /**
         * Returns the code for the uc reading; it is not derived from ucValue.
         */
        public int getUcState() {
            return ucState;
        }

        public void setUcState(int ucState) {
            this.ucState = ucState;
        }

        public double getUcValue() {
            return ucValue;
        }

        public void setUcValue(double ucValue) {
            this.ucValue = ucValue;
        }

        public String getUunit() {
            return uunit;
        }

        public void setUunit(String uunit) {
            this.uunit = uunit;
        }

        public int getWaState() {
            return waState;
        }

        public void setWaState(int waState) {
            this.waState = waState;
        }

        public double getWaValue() {
            return waValue;
        }

        public void setWaValue(double waValue) {
            this.waValue = waValue;
        }

        public int getWbState() {
            return wbState;
        }

        public void setWbState(int wbState) {
            this.wbState = wbState;
        }

        public double getWbValue() {
            return wbValue;
        }

        public void setWbValue(double wbValue) {
            this.wbValue = wbValue;
        }

        public int getWcState() {
            return wcState;
        }

        public void setWcState(int wcState) {
            this.wcState = wcState;
        }

        public double getWcValue() {
            return wcValue;
        }

        public void setWcValue(double wcValue) {
            this.wcValue = wcValue;
        }

        public int getWnState() {
            return wnState;
        }

        public void setWnState(int wnState) {
            this.wnState = wnState;
        }

        /**
         * 0.0 when unset, like every other double here.
         */
        public double getWnValue() {
            return wnValue;
        }

        public void setWnValue(double wnValue) {
            this.wnValue = wnValue;
        }

        public String getWunit() {
            return wunit;
        }

        /**
         * Last field of this bean; replacing it does not touch wnValue or the other w values.
         */
        public void setWunit(String wunit) {
            this.wunit = wunit;
        }
    }

    /**
     * Adds a detectorState code and name to the power, state, voltage and lqi fields it shares by
     * name with DevWorkFpdBean. The classes declare those fields separately and share no
     * supertype, so a method written for one cannot accept the other.
     */
    public static class DevWorkFgBean {

        /**
         * The code and its name are independent fields, as with every state and name pair in this
         * file.
         */
        private int detectorState;
        private String detectorStateName;
        private int devId;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        private int nodeId;
        private int powerState;
        private String powerStateName;
        private int state;
        private String stateName;
        /**
         * Stored beside voltageVal; the class never compares voltageVal against voltageLowlevel,
         * so any low-voltage decision is left to callers.
         */
        private double voltageLowlevel;
        private String voltageUnit;
        private double voltageVal;

        public int getDetectorState() {
            return detectorState;
        }

        /**
         * Accepts any int; detectorStateName is not updated.
         */
        public void setDetectorState(int detectorState) {
            this.detectorState = detectorState;
        }

        public String getDetectorStateName() {
            return detectorStateName;
        }

        public void setDetectorStateName(String detectorStateName) {
            this.detectorStateName = detectorStateName;
        }

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Returns the power code only; there is no link to voltageVal.
         */
        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public double getVoltageLowlevel() {
            return voltageLowlevel;
        }

        /**
         * A double here, unlike the int used in DevWorkHwBean, so fractional thresholds such as
         * 2.8 are kept exactly as given.
         */
        public void setVoltageLowlevel(double voltageLowlevel) {
            this.voltageLowlevel = voltageLowlevel;
        }

        public String getVoltageUnit() {
            return voltageUnit;
        }

        public void setVoltageUnit(String voltageUnit) {
            this.voltageUnit = voltageUnit;
        }

        public double getVoltageVal() {
            return voltageVal;
        }

        /**
         * Replaces the reading; voltageUnit stays whatever was set before.
         */
        public void setVoltageVal(double voltageVal) {
            this.voltageVal = voltageVal;
        }
    }

    /**
     * Same field set as DevWorkFgBean, except that a doorState code and name take the place of the
     * detector pair.
     */
    public static class DevWorkFpdBean {

        private int devId;
        /**
         * Code without validation; doorStateName must be set separately.
         */
        private int doorState;
        private String doorStateName;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        private int nodeId;
        private int powerState;
        private String powerStateName;
        private int state;
        private String stateName;
        private double voltageLowlevel;
        private String voltageUnit;
        private double voltageVal;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public int getDoorState() {
            return doorState;
        }

        /**
         * Any int is stored, including ones with no matching name.
         */
        public void setDoorState(int doorState) {
            this.doorState = doorState;
        }

        public String getDoorStateName() {
            return doorStateName;
        }

        public void setDoorStateName(String doorStateName) {
            this.doorStateName = doorStateName;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        /**
         * Power code, kept apart from powerStateName and from the voltage fields.
         */
        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public double getVoltageLowlevel() {
            return voltageLowlevel;
        }

        /**
         * Stored as given, with no check against voltageVal.
         */
        public void setVoltageLowlevel(double voltageLowlevel) {
            this.voltageLowlevel = voltageLowlevel;
        }

        public String getVoltageUnit() {
            return voltageUnit;
        }

        public void setVoltageUnit(String voltageUnit) {
            this.voltageUnit = voltageUnit;
        }

        public double getVoltageVal() {
            return voltageVal;
        }

        /**
         * Accepts any double, including NaN.
         */
        public void setVoltageVal(double voltageVal) {
            this.voltageVal = voltageVal;
        }
    }

    /**
     * Declares exactly the same fields as DevWorkFtBean but has no state or stateName. Status is
     * held as online and event codes instead. The two classes are unrelated types.
     */
    public static class DevWorkFsBean {

        private int devId;
        /**
         * Event code, independent of onlineState; both can be set to any int.
         */
        private int eventState;
        private String eventStateName;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        private int nodeId;
        /**
         * Online code paired with onlineStateName; nothing keeps them consistent.
         */
        private int onlineState;
        private String onlineStateName;
        private int powerState;
        private String powerStateName;
        private double voltageLowlevel;
        private String voltageUnit;
        private double voltageVal;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public int getEventState() {
            return eventState;
        }

        /**
         * Overwrites only the code, not eventStateName.
         */
        public void setEventState(int eventState) {
            this.eventState = eventState;
        }

        public String getEventStateName() {
            return eventStateName;
        }

        public void setEventStateName(String eventStateName) {
            this.eventStateName = eventStateName;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getOnlineState() {
            return onlineState;
        }

        /**
         * Setting this does not change powerState or eventState.
         */
        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

        public String getOnlineStateName() {
            return onlineStateName;
        }

        public void setOnlineStateName(String onlineStateName) {
            this.onlineStateName = onlineStateName;
        }

        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        /**
         * Double threshold with no comparison against voltageVal anywhere in the class.
         */
        public double getVoltageLowlevel() {
            return voltageLowlevel;
        }

        public void setVoltageLowlevel(double voltageLowlevel) {
            this.voltageLowlevel = voltageLowlevel;
        }

        public String getVoltageUnit() {
            return voltageUnit;
        }

        public void setVoltageUnit(String voltageUnit) {
            this.voltageUnit = voltageUnit;
        }

        public double getVoltageVal() {
            return voltageVal;
        }

        /**
         * Stored without checking voltageUnit.
         */
        public void setVoltageVal(double voltageVal) {
            this.voltageVal = voltageVal;
        }
    }

    /**
     * Field list identical to DevWorkFsBean, yet a separate type with no shared parent and no
     * conversion. Moving data between the two takes field-by-field getter and setter calls.
     */
    public static class DevWorkFtBean {

        private int devId;
        /**
         * Event code stored independently of its name.
         */
        private int eventState;
        private String eventStateName;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        private int nodeId;
        private int onlineState;
        private String onlineStateName;
        private int powerState;
        private String powerStateName;
        private double voltageLowlevel;
        private String voltageUnit;
        private double voltageVal;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public int getEventState() {
            return eventState;
        }

        /**
         * Any int is accepted; eventStateName is left untouched.
         */
        public void setEventState(int eventState) {
            this.eventState = eventState;
        }

        public String getEventStateName() {
            return eventStateName;
        }

        public void setEventStateName(String eventStateName) {
            this.eventStateName = eventStateName;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getOnlineState() {
            return onlineState;
        }

        /**
         * Updates the online code only.
         */
        public void setOnlineState(int onlineState) {
            this.onlineState = onlineState;
        }

        public String getOnlineStateName() {
            return onlineStateName;
        }

        public void setOnlineStateName(String onlineStateName) {
            this.onlineStateName = onlineStateName;
        }

        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        public double getVoltageLowlevel() {
            return voltageLowlevel;
        }

        /**
         * Stored as given; nothing enforces a range.
         */
        public void setVoltageLowlevel(double voltageLowlevel) {
            this.voltageLowlevel = voltageLowlevel;
        }

        public String getVoltageUnit() {
            return voltageUnit;
        }

        public void setVoltageUnit(String voltageUnit) {
            this.voltageUnit = voltageUnit;
        }

        public double getVoltageVal() {
            return voltageVal;
        }

        public void setVoltageVal(double voltageVal) {
            this.voltageVal = voltageVal;
        }
    }

    /**
     * Holds two temperature-style readings, tp1Value and tp2Value, plus sense and power states.
     * Unlike its siblings, its voltage threshold and value are ints.
     */
    public static class DevWorkHwBean {

        private int devId;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        private int nodeId;
        private int powerState;
        private String powerStateName;
        /**
         * Sense code with its own name field; the two are set separately.
         */
        private int senseState;
        private String senseStateName;
        private int state;
        private String stateName;
        /**
         * Two independent doubles with no shared unit field in this class.
         */
        private double tp1Value;
        private double tp2Value;
        /**
         * An int, while the other nested beans use double for the same name.
         */
        private int voltageLowlevel;
        private String voltageUnit;
        private int voltageVal;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public int getPowerState() {
            return powerState;
        }

        public void setPowerState(int powerState) {
            this.powerState = powerState;
        }

        public String getPowerStateName() {
            return powerStateName;
        }

        public void setPowerStateName(String powerStateName) {
            this.powerStateName = powerStateName;
        }

        public int getSenseState() {
            return senseState;
        }

        /**
         * Any int is stored; senseStateName is unchanged.
         */
        public void setSenseState(int senseState) {
            this.senseState = senseState;
        }

        public String getSenseStateName() {
            return senseStateName;
        }

        public void setSenseStateName(String senseStateName) {
            this.senseStateName = senseStateName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        /**
         * Returns 0.0 when unset.
         */
        public double getTp1Value() {
            return tp1Value;
        }

        public void setTp1Value(double tp1Value) {
            this.tp1Value = tp1Value;
        }

        public double getTp2Value() {
            return tp2Value;
        }

        public void setTp2Value(double tp2Value) {
            this.tp2Value = tp2Value;
        }

        /**
         * Returns an int; assigning it to a double widens exactly, so 3 becomes 3.0.
         */
        public int getVoltageLowlevel() {
            return voltageLowlevel;
        }

        public void setVoltageLowlevel(int voltageLowlevel) {
            this.voltageLowlevel = voltageLowlevel;
        }

        public String getVoltageUnit() {
            return voltageUnit;
        }

        public void setVoltageUnit(String voltageUnit) {
            this.voltageUnit = voltageUnit;
        }

        public int getVoltageVal() {
            return voltageVal;
        }

        /**
         * Takes an int, so passing a double needs a cast that truncates toward zero: (int) 3.7
         * stores 3 and (int) -3.7 stores -3.
         */
        public void setVoltageVal(int voltageVal) {
            this.voltageVal = voltageVal;
        }
    }

    /**
     * Holds a liquid reading and a power reading, each with its own unit string, plus min and max
     * bounds and a state. None of these values is checked against another.
     */
    public static class DevWorkLgBean {

        private int devId;
        /**
         * Unit text for liquidValue only; nothing converts the value when it changes.
         */
        private String liquidUnit;
        private double liquidValue;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        /**
         * Bounds are stored without comparison to liquidValue or to each other.
         */
        private double maxValue;
        private double minValue;
        private int nodeId;
        private String powerUnit;
        /**
         * An int here, while DevWorkPgBean keeps powerValue as a double.
         */
        private int powerValue;
        private int state;
        private String stateName;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getLiquidUnit() {
            return liquidUnit;
        }

        public void setLiquidUnit(String liquidUnit) {
            this.liquidUnit = liquidUnit;
        }

        public double getLiquidValue() {
            return liquidValue;
        }

        /**
         * Any double is accepted, including values outside minValue and maxValue.
         */
        public void setLiquidValue(double liquidValue) {
            this.liquidValue = liquidValue;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public double getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public double getMinValue() {
            return minValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public String getPowerUnit() {
            return powerUnit;
        }

        public void setPowerUnit(String powerUnit) {
            this.powerUnit = powerUnit;
        }

        public int getPowerValue() {
            return powerValue;
        }

        /**
         * Takes an int, so a double source must be cast and will lose its fraction, for example
         * 12.9 becomes 12.
         */
        public void setPowerValue(int powerValue) {
            this.powerValue = powerValue;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * May be null while state holds a code.
         */
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * Holds a pressure reading and a power reading, each with a unit string, along with min and
     * max bounds and a state. The layout matches DevWorkLgBean except that pressure takes the
     * place of liquid and power is a double.
     */
    public static class DevWorkPgBean {

        private int devId;
        private String lqiLevel;
        private String lqiUnit;
        private double lqiValue;
        /**
         * As in the other beans, the bounds are not enforced against pressureValue.
         */
        private double maxValue;
        private double minValue;
        private int nodeId;
        private String powerUnit;
        /**
         * A double here, so fractional power values are kept, unlike DevWorkLgBean.
         */
        private double powerValue;
        private String pressureUnit;
        /**
         * Stored without reference to pressureUnit or to the bounds.
         */
        private double pressureValue;
        private int state;
        private String stateName;

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getLqiLevel() {
            return lqiLevel;
        }

        public void setLqiLevel(String lqiLevel) {
            this.lqiLevel = lqiLevel;
        }

        public String getLqiUnit() {
            return lqiUnit;
        }

        public void setLqiUnit(String lqiUnit) {
            this.lqiUnit = lqiUnit;
        }

        public double getLqiValue() {
            return lqiValue;
        }

        public void setLqiValue(double lqiValue) {
            this.lqiValue = lqiValue;
        }

        public double getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public double getMinValue() {
            return minValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public String getPowerUnit() {
            return powerUnit;
        }

        public void setPowerUnit(String powerUnit) {
            this.powerUnit = powerUnit;
        }

        public double getPowerValue() {
            return powerValue;
        }

        /**
         * Accepts any double, including NaN and negatives.
         */
        public void setPowerValue(double powerValue) {
            this.powerValue = powerValue;
        }

        public String getPressureUnit() {
            return pressureUnit;
        }

        public void setPressureUnit(String pressureUnit) {
            this.pressureUnit = pressureUnit;
        }

        public double getPressureValue() {
            return pressureValue;
        }

        /**
         * Replaces the reading; an out-of-bounds value does not change state.
         */
        public void setPressureValue(double pressureValue) {
            this.pressureValue = pressureValue;
        }

        public int getState() {
            return state;
        }

        /**
         * Any int is stored, and stateName is not derived from it.
         */
        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        /**
         * Last setter in the file; it stores the text as given, null included.
         */
        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }
}
