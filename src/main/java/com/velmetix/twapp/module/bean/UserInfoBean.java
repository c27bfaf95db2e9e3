/*
 * Carries a user's profile as plain fields: id, snid and contact strings, certificate and
 * real-name verification states with their description texts, three work-order counts, three
 * picture strings, and job and department details. Every field is read and written through a
 * getter and setter pair with no validation, so any value is kept as given, including null
 * strings. Implementing Serializable lets an instance be passed whole through Java serialization.
 */
package com.velmetix.twapp.module.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {


    /**
     * id : 2
     * snid : string
     * realname : 某某某
     * certname : 证书名称
     * certAuthState : 证书认证状态，0：取消，1：已认证，2：待认证。默认 0
     * auditCount : 审核中工单数量
     * releasedCount : 已发布工单数量
     * inProcessCount : 进行中工单数量
     */

    private int id;
    private String snid;
    private String realname;
    private String certname;
    /**
     * Holds the certificate state code, and certAuthDesc holds its text. The field comment above
     * lists 0, 1 and 2, but nothing here ties the code to its text or limits the range.
     */
    private int certAuthState;
    private String certAuthDesc;
    /**
     * Stored as a primitive, so an unset flag reads as 0. realAuthDesc is its separate text form,
     * set on its own.
     */
    private int realAuthFlag;
    private String realAuthDesc;

    private int auditCount;
    private int releasedCount;
    private int inProcessCount;
    /**
     * picHead : 身证照
     * picIdcardTop : 身份证上
     * picIdcardBack : 身份证下
     */

    private String picHead;
    private String picIdcardTop;
    private String picIdcardBack;
    /**
     * jobname : 工程师
     * deptId : 32
     * depname : 这里是公司名称
     */

    private String password;
    private String mobileno;
    private String cardid;
    private String code;
    private String jobname;
    private int deptId;
    private String depname;

    public String getCertAuthDesc() {
        return certAuthDesc;
    }

    public void setCertAuthDesc(String certAuthDesc) {
        this.certAuthDesc = certAuthDesc;
    }

    /**
     * Returns an Integer by autoboxing the int field, so the result is never null. Comparing two
     * results with == compares boxed objects, which only matches reliably for values in the
     * Integer cache range of -128 to 127.
     */
    public Integer getRealAuthFlag() {
        return realAuthFlag;
    }

    public void setRealAuthFlag(int realAuthFlag) {
        this.realAuthFlag = realAuthFlag;
    }

    public String getRealAuthDesc() {
        return realAuthDesc;
    }

    public void setRealAuthDesc(String realAuthDesc) {
        this.realAuthDesc = realAuthDesc;
    }

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    /**
     * Autoboxes in the same way as getRealAuthFlag, so a state that was never set comes back as a
     * non-null Integer 0.
     */
    public Integer getCertAuthState() {
        return certAuthState;
    }

    public void setCertAuthState(int certAuthState) {
        this.certAuthState = certAuthState;
    }

    /**
     * Exposes the field realname under the accessor name RealName. Tools that derive property
     * names from accessors therefore see realName, while field-based ones see realname.
     */
    public String getRealName() {
        return realname;
    }

    public void setRealName(String realname) {
        this.realname = realname;
    }

    public String getCertname() {
        return certname;
    }

    public void setCertname(String certname) {
        this.certname = certname;
    }

    public int getReleasedCount() {
        return releasedCount;
    }

    public void setReleasedCount(int releasedCount) {
        this.releasedCount = releasedCount;
    }

    public int getInProcessCount() {
        return inProcessCount;
    }

    public void setInProcessCount(int inProcessCount) {
        this.inProcessCount = inProcessCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getPicHead() {
        return picHead;
    }

    public void setPicHead(String picHead) {
        this.picHead = picHead;
    }

    public String getPicIdcardTop() {
        return picIdcardTop;
    }

    public void setPicIdcardTop(String picIdcardTop) {
        this.picIdcardTop = picIdcardTop;
    }

    public String getPicIdcardBack() {
        return picIdcardBack;
    }

    public void setPicIdcardBack(String picIdcardBack) {
        this.picIdcardBack = picIdcardBack;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

}
