/*
 * Carries one device record for a community device list. It combines three-phase readings for
 * voltage, current and power, with a value and a state per phase and a shared unit string. It adds
 * leakage, pressure, battery and signal readings and descriptive device fields. Many descriptive
 * fields are typed Object, so they hold whatever was assigned, give callers no compile-time type
 * and need a cast or toString to read. The class performs no calculation, validation or unit
 * conversion: each getter returns its field and each setter replaces it.
 */
package com.velmetix.twapp.community.bean;

public class CommDevAllListBean {


    //电表属性
    private double uaValue;
    /**
     * Each phase value has its own state field; the class never derives a state from a value, so
     * setting uaValue leaves uaState unchanged.
     */
    private double uaState;
    private double ubValue;
    private double ubState;
    private double ucValue;
    private double ucState;
    /**
     * One unit string covers all three voltage phases ua, ub and uc; there is no per-phase unit.
     */
    private String uunit;
    private double iaValue;
    private double iaState;
    private double ibValue;
    private double ibState;
    private double icValue;
    /**
     * Unlike iaState and ibState, which are doubles, icState is an int, so code handling the three
     * current phases uniformly must convert between the types.
     */
    private int icState;
    /**
     * Shared unit for the ia, ib and ic current readings.
     */
    private String iunit;
    private double waValue;
    private double waState;
    private double wbValue;
    private double wbState;
    private double wcValue;
    private double wcState;
    /**
     * wn is a fourth reading alongside the wa, wb and wc phases, with its own double state, and it
     * shares wunit.
     */
    private double wnValue;
    private double wnState;
    private String wunit;
    private double leakageValue;
    /**
     * leakageState is an int, while leakageValue is a double and has its own unit string below.
     */
    private int leakageState;
    private String leakageUnit;
    /**
     * A single display name not tied to any one reading; nothing here sets it from the values
     * above.
     */
    private String valueName;
    private String powerStateName;

    private int devId;
    /**
     * Object-typed, so it can hold a number, a string or null depending on what was assigned, and
     * callers must check its runtime type before use.
     */
    private Object bindId;
    private int nodeId;
    private Object systemTypeId;
    /**
     * Unlike the int devTypeId in the other device classes in this package, this one is an Object,
     * so comparing it with an int needs a type check and conversion first.
     */
    private Object devTypeId;
    /**
     * tableCode is also an Object here, where other beans in this package use String.
     */
    private Object tableCode;
    private Object devTypeName;
    private Object systemCode;
    /**
     * Online state and its name are both Object, so neither a numeric code nor text is guaranteed;
     * unset, they are null.
     */
    private Object onlineState;
    private Object onlineStateName;
    /**
     * workState is an int and starts at zero when never set, which cannot be told apart from a
     * real zero code.
     */
    private int workState;
    private String workStateName;
    private Object loopNumber;
    private String address;
    private Object inregion;
    /**
     * state and stateName form a separate pair from workState and onlineState; each is set on its
     * own.
     */
    private int state;
    private String stateName;
    private Object devSort;
    private Object transportId;
    private String shopName;
    private Object factName;
    private Object prodModel;
    private Object prodName;
    /**
     * maxValue and minValue are stored as given; no check enforces minValue <= maxValue, and
     * nothing here tests any reading against them.
     */
    private double maxValue;
    private double minValue;
    /**
     * Pressure reading kept as a double; its unit comes only from pressureUnit, with no conversion
     * in this class.
     */
    private double pressureValue;
    private String pressureUnit;
    //电量
    private int powerValue;
    /**
     * Unit text for powerValue, which is an int and so holds only whole numbers.
     */
    private String powerUnit;

    //信号
    private double lqiValue;
    /**
     * Unit text for the double lqiValue above; as with every unit field here, the class does not
     * apply it to the value.
     */
    private String lqiUnit;


    public double getUaValue() {
        return uaValue;
    }

    public void setUaValue(double uaValue) {
        this.uaValue = uaValue;
    }

    public double getUaState() {
        return uaState;
    }

    public void setUaState(double uaState) {
        this.uaState = uaState;
    }

    public double getUbValue() {
        return ubValue;
    }

    public void setUbValue(double ubValue) {
        this.ubValue = ubValue;
    }

    public double getUbState() {
        return ubState;
    }

    public void setUbState(double ubState) {
        this.ubState = ubState;
    }

    public double getUcValue() {
        return ucValue;
    }

    public void setUcValue(double ucValue) {
        this.ucValue = ucValue;
    }

    public double getUcState() {
        return ucState;
    }

    public void setUcState(double ucState) {
        this.ucState = ucState;
    }

    public String getUunit() {
        return uunit;
    }

    public void setUunit(String uunit) {
        this.uunit = uunit;
    }

    public double getIaValue() {
        return iaValue;
    }

    public void setIaValue(double iaValue) {
        this.iaValue = iaValue;
    }

    public double getIaState() {
        return iaState;
    }

    public void setIaState(double iaState) {
        this.iaState = iaState;
    }

    public double getIbValue() {
        return ibValue;
    }

    public void setIbValue(double ibValue) {
        this.ibValue = ibValue;
    }

    public double getIbState() {
        return ibState;
    }

    public void setIbState(double ibState) {
        this.ibState = ibState;
    }

