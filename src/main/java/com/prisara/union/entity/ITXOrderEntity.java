/*
 * Describes one purchase for ITXDefaultChannel.pay, which copies its fields one by one into a
 * BGOrderInfo. Instances are built only through create() because the constructor is private, and
 * each setter returns this for chaining. Most string fields start as empty text, but roleUniqueId,
 * serverUniqueId, originSrverId, originServerName and serverZoneId start null, money starts at 0
 * and currency at "RMB". pay forwards all of these unchanged, so an order that skips a setter
 * still reaches BGSDK with these defaults.
 */
package com.prisara.union.entity;

public class ITXOrderEntity {

    //商户订单号
    private String tradeNo = "";
    /**
     * One of the five fields without an initialiser, so it stays null rather than empty unless
     * set.
     */
    private String roleUniqueId;
    private String roleName = "";
    private String roleId = "";
    /**
     * A plain int with no unit or range check in this class; it defaults to 0, and setMoney
     * accepts negative values too.
     */
    private int money;
    //商品名称
    private String productName = "";
    //商品ID
    private String productId = "";
    //商品的价值（如钻石、元宝...）
    private String productValue = "";
    //CP自定义
    private String custom = "";
    //游戏角色等级
    private String roleLevel = "";
    /**
     * Null by default, like roleUniqueId.
     */
    private String serverUniqueId;
    //游戏服务器名称
    private String serverName = "";
    //充值来源
    private String payFrom = "";
    //回调地址
    private String notifyUrl = "";
    //联运商服id
    private String originSrverId;
    //联运商服name
    private String originServerName;
    /**
     * The only field with a non-empty default; setCurrency replaces it, null included, and pay
     * forwards the result to BGOrderInfo.setCurrency.
     */
    private String currency = "RMB";

    //游戏所在区服id
    private String serverId  = "";
    //游戏所在区服分区id
    private String serverZoneId;

    private ITXOrderEntity(){}

    /**
     * Each call returns a new, separate order with every default in place.
     */
    public static ITXOrderEntity create(){
        return new ITXOrderEntity();
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustom() {
        return custom;
    }

    public int getMoney() {
        return money;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOriginServerName() {
        return originServerName;
    }

    public String getOriginSrverId() {
        return originSrverId;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductValue() {
        return productValue;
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

    public String getTradeNo() {
        return tradeNo;
    }

    public ITXOrderEntity setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public ITXOrderEntity setCustom(String custom) {
        this.custom = custom;
        return this;
    }

    /**
     * Stores the value as given; nothing converts or validates it before pay copies it into
     * BGOrderInfo.
     */
    public ITXOrderEntity setMoney(int money) {
        this.money = money;
        return this;
    }

    public ITXOrderEntity setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public ITXOrderEntity setOriginServerName(String originServerName) {
        this.originServerName = originServerName;
        return this;
    }

    public ITXOrderEntity setOriginSrverId(String originSrverId) {
        this.originSrverId = originSrverId;
        return this;
    }

    public ITXOrderEntity setPayFrom(String payFrom) {
        this.payFrom = payFrom;
        return this;
    }

    public ITXOrderEntity setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public ITXOrderEntity setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public ITXOrderEntity setProductValue(String productValue) {
        this.productValue = productValue;
        return this;
    }

    public ITXOrderEntity setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public ITXOrderEntity setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public ITXOrderEntity setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public ITXOrderEntity setRoleUniqueId(String roleUniqueId) {
        this.roleUniqueId = roleUniqueId;
        return this;
    }

    public ITXOrderEntity setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public ITXOrderEntity setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public ITXOrderEntity setServerUniqueId(String serverUniqueId) {
        this.serverUniqueId = serverUniqueId;
        return this;
    }

    public ITXOrderEntity setServerZoneId(String serverZoneId) {
        this.serverZoneId = serverZoneId;
        return this;
    }

    /**
     * Nothing here checks tradeNo for emptiness or uniqueness; an order that never calls this
     * reaches BGSDK with the empty default.
     */
    public ITXOrderEntity setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }
}
