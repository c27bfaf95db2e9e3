/*
 * Holds one user record where only id, realname and credLevel have concrete types; every other
 * field is typed Object and can take any value, including null, which is also what each of them
 * starts as. Getters return those values unchanged, so code reading them must check the runtime
 * type before casting, since a wrong cast throws ClassCastException. Unlike the purchase beans it
 * does not implement Serializable.
 */
package com.velmetix.twapp.cangguan.bean;

public class CPurchaseUserBean {

    /**
     * The only primitive field; it reads 0 until set, while every reference field reads null.
     */
    private int id;
    /**
     * Object-typed fields carry no type guarantee: a reader expecting a String must check with
     * instanceof or use String.valueOf, which turns null into the text "null".
     */
    private Object picHead;
    private String realname;
    /**
     * Typed Object here, while CAddPurchaseCommitBean keeps its userName as a String, so copying
     * between the two needs an explicit conversion.
     */
    private Object userName;
    private Object mobileno;
    private Object code;
    private Object jobname;
    private Object deptId;
    private Object depname;
    private Object orgId;
    private Object orgType;
    private Object orgName;
    private Object cardid;
    private Object onlineDesc;
    private Object authDesc;
    /**
     * Stored as text, so any ordering or comparison of levels is up to callers and is not numeric.
     */
    private String credLevel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getPicHead() {
        return picHead;
    }

    public void setPicHead(Object picHead) {
        this.picHead = picHead;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getMobileno() {
        return mobileno;
    }

    public void setMobileno(Object mobileno) {
        this.mobileno = mobileno;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getJobname() {
        return jobname;
    }

    public void setJobname(Object jobname) {
        this.jobname = jobname;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public Object getDepname() {
        return depname;
    }

    public void setDepname(Object depname) {
        this.depname = depname;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getOrgType() {
        return orgType;
    }

    public void setOrgType(Object orgType) {
        this.orgType = orgType;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public Object getCardid() {
        return cardid;
    }

    public void setCardid(Object cardid) {
        this.cardid = cardid;
    }

    public Object getOnlineDesc() {
        return onlineDesc;
    }

    /**
     * Setters accept any object without checks; storing a type other callers do not expect only
     * fails later, when they cast it.
     */
    public void setOnlineDesc(Object onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    public Object getAuthDesc() {
        return authDesc;
    }

    public void setAuthDesc(Object authDesc) {
        this.authDesc = authDesc;
    }

    public String getCredLevel() {
        return credLevel;
    }

    public void setCredLevel(String credLevel) {
        this.credLevel = credLevel;
    }
}
