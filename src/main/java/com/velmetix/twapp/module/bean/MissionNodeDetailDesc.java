/*
 * Holds an int id, which reads 0 until set, and a nodedesc string, which reads null until set.
 */
package com.velmetix.twapp.module.bean;

public class MissionNodeDetailDesc {

    private int id;
    private String nodedesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNodedesc() {
        return nodedesc;
    }

    public void setNodedesc(String nodedesc) {
        this.nodedesc = nodedesc;
    }
}
