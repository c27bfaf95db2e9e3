package com.velmetix.twapp.module.bean;

/**
 * A push topic group the user can subscribe to or leave (notiSubscribe / notiUnSubscribe by id).
 */
public class NotiSettingBean {

    private int id;
    private String groupName;
    private boolean subscribed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
