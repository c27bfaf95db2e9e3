/*
 * Holds one row of a hidden-trouble list as a plain mutable holder. Each field is read and written
 * directly by its getter and setter, with no checks. Unlike the detail bean, this class does not
 * implement Serializable.
 */
package com.velmetix.twapp.module.bean;

public class HiddenTroNewList {

    private int id;
    private String evtname;
    private int evtType;
    private String evtTypeName;
    private int evtFlag;
    private String evtFlagName;
    private String hiddendesc;
    private long evttime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the evtname field under the accessor name hiddenname. A mapper that binds by field
     * sees the property as evtname, while one that binds through getters and setters sees it as
     * hiddenname.
     */
    public String getHiddenname() {
        return evtname;
    }

    public void setHiddenname(String evtname) {
        this.evtname = evtname;
    }

    public int getEvtType() {
        return evtType;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public String getEvtTypeName() {
        return evtTypeName;
    }

    public void setEvtTypeName(String evtTypeName) {
        this.evtTypeName = evtTypeName;
    }

    public int getEvtFlag() {
        return evtFlag;
    }

    public void setEvtFlag(int evtFlag) {
        this.evtFlag = evtFlag;
    }

    public String getEvtFlagName() {
        return evtFlagName;
    }

    public void setEvtFlagName(String evtFlagName) {
        this.evtFlagName = evtFlagName;
    }

    public String getHiddendesc() {
        return hiddendesc;
    }

    public void setHiddendesc(String hiddendesc) {
        this.hiddendesc = hiddendesc;
    }

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }
}
