/*
 * Mutable record of five values, with plain getters and setters and no checks.
 */
package com.velmetix.twapp.module.bean;

public class MissionNodeList {

    /**
     * id, spaceId and spaceDepth are ints that read 0 when unset; nodedesc and nodename read null.
     */
    private int id;
    private String nodedesc;
    private String nodename;
    /**
     * spaceId and spaceDepth are stored independently, and no check ties a depth to a space.
     */
    private int spaceId;
    private int spaceDepth;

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

    public String getNodename() {
        return nodename;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public int getSpaceDepth() {
        return spaceDepth;
    }

    public void setSpaceDepth(int spaceDepth) {
        this.spaceDepth = spaceDepth;
    }
}
