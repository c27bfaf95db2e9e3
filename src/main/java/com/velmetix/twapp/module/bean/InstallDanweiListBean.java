package com.velmetix.twapp.module.bean;

/**
 * A unit (project) that a device can be installed for.
 */
public class InstallDanweiListBean {

    private Integer id;
    private String prjname;//单位名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrjname() {
        return prjname;
    }

    public void setPrjname(String prjname) {
        this.prjname = prjname;
    }
}