    public double getIcValue() {
        return icValue;
    }

    public void setIcValue(double icValue) {
        this.icValue = icValue;
    }

    public int getIcState() {
        return icState;
    }

    /**
     * Takes an int, matching the field, so passing a double from another phase's state needs an
     * explicit cast that drops any fraction.
     */
    public void setIcState(int icState) {
        this.icState = icState;
    }

    public String getIunit() {
        return iunit;
    }

    public void setIunit(String iunit) {
        this.iunit = iunit;
    }

    public double getWaValue() {
        return waValue;
    }

    public void setWaValue(double waValue) {
        this.waValue = waValue;
    }

    public double getWaState() {
        return waState;
    }

    public void setWaState(double waState) {
        this.waState = waState;
    }

    public double getWbValue() {
        return wbValue;
    }

    public void setWbValue(double wbValue) {
        this.wbValue = wbValue;
    }

    public double getWbState() {
        return wbState;
    }

    public void setWbState(double wbState) {
        this.wbState = wbState;
    }

    public double getWcValue() {
        return wcValue;
    }

    public void setWcValue(double wcValue) {
        this.wcValue = wcValue;
    }

    public double getWcState() {
        return wcState;
    }

    public void setWcState(double wcState) {
        this.wcState = wcState;
    }

    public double getWnValue() {
        return wnValue;
    }

    public void setWnValue(double wnValue) {
        this.wnValue = wnValue;
    }

    public double getWnState() {
        return wnState;
    }

    public void setWnState(double wnState) {
        this.wnState = wnState;
    }

    public String getWunit() {
        return wunit;
    }

    public void setWunit(String wunit) {
        this.wunit = wunit;
    }

    public double getLeakageValue() {
        return leakageValue;
    }

    public void setLeakageValue(double leakageValue) {
        this.leakageValue = leakageValue;
    }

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

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getPowerStateName() {
        return powerStateName;
    }

    public void setPowerStateName(String powerStateName) {
        this.powerStateName = powerStateName;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public Object getBindId() {
        return bindId;
    }

    /**
     * Accepts any object or null with no type check, so a mistaken type surfaces only where a
     * caller later casts it.
     */
    public void setBindId(Object bindId) {
        this.bindId = bindId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public Object getSystemTypeId() {
        return systemTypeId;
    }

    public void setSystemTypeId(Object systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    public Object getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(Object devTypeId) {
        this.devTypeId = devTypeId;
    }

    public Object getTableCode() {
        return tableCode;
    }

    public void setTableCode(Object tableCode) {
        this.tableCode = tableCode;
    }

    public Object getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(Object devTypeName) {
        this.devTypeName = devTypeName;
    }

    public Object getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(Object systemCode) {
        this.systemCode = systemCode;
    }

    public Object getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(Object onlineState) {
        this.onlineState = onlineState;
    }

    public Object getOnlineStateName() {
        return onlineStateName;
    }

    public void setOnlineStateName(Object onlineStateName) {
        this.onlineStateName = onlineStateName;
    }

    public int getWorkState() {
        return workState;
    }

    public void setWorkState(int workState) {
        this.workState = workState;
    }

    public String getWorkStateName() {
        return workStateName;
    }

    public void setWorkStateName(String workStateName) {
        this.workStateName = workStateName;
    }

    public Object getLoopNumber() {
        return loopNumber;
    }

    /**
     * loopNumber is an Object, so a count set as a string or a number is stored as is, and callers
     * must convert it before arithmetic.
     */
    public void setLoopNumber(Object loopNumber) {
        this.loopNumber = loopNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getInregion() {
        return inregion;
    }

    public void setInregion(Object inregion) {
        this.inregion = inregion;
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

    public Object getDevSort() {
        return devSort;
    }

    public void setDevSort(Object devSort) {
        this.devSort = devSort;
    }

    public Object getTransportId() {
        return transportId;
    }

    public void setTransportId(Object transportId) {
        this.transportId = transportId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Object getFactName() {
        return factName;
    }

    public void setFactName(Object factName) {
        this.factName = factName;
    }

    public Object getProdModel() {
        return prodModel;
    }

    public void setProdModel(Object prodModel) {
        this.prodModel = prodModel;
    }

    public Object getProdName() {
        return prodName;
    }

    public void setProdName(Object prodName) {
        this.prodName = prodName;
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

    public double getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(double pressureValue) {
        this.pressureValue = pressureValue;
    }

    public String getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(String pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public int getPowerValue() {
        return powerValue;
    }

    /**
     * Any int, negative included, is accepted unchanged.
     */
    public void setPowerValue(int powerValue) {
        this.powerValue = powerValue;
    }

    public String getPowerUnit() {
        return powerUnit;
    }

    public void setPowerUnit(String powerUnit) {
        this.powerUnit = powerUnit;
    }

    public double getLqiValue() {
        return lqiValue;
    }

    /**
     * Stored as given; no range is enforced on the signal value.
     */
    public void setLqiValue(double lqiValue) {
        this.lqiValue = lqiValue;
    }

    public String getLqiUnit() {
        return lqiUnit;
    }

    public void setLqiUnit(String lqiUnit) {
        this.lqiUnit = lqiUnit;
    }
}
