/*
 * Gives a two-level fault tree. Each category has a name and a list of fault types in subs, and
 * each of those types has its own id and name.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

/**
 * A fault category and its fault types.
 */
public class WeibaoBrokenTypeListBean {

    private String typename;
    /**
     * The category has no id of its own. Only each SubsBean carries one, so a single fault type is
     * the only thing that can be picked by id.
     */
    private List<SubsBean> subs;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public List<SubsBean> getSubs() {
        return subs;
    }

    public void setSubs(List<SubsBean> subs) {
        this.subs = subs;
    }

    /**
     * Declared static so it can be built without an enclosing category instance.
     */
    public static class SubsBean {

        private int id;
        private String typename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
