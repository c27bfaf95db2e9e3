/*
 * Holds the record of one finished task: who claimed it and how to reach them, the claim and
 * finish times, result and verify states as codes with matching text, and the verifier's id, name,
 * score and comments. It is plain mutable state with getters and setters only, and no field is
 * checked against another. All numbers are primitive, so any value not set reads as 0, or 0.0 for
 * verifyScore, rather than null.
 */
package com.velmetix.twapp.module.bean;

public class MissionCompleteDetail {

    private String claimMobileno;
    /**
     * claimTime and finishTime are independent longs; nothing orders them, so a finishTime earlier
     * than claimTime is stored as given.
     */
    private long claimTime;
    private String claimUserName;
    private long finishTime;
    private int id;
    /**
     * resultFlag and verifyFlag each have a Name string beside them that is set separately, so a
     * code and its text can disagree if only one is updated.
     */
    private int resultFlag;
    private String resultFlagName;
    private String snid;
    private String taskname;
    private String verifyComments;
    private int verifyFlag;
    private String verifyFlagName;
    /**
     * A float: a score such as 4.5 is held exactly, while 0.1 becomes the nearest float.
     */
    private float verifyScore;
    /**
     * Reads 0 until set, and a 0 here looks the same whether it was never set or set to 0.
     */
    private int verifyUserId;
    private String verifyUserName;

    public String getClaimMobileno() {
        return claimMobileno;
    }

    public void setClaimMobileno(String claimMobileno) {
        this.claimMobileno = claimMobileno;
    }

    public long getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(long claimTime) {
        this.claimTime = claimTime;
    }

    public String getClaimUserName() {
        return claimUserName;
    }

    public void setClaimUserName(String claimUserName) {
        this.claimUserName = claimUserName;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getResultFlagName() {
        return resultFlagName;
    }

    public void setResultFlagName(String resultFlagName) {
        this.resultFlagName = resultFlagName;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getVerifyComments() {
        return verifyComments;
    }

    public void setVerifyComments(String verifyComments) {
        this.verifyComments = verifyComments;
    }

    public int getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(int verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getVerifyFlagName() {
        return verifyFlagName;
    }

    public void setVerifyFlagName(String verifyFlagName) {
        this.verifyFlagName = verifyFlagName;
    }

    public float getVerifyScore() {
        return verifyScore;
    }

    public void setVerifyScore(float verifyScore) {
        this.verifyScore = verifyScore;
    }

    public int getVerifyUserId() {
        return verifyUserId;
    }

    public void setVerifyUserId(int verifyUserId) {
        this.verifyUserId = verifyUserId;
    }

    public String getVerifyUserName() {
        return verifyUserName;
    }

    public void setVerifyUserName(String verifyUserName) {
        this.verifyUserName = verifyUserName;
    }
}
