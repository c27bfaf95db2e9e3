/*
 * Plain data holder for one inspection unit: id, name, picture URL and five counts.
 * JInspectionDanweiAdapter shows the name and picture, and one of newTaskCnt, inProcCnt or
 * completeCnt chosen by JInspectionListActivity.secType.
 */
package com.velmetix.twapp.jianguan.bean;

public class JInspectionDanweiListBean {

    private int projId;
    private String projName;
    /**
     * May be null or empty; the adapter then shows its placeholder icon instead of loading a
     * picture.
     */
    private String projPicUrl;
    private int yearCnt;
    private int totalCnt;
    /**
     * Like the other counts, this is 0 when never set.
     */
    private int newTaskCnt;
    private int inProcCnt;
    private int completeCnt;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getProjPicUrl() {
        return projPicUrl;
    }

    public void setProjPicUrl(String projPicUrl) {
        this.projPicUrl = projPicUrl;
    }

    public int getYearCnt() {
        return yearCnt;
    }

    public void setYearCnt(int yearCnt) {
        this.yearCnt = yearCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getNewTaskCnt() {
        return newTaskCnt;
    }

    public void setNewTaskCnt(int newTaskCnt) {
        this.newTaskCnt = newTaskCnt;
    }

    public int getInProcCnt() {
        return inProcCnt;
    }

    public void setInProcCnt(int inProcCnt) {
        this.inProcCnt = inProcCnt;
    }

    public int getCompleteCnt() {
        return completeCnt;
    }

    public void setCompleteCnt(int completeCnt) {
        this.completeCnt = completeCnt;
    }
}
