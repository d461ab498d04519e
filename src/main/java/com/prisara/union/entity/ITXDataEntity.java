/*
 * Carries one data report for ITXDefaultChannel.reportData, which copies dataType, ext and the
 * role and server fields into a BGDataEntity. Instances come only from create() because the
 * constructor is private. Every setter returns this, so a report can be built in one chained
 * expression.
 */
package com.prisara.union.entity;

import java.util.Map;

public class ITXDataEntity {
    // 创建角色
    public static final int REPORT_CREATE_ROLE = 1;
    // 角色升级
    public static final int REPORT_UPDATE_ROLE = 2;
    //进入游戏成功
    public static final int REPORT_ENTER_GAME = 3;
    /**
     * Codes 11 to 15 follow the three event codes 1 to 3, leaving a gap from 4 to 10.
     */
    public static final int REPORT_SPLASH_START = 11;
    public static final int REPORT_SPLASH_FINISH = 12;
    public static final int REPORT_LOADING_START = 13;
    public static final int REPORT_LOADING_FINISH = 14;
    public static final int REPORT_LOGIN_PAGE = 15;
    /**
     * Starts at 0, which matches none of the REPORT_ constants, so a report built without
     * setDataType reaches BGSDK with type 0.
     */
    private int dataType;
    /**
     * setExt stores the caller's map object itself, so changes the caller makes to it are visible
     * until reportData runs; it stays null unless set.
     */
    private Map<String, Object> ext;
    /**
     * All string fields start null and reach BGDataEntity as null if they are never set.
     */
    private String roleId;
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String roleName;
    private String originServerName;
    private String originSrverId;
    private String roleUniqueId;
    private String serverUniqueId;
    private String serverZoneId;

    private String uniqueID = "";

    private ITXDataEntity(){}
    public static ITXDataEntity create(){
        return new ITXDataEntity();
    }

    public int getDataType() {
        return dataType;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOriginServerName() {
        return originServerName;
    }

    public String getOriginSrverId() {
        return originSrverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleUniqueId() {
        return roleUniqueId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerUniqueId() {
        return serverUniqueId;
    }

    public String getServerZoneId() {
        return serverZoneId;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Accepts any int; nothing here checks it against the REPORT_ constants.
     */
    public ITXDataEntity setDataType(int dataType) {
        this.dataType = dataType;
        return this;
    }

    public ITXDataEntity setExt(Map<String, Object> ext) {
        this.ext = ext;
        return this;
    }

    public ITXDataEntity setOriginServerName(String originServerName) {
        this.originServerName = originServerName;
        return this;
    }

    public ITXDataEntity setOriginSrverId(String originSrverId) {
        this.originSrverId = originSrverId;
        return this;
    }

    public ITXDataEntity setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public ITXDataEntity setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public ITXDataEntity setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public ITXDataEntity setRoleUniqueId(String roleUniqueId) {
        this.roleUniqueId = roleUniqueId;
        return this;
    }

    public ITXDataEntity setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public ITXDataEntity setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public ITXDataEntity setServerUniqueId(String serverUniqueId) {
        this.serverUniqueId = serverUniqueId;
        return this;
    }

    public ITXDataEntity setServerZoneId(String serverZoneId) {
        this.serverZoneId = serverZoneId;
        return this;
    }

    public ITXDataEntity setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
        return this;
    }
}
