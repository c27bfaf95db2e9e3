/*
 * Plain data holder for one room entry: a name and three integers, each with a getter/setter pair.
 * Nothing is checked, unset ints read as 0 and the name reads as null.
 */
package com.velmetix.twapp.module.bean;

public class XiaokongRoomListBean {
    private int dutyState;
    private String roomName;
    private int spaceDepth;
    private int spaceId;

    public int getDutyState() {
        return dutyState;
    }

    public void setDutyState(int dutyState) {
        this.dutyState = dutyState;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getSpaceDepth() {
        return spaceDepth;
    }

    public void setSpaceDepth(int spaceDepth) {
        this.spaceDepth = spaceDepth;
    }

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }
}
