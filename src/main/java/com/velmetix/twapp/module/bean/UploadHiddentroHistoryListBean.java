/*
 * Mutable record of six values whose getters return exactly what their setters stored.
 */
package com.velmetix.twapp.module.bean;

public class UploadHiddentroHistoryListBean {

    /**
     * evtType, id and evttime are primitives that read 0 when unset, while evtTypeName, evtnname
     * and upType read null; evtTypeName is not derived from evtType.
     */
    private int evtType;
    private String evtTypeName;
    private String evtnname;
    private long evttime;
    private int id;
    /**
     * upType is held as free text, and nothing checks its value.
     */
    private String upType;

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

    public String getEvtnname() {
        return evtnname;
    }

    public void setEvtnname(String evtnname) {
        this.evtnname = evtnname;
    }

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpType() {
        return upType;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }
}
