/*
 * Holds the detail of one device as a plain data object: ids and type codes, online, work and
 * general state with their display names, shop and product names, and value/state pairs for the
 * ua–uc, ia–ic, wa–wn and leakage groups, each group followed by one unit string. It has no logic.
 * Every accessor reads or writes one field directly and nothing is validated. A field that is
 * never set keeps the Java default of 0, 0.0 or null. Several fields are typed Object, so they
 * hold whatever the code filling the bean puts in.
 */
package com.velmetix.twapp.community.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance has every number at zero and
 * every reference null until its setters run.
 */
public class CommShopDevDetailBean {
    /**
     * Integer ids default to 0 when not set, so 0 cannot be told apart from an id that was never
     * filled in.
     */
    private int devId;
    /**
     * Typed Object rather than a number or String, so a reader must check for null and the runtime
     * type before using it. The same holds for systemTypeId, onlineState, onlineStateName,
     * loopNumber, inregion, devSort, transportId, maxValue and minValue.
     */
    private Object bindId;
    private int nodeId;
    private Object systemTypeId;
    private int devTypeId;
    private String tableCode;
    private String devTypeName;
    private String systemCode;
    private Object onlineState;
    private Object onlineStateName;
    /**
     * workState holds a numeric code and workStateName holds text; they are set separately, so
     * nothing here keeps them consistent, and the same goes for state and stateName.
     */
    private int workState;
    private String workStateName;
    private Object loopNumber;
    private String address;
    private Object inregion;
    private int state;
    private String stateName;
    private Object devSort;
    private Object transportId;
    private String shopName;
    private String factName;
    private String prodModel;
    private String prodName;
    /**
     * Only a name is stored for the power state; unlike CommShopDevListBean there is no numeric
     * powerState field here.
     */
    private String powerStateName;
    /**
     * Each reading has a Value and a State field, and uunit follows the three ua–uc pairs as this
     * group's single unit string. These states are doubles, so a state code is compared as a
     * floating-point number.
     */
    private double uaValue;
    private double uaState;
    private double ubValue;
    private double ubState;
    private double ucValue;
    private double ucState;
    private String uunit;
    private double iaValue;
    private double iaState;
    private double ibValue;
    private double ibState;
    private double icValue;
    /**
     * icState is an int while iaState and ibState are doubles, so its setter takes only whole
     * numbers and its getter returns an int.
     */
    private int icState;
    private String iunit;
    private double waValue;
    private double waState;
    private double wbValue;
    private double wbState;
    private double wcValue;
    private double wcState;
    /**
     * The w group has a fourth pair, wn, alongside wa, wb and wc.
     */
    private double wnValue;
    private double wnState;
    private String wunit;
    private double leakageValue;
    /**
     * leakageState is an int, unlike the double states of the u, i and w groups.
     */
    private int leakageState;
    private String leakageUnit;
    /**
     * maxValue and minValue are Object here, whereas CommShopDevListBean types them as double, so
     * copying them from one bean to the other needs an explicit cast or parse.
     */
    private Object maxValue;
    private Object minValue;
    /**
     * lqiValue reads 0.0 when unset and has its own lqiUnit string.
     */
    private double lqiValue;
    private String lqiUnit;

    /**
     * The power-state accessors come first, out of field order; where they sit has no effect on
     * behaviour.
     */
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

    /**
     * Returns the stored reference itself, so a mutable object placed here is shared with the
     * caller.
     */
    public Object getBindId() {
        return bindId;
    }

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

    public int getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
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

    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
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

    /**
     * Returns 0.0 both for a reading of zero and for a bean whose uaValue was never set.
     */
    public double getUaValue() {
        return uaValue;
    }

    public void setUaValue(double uaValue) {
        this.uaValue = uaValue;
    }

    public double getUaState() {
        return uaState;
    }

    /**
     * Stores the state exactly as given, with no range check or rounding.
     */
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
     * A caller holding a double state must cast it to int before calling this, which drops any
     * fraction, e.g. 2.7 becomes 2.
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

    /**
     * Takes an int, so a fractional state value cannot be kept.
     */
    public void setLeakageState(int leakageState) {
        this.leakageState = leakageState;
    }

    public String getLeakageUnit() {
        return leakageUnit;
    }

    public void setLeakageUnit(String leakageUnit) {
        this.leakageUnit = leakageUnit;
    }

    public Object getMaxValue() {
        return maxValue;
    }

    /**
     * Accepts any object or null, and the getter hands back exactly what was stored.
     */
    public void setMaxValue(Object maxValue) {
        this.maxValue = maxValue;
    }

    public Object getMinValue() {
        return minValue;
    }

    public void setMinValue(Object minValue) {
        this.minValue = minValue;
    }

    public double getLqiValue() {
        return lqiValue;
    }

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
