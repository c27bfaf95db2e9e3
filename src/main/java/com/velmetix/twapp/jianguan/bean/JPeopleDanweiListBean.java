/*
 * Plain holder for one unit row on the people screen, with a nested holder for each listed person.
 * It only stores and returns values.
 */
package com.velmetix.twapp.jianguan.bean;

import java.util.List;

/**
 * A unit with its on-duty people.
 */
public class JPeopleDanweiListBean {

    private String prjname;
    private String picurl;
    /**
     * onlineUser is stored apart from userJobUis, so it need not equal the list size.
     */
    private int onlineUser;//在线人数
    private List<UserJobUisBean> userJobUis;

    public String getPrjname() {
        return prjname;
    }

    public void setPrjname(String prjname) {
        this.prjname = prjname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    /**
     * Returns the stored list itself, not a copy, so callers who change it change this bean. It
     * returns null if setUserJobUis was never called.
     */
    public List<UserJobUisBean> getUserJobUis() {
        return userJobUis;
    }

    public void setUserJobUis(List<UserJobUisBean> userJobUis) {
        this.userJobUis = userJobUis;
    }

    /**
     * One person entry: job, name and mobile number as plain strings, each null until set.
     */
    public static class UserJobUisBean {

        private String jobname;
        private String username;
        private String mobileno;

        public String getJobname() {
            return jobname;
        }

        public void setJobname(String jobname) {
            this.jobname = jobname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }
    }
}
