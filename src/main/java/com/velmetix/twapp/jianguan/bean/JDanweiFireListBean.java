/*
 * Plain holder for one alarm row, with getters and setters only. flag and flagName are set
 * separately, so nothing keeps the label in step with the number.
 */
package com.velmetix.twapp.jianguan.bean;

/**
 * One alarm of a unit. flag is the handling state shown as flagName.
 */
public class JDanweiFireListBean {

    private int id;
    private String alarmname;
    /**
     * Defaults to 0 when it is never set.
     */
    private int flag;
    private String flagName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlarmname() {
        return alarmname;
    }

    public void setAlarmname(String alarmname) {
        this.alarmname = alarmname;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }
}
