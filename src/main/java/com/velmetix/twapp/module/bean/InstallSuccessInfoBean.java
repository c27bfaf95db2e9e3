/*
 * Holds a result pairing an old device and a new device, each with an id, a code, a fact name and
 * a type name, behind plain getters and setters. It implements Serializable, and since its fields
 * are only String and int, instances go through Java serialization with no extra handling.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;

public class InstallSuccessInfoBean implements Serializable {

    private String newDevCode;
    private String newDevFactName;
    /**
     * The ids are primitive int, so a missing id reads as 0, while the string fields read null.
     */
    private int newDevId;
    private String newDevTypeName;
    private String oldDevCode;
    private String oldDevFactName;
    private int oldDevId;
    private String oldDevTypeName;

    public String getNewDevCode() {
        return newDevCode;
    }

    public void setNewDevCode(String newDevCode) {
        this.newDevCode = newDevCode;
    }

    public String getNewDevFactName() {
        return newDevFactName;
    }

    public void setNewDevFactName(String newDevFactName) {
        this.newDevFactName = newDevFactName;
    }

    public int getNewDevId() {
        return newDevId;
    }

    public void setNewDevId(int newDevId) {
        this.newDevId = newDevId;
    }

    public String getNewDevTypeName() {
        return newDevTypeName;
    }

    public void setNewDevTypeName(String newDevTypeName) {
        this.newDevTypeName = newDevTypeName;
    }

    public String getOldDevCode() {
        return oldDevCode;
    }

    public void setOldDevCode(String oldDevCode) {
        this.oldDevCode = oldDevCode;
    }

    public String getOldDevFactName() {
        return oldDevFactName;
    }

    public void setOldDevFactName(String oldDevFactName) {
        this.oldDevFactName = oldDevFactName;
    }

    public int getOldDevId() {
        return oldDevId;
    }

    public void setOldDevId(int oldDevId) {
        this.oldDevId = oldDevId;
    }

    public String getOldDevTypeName() {
        return oldDevTypeName;
    }

    public void setOldDevTypeName(String oldDevTypeName) {
        this.oldDevTypeName = oldDevTypeName;
    }
}
