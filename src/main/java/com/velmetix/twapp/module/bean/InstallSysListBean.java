package com.velmetix.twapp.module.bean;

/**
 * A fire system type a device can be installed into.
 */
public class InstallSysListBean {

    private Integer id;
    private String sortName;//系统名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
