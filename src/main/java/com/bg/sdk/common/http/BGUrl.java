/*
 * Holds the fixed server addresses the SDK calls. Each HTTP endpoint is built by joining a path
 * onto one shared versioned base, and the paths are grouped by area: startup, login and users,
 * payment, reporting and utility switches. The agreement page and the WebSocket address sit
 * outside that base and are written out in full.
 */
package com.bg.sdk.common.http;

public class BGUrl {

    /**
     * Root of every HTTP endpoint below except URL_USER_AGREEMENT. For example, BG_URL_LOGIN
     * becomes DOMIN + "/v2" + "/user/login".
     */
    public static final String DOMIN = "https://sdk.sample-game.example";
    public static final String DOMIN_WITH_VERSION = DOMIN + "/v2";


    /**
     * The static final constants are computed once when the class loads, so changing a base value
     * at runtime would not change any of them.
     */
    public static final String BG_URL_INIT = DOMIN_WITH_VERSION + "/init/init";//初始化上报
    public static final String BG_URL_START = DOMIN_WITH_VERSION + "/device/start";//启动信息上报
    public static final String BG_URL_LOG = DOMIN_WITH_VERSION + "/report/log";//用戶行为信息上报
    /**
     * Full address on its own host, outside the versioned base; BGUserAgreePopWindow loads it when
     * no channel URL overrides it.
     */
    public static final String URL_USER_AGREEMENT = "https://www.sample-game.example/static/privacy_common.html"; //用户协议
    public static final String BG_URL_USER_AGREEMENT = DOMIN_WITH_VERSION + "/h5/protocol";//用户协议


    public static final String BG_URL_LOGIN = DOMIN_WITH_VERSION + "/user/login";//登录
    public static final String BG_URL_LOGIN_OUT = DOMIN_WITH_VERSION + "/user/loginOut";//退出登录
    public static final String BG_URL_REPORT_CONFIG = DOMIN_WITH_VERSION + "/report/config";//上报配置

    public static final String BG_URL_CHECK_VERSION = DOMIN_WITH_VERSION + "/util/checkVersion";//版本检测

    public static final String BG_URL_PAY_CARD = DOMIN_WITH_VERSION + "/payment/payChooseInfo";//获取卡类型
    public static final String BG_URL_PAY_ORDER = DOMIN_WITH_VERSION + "/payment/createOrder";//创建订单
    public static final String BG_URL_PAY_SWH = DOMIN_WITH_VERSION + "/payment/swh";
    public static final String BG_URL_QUICK_DATA = DOMIN_WITH_VERSION + "/report/quickData";//极速数据上报


    public static final String BG_URL_ORDER_STATUS = DOMIN_WITH_VERSION + "/payment/checkOrderStatus";//查询订单状态
    public static final String BG_URL_SEND_CODE = DOMIN_WITH_VERSION + "/verify/send";//发送验证码
    public static final String BG_URL_PHONE_LOGIN = DOMIN_WITH_VERSION + "/user/phone";//手机登录
    public static final String BG_URL_SMS_ALTER_PASSWORD = DOMIN_WITH_VERSION + "/user/modify";//短信修改密码
    public static final String BG_URL_FAST_ACCOUNT = DOMIN_WITH_VERSION + "/user/fastAccount";//快速注册

    public static final String BG_URL_QUERY_USER_INFO = DOMIN_WITH_VERSION + "/user/getInfo";//查询用户信息

    public static final String BG_URL_FORCE_UPDATE = DOMIN_WITH_VERSION + "/popup/forceUpgrade";//强制更新


    public static final String BG_URL_HOT_FIX = DOMIN_WITH_VERSION + "/util/hotUpdate";//热更新检测
    public static final String BG_URL_CHECK_AI = DOMIN_WITH_VERSION + "/user/checkAntiIndulgence";//检测防沉迷
    public static final String BG_URL_MINI_GAME = DOMIN_WITH_VERSION + "/util/miniGame";//小游戏

    public static final String BG_URL_REALNAME = DOMIN_WITH_VERSION + "/util/realNameSwitch";//实名认证

    public static final String BG_URL_SHORTCUT = DOMIN_WITH_VERSION + "/util/quickApp";//快应用

    public static final String BG_URL_REPORT_CH = DOMIN_WITH_VERSION + "/report/channelLog";//渠道数据上报
    public static final String BG_URL_REPORT_ACTION = DOMIN_WITH_VERSION + "/report/actionLog";//行为数据上报

    public static final String BG_URL_ROLE_CREATE = DOMIN_WITH_VERSION + "/report/roleCreate";//创建角色上报
    public static final String BG_URL_ENTER_GAME = DOMIN_WITH_VERSION + "/report/roleEnterGame";//进入游戏上报
    public static final String BG_URL_ROLE_ONLINE_TIME = DOMIN_WITH_VERSION + "/report/roleOnlineTime";//在线时长上报
    public static final String BG_URL_ROLE_UPGRADE = DOMIN_WITH_VERSION + "/report/roleUpgrade";// 游戏升级上报
    public static final String BG_URL_USER_FEEDBACK = DOMIN_WITH_VERSION + "/report/userFeedback";//问题反馈


    /**
     * Secure WebSocket address, kept apart from the HTTP base.
     */
    public static final String BG_URL_SOCKET = "wss://ws.sample-game.example";


    /**
     * The only non-final field here. Assigning it does not rebuild the constants above, because
     * they were already fixed at class load.
     */
    public static String REPLACE_DOMIN = "";//替换服务器地址


}
