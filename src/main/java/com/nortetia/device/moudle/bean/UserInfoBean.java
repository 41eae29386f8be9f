/*
 * Holds a user record as plain mutable fields: identity codes and names, organisation and
 * department, contact details, state and admin flags, two password strings, and creator and
 * modifier text. Every field has a getter and a setter that store values without checks, and
 * toString prints all of the fields. Because the class implements Serializable, whole instances
 * can be written with Java serialization or passed where it is expected.
 */
package com.nortetia.device.moudle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field therefore makes instances serialized before the change fail to
 * deserialize.
 */
public class UserInfoBean implements Serializable {

    @Override
    public String toString() {
        // Prints all 23 fields in declaration order, with string fields in single quotes and
        // numbers and booleans bare. A never-set object gives, for example, autoID=0,
        // f_UserCode='null', f_Admin=false. The output includes f_Password and f_SysUserPassword
        // exactly as stored.
        return "UserInfoBean{" +
                "autoID=" + autoID +
                ", f_UserCode='" + f_UserCode + '\'' +
                ", f_UserName='" + f_UserName + '\'' +
                ", f_UserShortName='" + f_UserShortName + '\'' +
                ", f_Password='" + f_Password + '\'' +
                ", org_Id=" + org_Id +
                ", f_Admin=" + f_Admin +
                ", f_Dept='" + f_Dept + '\'' +
                ", f_UserGroupId='" + f_UserGroupId + '\'' +
                ", f_ContactId='" + f_ContactId + '\'' +
                ", f_State=" + f_State +
                ", f_UserEmail='" + f_UserEmail + '\'' +
                ", f_UserTel='" + f_UserTel + '\'' +
                ", f_ModifyPWFirstLogin=" + f_ModifyPWFirstLogin +
                ", f_SysUserName='" + f_SysUserName + '\'' +
                ", f_UserType='" + f_UserType + '\'' +
                ", f_SysUserPassword='" + f_SysUserPassword + '\'' +
                ", cMaker='" + cMaker + '\'' +
                ", dtDate='" + dtDate + '\'' +
                ", cModifer='" + cModifer + '\'' +
                ", dtModifyDate='" + dtModifyDate + '\'' +
                ", cOrg_Name='" + cOrg_Name + '\'' +
                ", cMemo='" + cMemo + '\'' +
                '}';
    }

    /**
     * This numeric identifier defaults to 0 when it is never set.
     */
    private int autoID;
    private String f_UserCode;
    private String f_UserName;
    private String f_UserShortName;
    private String f_Password;
    private int org_Id;
    /**
     * Booleans default to false and are read through is-prefixed getters rather than get-prefixed
     * ones.
     */
    private boolean f_Admin;
    private String f_Dept;
    private String f_UserGroupId;
    private String f_ContactId;
    /**
     * Held as a plain int; nothing in this class gives meaning to particular values.
     */
    private int f_State;
    private String f_UserEmail;
    private String f_UserTel;
    private boolean f_ModifyPWFirstLogin;
    private String f_SysUserName;
    private String f_UserType;
    private String f_SysUserPassword;
    private String cMaker;
    /**
     * Both date fields are kept as raw strings, and nothing here parses them or checks their
     * format.
     */
    private String dtDate;
    private String cModifer;
    private String dtModifyDate;
    private String cOrg_Name;
    private String cMemo;


    /**
     * cOrg_Name is declared last, but its accessors come first. Member order has no effect on
     * toString, which uses its own fixed field order.
     */
    public String getcOrg_Name() {
        return cOrg_Name;
    }

    public void setcOrg_Name(String cOrg_Name) {
        this.cOrg_Name = cOrg_Name;
    }

    public int getAutoID() {
        return autoID;
    }

    public void setAutoID(int autoID) {
        this.autoID = autoID;
    }

    public String getF_UserCode() {
        return f_UserCode;
    }

    public void setF_UserCode(String f_UserCode) {
        this.f_UserCode = f_UserCode;
    }

    public String getF_UserName() {
        return f_UserName;
    }

    public void setF_UserName(String f_UserName) {
        this.f_UserName = f_UserName;
    }

    public String getF_UserShortName() {
        return f_UserShortName;
    }

    public void setF_UserShortName(String f_UserShortName) {
        this.f_UserShortName = f_UserShortName;
    }

    public String getF_Password() {
        return f_Password;
    }

    /**
     * Stores the value exactly as given; nothing here hashes or masks it.
     */
    public void setF_Password(String f_Password) {
        this.f_Password = f_Password;
    }

    public int getOrg_Id() {
        return org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.org_Id = org_Id;
    }

    public boolean isF_Admin() {
        return f_Admin;
    }

    public void setF_Admin(boolean f_Admin) {
        this.f_Admin = f_Admin;
    }

    public String getF_Dept() {
        return f_Dept;
    }

    public void setF_Dept(String f_Dept) {
        this.f_Dept = f_Dept;
    }

    public String getF_UserGroupId() {
        return f_UserGroupId;
    }

    public void setF_UserGroupId(String f_UserGroupId) {
        this.f_UserGroupId = f_UserGroupId;
    }

    public String getF_ContactId() {
        return f_ContactId;
    }

    public void setF_ContactId(String f_ContactId) {
        this.f_ContactId = f_ContactId;
    }

    public int getF_State() {
        return f_State;
    }

    public void setF_State(int f_State) {
        this.f_State = f_State;
    }

    public String getF_UserEmail() {
        return f_UserEmail;
    }

    public void setF_UserEmail(String f_UserEmail) {
        this.f_UserEmail = f_UserEmail;
    }

    public String getF_UserTel() {
        return f_UserTel;
    }

    public void setF_UserTel(String f_UserTel) {
        this.f_UserTel = f_UserTel;
    }

    /**
     * Returns the stored flag as is; nothing in this class reads it to change its behaviour.
     */
    public boolean isF_ModifyPWFirstLogin() {
        return f_ModifyPWFirstLogin;
    }

    public void setF_ModifyPWFirstLogin(boolean f_ModifyPWFirstLogin) {
        this.f_ModifyPWFirstLogin = f_ModifyPWFirstLogin;
    }

    public String getF_SysUserName() {
        return f_SysUserName;
    }

    public void setF_SysUserName(String f_SysUserName) {
        this.f_SysUserName = f_SysUserName;
    }

    public String getF_UserType() {
        return f_UserType;
    }

    public void setF_UserType(String f_UserType) {
        this.f_UserType = f_UserType;
    }

    /**
     * Returns the string exactly as it was set, in the same way as getF_Password.
     */
    public String getF_SysUserPassword() {
        return f_SysUserPassword;
    }

    public void setF_SysUserPassword(String f_SysUserPassword) {
        this.f_SysUserPassword = f_SysUserPassword;
    }

    public String getcMaker() {
        return cMaker;
    }

    public void setcMaker(String cMaker) {
        this.cMaker = cMaker;
    }

    public String getDtDate() {
        return dtDate;
    }

    public void setDtDate(String dtDate) {
        this.dtDate = dtDate;
    }

    public String getcModifer() {
        return cModifer;
    }

    public void setcModifer(String cModifer) {
        this.cModifer = cModifer;
    }

    public String getDtModifyDate() {
        return dtModifyDate;
    }

    public void setDtModifyDate(String dtModifyDate) {
        this.dtModifyDate = dtModifyDate;
    }

    public String getcMemo() {
        return cMemo;
    }

    /**
     * Like every setter here, it accepts null and replaces the earlier value without notice.
     */
    public void setcMemo(String cMemo) {
        this.cMemo = cMemo;
    }
}
