/*
 * Mutable holder for a login result, with a getter and setter per field. Every string field starts
 * as "", except age, which starts as "0". type starts at 0, firstLogin starts false and ext starts
 * as an empty HashMap. An instance that was never filled therefore reads with no nulls unless a
 * setter passed one.
 */
package com.bg.sdk.login;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform's login answer. ITXDefaultChannel and ITXUtils copy it into ITXLoginEntity.
 */
public class BGLoginInfo {
    private int type;
    private String userId = "";
    private String authorizeCode = "";
    private String adPositionId = "";
    private String packageId = "";
    private String age = "0";
    private boolean firstLogin;
    /**
     * Starts empty but not null, so callers can add entries through getExt without calling setExt.
     */
    private Map<String, Object> ext = new HashMap<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthorizeCode() {
        return authorizeCode;
    }

    public void setAuthorizeCode(String authorizeCode) {
        this.authorizeCode = authorizeCode;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's map show here; passing
     * null makes getExt return null.
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
}
