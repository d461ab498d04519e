/*
 * Holds one login result for ITXLoginListener.loginSuccess, filled by ITXDefaultChannel.login or
 * ITXUtils.entityExchange. String fields default to empty text, age to the text "0" and ext to an
 * empty HashMap, so a newly created entity has no null fields.
 */
package com.prisara.union.entity;

import java.util.HashMap;
import java.util.Map;

public class ITXLoginEntity {

    /**
     * Defaults to 0. ITXDefaultChannel.login never sets it, so only entities built by
     * ITXUtils.entityExchange carry the BGLoginInfo type.
     */
    private int type ;
    // 登录验证码
    private String authorizeCode = "";
    // 用户id
    private String userId = "";
    private String adPositionId = "";
    //渠道包id
    private String packageId = "";
    //年龄
    private String age = "0";
    //是否是首次登录
    private boolean isFirstLogin = false;
    /**
     * setExt replaces this empty default with whatever map it receives, null included, and
     * ITXDefaultChannel passes BGLoginInfo's ext straight in.
     */
    private Map<String, Object> ext = new HashMap<>();

    public String getAdPositionId() {
        return adPositionId;
    }

    public String getAge() {
        return age;
    }

    public String getAuthorizeCode() {
        return authorizeCode;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }


    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAuthorizeCode(String authorizeCode) {
        this.authorizeCode = authorizeCode;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
