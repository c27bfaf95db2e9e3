package com.velmetix.twapp.module.bean;

/**
 * One entry of the home page maintenance chart: a task situation and how many tasks are in it.
 */
public class HomeWeibaoInfoBean {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
