/*
 * Holds summary figures for a community main page: a department name, alarm, repair and shop
 * counts, and a per-device-type breakdown in the nested DevStatUiListBean list. Each type entry
 * carries a total count and an error count with the type id, name and table code. No method
 * computes anything: the counts are stored exactly as set, so the outer totals are not
 * recalculated from the list.
 */
package com.velmetix.twapp.community.bean;

import java.util.List;

public class CommMainInfoBean {

    private String deptName;
    private int alarmNum;
    private int repairNum;
    private int shopsNum;
    private List<DevStatUiListBean> devStatUiList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public int getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public int getShopsNum() {
        return shopsNum;
    }

    public void setShopsNum(int shopsNum) {
        this.shopsNum = shopsNum;
    }

    public List<DevStatUiListBean> getDevStatUiList() {
        return devStatUiList;
    }

    /**
     * Stores the given list reference without copying, and the getter returns that same instance,
     * which is null until set.
     */
    public void setDevStatUiList(List<DevStatUiListBean> devStatUiList) {
        this.devStatUiList = devStatUiList;
    }

    public static class DevStatUiListBean {

        private int allNums;
        private int devTypeId;
        private String devTypeName;
        /**
         * Not checked against allNums; nothing here stops errorNums from exceeding the total or
         * going negative.
         */
        private int errorNums;
        private String tableCode;

        public int getAllNums() {
            return allNums;
        }

        public void setAllNums(int allNums) {
            this.allNums = allNums;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public int getErrorNums() {
            return errorNums;
        }

        public void setErrorNums(int errorNums) {
            this.errorNums = errorNums;
        }

        public String getTableCode() {
            return tableCode;
        }

        public void setTableCode(String tableCode) {
            this.tableCode = tableCode;
        }
    }
}
