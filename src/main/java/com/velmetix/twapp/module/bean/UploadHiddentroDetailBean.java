/*
 * Mutable record whose accessors pass each field through unchanged. Codes and ids sit beside names
 * that are set separately: evtLevel with evtLevelName, evtType with evtTypeName, evtUserId with
 * evtUserName, and copyerIds with copyerNames. Nothing links the two members of a pair, so setting
 * one leaves the other as it was.
 */
package com.velmetix.twapp.module.bean;

import java.util.List;

public class UploadHiddentroDetailBean{

    private int id;
    private int evtUserId;
    private String evtnname;
    /**
     * evttime is a primitive long that reads 0 until set, as do the int fields id, evtUserId,
     * evtType and evtLevel.
     */
    private long evttime;
    private int evtType;
    /**
     * upType is a String here, unlike the int type codes, and it is null until set.
     */
    private String upType;
    private String hiddenComments;
    private String addr;
    private int evtLevel;
    private String evtLevelName;
    private String evtTypeName;
    private String evtUserName;
    /**
     * copyerIds and copyerNames are separate lists with no size or order check between them, so an
     * index in one has no guaranteed match in the other.
     */
    private List<Integer> copyerIds;
    private List<String> copyerNames;
    /**
     * Both media lists are null until set and are kept by reference, so later edits to the list
     * that was passed in show through getHiddenPic and getHiddenVideo.
     */
    private List<String> hiddenPic;
    private List<String> hiddenVideo;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getEvtLevel() {
        return evtLevel;
    }

    public void setEvtLevel(int evtLevel) {
        this.evtLevel = evtLevel;
    }

    public String getEvtLevelName() {
        return evtLevelName;
    }

    public void setEvtLevelName(String evtLevelName) {
        this.evtLevelName = evtLevelName;
    }

    public int getEvtType() {
        return evtType;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public String getEvtTypeName() {
        return evtTypeName;
    }

    public void setEvtTypeName(String evtTypeName) {
        this.evtTypeName = evtTypeName;
    }

    public int getEvtUserId() {
        return evtUserId;
    }

    public void setEvtUserId(int evtUserId) {
        this.evtUserId = evtUserId;
    }

    public String getEvtUserName() {
        return evtUserName;
    }

    public void setEvtUserName(String evtUserName) {
        this.evtUserName = evtUserName;
    }

    public String getEvtnname() {
        return evtnname;
    }

    public void setEvtnname(String evtnname) {
        this.evtnname = evtnname;
    }

    public long getEvttime() {
        return evttime;
    }

    public void setEvttime(long evttime) {
        this.evttime = evttime;
    }

    public String getHiddenComments() {
        return hiddenComments;
    }

    public void setHiddenComments(String hiddenComments) {
        this.hiddenComments = hiddenComments;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpType() {
        return upType;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }

    public List<Integer> getCopyerIds() {
        return copyerIds;
    }

    public void setCopyerIds(List<Integer> copyerIds) {
        this.copyerIds = copyerIds;
    }

    public List<String> getCopyerNames() {
        return copyerNames;
    }

    public void setCopyerNames(List<String> copyerNames) {
        this.copyerNames = copyerNames;
    }

    public List<String> getHiddenPic() {
        return hiddenPic;
    }

    public void setHiddenPic(List<String> hiddenPic) {
        this.hiddenPic = hiddenPic;
    }

    public List<String> getHiddenVideo() {
        return hiddenVideo;
    }

    public void setHiddenVideo(List<String> hiddenVideo) {
        this.hiddenVideo = hiddenVideo;
    }
}
