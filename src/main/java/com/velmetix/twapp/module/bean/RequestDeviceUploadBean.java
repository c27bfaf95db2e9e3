/*
 * Holds reasonDesc, woId, copyerId and a list of nested SparepartsBean lines, each with a count
 * and an spId. Both classes override toString to print every field, and the outer one prints the
 * list through each line's own toString.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class RequestDeviceUploadBean {

    private String reasonDesc;
    /**
     * woId is boxed and null until set, while copyerId is an int that reads 0.
     */
    private Integer woId;
    private List<SparepartsBean> spareparts;
    private int copyerId;

    public int getCopyerId() {
        return copyerId;
    }

    public void setCopyerId(int copyerId) {
        this.copyerId = copyerId;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public Integer getWoId() {
        return woId;
    }

    public void setWoId(Integer woId) {
        this.woId = woId;
    }

    public List<SparepartsBean> getSpareparts() {
        return spareparts;
    }

    public void setSpareparts(List<SparepartsBean> spareparts) {
        this.spareparts = spareparts;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as null; for example, with reasonDesc unset,
        // woId 7 and an ArrayList holding one line with count 2 and spId 5, the result is
        // RequestDeviceUploadBean{reasonDesc='null', woId=7, spareparts=[SparepartsBean{count=2,
        // spId=5}], copyerId=0}.
        return "RequestDeviceUploadBean{" +
                "reasonDesc='" + reasonDesc + '\'' +
                ", woId=" + woId +
                ", spareparts=" + spareparts +
                ", copyerId=" + copyerId +
                '}';
    }

    public static class SparepartsBean {

        private int count;
        private int spId;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSpId() {
            return spId;
        }

        public void setSpId(int spId) {
            this.spId = spId;
        }

        @Override
        public String toString() {
            return "SparepartsBean{" +
                    "count=" + count +
                    ", spId=" + spId +
                    '}';
        }
    }
}
