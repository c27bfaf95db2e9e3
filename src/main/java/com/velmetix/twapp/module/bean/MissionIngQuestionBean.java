package com.velmetix.twapp.module.bean;

/**
 * A problem found at a node of an in-progress inspection task. createTime is epoch milliseconds.
 */
public class MissionIngQuestionBean {

    private int id;
    private String nodeName;//节点名称
    private String textDescription;//问题描述
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
