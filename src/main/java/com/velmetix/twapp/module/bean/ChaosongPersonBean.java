package com.velmetix.twapp.module.bean;

/**
 * A colleague who can be copied (抄送) or called. sortLetters is not sent by the server:
 * DataUtil.filledData sets it from the name for the A-Z index of the contact list.
 */
public class ChaosongPersonBean {

    private int id;
    private String username;
    private String picHead;//头像地址
    private String depname;//部门
    private String jobname;//职务
    private String phone;
    private String sortLetters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPicHead() {
        return picHead;
    }

    public void setPicHead(String picHead) {
        this.picHead = picHead;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
