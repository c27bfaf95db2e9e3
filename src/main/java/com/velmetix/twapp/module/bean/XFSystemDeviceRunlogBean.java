/*
 * Holds one run-log entry for a device: device, node and part ids, a device name, a business code
 * with its comment text, and a creation time. Each value is stored and returned unchanged.
 */
package com.velmetix.twapp.module.bean;

public class XFSystemDeviceRunlogBean {
    // 设备id
    private int devId;
    // 总线节点id
    private int nodeId;
    // 部件设备id
    private int partDevId;
    // 设备名称
    private String devName;
    // 业务码
    private String businessCode;
    // 业务注释
    private String businessCommnet;
    // 生成时间
    private long createTime;

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getPartDevId() {
        return partDevId;
    }

    public void setPartDevId(int partDevId) {
        this.partDevId = partDevId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * The accessor names keep the field's spelling businessCommnet, so any mapping by property
     * name must use that spelling.
     */
    public String getBusinessCommnet() {
        return businessCommnet;
    }

    public void setBusinessCommnet(String businessCommnet) {
        this.businessCommnet = businessCommnet;
    }

    /**
     * A long, so values past 2147483647, such as 13-digit time values, are held without overflow.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
